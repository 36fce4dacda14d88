package app.ui.components

import K7.C_2
import L.f0_2
import O.m_2
import O.q_2
import a0.o_2

/**
 * 按钮槽位的 Compose lambda：kind 为 0 时用于 AnimatedVisibility，其余用于 TopAppBar。
 *
 * @param content 传给按钮的回调
 */
class SlotContentLambda(
    @JvmField val content: Function0<Unit>,
    @JvmField val kind: Int
) : Y7.d_2<Any?, Any?, Any?, Any?> {

    /**
     * Both kinds pass content unchanged to f0_2.d. They differ only in which SlotButtonContents
     * lambda is passed as the button content.
     */
    override fun invoke(o1: Any?, o2: Any?, o3: Any?): Any? {
        when (kind) {
            // Kind 0 has no skip check, so the button is rebuilt on every call.
            0 -> {
                val composer = o2 as m_2
                val colors = f0_2.i(h0.v_2.k, composer, 6)
                val modifier = androidx.compose.foundation.layout.b_2.i(o_2.a, 20f, 0.0f, 2)
                val buttonContent = SlotButtonContents.animatedButtonContent
                f0_2.d(content, modifier, false, null, colors, null, null, buttonContent, composer, 100663344, 236)
                return C_2.a
            }
            else -> {
                val composer = o2 as m_2
                val intValue = (o3 as Number).toInt()
                // 参数未变化且可跳过时不重组
                if ((intValue and 0x11) == 16 && (composer as q_2).x()) {
                    (composer as q_2).L()
                } else {
                    val colors = f0_2.i(h0.v_2.k, composer, 6)
                    val modifier = androidx.compose.foundation.layout.b_2.i(o_2.a, 20f, 0.0f, 2)
                    val buttonContent = SlotButtonContents.topBarButtonContent
                    f0_2.d(content, modifier, false, null, colors, null, null, buttonContent, composer, 100663344, 236)
                }
                return C_2.a
            }
        }
    }
}
