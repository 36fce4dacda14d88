// Stand-in for material3 Text (String and AnnotatedString) called with an explicit composer and the full 17-parameter default mask (hands on to Text).
package L

import O.d_2
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import app.support.j5_2

/**
 * Neither overload takes fontStyle or fontWeight (default-mask bits 4 and 5), so Text always gets
 * its defaults for them here, whereas material3 Text accepts both.
 */
object p1_2 {
    @JvmStatic
    fun b(
        text: String, modifier: Modifier?, color: Long, fontSize: Long, fontFamily: FontFamily?, letterSpacing: Long,
        textDecoration: TextDecoration?, textAlign: Any?, lineHeight: Long, overflow: Int, softWrap: Boolean,
        maxLines: Int, minLines: Int, onTextLayout: ((TextLayoutResult) -> Unit)?, style: TextStyle?,
        composer: Composer, changed: Int, changed1: Int, default: Int,
    ) {
        fun given(bit: Int) = default and (1 shl bit) == 0
        fun unit(bit: Int, packed: Long) = if (given(bit)) j5_2.unit(packed) else TextUnit.Unspecified
        d_2.call<Unit>(composer) {
            Text(
                text,
                if (given(1)) modifier ?: Modifier else Modifier,
                if (given(2)) Color(color.toULong()) else Color.Unspecified,
                fontSize = unit(3, fontSize),
                fontFamily = if (given(6)) fontFamily else null,
                letterSpacing = unit(7, letterSpacing),
                textDecoration = if (given(8)) textDecoration else null,
                textAlign = if (given(9)) textAlign as TextAlign? else null,
                lineHeight = unit(10, lineHeight),
                overflow = if (given(11)) overflowOf(overflow) else TextOverflow.Clip,
                softWrap = !given(12) || softWrap,
                maxLines = if (given(13)) maxLines else Int.MAX_VALUE,
                minLines = if (given(14)) minLines else 1,
                onTextLayout = (if (given(15)) onTextLayout else null) ?: {},
                style = if (given(16) && style != null) style else LocalTextStyle.current,
            )
        }
    }

    /** Text(AnnotatedString, ...) with the 18-parameter default mask (inlineContent at bit 15). */
    @JvmStatic
    fun c(
        text: AnnotatedString, modifier: Modifier?, color: Long, fontSize: Long, fontFamily: FontFamily?,
        letterSpacing: Long, textDecoration: TextDecoration?, textAlign: Any?, lineHeight: Long, overflow: Int,
        softWrap: Boolean, maxLines: Int, minLines: Int, inlineContent: Map<String, InlineTextContent>?,
        onTextLayout: ((TextLayoutResult) -> Unit)?, style: TextStyle?,
        composer: Composer, changed: Int, changed1: Int, default: Int,
    ) {
        fun given(bit: Int) = default and (1 shl bit) == 0
        fun unit(bit: Int, packed: Long) = if (given(bit)) j5_2.unit(packed) else TextUnit.Unspecified
        d_2.call<Unit>(composer) {
            Text(
                text,
                if (given(1)) modifier ?: Modifier else Modifier,
                if (given(2)) Color(color.toULong()) else Color.Unspecified,
                fontSize = unit(3, fontSize),
                fontFamily = if (given(6)) fontFamily else null,
                letterSpacing = unit(7, letterSpacing),
                textDecoration = if (given(8)) textDecoration else null,
                textAlign = if (given(9)) textAlign as TextAlign? else null,
                lineHeight = unit(10, lineHeight),
                overflow = if (given(11)) overflowOf(overflow) else TextOverflow.Clip,
                softWrap = !given(12) || softWrap,
                maxLines = if (given(13)) maxLines else Int.MAX_VALUE,
                minLines = if (given(14)) minLines else 1,
                inlineContent = (if (given(15)) inlineContent else null) ?: emptyMap(),
                onTextLayout = (if (given(16)) onTextLayout else null) ?: {},
                style = if (given(17) && style != null) style else LocalTextStyle.current,
            )
        }
    }

    private fun overflowOf(value: Int) = when (value) {
        2 -> TextOverflow.Ellipsis
        3 -> TextOverflow.Visible
        else -> TextOverflow.Clip
    }
}
