// Stand-in for SpanStyle's default-mask constructor under an obfuscated name (hands on to SpanStyle).
package H0

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.TextUnit
import app.support.j5_2

/** SpanStyle with color, fontSize and fontFamily as [default] leaves them given (bits 0, 1, 5). */
@Suppress("UNUSED_PARAMETER")
fun y_2(
    color: Long, fontSize: Long, fontWeight: Any?, fontStyle: Any?, fontSynthesis: Any?, fontFamily: FontFamily?,
    fontFeatureSettings: String?, letterSpacing: Long, baselineShift: Any?, textGeometricTransform: Any?,
    localeList: Any?, background: Long, textDecoration: Any?, shadow: Any?, default: Int,
): SpanStyle = SpanStyle(
    color = if (default and 1 == 0) Color(color.toULong()) else Color.Unspecified,
    fontSize = if (default and 2 == 0) j5_2.unit(fontSize) else TextUnit.Unspecified,
    fontFamily = if (default and 32 == 0) fontFamily else null,
)
