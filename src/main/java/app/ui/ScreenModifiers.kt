package app.ui

import androidx.compose.ui.Modifier
import app.support.screenPadding

/** What every full screen wraps its root modifier in. */
object ScreenModifiers {
    fun wrap(modifier: Modifier): Modifier = modifier.screenPadding()
}
