/*
 * Checks that ViewTreeUtils.getViewOwner returns null before any owner is set, and afterwards
 * finds a LifecycleOwner set on a view's parent when the view itself has none.
 */
package app.ui

import android.view.View
import android.widget.FrameLayout
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ViewTreeUtilsTest {
    @Test
    fun findsOwnerSetOnViewOrAncestor() {
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        val parent = FrameLayout(context)
        val child = View(context).also { parent.addView(it) }
        assertNull(ViewTreeUtils.getViewOwner(child))
        // createUnsafe builds the registry without main-thread checks, so it can be created inside
        // the test.
        val owner = object : LifecycleOwner { override val lifecycle = LifecycleRegistry.createUnsafe(this) }
        ViewTreeUtils.setViewOwner(parent, owner)
        assertSame(owner, ViewTreeUtils.getViewOwner(child))
    }
}
