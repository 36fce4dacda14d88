/*
 * Runs ZipDownloadWorker against a local HTTP server. A served zip must be unpacked, and both a
 * 404 and a body that is not a zip must end in failure. download builds the worker with the URL
 * under the zip_url input key and runs doWork inside runBlocking. The unpacked files are found
 * through context.locate on the same URL.
 */
package com.live.caption.live.subtitle.service

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import androidx.work.ListenableWorker
import androidx.work.testing.TestListenableWorkerBuilder
import androidx.work.workDataOf
import app.util.locate
import com.sun.net.httpserver.HttpServer
import java.io.ByteArrayOutputStream
import java.net.InetSocketAddress
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ZipDownloadWorkerTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()

    private fun download(url: String) = runBlocking {
        TestListenableWorkerBuilder<ZipDownloadWorker>(context).setInputData(workDataOf("zip_url" to url)).build().doWork()
    }

    @Test
    fun unpacksTheServedZipAndFailsOnHttpErrorsAndBadZips() {
        // A one-entry zip is built in memory; its entry holds three bytes.
        val zip = ByteArrayOutputStream().also { bytes ->
            ZipOutputStream(bytes).use { it.putNextEntry(ZipEntry("am/final.mdl")); it.write(byteArrayOf(1, 2, 3)) }
        }.toByteArray()
        // Port 0 lets the system choose a free port, which is read back from server.address.
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/") { exchange ->
            val body = when (exchange.requestURI.path) { "/m.zip" -> zip; "/bad.zip" -> "text".toByteArray(); else -> null }
            // -1 tells HttpServer that no body follows, which pairs with the 404.
            exchange.sendResponseHeaders(if (body == null) 404 else 200, body?.size?.toLong() ?: -1)
            body?.let { exchange.responseBody.write(it) }
            exchange.close()
        }
        server.start()
        try {
            val base = "http://127.0.0.1:${server.address.port}"
            assertEquals(ListenableWorker.Result.success(), download("$base/m.zip"))
            // A length of 3 matches the three bytes written into the entry.
            assertTrue(context.locate("$base/m.zip").resolve("am/final.mdl").length() == 3L)
            assertEquals(ListenableWorker.Result.failure(), download("$base/missing.zip"))
            assertEquals(ListenableWorker.Result.failure(), download("$base/bad.zip"))
        } finally {
            // Stopped in finally, so the server also shuts down when an assertion fails.
            server.stop(0)
        }
    }
}
