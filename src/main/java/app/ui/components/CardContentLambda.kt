/*
 * Draws one of several fixed card bodies in Compose, picked by the kind stored in each instance,
 * with five preset instances kept in the companion object. invoke casts its untyped arguments and
 * checks the change-flag number to decide whether to skip. If it does not skip, it emits nested
 * layout nodes by hand. Each node computes a measure policy and a materialized modifier, opens
 * with U(), and feeds its policy, local map, key hash and modifier through O.d_2.S. A later
 * p(true) matches each U(). Colors, strings, images and fonts come from fixed resource numbers
 * passed to v_2.a, y_2.a, x_2.a and j4_2.a.
 */
package app.ui.components

import L.R0_2
import L.p1_2
import O.q_2
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.HorizontalAlignElement
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.paint
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.materialize
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.support.h4_2
import app.support.j4_2
import app.support.j5_2
import app.support.v_2
import app.support.x_2
import app.support.y_2
import app.ui.X5_2
import z.Q_2
import z.r_2

/**
 * 卡片 content 的 Compose lambda，[kind] 决定绘制哪一种内容。
 */
class CardContentLambda(@JvmField val kind: Int) : (Any?, Any?, Any?) -> Any? {

    /**
     * Each kind draws a different card body. It returns Unit when it has drawn and also when it
     * has skipped. o1 is read only by kind 0, o2 is always cast to Composer, and every kind except the
     * else branch reads o3 as the flag number.
     */
    override fun invoke(o1: Any?, o2: Any?, o3: Any?): Any? {
        // Kinds 0 to 3 each build their own body; every other value, including the 4 held by
        // animatedIconContent, falls to the else branch.
        when (kind) {
            0 -> {
                val scope = o1 as ColumnScope
                val composer = o2 as Composer
                val intValue = (o3 as Number).toInt()
                // Only when bits 2 and 4 of the flag are both clear does the scope check add one,
                // e.g. 16 with f(scope) false gives 18, which may skip; with f(scope) true it
                // gives 20, and 20 and 0x13 is 16, so it draws.
                val changed = if ((intValue and 6) == 0) {
                    intValue or (if ((composer as q_2).f(scope)) 4 else 2)
                } else {
                    intValue
                }
                // 参数未变化且可跳过时不重组
                if ((changed and 0x13) == 18 && (composer as q_2).x()) {
                    (composer as q_2).L()
                } else {
                    val alignment = Alignment.CenterHorizontally
                    val base = Modifier
                    // The horizontal centering comes from ColumnScope.align, which is why this
                    // branch needs o1 as a ColumnScope; the 24dp padding applies after the
                    // alignment.
                    val modifier = with(scope) { base.align(alignment) }.padding(24.dp)
                    // The node's children stack from the top and line up at the start edge.
                    val columnPolicy = r_2.a(Arrangement.Top, Alignment.Start, composer, 0)
                    val impl = composer as q_2
                    // The key hash is read before U() so it can be compared against G() after the
                    // node is opened.
                    val keyHash = impl.P_3
                    val localMap = impl.m()
                    val materialized = composer.materialize(modifier)
                    val factory = z0.i.b
                    // U() must come first; then O_3 selects l(factory) or d0(), and only after
                    // that can the O.d_2.S setters run for this node.
                    impl.U()
                    if (impl.O_3) {
                        impl.l(factory)
                    } else {
                        impl.d0()
                    }
                    O.d_2.S(composer, columnPolicy, z0.i.e)
                    O.d_2.S(composer, localMap, z0.i.d)
                    val setKeyHash = z0.i.f
                    // The key hash is written only when O_3 is set or G() holds a different value,
                    // so an unchanged pass does not call updateRememberedValue or apply.
                    if (impl.O_3 || impl.G() != keyHash) {
                        impl.updateRememberedValue(keyHash)
                        impl.apply(keyHash, setKeyHash)
                    }
                    O.d_2.S(composer, materialized, z0.i.c)
                    // A 55dp square centered horizontally; its first color argument uses the same
                    // resource number as the title text below.
                    R0_2.a(
                        base.size(55.dp).then(HorizontalAlignElement(alignment)),
                        v_2.a(composer, 2131099774), 0.0f, v_2.a(composer, 2131099700), 0, composer, 0, 20
                    )
                    // The title sits 14dp below the square and takes its font from a resource
                    // number passed through j4_2.a and h4_2.a.
                    val title = y_2.a(composer, 2131820636)
                    val color = v_2.a(composer, 2131099774)
                    p1_2.b(
                        title, base.padding(top = 14.dp), color, 0L,
                        h4_2.a(j4_2.a(2131296258)), 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 48, 0,
                        131000
                    )
                    // This single p(true) matches the single U() opened above, so adding a nested
                    // node here needs its own U()/p(true) pair.
                    impl.p(true)
                }
                return Unit
            }
            // This branch does not read o1; it may skip only when the 0x11 bits of the flag equal
            // exactly 16, e.g. 16 or 18 may skip, while 17 always draws.
            1 -> {
                val composer = o2 as Composer
                val intValue = (o3 as Number).toInt()
                if ((intValue and 0x11) == 16 && (composer as q_2).x()) {
                    (composer as q_2).L()
                } else {
                    val impl = composer as q_2
                    // Q(830335071) and the p(false) below enclose only the building of the
                    // background modifier.
                    impl.Q(830335071)
                    val base = Modifier
                    // The strip is 49dp tall, its drawable is stretched with FillBounds to cover
                    // it, and its width wraps its content.
                    val backgroundModifier = base.height(49.dp)
                        .paint(x_2.a(impl, 2131230968), contentScale = ContentScale.FillBounds)
                        .wrapContentWidth()
                    impl.p(false)
                    val boxAlignment = Alignment.TopStart
                    // The outer box places its children from the top-start corner.
                    val boxPolicy = z.m_2.e(boxAlignment, false)
                    val keyHash = impl.P_3
                    val localMap = impl.m()
                    val materialized = impl.materialize(backgroundModifier)
                    val factory = z0.i.b
                    impl.U()
                    if (impl.O_3) {
                        impl.l(factory)
                    } else {
                        impl.d0()
                    }
                    val setMeasurePolicy = z0.i.e
                    O.d_2.S(impl, boxPolicy, setMeasurePolicy)
                    val setLocalMap = z0.i.d
                    O.d_2.S(impl, localMap, setLocalMap)
                    val setKeyHash = z0.i.f
                    if (impl.O_3 || impl.G() != keyHash) {
                        impl.updateRememberedValue(keyHash)
                        impl.apply(keyHash, setKeyHash)
                    }
                    val setModifier = z0.i.c
                    O.d_2.S(impl, materialized, setModifier)
                    // A row is opened inside the box with a plain Modifier, so the icon and the
                    // text box sit side by side.
                    val rowPolicy = Q_2.a(Arrangement.Start, Alignment.Top, impl, 0)
                    val rowKeyHash = impl.P_3
                    val rowLocalMap = impl.m()
                    val rowModifier = impl.materialize(base)
                    impl.U()
                    if (impl.O_3) {
                        impl.l(factory)
                    } else {
                        impl.d0()
                    }
                    O.d_2.S(impl, rowPolicy, setMeasurePolicy)
                    O.d_2.S(impl, rowLocalMap, setLocalMap)
                    if (impl.O_3 || impl.G() != rowKeyHash) {
                        impl.updateRememberedValue(rowKeyHash)
                        impl.apply(rowKeyHash, setKeyHash)
                    }
                    O.d_2.S(impl, rowModifier, setModifier)
                    // Both the icon and the text box fill the row's height and wrap their widths.
                    val fill = Modifier.fillMaxHeight()
                    val wrapped = fill.wrapContentWidth()
                    // The 8f gap becomes end padding on both the icon and the text box, so 8dp
                    // separates the icon from the label.
                    val gap = 8f
                    val iconModifier = wrapped.padding(start = 12.dp, end = gap.dp)
                    // The icon gets 12dp of start padding before the 8dp end gap.
                    X5_2.a(x_2.a(impl, 2131230959), iconModifier, null, null, 0.0f, null, impl, 432, 120)
                    val textBoxModifier = fill.padding(end = gap.dp).wrapContentWidth()
                    // A third nested node, again from the top-start corner, holds only the label.
                    val textBoxPolicy = z.m_2.e(boxAlignment, false)
                    val textBoxKeyHash = impl.P_3
                    val textBoxLocalMap = impl.m()
                    val textBoxMaterialized = impl.materialize(textBoxModifier)
                    impl.U()
                    if (impl.O_3) {
                        impl.l(factory)
                    } else {
                        impl.d0()
                    }
                    O.d_2.S(impl, textBoxPolicy, setMeasurePolicy)
                    O.d_2.S(impl, textBoxLocalMap, setLocalMap)
                    if (impl.O_3 || impl.G() != textBoxKeyHash) {
                        impl.updateRememberedValue(textBoxKeyHash)
                        impl.apply(textBoxKeyHash, setKeyHash)
                    }
                    O.d_2.S(impl, textBoxMaterialized, setModifier)
                    val label = y_2.a(impl, 2131820695)
                    val labelAlignment = Alignment.CenterStart
                    // The label is centered vertically at the start edge inside the text box.
                    val labelModifier = androidx.compose.foundation.layout.a_2.a.a(base, labelAlignment)
                    val fontFamily = h4_2.a(j4_2.a(2131296256))
                    // The label uses a 14-unit font size and a color from its own resource number.
                    val fontSize = j5_2.b(14)
                    p1_2.b(
                        label, labelModifier, v_2.a(impl, 2131099769), fontSize, fontFamily, 0L, null, null, 0L, 2,
                        false, 1, 0, null, null, impl, 3072, 3120, 120752
                    )
                    // These three p(true) calls match the three U() calls for the box, the row and
                    // the text box.
                    impl.p(true)
                    impl.p(true)
                    impl.p(true)
                }
                return Unit
            }
            // This branch lays out a column with 2dp vertical padding: a weighted box holding an
            // icon, then a label.
            2 -> {
                val composer = o2 as Composer
                val intValue = (o3 as Number).toInt()
                if ((intValue and 0x11) == 16 && (composer as q_2).x()) {
                    (composer as q_2).L()
                } else {
                    val padding = 2f
                    val base = Modifier
                    val columnModifier = base.padding(vertical = padding.dp)
                    val columnPolicy = r_2.a(Arrangement.Top, Alignment.Start, composer, 0)
                    val impl = composer as q_2
                    val keyHash = impl.P_3
                    val localMap = impl.m()
                    val materialized = composer.materialize(columnModifier)
                    val factory = z0.i.b
                    impl.U()
                    if (impl.O_3) {
                        impl.l(factory)
                    } else {
                        impl.d0()
                    }
                    val setMeasurePolicy = z0.i.e
                    O.d_2.S(composer, columnPolicy, setMeasurePolicy)
                    val setLocalMap = z0.i.d
                    O.d_2.S(composer, localMap, setLocalMap)
                    val setKeyHash = z0.i.f
                    if (impl.O_3 || impl.G() != keyHash) {
                        impl.updateRememberedValue(keyHash)
                        impl.apply(keyHash, setKeyHash)
                    }
                    val setModifier = z0.i.c
                    O.d_2.S(composer, materialized, setModifier)
                    // The weight 1.0f passes the greater-than-zero check and is below
                    // Float.MAX_VALUE, so LayoutWeightElement receives 1.0f with fill set to true.
                    val weight = 1.0f
                    if (!(1.0f > 0.0)) {
                        val message = StringBuilder("invalid weight ").append(1.0f)
                            .append("; must be greater than zero")
                        throw IllegalArgumentException(message.toString())
                    }
                    val boxModifier = LayoutWeightElement(if (1.0f > Float.MAX_VALUE) Float.MAX_VALUE else weight, true)
                        .paint(x_2.a(composer, 2131230974))
                    val boxPolicy = z.m_2.e(Alignment.TopStart, false)
                    val boxKeyHash = impl.P_3
                    val boxLocalMap = impl.m()
                    val boxMaterialized = composer.materialize(boxModifier)
                    impl.U()
                    if (impl.O_3) {
                        impl.l(factory)
                    } else {
                        impl.d0()
                    }
                    O.d_2.S(composer, boxPolicy, setMeasurePolicy)
                    O.d_2.S(composer, boxLocalMap, setLocalMap)
                    if (impl.O_3 || impl.G() != boxKeyHash) {
                        impl.updateRememberedValue(boxKeyHash)
                        impl.apply(boxKeyHash, setKeyHash)
                    }
                    O.d_2.S(composer, boxMaterialized, setModifier)
                    val iconPadding = base.padding(padding.dp)
                    val iconAlignment = Alignment.Center
                    // The icon is padded by 2dp and centered inside the weighted box.
                    val iconModifier = androidx.compose.foundation.layout.a_2.a.a(iconPadding, iconAlignment)
                    X5_2.a(x_2.a(composer, 2131230970), iconModifier, null, null, 0.0f, null, composer, 48, 120)
                    // This p(true) ends the weighted box before the label is emitted, so the label
                    // becomes the column's next child rather than a child of the box.
                    impl.p(true)
                    val label = y_2.a(composer, 2131820799)
                    val labelAlignment = Alignment.CenterHorizontally
                    // The label is centered horizontally in the column, with an 11-unit font size
                    // and a 10-unit line height.
                    val labelModifier = HorizontalAlignElement(labelAlignment).padding(0.dp)
                    val fontFamily = h4_2.a(j4_2.a(2131296257))
                    val fontSize = j5_2.b(11)
                    val lineHeight = j5_2.b(10)
                    p1_2.b(
                        label, labelModifier, v_2.a(composer, 2131099774), fontSize, fontFamily, 0L, null, null,
                        lineHeight, 0, false, 1, 0, null, null, composer, 3072, 3078, 121776
                    )
                    // This p(true) matches the column's U() opened at the start of the branch.
                    impl.p(true)
                }
                return Unit
            }
            // This branch nests an outer gradient box, an inset rounded inner gradient box, and a
            // centered column holding an image and two-part text.
            3 -> {
                val composer = o2 as Composer
                val intValue = (o3 as Number).toInt()
                if ((intValue and 0x11) == 16 && (composer as q_2).x()) {
                    (composer as q_2).L()
                } else {
                    // Both array slots are filled from consecutive resource lookups before the
                    // list is built, so requireNoNulls passes; the gradient runs from the first
                    // color at the top to the second at the bottom.
                    val outerColors = arrayOfNulls<Color>(2)
                    val outerStart = v_2.a(composer, 2131099787)
                    outerColors[0] = Color(outerStart.toULong())
                    val outerEnd = v_2.a(composer, 2131099788)
                    outerColors[1] = Color(outerEnd.toULong())
                    val outerBrush = Brush.verticalGradient(listOf(*outerColors).requireNoNulls())
                    val base = Modifier
                    val outerModifier = base.background(outerBrush)
                    // The outer box uses top-start placement; centering happens in the inner box.
                    val outerPolicy = z.m_2.e(Alignment.TopStart, false)
                    val impl = composer as q_2
                    val keyHash = impl.P_3
                    val localMap = impl.m()
                    val materialized = composer.materialize(outerModifier)
                    val factory = z0.i.b
                    impl.U()
                    if (impl.O_3) {
                        impl.l(factory)
                    } else {
                        impl.d0()
                    }
                    val setMeasurePolicy = z0.i.e
                    O.d_2.S(composer, outerPolicy, setMeasurePolicy)
                    val setLocalMap = z0.i.d
                    O.d_2.S(composer, localMap, setLocalMap)
                    val setKeyHash = z0.i.f
                    if (impl.O_3 || impl.G() != keyHash) {
                        impl.updateRememberedValue(keyHash)
                        impl.apply(keyHash, setKeyHash)
                    }
                    val setModifier = z0.i.c
                    O.d_2.S(composer, materialized, setModifier)
                    // The inner box is inset by 2f and given the RoundedCornerShape(10.dp) shape before its
                    // own gradient is applied.
                    val innerShaped = Modifier.fillMaxSize().padding(2.dp).clip(RoundedCornerShape(10.dp))
                    val innerColors = arrayOfNulls<Color>(2)
                    val innerStart = v_2.a(composer, 2131099789)
                    innerColors[0] = Color(innerStart.toULong())
                    val innerEnd = v_2.a(composer, 2131099790)
                    innerColors[1] = Color(innerEnd.toULong())
                    val innerModifier = innerShaped.background(
                        Brush.verticalGradient(listOf(*innerColors).requireNoNulls())
                    )
                    // Center placement here puts the column in the middle of the rounded inner
                    // box.
                    val innerPolicy = z.m_2.e(Alignment.Center, false)
                    val innerKeyHash = impl.P_3
                    val innerLocalMap = impl.m()
                    val innerMaterialized = composer.materialize(innerModifier)
                    impl.U()
                    if (impl.O_3) {
                        impl.l(factory)
                    } else {
                        impl.d0()
                    }
                    O.d_2.S(composer, innerPolicy, setMeasurePolicy)
                    O.d_2.S(composer, innerLocalMap, setLocalMap)
                    if (impl.O_3 || impl.G() != innerKeyHash) {
                        impl.updateRememberedValue(innerKeyHash)
                        impl.apply(innerKeyHash, setKeyHash)
                    }
                    O.d_2.S(composer, innerMaterialized, setModifier)
                    val columnModifier = base.padding(vertical = 12.dp)
                    val columnAlignment = Alignment.CenterHorizontally
                    // The column centers its children horizontally; its last argument is 48, where
                    // the other column policies in this file pass 0.
                    val columnPolicy = r_2.a(Arrangement.Top, columnAlignment, composer, 48)
                    val columnKeyHash = impl.P_3
                    val columnLocalMap = impl.m()
                    val columnMaterialized = composer.materialize(columnModifier)
                    impl.U()
                    if (impl.O_3) {
                        impl.l(factory)
                    } else {
                        impl.d0()
                    }
                    O.d_2.S(composer, columnPolicy, setMeasurePolicy)
                    O.d_2.S(composer, columnLocalMap, setLocalMap)
                    if (impl.O_3 || impl.G() != columnKeyHash) {
                        impl.updateRememberedValue(columnKeyHash)
                        impl.apply(columnKeyHash, setKeyHash)
                    }
                    O.d_2.S(composer, columnMaterialized, setModifier)
                    // The image is 50dp tall, with 8dp above and 16dp below it before the text.
                    val imageModifier = base.padding(top = 8.dp, bottom = 16.dp).height(50.dp)
                    X5_2.a(x_2.a(composer, 2131230967), imageModifier, null, null, 0.0f, null, composer, 48, 120)
                    val lineHeight = j5_2.b(32)
                    // Q(2054237082) is paired with the p(false) after builder.toAnnotatedString(). The
                    // styled string is built entirely inside that pair.
                    impl.Q(2054237082)
                    // 两段同样式的文字拼成一个带样式的字符串
                    val builder = AnnotatedString.Builder()
                    // secondText is fetched before firstText but appended after it, so the result
                    // reads firstText, a space, then secondText; for example "A" and "B" give "A
                    // B".
                    val secondText = y_2.a(composer, 2131820704)
                    val firstText = y_2.a(composer, 2131820794)
                    val firstFont = h4_2.a(j4_2.a(2131296257))
                    val firstColor = v_2.a(composer, 2131099791)
                    val firstSize = 28.sp
                    val firstStyle = builder.pushStyle(
                        SpanStyle(color = Color(firstColor.toULong()), fontSize = firstSize, fontFamily = firstFont)
                    )
                    // The finally block always pairs each pushStyle() with its pop(), even when an append
                    // throws, so the style levels stay balanced.
                    try {
                        builder.append(firstText)
                        builder.append(" ")
                    } finally {
                        builder.pop(firstStyle)
                    }
                    // The second span repeats the same font, color and 28sp size as the first, so
                    // both parts look alike while staying separate spans.
                    val secondFont = h4_2.a(j4_2.a(2131296257))
                    val secondColor = v_2.a(composer, 2131099791)
                    val secondSize = 28.sp
                    val secondStyle = builder.pushStyle(
                        SpanStyle(color = Color(secondColor.toULong()), fontSize = secondSize, fontFamily = secondFont)
                    )
                    try {
                        builder.append(secondText)
                    } finally {
                        builder.pop(secondStyle)
                    }
                    val text = builder.toAnnotatedString()
                    impl.p(false)
                    // The styled string is drawn centered with a 32-unit line height; the modifier
                    // argument is null, so the text adds no padding of its own.
                    p1_2.c(
                        text, null, 0L, 0L, null, 0L, null, TextAlign.Center, lineHeight, 0, false, 0, 0, null, null,
                        null, composer, 0, 6, 260606
                    )
                    // These three p(true) calls match the U() calls for the column, the inner box
                    // and the outer box.
                    impl.p(true)
                    impl.p(true)
                    impl.p(true)
                }
                return Unit
            }
            else -> {
                // This branch neither reads o3 nor makes a skip check, so it emits the image on
                // every call; the offset moves it 2dp along x and 1dp up, and it is aligned to
                // TopEnd.
                val composer = o2 as Composer
                X5_2.a(
                    x_2.a(composer, 2131230972), Modifier.offset(2.dp, (-1).dp), Alignment.TopEnd,
                    null, 0.0f, null, composer, 3504, 112
                )
                return Unit
            }
        }
    }

    /**
     * These preset instances carry no state beyond kind, so each can be shared; kinds 0 to 3
     * select their own branches and 4 selects the else branch.
     */
    companion object {
        @JvmField
        val buttonCardContent = CardContentLambda(0)

        @JvmField
        val infoCardContent = CardContentLambda(1)

        @JvmField
        val weightedCardContent = CardContentLambda(2)

        @JvmField
        val gradientCardContent = CardContentLambda(3)

        @JvmField
        val animatedIconContent = CardContentLambda(4)
    }
}
