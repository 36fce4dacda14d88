/*
 * Wraps the Material 3 IconButton around the drawable resource of an ImageSource, forwarding the
 * modifier, enabled flag and click.
 */
package app.ui

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import app.image.ImageSource

/** An icon button showing [image]. */
@Composable
fun IconButton(modifier: Modifier, image: ImageSource, enabled: Boolean, onClick: () -> Unit) {
    androidx.compose.material3.IconButton(onClick, modifier, enabled) {
        // With a null contentDescription, accessibility services don't announce the icon.
        Icon(painterResource(image.resId), contentDescription = null)
    }
}
