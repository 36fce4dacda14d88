package m5

import androidx.work.impl.model.WorkSpec

/**
 * A runnable of several kinds; kind 6 hands a delayed work spec ([b]) to the tracker's ([a])
 * immediate scheduler once its wait is over.
 */
class m_2(private val kind: Int, private val a: Any, private val b: Any) : Runnable {
    override fun run() {
        when (kind) {
            6 -> (a as q3.DelayedWorkTracker).immediateScheduler.schedule(b as WorkSpec)
        }
    }
}
