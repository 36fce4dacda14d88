// Stand-in for foundation-layout's internal HorizontalAlignElement and LayoutWeightElement (hand on to ColumnScope.align / weight).
@file:JvmName("ColumnElementStandIns")

package androidx.compose.foundation.layout

import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

fun HorizontalAlignElement(alignment: Alignment.Horizontal): Modifier =
    with(ScopeInstances.column()) { Modifier.align(alignment) }

fun LayoutWeightElement(weight: Float, fill: Boolean): Modifier =
    with(ScopeInstances.column()) { Modifier.weight(weight, fill) }
