/*
 * The body of a DisposableEffect: it starts collecting the controller's colours in the
 * controller's own scope on the main dispatcher, and releases the controller when the effect
 * leaves composition.
 */
package app.ui.draw

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.ui.graphics.Color
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/** Sends the controller's colours, after its debounce, to [onChange]; on dispose releases the controller. */
class ObserveColorEffect(
    val controller: SliderController,
    val debounce: Long?,
    val onChange: ((Color) -> Any?)?
) : (DisposableEffectScope) -> DisposableEffectResult {
    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult {
        controller.scope.launch(Dispatchers.Main) {
            // A null debounce becomes 0, and a null onChange drops each colour.
            controller.observe(debounce ?: 0) { onChange?.invoke(it) }
        }
        return scope.onDispose { controller.release() }
    }
}
