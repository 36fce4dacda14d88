// Stand-in for navigation-compose's internal Destination.content property (hands on to DestinationContent.of).
package app.ui.choice

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.compose.ComposeNavigator

/**
 * Reads the destination's internal content lambda, unchecked cast.
 */
@Suppress("UNCHECKED_CAST")
val ComposeNavigator.Destination.content: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit
    get() = DestinationContent.of(this) as @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit
