// Stands in for Play services' Task, already complete (hands on to the m5.e_2/m5.d_2 listeners).
package m5

import java.util.concurrent.Executor

class Task(val result: Any?, val exception: Exception? = null) {
    fun addOnSuccessListener(executor: Executor, listener: e_2): Task {
        if (exception == null) executor.execute { listener.h(result) }
        return this
    }

    fun addOnFailureListener(listener: d_2): Task {
        exception?.let { listener.n(it) }
        return this
    }
}
