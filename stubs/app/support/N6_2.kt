// Stand-in for Modifier.clip(shape) under an obfuscated name (hands on to clip).
package app.support

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Shape

object N6_2 {
    @JvmStatic
    fun a(modifier: Modifier, shape: Shape): Modifier = modifier.clip(shape)
}
