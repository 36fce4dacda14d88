// stands in for WorkManager's API 28 process-name helper (hands on to Application.getProcessName)
package y3

import android.app.Application

class a_2 {
    fun a(): String? = Application.getProcessName()

    companion object {
        @JvmField val a = a_2()
    }
}
