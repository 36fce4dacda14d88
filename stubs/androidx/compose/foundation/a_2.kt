// Stand-in for Modifier.background(brush, shape) under an obfuscated name (hands on to background).
package androidx.compose.foundation

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape

object a_2 {
    @JvmStatic
    fun a(modifier: Modifier, brush: Brush, shape: Shape?, default: Int): Modifier =
        modifier.background(brush, if (default and 2 == 0 && shape != null) shape else RectangleShape)
}
