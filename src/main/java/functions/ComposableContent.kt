package functions

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry

/** A navigation destination's content: what it draws for a back-stack entry. */
interface ComposableContent {
    @Composable
    operator fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry)
}
