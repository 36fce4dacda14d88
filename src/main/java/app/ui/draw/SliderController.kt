package app.ui.draw

import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.filterNotNull

/**
 * State of one colour picker: the wheel's pure colour ([color]) at [point], the alpha
 * ([primaryValue]) and brightness ([secondaryValue]) factors, and the colour they select together.
 */
class SliderController(val scope: CoroutineScope) {
    val color = mutableStateOf(Color.White)
    val primaryValue = mutableFloatStateOf(1f)
    val secondaryValue = mutableFloatStateOf(1f)
    // Debounce of the observers in milliseconds, none while null.
    val version = mutableStateOf<Long?>(null)
    val point = mutableStateOf(Offset.Zero)
    var checkerboardVisible = false
    var wheelImage: ImageBitmap? = null
    private var mapper: ((Offset) -> Any?)? = null
    private val selected = mutableStateOf(Color.White)
    private val values = MutableStateFlow<Color?>(null)

    val selectedColor: Color get() = selected.value

    /** From now on wheel points go through [mapper] to a (colour, point) pair; selects [start]. */
    fun setup(start: Offset, mapper: (Offset) -> Any?) {
        this.mapper = mapper
        select(start)
    }

    fun select(offset: Offset) {
        val (picked, at) = (mapper ?: return)(offset) as Pair<*, *>
        color.value = picked as Color
        point.value = at as Offset
        update()
    }

    fun setAlpha(value: Float) {
        primaryValue.floatValue = value
        update()
    }

    fun setBrightness(value: Float) {
        secondaryValue.floatValue = value
        update()
    }

    private fun update() {
        val pure = color.value
        val brightness = secondaryValue.floatValue
        selected.value = Color(pure.red * brightness, pure.green * brightness, pure.blue * brightness, primaryValue.floatValue)
        values.value = selected.value
    }

    @OptIn(FlowPreview::class)
    suspend fun observe(debounce: Long, callback: (Color) -> Unit) {
        values.filterNotNull().debounce(debounce).collect { callback(it) }
    }

    /** Forgets the last colour, so that a later observer does not get it. */
    fun release() {
        values.value = null
    }
}
