/*
 * A composable body that repeats one layoutControlled call with its captured modifier, controller,
 * image, sizing choice, color mapping and color. The composer is passed with a change mask from
 * updateChangedFlags(7). The changed argument of invoke is not read.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.ui.draw

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import app.ui.layoutControlled

class ModifiedControllerLambda(
    val modifier: Modifier,
    val controller: SliderController,
    val painter: ImageBitmap?,
    val sizeToIntrinsics: Boolean,
    val valueOfColor: (Color) -> Any?,
    val color: Color?,
    flags: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        layoutControlled(
            modifier,
            controller,
            painter,
            sizeToIntrinsics,
            valueOfColor,
            color,
            composer,
            updateChangedFlags(7)
        )
    }
}
