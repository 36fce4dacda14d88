// Stand-in for Compose's ComposableLambdaImpl(key, tracked, block) under a second name (hands on to composableLambdaInstance).
package W

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

class ConfigEntry(key: Int, tracked: Boolean, block: Any) : (Composer, Int) -> Unit {
    private val lambda = composableLambdaInstance(key, tracked, block)

    override fun invoke(composer: Composer, changed: Int) {
        lambda.invoke(composer, changed)
    }
}
