/*
 * Checks that addLifecycleCallback delivers LiveData values only while the owner is active. The
 * value a is replaced by b before the owner starts, b arrives on STARTED, c arrives while started,
 * and d is dropped after DESTROYED.
 */
package app.support

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.MutableLiveData
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LifecycleCallbackTest {
    @Test
    fun deliversValuesWhileOwnerIsActive() {
        val owner = object : LifecycleOwner {
            override val lifecycle = LifecycleRegistry(this)
        }
        val data = MutableLiveData("a")
        val seen = mutableListOf<Any?>()
        // The owner is still INITIALIZED here, so nothing is delivered yet.
        data.addLifecycleCallback(owner) { seen += it }
        data.value = "b"
        owner.lifecycle.currentState = Lifecycle.State.STARTED
        data.value = "c"
        owner.lifecycle.currentState = Lifecycle.State.DESTROYED
        data.value = "d"
        assertEquals(listOf("b", "c"), seen)
    }
}
