/*
 * Drives the permission screen over a real activity. The view model's state feeds
 * PermissionScreen, and Allow asks for the shown permission through the activity. The activity's
 * result callback then makes the view model read the permissions again and show the next missing
 * one; Skip moves past a permission without granting it.
 */
package permissionscreen

import android.app.Application
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.test.*
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.test.core.app.ApplicationProvider
import app.navigation.Navigator
import app.permissions.PermissionChecker
import app.ui.PermissionScreen
import com.live.caption.live.subtitle.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import permission.NotificationPermission
import permission.OverlayPermission

@RunWith(RobolectricTestRunner::class)
class PermissionsViewModelTest {
    @get:Rule val rule = createComposeRule()

    @Test fun showsMissingAsksThroughTheActivityAndRereads() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val vm = PermissionsViewModel(PermissionChecker(activity), Navigator())
        rule.setContent { PermissionScreen(vm.state.collectAsState().value, vm::onAction) }
        rule.onNodeWithText("Microphone").assertExists()
        rule.onNodeWithText("Allow").performClick()
        // Allow on the microphone row requests RECORD_AUDIO and nothing else.
        assertEquals(listOf("android.permission.RECORD_AUDIO"), shadowOf(activity).lastRequestedPermission.requestedPermissions.toList())
        // The grant is made before the callback runs, so the reread finds the microphone granted.
        shadowOf(ApplicationProvider.getApplicationContext<Application>()).grantPermissions("android.permission.RECORD_AUDIO")
        // The !! fails the test if the request left no result callback on the activity.
        activity.onPermissionResult!!(true)
        rule.onNodeWithText("Notifications").assertExists()
        assertEquals(listOf(NotificationPermission, OverlayPermission), vm.state.value.missing)
        // Notifications are still missing here, and Skip moves on to the overlay permission.
        rule.onNodeWithText("Skip").performClick()
        rule.onNodeWithText("Display over other apps").assertExists()
    }
}
