package app.ui.components

import K7.C_2
import L.R0_2
import L.p1_2
import L7.l_2
import O.m_2
import O.q_2
import a0.o_2
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.HorizontalAlignElement
import androidx.compose.foundation.layout.LayoutWeightElement
import app.support.N6_2
import app.support.h4_2
import app.support.j4_2
import app.support.j5_2
import app.support.v_2
import app.support.x_2
import app.support.y_2
import app.ui.X5_2
import z.Q_2
import z.i
import z.r_2
import z.u_2

/**
 * 卡片 content 的 Compose lambda，[kind] 决定绘制哪一种内容。
 */
class CardContentLambda(@JvmField val kind: Int) : Y7.d_2<Any?, Any?, Any?, Any?> {

    /**
     * Each kind draws a different card body. It returns C_2.a when it has drawn and also when it
     * has skipped. o1 is read only by kind 0, o2 is always cast to m_2, and every kind except the
     * else branch reads o3 as the flag number.
     */
    override fun invoke(o1: Any?, o2: Any?, o3: Any?): Any? {
        when (kind) {
            0 -> {
                val scope = o1 as ColumnScope
                val composer = o2 as m_2
                val intValue = (o3 as Number).toInt()
                // When bits 1 and 2 of the flags are both clear, the caller did not say whether
                // the scope changed. f(scope) then decides, and its answer sets 4 or 2 in those
                // bits.
                val changed = if ((intValue and 6) == 0) {
                    intValue or (if ((composer as q_2).f(scope)) 4 else 2)
                } else {
                    intValue
                }
                // 参数未变化且可跳过时不重组
                if ((changed and 0x13) == 18 && (composer as q_2).x()) {
                    (composer as q_2).L()
                } else {
                    val alignment = a0.b_2.H
                    val columnScope = scope as u_2
                    val base = o_2.a
                    val modifier = androidx.compose.foundation.layout.b_2.g(columnScope.b(base, alignment), 24f)
                    val columnPolicy = r_2.a(i.c, a0.b_2.G, composer, 0)
                    val impl = composer as q_2
                    // keyHash and localMap are read before U() opens this node, and the comparison
                    // after it uses that earlier value.
                    val keyHash = impl.P_3
                    val localMap = impl.m()
                    val materialized = a0.a_2.c(composer, modifier)
                    val factory = z0.i.b
                    // This U() is closed by the p(true) at the end of this branch. Adding a nested
                    // U() here needs its own matching p(true).
                    impl.U()
                    if (impl.O_3) {
                        impl.l(factory)
                    } else {
                        impl.d0()
                    }
                    O.d_2.S(composer, columnPolicy, z0.i.e)
                    O.d_2.S(composer, localMap, z0.i.d)
                    val setKeyHash = z0.i.f
                    // The hash is written only when O_3 is set or G() no longer equals the value
                    // read before U().
                    if (impl.O_3 || impl.G() != keyHash) {
                        e5.r_2.w(keyHash, impl, keyHash, setKeyHash)
                    }
                    O.d_2.S(composer, materialized, z0.i.c)
                    R0_2.a(
                        androidx.compose.foundation.layout.c_2.f(base, 55f).then(HorizontalAlignElement(alignment)),
                        v_2.a(composer, 2131099774), 0.0f, v_2.a(composer, 2131099700), 0, composer, 0, 20
                    )
                    val title = y_2.a(composer, 2131820636)
                    val color = v_2.a(composer, 2131099774)
                    p1_2.b(
                        title, androidx.compose.foundation.layout.b_2.j(base, 0.0f, 14f, 0.0f, 0.0f, 13), color, 0L,
                        h4_2.a(j4_2.a(2131296258)), 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 48, 0,
                        131000
                    )
                    impl.p(true)
                }
                return C_2.a
            }
            1 -> {
                val composer = o2 as m_2
                val intValue = (o3 as Number).toInt()
                // Here the mask 0x11 keeps bits 0 and 4. Skipping needs bit 0 clear and bit 4 set,
                // so the value must be 16.
                if ((intValue and 0x11) == 16 && (composer as q_2).x()) {
                    (composer as q_2).L()
                } else {
                    val impl = composer as q_2
                    // Q(830335071) is paired with the p(false) below it. The modifier built
                    // between them is the only work inside that pair.
                    impl.Q(830335071)
                    val base = o_2.a
                    val backgroundModifier = androidx.compose.foundation.layout.c_2.l(
                        androidx.compose.ui.draw.a_2.c(
                            androidx.compose.foundation.layout.c_2.b(base, 49f),
                            x_2.a(impl, 2131230968), null, x0.i.e, 0.0f, null, 54
                        ), 3
                    )
                    impl.p(false)
                    val boxAlignment = a0.b_2.u
                    val boxPolicy = z.m_2.e(boxAlignment, false)
                    val keyHash = impl.P_3
                    val localMap = impl.m()
                    val materialized = a0.a_2.c(impl, backgroundModifier)
                    val factory = z0.i.b
                    // This is the outer box node. It is closed by the last of the three p(true)
                    // calls at the end of this branch.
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
                        e5.r_2.w(keyHash, impl, keyHash, setKeyHash)
                    }
                    val setModifier = z0.i.c
                    O.d_2.S(impl, materialized, setModifier)
                    val rowPolicy = Q_2.a(i.a, a0.b_2.D, impl, 0)
                    val rowKeyHash = impl.P_3
                    val rowLocalMap = impl.m()
                    val rowModifier = a0.a_2.c(impl, base)
                    // The row node is nested in the box and reuses the same factory and setter
                    // values. It is closed by the middle p(true).
                    impl.U()
                    if (impl.O_3) {
                        impl.l(factory)
                    } else {
                        impl.d0()
                    }
                    O.d_2.S(impl, rowPolicy, setMeasurePolicy)
                    O.d_2.S(impl, rowLocalMap, setLocalMap)
                    if (impl.O_3 || impl.G() != rowKeyHash) {
                        e5.r_2.w(rowKeyHash, impl, rowKeyHash, setKeyHash)
                    }
                    O.d_2.S(impl, rowModifier, setModifier)
                    val fill = androidx.compose.foundation.layout.c_2.b
                    val wrapped = androidx.compose.foundation.layout.c_2.l(fill, 3)
                    // The same gap value is passed to the icon modifier and the text box modifier,
                    // so both use one spacing number.
                    val gap = 8f
                    val iconModifier = androidx.compose.foundation.layout.b_2.j(wrapped, 12f, 0.0f, gap, 0.0f, 10)
                    X5_2.a(x_2.a(impl, 2131230959), iconModifier, null, null, 0.0f, null, impl, 432, 120)
                    val textBoxModifier = androidx.compose.foundation.layout.c_2.l(
                        androidx.compose.foundation.layout.b_2.j(fill, 0.0f, 0.0f, gap, 0.0f, 11), 3
                    )
                    val textBoxPolicy = z.m_2.e(boxAlignment, false)
                    val textBoxKeyHash = impl.P_3
                    val textBoxLocalMap = impl.m()
                    val textBoxMaterialized = a0.a_2.c(impl, textBoxModifier)
                    // The text box node is nested in the row and is closed by the first of the
                    // three p(true) calls.
                    impl.U()
                    if (impl.O_3) {
                        impl.l(factory)
                    } else {
                        impl.d0()
                    }
                    O.d_2.S(impl, textBoxPolicy, setMeasurePolicy)
                    O.d_2.S(impl, textBoxLocalMap, setLocalMap)
                    if (impl.O_3 || impl.G() != textBoxKeyHash) {
                        e5.r_2.w(textBoxKeyHash, impl, textBoxKeyHash, setKeyHash)
                    }
                    O.d_2.S(impl, textBoxMaterialized, setModifier)
                    val label = y_2.a(impl, 2131820695)
                    val labelAlignment = a0.b_2.x
                    val labelModifier = androidx.compose.foundation.layout.a_2.a.a(base, labelAlignment)
                    val fontFamily = h4_2.a(j4_2.a(2131296256))
                    val fontSize = j5_2.b(14)
                    p1_2.b(
                        label, labelModifier, v_2.a(impl, 2131099769), fontSize, fontFamily, 0L, null, null, 0L, 2,
                        false, 1, 0, null, null, impl, 3072, 3120, 120752
                    )
                    // These three calls close, in order, the text box, the row and the outer box.
                    // The count must match the three U() calls above.
                    impl.p(true)
                    impl.p(true)
                    impl.p(true)
                }
                return C_2.a
            }
            2 -> {
                val composer = o2 as m_2
                val intValue = (o3 as Number).toInt()
                if ((intValue and 0x11) == 16 && (composer as q_2).x()) {
                    (composer as q_2).L()
                } else {
                    val padding = 2f
                    val base = o_2.a
                    val columnModifier = androidx.compose.foundation.layout.b_2.i(base, 0.0f, padding, 1)
                    val columnPolicy = r_2.a(i.c, a0.b_2.G, composer, 0)
                    val impl = composer as q_2
                    val keyHash = impl.P_3
                    val localMap = impl.m()
                    val materialized = a0.a_2.c(composer, columnModifier)
                    val factory = z0.i.b
                    // The column node opened here stays open until the p(true) after the label.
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
                        e5.r_2.w(keyHash, impl, keyHash, setKeyHash)
                    }
                    val setModifier = z0.i.c
                    O.d_2.S(composer, materialized, setModifier)
                    val weight = 1.0f
                    // The weight must be above zero or this throws. A weight above Float.MAX_VALUE
                    // is clamped to it.
                    if (!(1.0f > 0.0)) {
                        val message = e5.r_2.o("invalid weight ", 1.0f, "; must be greater than zero")
                        throw IllegalArgumentException(message.toString())
                    }
                    val boxModifier = androidx.compose.ui.draw.a_2.c(
                        LayoutWeightElement(if (1.0f > Float.MAX_VALUE) Float.MAX_VALUE else weight, true),
                        x_2.a(composer, 2131230974), null, null, 0.0f, null, 62
                    )
                    val boxPolicy = z.m_2.e(a0.b_2.u, false)
                    val boxKeyHash = impl.P_3
                    val boxLocalMap = impl.m()
                    val boxMaterialized = a0.a_2.c(composer, boxModifier)
                    // The weighted box is nested in the column and is closed by the p(true) right
                    // after the icon.
                    impl.U()
                    if (impl.O_3) {
                        impl.l(factory)
                    } else {
                        impl.d0()
                    }
                    O.d_2.S(composer, boxPolicy, setMeasurePolicy)
                    O.d_2.S(composer, boxLocalMap, setLocalMap)
                    if (impl.O_3 || impl.G() != boxKeyHash) {
                        e5.r_2.w(boxKeyHash, impl, boxKeyHash, setKeyHash)
                    }
                    O.d_2.S(composer, boxMaterialized, setModifier)
                    // The 2f padding is the same value as the column padding above.
                    val iconPadding = androidx.compose.foundation.layout.b_2.g(base, padding)
                    val iconAlignment = a0.b_2.y
                    val iconModifier = androidx.compose.foundation.layout.a_2.a.a(iconPadding, iconAlignment)
                    X5_2.a(x_2.a(composer, 2131230970), iconModifier, null, null, 0.0f, null, composer, 48, 120)
                    // This closes only the weighted box. The label below is still drawn inside the
                    // column.
                    impl.p(true)
                    val label = y_2.a(composer, 2131820799)
                    val labelAlignment = a0.b_2.H
                    val labelModifier = androidx.compose.foundation.layout.b_2.g(HorizontalAlignElement(labelAlignment), 0f)
                    val fontFamily = h4_2.a(j4_2.a(2131296257))
                    val fontSize = j5_2.b(11)
                    val lineHeight = j5_2.b(10)
                    p1_2.b(
                        label, labelModifier, v_2.a(composer, 2131099774), fontSize, fontFamily, 0L, null, null,
                        lineHeight, 0, false, 1, 0, null, null, composer, 3072, 3078, 121776
                    )
                    // This closes the column opened at the start of this branch.
                    impl.p(true)
                }
                return C_2.a
            }
            3 -> {
                val composer = o2 as m_2
                val intValue = (o3 as Number).toInt()
                if ((intValue and 0x11) == 16 && (composer as q_2).x()) {
                    (composer as q_2).L()
                } else {
                    // Each gradient is built from exactly two colour stops, first the start and
                    // then the end.
                    val outerColors = arrayOfNulls<h0.v_2>(2)
                    val outerStart = v_2.a(composer, 2131099787)
                    outerColors[0] = h0.v_2(outerStart)
                    val outerEnd = v_2.a(composer, 2131099788)
                    outerColors[1] = h0.v_2(outerEnd)
                    val outerBrush = Z4.h_2.m(l_2.b(outerColors))
                    val base = o_2.a
                    val outerModifier = androidx.compose.foundation.a_2.a(base, outerBrush, null, 6)
                    val outerPolicy = z.m_2.e(a0.b_2.u, false)
                    val impl = composer as q_2
                    val keyHash = impl.P_3
                    val localMap = impl.m()
                    val materialized = a0.a_2.c(composer, outerModifier)
                    val factory = z0.i.b
                    // Three nodes nest here: the outer gradient box, the inner rounded box and the
                    // column. Each is closed by one of the three p(true) calls at the end.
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
                        e5.r_2.w(keyHash, impl, keyHash, setKeyHash)
                    }
                    val setModifier = z0.i.c
                    O.d_2.S(composer, materialized, setModifier)
                    // The inner box is inset by 2f and given the F.f_2.a(10f) shape before its own
                    // gradient is applied.
                    val innerShaped = N6_2.a(
                        androidx.compose.foundation.layout.b_2.g(androidx.compose.foundation.layout.c_2.c, 2f),
                        F.f_2.a(10f)
                    )
                    val innerColors = arrayOfNulls<h0.v_2>(2)
                    val innerStart = v_2.a(composer, 2131099789)
                    innerColors[0] = h0.v_2(innerStart)
                    val innerEnd = v_2.a(composer, 2131099790)
                    innerColors[1] = h0.v_2(innerEnd)
                    val innerModifier = androidx.compose.foundation.a_2.a(
                        innerShaped, Z4.h_2.m(l_2.b(innerColors)), null, 6
                    )
                    val innerPolicy = z.m_2.e(a0.b_2.y, false)
                    val innerKeyHash = impl.P_3
                    val innerLocalMap = impl.m()
                    val innerMaterialized = a0.a_2.c(composer, innerModifier)
                    impl.U()
                    if (impl.O_3) {
                        impl.l(factory)
                    } else {
                        impl.d0()
                    }
                    O.d_2.S(composer, innerPolicy, setMeasurePolicy)
                    O.d_2.S(composer, innerLocalMap, setLocalMap)
                    if (impl.O_3 || impl.G() != innerKeyHash) {
                        e5.r_2.w(innerKeyHash, impl, innerKeyHash, setKeyHash)
                    }
                    O.d_2.S(composer, innerMaterialized, setModifier)
                    val columnModifier = androidx.compose.foundation.layout.b_2.i(base, 0.0f, 12f, 1)
                    val columnAlignment = a0.b_2.H
                    // Unlike the column in kind 0, this policy call passes 48 as its last argument
                    // instead of 0.
                    val columnPolicy = r_2.a(i.c, columnAlignment, composer, 48)
                    val columnKeyHash = impl.P_3
                    val columnLocalMap = impl.m()
                    val columnMaterialized = a0.a_2.c(composer, columnModifier)
                    impl.U()
                    if (impl.O_3) {
                        impl.l(factory)
                    } else {
                        impl.d0()
                    }
                    O.d_2.S(composer, columnPolicy, setMeasurePolicy)
                    O.d_2.S(composer, columnLocalMap, setLocalMap)
                    if (impl.O_3 || impl.G() != columnKeyHash) {
                        e5.r_2.w(columnKeyHash, impl, columnKeyHash, setKeyHash)
                    }
                    O.d_2.S(composer, columnMaterialized, setModifier)
                    val imageModifier = androidx.compose.foundation.layout.c_2.b(
                        androidx.compose.foundation.layout.b_2.j(base, 0.0f, 8f, 0.0f, 16f, 5), 50f
                    )
                    X5_2.a(x_2.a(composer, 2131230967), imageModifier, null, null, 0.0f, null, composer, 48, 120)
                    val lineHeight = j5_2.b(32)
                    // Q(2054237082) is paired with the p(false) after builder.g(). The styled
                    // string is built entirely inside that pair.
                    impl.Q(2054237082)
                    // 两段同样式的文字拼成一个带样式的字符串
                    val builder = H0.c_2()
                    val secondText = y_2.a(composer, 2131820704)
                    val firstText = y_2.a(composer, 2131820794)
                    val firstFont = h4_2.a(j4_2.a(2131296257))
                    val firstColor = v_2.a(composer, 2131099791)
                    val firstSize = j5_2.b(28)
                    val firstStyle = builder.f(
                        H0.y_2(
                            firstColor, firstSize, null, null, null, firstFont, null, 0L, null, null, null, 0L, null,
                            null, 65500
                        )
                    )
                    // The finally block always pairs each f() with its e(), even when an append
                    // throws, so the style levels stay balanced.
                    try {
                        builder.c(firstText)
                        // The space is added inside the first span, so it takes the first style.
                        builder.c(" ")
                    } finally {
                        builder.e(firstStyle)
                    }
                    val secondFont = h4_2.a(j4_2.a(2131296257))
                    val secondColor = v_2.a(composer, 2131099791)
                    val secondSize = j5_2.b(28)
                    val secondStyle = builder.f(
                        H0.y_2(
                            secondColor, secondSize, null, null, null, secondFont, null, 0L, null, null, null, 0L, null,
                            null, 65500
                        )
                    )
                    try {
                        builder.c(secondText)
                    } finally {
                        builder.e(secondStyle)
                    }
                    // The result holds firstText, a space and secondText, in that order, even
                    // though the strings were fetched in the opposite order.
                    val text = builder.g()
                    impl.p(false)
                    p1_2.c(
                        text, null, 0L, 0L, null, 0L, null, R0.f_2(3), lineHeight, 0, false, 0, 0, null, null, null,
                        composer, 0, 6, 260606
                    )
                    // These calls close the column, the inner box and the outer box, in that
                    // order.
                    impl.p(true)
                    impl.p(true)
                    impl.p(true)
                }
                return C_2.a
            }
            else -> {
                // Every kind other than 0 to 3 lands here, including kind 4 of
                // animatedIconContent. There is no skip check, so the image is drawn on every
                // call.
                val composer = o2 as m_2
                X5_2.a(
                    x_2.a(composer, 2131230972), androidx.compose.foundation.layout.b_2.e(o_2.a, 2f, -1f), a0.b_2.w,
                    null, 0.0f, null, composer, 3504, 112
                )
                return C_2.a
            }
        }
    }

    /**
     * These are shared single instances, one for each kind. The else branch handles kind 4.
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
