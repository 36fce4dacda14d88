// Stand-in for foundation's rowMeasurePolicy under an obfuscated name (hands on to it).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package z

import O.d_2
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.MeasurePolicy

object Q_2 {
    @JvmStatic
    fun a(horizontal: Arrangement.Horizontal, vertical: Alignment.Vertical, composer: Composer, changed: Int): MeasurePolicy =
        d_2.call(composer) { rowMeasurePolicy(horizontal, vertical) }
}
