package app.dispatch

import A0.A0_2
import android.graphics.Matrix
import android.view.View
import androidx.compose.runtime.Composer

class LayoutLambdas(arity: Int, @JvmField val kind: Int) : kotlin.jvm.internal.Lambda<Any?>(arity), (Any?, Any?) -> Any? {
    override fun invoke(p0: Any?, p1: Any?): Any? = when (kind) {
        0 -> {
            val composer = p0 as Composer
            // Only the low two bits are tested. For example, 2 and 6 match, while 3 and 0 do not.
            if (((p1 as Number).toInt() and 0b11) == 0b10) {
                if (composer.skipping) composer.skipToGroupEnd()
            }
            Unit
        }

        1 -> {
            (p0 as A0_2).K(p1 as Matrix)
            Unit
        }

        else -> {
            val view = p0 as View
            (p1 as Matrix).set(view.matrix)
            Unit
        }
    }

    companion object {
        @JvmField
        val RECOMPOSE_ACTION = LayoutLambdas(2, 0)

        @JvmField
        val APPLY_TRANSFORM = LayoutLambdas(2, 1)

        @JvmField
        val READ_TRANSFORM = LayoutLambdas(2, 2)
    }
}
