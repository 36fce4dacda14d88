// Stands in for media3's track-info factory of the track selector; hands on to whoever implements it.
package f2

import J1.X_2
import o5.d0_2

interface l_2 {
    fun f(rendererIndex: Int, x_: X_2, supports: IntArray): d0_2
}
