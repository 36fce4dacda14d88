// Stand-in for material3 CircularProgressIndicator called with an explicit composer (hands on to it).
package L

import O.d_2
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ProgressIndicatorDefaults
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.unit.dp

object R0_2 {
    /** CircularProgressIndicator(modifier, color, strokeWidth, trackColor, strokeCap); [default] bits 2 and 4 take the defaults. */
    @JvmStatic
    fun a(
        modifier: Modifier, color: Long, strokeWidth: Float, trackColor: Long, strokeCap: Int,
        composer: Composer, changed: Int, default: Int,
    ) {
        d_2.call<Unit>(composer) {
            CircularProgressIndicator(
                modifier,
                Color(color.toULong()),
                if (default and 4 == 0) strokeWidth.dp else ProgressIndicatorDefaults.CircularStrokeWidth,
                Color(trackColor.toULong()),
                if (default and 16 == 0 && strokeCap == 1) StrokeCap.Round else ProgressIndicatorDefaults.CircularIndeterminateStrokeCap,
            )
        }
    }
}
