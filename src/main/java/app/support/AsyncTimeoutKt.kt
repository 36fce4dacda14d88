package app.support

import java.util.concurrent.TimeUnit

@Throws(InterruptedException::class)
fun awaitTimeout(): I8.e_2? {
    val next = (I8.e_2.l!!).f
    if (next == null) {
        val startNanos = System.nanoTime()
        I8.e_2.i.await(I8.e_2.j, TimeUnit.MILLISECONDS)
        return if ((I8.e_2.l!!).f == null && System.nanoTime() - startNanos >= I8.e_2.k) {
            I8.e_2.l
        } else {
            null // A node was enqueued or the idle timeout has not elapsed yet.
        }
    }
    val startNanos = System.nanoTime()
    val waitNanos = next.g - startNanos
    if (waitNanos > 0) {
        I8.e_2.i.await(waitNanos, TimeUnit.NANOSECONDS)
        return null
    }
    (I8.e_2.l!!).f = next.f
    next.f = null
    return next
}
