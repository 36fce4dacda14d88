package app.ui.common

import androidx.compose.ui.graphics.Color

/** Kind 18: a colour callback that does nothing. */
class CommonLambda(val kind: Int) : (Color) -> Any? {
    override fun invoke(color: Color): Any? = Unit
}
