// Stand-in for foundation's columnMeasurePolicy under an obfuscated name (hands on to it).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package z

import O.d_2
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.MeasurePolicy

object r_2 {
    @JvmStatic
    fun a(vertical: Arrangement.Vertical, horizontal: Alignment.Horizontal, composer: Composer, changed: Int): MeasurePolicy =
        d_2.call(composer) { columnMeasurePolicy(vertical, horizontal) }
}
