/*
 * Wraps a button for a slot. invoke casts o2 to a Composer and calls f0_2.d with the stored
 * content callback, 20dp horizontal padding and colors from f0_2.i. The inner button content is
 * chosen from SlotButtonContents by kind.
 */
package app.ui.components

import L.f0_2
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * 按钮槽位的 Compose lambda：kind 为 0 时用于 AnimatedVisibility，其余用于 TopAppBar。
 *
 * @param content 传给按钮的回调
 */
class SlotContentLambda(
    @JvmField val content: Function0<Unit>,
    @JvmField val kind: Int
) : (Any?, Any?, Any?) -> Any? {

    /**
     * Kind 0 ignores o3 and emits on every call. Any other kind reads o3 and skips only when its
     * 0x11 bits equal exactly 16 and the composer reports skipping, e.g. 16 may skip but 17 always
     * emits.
     */
    override fun invoke(o1: Any?, o2: Any?, o3: Any?): Any? {
        when (kind) {
            0 -> {
                val composer = o2 as Composer
                val colors = f0_2.i(h0.v_2.k, composer, 6)
                val modifier = Modifier.padding(horizontal = 20.dp)
                val buttonContent = SlotButtonContents.animatedButtonContent
                f0_2.d(content, modifier, false, null, colors, null, null, buttonContent, composer, 100663344, 236)
                return Unit
            }
            else -> {
                val composer = o2 as Composer
                val intValue = (o3 as Number).toInt()
                // 参数未变化且可跳过时不重组
                if ((intValue and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val colors = f0_2.i(h0.v_2.k, composer, 6)
                    val modifier = Modifier.padding(horizontal = 20.dp)
                    val buttonContent = SlotButtonContents.topBarButtonContent
                    f0_2.d(content, modifier, false, null, colors, null, null, buttonContent, composer, 100663344, 236)
                }
                return Unit
            }
        }
    }
}
