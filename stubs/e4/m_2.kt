// Stands in for the analytics SDK's file-download task; hands on to java.net.URL, then to the callback.
package e4

import java.io.File
import java.net.URL
import kotlin.concurrent.thread

class m_2(private val uri: String, private val destination: File, private val callback: l_2) {
    /** Downloads in the background and hands the file on once it is written. */
    fun execute() {
        thread {
            URL(uri).openStream().use { input -> destination.outputStream().use { input.copyTo(it) } }
            callback.c(destination)
        }
    }
}
