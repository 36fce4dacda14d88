/*
 * Lets one object serve several callback interfaces: each method casts the shared target to the
 * type it needs, so an instance only works for methods matching what it was built with, and a
 * mismatch fails with ClassCastException. On the network path, send posts a gzip-compressed JSON
 * batch and folds write failures, redirects and replies into one status-code result. On the file
 * path, c reads named float arrays through readRuleMap, renames keys through remapKeys and applies
 * the model to each rule in the target list. The remaining overrides forward to the target or
 * scale a time value.
 */
package app.caption.viewmodel

import J1.X_2
import android.content.Context
import android.util.Log
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.sqlite.db.SupportSQLiteOpenHelper
import com.google.android.gms.internal.measurement.HttpRequest
import app.support.A_2
import o5.J
import o5.d0_2
import org.json.JSONObject
import java.io.BufferedReader
import java.io.BufferedWriter
import java.io.DataInputStream
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.io.OutputStreamWriter
import java.net.ConnectException
import java.net.HttpURLConnection
import java.net.URL
import java.net.UnknownHostException
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.Arrays
import java.util.zip.GZIPInputStream
import java.util.zip.GZIPOutputStream

// Shared callback adapter; `kind` selects the behaviour where several callbacks share one method.
@Suppress("UNCHECKED_CAST")
class TransportAdapter(val kind: Int, val target: Any?) :
    m5.d_2,
    f2.l_2,
    e4.l_2,
    j2.f_2,
    SupportSQLiteOpenHelper.Factory,
    ActivityResultCallback<Any?>,
    m5.e_2 {
    /**
     * The result holds a status code, an optional redirect URL and a long taken from a 200 body.
     * Write failures map to 500 for ConnectException or UnknownHostException and to 400 for
     * encoding or other IO errors. Errors outside the try block, including opening the connection
     * and reading the reply, are not caught here.
     */
    @Throws(IOException::class)
    fun send(request: HttpRequest): Y1.g_2 {
        val backend = target as x4.CctTransportBackend
        val url = request.url
        if (Log.isLoggable("TRuntime." + "CctTransportBackend", 4)) {
            String.format("Making request to: %s", url)
        }
        val httpURLConnection = url.openConnection() as HttpURLConnection
        httpURLConnection.setConnectTimeout(30000)
        httpURLConnection.setReadTimeout(backend.g)
        httpURLConnection.setDoOutput(true)
        // Redirects are not followed automatically, so 301, 302 and 307 reach the final branch and
        // the caller receives the Location URL.
        httpURLConnection.setInstanceFollowRedirects(false)
        httpURLConnection.setRequestMethod("POST")
        httpURLConnection.setRequestProperty(
            "User-Agent",
            "datatransport/3.3.0 android/"
        )
        // Content-Encoding announces the gzip applied in the try block; Accept-Encoding allows a
        // gzip reply, which is unwrapped only when its header says so.
        httpURLConnection.setRequestProperty("Content-Encoding", "gzip")
        httpURLConnection.setRequestProperty("Content-Type", "application/json")
        httpURLConnection.setRequestProperty("Accept-Encoding", "gzip")
        val str = request.apiKey
        // The API key header is set only when the request carries a key.
        str?.let {
            httpURLConnection.setRequestProperty("X-Goog-Api-Key", str)
        }
        try {
            // The nested use blocks close the gzip stream before the connection's output stream,
            // so the gzip trailer ends the request body.
            httpURLConnection.getOutputStream().use { outputStream ->
                GZIPOutputStream(outputStream).use { gzipStream ->
                    val encoder = backend.a
                    val batch = request.requestBody
                    val writer = BufferedWriter(
                        OutputStreamWriter(
                            gzipStream
                        )
                    )
                    val config = encoder.builder
                    val encoderContext = T5.JsonValueObjectEncoderContext(
                        writer,
                        config.u,
                        config.v,
                        config.w,
                        config.x
                    )
                    encoderContext.add(batch)
                    encoderContext.close()
                    // This flush pushes any JSON still held in the BufferedWriter into the gzip
                    // stream before use closes it; anything left behind would be missing from the
                    // body.
                    encoderContext.jsonWriter.flush()
                }
            }
        } catch (e: ConnectException) {
            // ConnectException and UnknownHostException are IOException subclasses, so they must
            // be caught before the IOException clause to yield 500 rather than 400.
            Log.isLoggable("TRuntime." + "CctTransportBackend", 6)
            return Y1.g_2(
                500,
                null,
                0L
            )
        } catch (e: UnknownHostException) {
            Log.isLoggable("TRuntime." + "CctTransportBackend", 6)
            return Y1.g_2(
                500,
                null,
                0L
            )
        } catch (e: R5.EncodingException) {
            Log.isLoggable("TRuntime." + "CctTransportBackend", 6)
            return Y1.g_2(
                400,
                null,
                0L
            )
        } catch (e: IOException) {
            Log.isLoggable("TRuntime." + "CctTransportBackend", 6)
            return Y1.g_2(
                400,
                null,
                0L
            )
        }
        // Reading the status code completes the exchange; failures from here on are not turned
        // into a result.
        val responseCode = httpURLConnection.getResponseCode()
        if (Log.isLoggable("TRuntime." + "CctTransportBackend", 4)) {
            String.format("Status Code: %d", responseCode)
        }
        A_2.a(
            httpURLConnection.getHeaderField("Content-Type"),
            "CctTransportBackend",
            "Content-Type: %s"
        )
        A_2.a(
            httpURLConnection.getHeaderField("Content-Encoding"),
            "CctTransportBackend",
            "Content-Encoding: %s"
        )
        // Example: 200 parses the body; 404 or 500 returns that code with no URL and 0L; 301, 302
        // and 307 skip this block.
        if (responseCode != 302 && responseCode != 301 && responseCode != 307) {
            if (responseCode != 200) {
                return Y1.g_2(responseCode, null, 0L)
            }
            httpURLConnection.getInputStream().use { inputStream ->
                val inputStream2: InputStream
                // Only an exact gzip Content-Encoding is unwrapped; any other value, or none, is
                // read as plain text.
                if ("gzip" == httpURLConnection.getHeaderField("Content-Encoding")) {
                    inputStream2 = GZIPInputStream(inputStream)
                } else {
                    inputStream2 = inputStream
                }
                inputStream2.use {
                    // Only a 200 reply takes its third value from the parsed body's a; every other
                    // outcome passes 0L.
                    val nextRequestMillis = y4.u_2.a(BufferedReader(InputStreamReader(it))).a
                    return Y1.g_2(
                        responseCode,
                        null,
                        nextRequestMillis
                    )
                }
            }
        }
        // Reached only for 301, 302 and 307: the result carries the Location header as a URL and
        // 0L.
        return Y1.g_2(
            responseCode,
            URL(httpURLConnection.getHeaderField("Location")),
            0L
        )
    }

    /**
     * A null or empty name throws IllegalArgumentException before anything is built; otherwise the
     * context, name and callback go to i3.f_2 with both flags true.
     */
    override fun create(configuration: SupportSQLiteOpenHelper.Configuration): SupportSQLiteOpenHelper {
        val context = target as Context
        val str = configuration.name
        val callback = configuration.callback
        if (str == null || str.length == 0) {
            throw IllegalArgumentException("Must set a non-null database name to a configuration that uses the no backup directory.")
        }
        return i3.f_2(
            context,
            str,
            callback,
            true,
            true
        )
    }

    /**
     * Nothing happens unless the file parses, every key renames cleanly and f4.b_2 accepts the
     * map; an exception from its constructor becomes null. Each target element must be an f4.c_2,
     * and its file name is a_d_rule under f4.f_2.b(). For example, a = "x" and d = 2 give
     * x_2_rule.
     */
    override fun c(file: File) {
        val arrayList = target as ArrayList<*>
        val ruleMap = readRuleMap(file)
        val remapped = if (ruleMap != null) remapKeys(ruleMap) else null
        val model: f4.b_2? = if (remapped != null) {
            try {
                f4.b_2(remapped)
            } catch (e: Exception) {
                null
            }
        } else {
            null
        }

        if (model != null) {
            for (item in arrayList) {
                val rule = item as f4.c_2
                val ruleArraySet: String = "${rule.a}_${rule.d}_rule"
                val sourceFile = rule.c
                val getter = F4.j_2(10, rule, model)
                val targetPath = File(f4.f_2.b(), ruleArraySet)
                // When the rule has a source and the target file is missing, e4.m_2 runs with the
                // getter and skips the direct call. Otherwise, including when the source is null,
                // getter.c receives the path whether or not it exists.
                if (sourceFile != null && !targetPath.exists()) {
                    e4.m_2(sourceFile, targetPath, getter).execute()
                    continue
                }
                getter.c(targetPath)
            }
        }
    }

    /**
     * Renames keys found in f4.b_2.m and keeps the others unchanged. A mapping to null, or a key map
     * that can't be read, makes the whole result null.
     */
    private fun remapKeys(ruleMap: HashMap<String, f4.a_2>): HashMap<String, f4.a_2>? {
        val hashMap = HashMap<String, f4.a_2>()

        val castClass = f4.b_2::class.java
        var keyPairsMap: Map<*, *>? = null
        // If the crash shield already flags f4.b_2, the key map stays null and the whole remap
        // returns null. A Throwable while reading f4.b_2.m is reported to the shield and gives the
        // same result.
        if (!p4.CrashShieldHandler.isObjectCrashing(castClass)) {
            try {
                keyPairsMap = f4.b_2.m
            } catch (e: Throwable) {
                p4.CrashShieldHandler.handleThrowable(e, castClass)
                keyPairsMap = null
            }
        }
        if (keyPairsMap == null) return null

        // Renamed and unchanged keys share one HashMap, so keys that end up equal keep only the
        // later one in iteration order. For example, the map {p→q} applied to keys p and q leaves
        // a single q entry.
        for ((key, ruleArray) in ruleMap) {
            var actualKey: String = key
            if (keyPairsMap.containsKey(key)) {
                actualKey = keyPairsMap[key] as String? ?: return null
            }
            hashMap.put(actualKey, ruleArray)
        }
        return hashMap
    }

    /**
     * Expects a 4-byte little-endian length n, then n bytes of UTF-8 JSON mapping each name to a
     * dimension list. After that come each array's little-endian float32 values, back to back in
     * sorted name order. Any truncation returns null instead of a partial map.
     */
    private fun readRuleMap(file: File): HashMap<String, f4.a_2>? {
        val castClass = f4.f_2::class.java
        // If f4.f_2 is already flagged by the crash shield, the file is not read at all.
        if (p4.CrashShieldHandler.isObjectCrashing(castClass)) {
            return null
        }
        try {
            val inputStream = FileInputStream(file)
            val size = inputStream.available()

            val dataIn = DataInputStream(inputStream)
            val buffer = ByteArray(size)
            dataIn.readFully(buffer)
            dataIn.close()
            if (size < 4) return null

            // Little-endian length of the JSON header that describes the tensor shapes
            val lengthBuffer = ByteBuffer.wrap(buffer, 0, 4)
            lengthBuffer.order(ByteOrder.LITTLE_ENDIAN)
            val headerSize = lengthBuffer.getInt()

            // Example: n = 20 requires at least 24 bytes, and the first array starts at offset 24.
            if (size < 4 + headerSize) return null

            val jsonString = String(buffer, 4, headerSize, Charsets.UTF_8)
            val json = JSONObject(jsonString)

            val keys = json.names()
            val iter = keys.length()
            val names = arrayOfNulls<String>(iter)
            for (i in 0 until iter) names[i] = keys.getString(i)
            // Array offsets follow sorted name order, so sorting here determines where each
            // array's bytes are read from.
            if (iter > 1) Arrays.sort(names)

            val result = HashMap<String, f4.a_2>()
            var currentPos = 4 + headerSize

            for (i in 0 until iter) {
                val key = names[i] ?: continue
                val dimArray = json.getJSONArray(key)
                val dimSize = dimArray.length()
                val dim = IntArray(dimSize)
                // The element count is the product of the dimensions, and an empty list gives 1.
                // For example, [2, 3] gives 6 floats, which is 24 bytes.
                var length = 1
                for (j in 0 until dimSize) {
                    dim[j] = dimArray.getInt(j)
                    length *= dim[j]
                }
                val byteSize = length * 4
                // An array running past the end of the buffer makes the whole read return null.
                if (currentPos + byteSize > size) return null

                val dataBuffer = ByteBuffer.wrap(buffer, currentPos, byteSize)
                dataBuffer.order(ByteOrder.LITTLE_ENDIAN)
                val array = f4.a_2(dim)
                dataBuffer.asFloatBuffer().get(array.c, 0, length)
                result[key] = array
                currentPos += byteSize
            }
            return result
        } catch (e: Exception) {
        } catch (e: Throwable) {
            // Ordinary exceptions, such as malformed JSON or an unreadable file, fall through to
            // null without being reported; only other Throwables reach the crash shield.
            p4.CrashShieldHandler.handleThrowable(e, castClass)
        }
        return null
    }

    /**
     * Computes timeUs * prepared.e / 1,000,000 and passes it to M1.y_2.j with bounds 0 and
     * prepared.j - 1. For example, timeUs 1,500,000 with e 48,000 gives 72,000.
     */
    override fun d(timeUs: Long): Long {
        val prepared = target as j2.u_2
        return M1.y_2.j(timeUs * prepared.e / 1000000L, 0L, prepared.j - 1L)
    }

    /**
     * Adds one f2.f_2 for each index from 0 until x_.a, pairing it with supports at the same
     * index, so supports needs at least x_.a entries.
     */
    override fun f(rendererIndex: Int, x_: X_2, supports: IntArray): d0_2 {
        val startNotification = target as f2.i
        val builder = J.p()
        for (i5 in 0 until x_.a) {
            builder.a(
                f2.f_2(
                    rendererIndex,
                    x_,
                    i5,
                    startNotification,
                    supports[i5]
                )
            )
        }
        return builder.g()
    }

    /**
     * Every kind casts target to a one-argument function and passes input through unchanged.
     */
    override fun h(input: Any?) {
        when (kind) {
            7 -> (target as (Any?) -> Any?).invoke(input)

            8 -> (target as (Any?) -> Any?).invoke(input)

            else -> (target as (Any?) -> Any?).invoke(input)
        }
    }

    /**
     * The exception is not used; every kind calls the target with false.
     */
    override fun n(t: Exception) {
        when (kind) {
            0 -> (target as (Boolean) -> Any?).invoke(false)
            else -> (target as (Boolean) -> Any?).invoke(false)
        }
    }

    /**
     * The input is cast to ActivityResult before the call, so any other value fails with
     * ClassCastException.
     */
    override fun onActivityResult(input: Any?) {
        (target as (ActivityResult) -> Any?).invoke(input as ActivityResult)
    }
}
