package app.ui

import androidx.navigation.NavController
import app.caption.event.CloseEvent
import app.destinations.MainDestination
import com.live.caption.live.subtitle.MainActivity
import startup.InitializerRequest

/**
 * Goes where the navigator sent: a request with its back-stack options; main as the only entry; back on a close, or out
 * of the app when nothing is under the screen; else the destination itself.
 */
fun NavController.navigate(destination: Any?) {
    when (destination) {
        is InitializerRequest -> navigate(destination.destination) { destination.navOptions(this) }
        MainDestination -> navigate(MainDestination) { popUpTo(graph.id) { inclusive = true } }
        CloseEvent -> if (previousBackStackEntry == null) MainActivity.currentActivity?.get()?.finish() else popBackStack()
        else -> navigate(destination!!)
    }
}
