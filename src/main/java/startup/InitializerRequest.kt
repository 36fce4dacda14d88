package startup

import androidx.navigation.NavOptionsBuilder

/** A destination to navigate to, with the options to apply to the back stack. */
data class InitializerRequest(val destination: Any, val navOptions: (NavOptionsBuilder) -> Any?)
