// Stand-in for foundation's Box measure policy under an obfuscated name (hands on to maybeCachedBoxMeasurePolicy).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package z

import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.MeasurePolicy

object m_2 {
    @JvmStatic
    fun e(alignment: Alignment, propagateMinConstraints: Boolean): MeasurePolicy =
        maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints)
}
