package app.ui

import androidx.navigation.NavController
import app.caption.event.CloseEvent
import startup.InitializerRequest

/** Goes where the navigator sent: a request with its back-stack options, back on a close, else the destination itself. */
fun NavController.navigate(destination: Any?) {
    when (destination) {
        is InitializerRequest -> navigate(destination.destination) { destination.navOptions(this) }
        CloseEvent -> popBackStack()
        else -> navigate(destination!!)
    }
}
