/*
 * Exercises TransportAdapter built from an int and a series of different targets. The targets are
 * an HTTP backend sending to a local server, a SQLite open-helper factory, a model file split into
 * named weight blocks, sample-position scaling, track infos and plain callbacks.
 */
package app.caption.viewmodel

import T5.DataEncoder
import android.content.Context
import androidx.activity.result.ActivityResult
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import androidx.test.core.app.ApplicationProvider
import com.google.android.gms.internal.measurement.HttpRequest
import com.sun.net.httpserver.HttpServer
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.ByteArrayOutputStream
import java.io.File
import java.net.InetSocketAddress
import java.net.ServerSocket
import java.net.URL
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.zip.GZIPInputStream
import java.util.zip.GZIPOutputStream
import kotlin.io.path.createTempDirectory

@RunWith(RobolectricTestRunner::class)
class TransportAdapterTest {
    @Test
    fun sendMapsEachOutcome() {
        val bodies = mutableListOf<String>()
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        fun reply(path: String, code: Int, header: Pair<String, String>?, body: ByteArray? = null) = server.createContext(path) {
            // The handler unzips every request body, so each send has to arrive gzip-compressed;
            // the recorded texts are checked after the server stops.
            bodies += GZIPInputStream(it.requestBody).bufferedReader().readText()
            header?.let { (k, v) -> it.responseHeaders.add(k, v) }
            it.sendResponseHeaders(code, body?.size?.toLong() ?: -1)
            body?.let { b -> it.responseBody.write(b) }
            it.close()
        }
        // The wait time is sent as a JSON string and the reply is gzip-encoded, so the 200 case
        // checks both the decoding and the string-to-long read.
        val gzip = ByteArrayOutputStream().also { GZIPOutputStream(it).use { z -> z.write("""{"nextRequestWaitMillis":"1234"}""".toByteArray()) } }
        reply("/ok", 200, "Content-Encoding" to "gzip", gzip.toByteArray())
        reply("/move", 302, "Location" to "http://127.0.0.1/next")
        reply("/missing", 404, null)
        server.start()
        val adapter = TransportAdapter(0, x4.CctTransportBackend(DataEncoder(T5.JsonDataEncoderBuilder(emptyMap(), emptyMap(), null, false)), 5000))
        fun send(path: String, port: Int = server.address.port) =
            adapter.send(HttpRequest(URL("http://127.0.0.1:$port$path"), y4.BatchedLogRequest(listOf(mapOf("a" to 1))), "key"))
        try {
            assertEquals(1234L, send("/ok").nextRequestMillis)
            assertEquals("http://127.0.0.1/next", send("/move").redirectUrl.toString())
            assertEquals(404, send("/missing").code)
        } finally {
            server.stop(0)
        }
        // One batched request holding one map becomes a logRequest array that contains that map.
        assertEquals("""{"logRequest":[{"a":1}]}""", bodies[0])
        // ServerSocket(0) takes a free port and closes it at once, so nothing listens there; the
        // failed connection comes back as code 500.
        assertEquals(500, send("/ok", ServerSocket(0).use { it.localPort }).code)
    }

    @Test
    fun openHelperFactoryRejectsEmptyNameAndOpens() {
        var created = false
        val callback = object : SupportSQLiteOpenHelper.Callback(1) {
            override fun onCreate(db: SupportSQLiteDatabase) { created = true }
            override fun onUpgrade(db: SupportSQLiteDatabase, oldVersion: Int, newVersion: Int) {}
        }
        val context = ApplicationProvider.getApplicationContext<Context>()
        val factory = TransportAdapter(0, context)
        // A configuration with an empty name is refused with IllegalArgumentException; a named one
        // opens, and the callback's onCreate runs on the first writableDatabase.
        assertThrows(IllegalArgumentException::class.java) { factory.create(SupportSQLiteOpenHelper.Configuration(context, "", callback)) }
        factory.create(SupportSQLiteOpenHelper.Configuration(context, "t.db", callback)).apply { writableDatabase }.close()
        assertTrue(created)
    }

    @Test
    fun ruleFileServesModelInSortedBlocks() {
        val dir = createTempDirectory().toFile()
        f4.f_2.mlDir = dir
        val header = """{"dense1.bias":[2],"a":[1,2]}""".toByteArray()
        // The layout is a little-endian int holding the header length, then the JSON header
        // mapping names to shapes, then the floats: here two shapes of two floats each, 16 bytes.
        val bytes = ByteBuffer.allocate(4 + header.size + 16).order(ByteOrder.LITTLE_ENDIAN)
            .putInt(header.size).put(header).putFloat(1f).putFloat(2f).putFloat(3f).putFloat(4f).array()
        val file = File(dir, "model").apply { writeBytes(bytes) }
        val rule = f4.c_2("app", null, 1)
        TransportAdapter(0, arrayListOf(rule)).c(file)
        // Blocks are filled in sorted name order, not header order: "a" sorts before
        // "dense1.bias", so "a" gets 1 and 2, and the other block gets 3 and 4, stored under
        // fc1.bias.
        assertArrayEquals(floatArrayOf(1f, 2f), rule.model!!.weights["a"]!!.c, 0f)
        assertArrayEquals(floatArrayOf(3f, 4f), rule.model!!.weights["fc1.bias"]!!.c, 0f)
        // The rule file name is built from the rule's first and third constructor values, here app
        // and 1.
        assertEquals(File(dir, "app_1_rule"), rule.ruleFile)
        // a shielded model class leaves the key map unread: no model, no crash
        val shielded = f4.c_2("app", null, 1)
        p4.CrashShieldHandler.a.add(f4.b_2::class.java)
        try { TransportAdapter(0, arrayListOf(shielded)).c(file) } finally { p4.CrashShieldHandler.a.clear() }
        assertNull(shielded.ruleFile)
        // Dropping the last four bytes leaves the second block one float short, so no rule file is
        // set.
        file.writeBytes(bytes.copyOf(bytes.size - 4))
        val shortRule = f4.c_2("app", null, 1)
        TransportAdapter(0, arrayListOf(shortRule)).c(file)
        assertNull(shortRule.ruleFile)
    }

    @Test
    fun seekConverterScalesAndClamps() {
        val adapter = TransportAdapter(0, j2.u_2(44100, 30000L))
        // The test expects 500000 to scale to 22050 (500000 × 44100 / 1000000), 10000000 to stop
        // at 29999, one below 30000, and a negative input to stop at 0.
        assertEquals(22050L, adapter.d(500000L))
        assertEquals(29999L, adapter.d(10_000_000L))
        assertEquals(0L, adapter.d(-1_000_000L))
    }

    @Test
    fun trackInfosOnePerTrack() {
        // Three support values go in but two infos come back; each pairs its track index with the
        // support value at that index and carries renderer index 3.
        val infos = TransportAdapter(0, f2.i()).f(3, J1.X_2(2), intArrayOf(4, 5, 6)).map { it as f2.f_2 }
        assertEquals(listOf(0 to 4, 1 to 5), infos.map { it.trackIndex to it.support })
        assertEquals(3, infos[1].rendererIndex)
    }

    @Test
    fun callbacksInvokeTheirTarget() {
        val seen = mutableListOf<Any?>()
        TransportAdapter(0, { failed: Boolean -> seen.add(failed) }).n(Exception())
        TransportAdapter(7, { input: Any? -> seen.add(input) }).h("done")
        val result = ActivityResult(1, null)
        TransportAdapter(0, { r: ActivityResult -> seen.add(r) }).onActivityResult(result)
        // The Boolean callback receives false after the exception, the adapter built with 7 passes
        // its input through, and the activity result arrives unchanged.
        assertEquals(listOf(false, "done", result), seen)
    }
}
