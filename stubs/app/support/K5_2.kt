// Stand-in for the R8-merged facade of NavBar (hands on to app.support.NavBar).
package app.support

import androidx.compose.runtime.Composable

object K5_2 {
    @JvmStatic
    @Composable
    fun a(onNavBack: () -> Unit) = NavBar(onNavBack)
}
