// Stands in for media3's per-track info of the track selector; holds the renderer, group, track, parameters and support.
package f2

import J1.X_2

class f_2(
    @JvmField val rendererIndex: Int,
    @JvmField val group: X_2,
    @JvmField val trackIndex: Int,
    @JvmField val parameters: i,
    @JvmField val support: Int,
)
