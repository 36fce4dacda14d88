// Stands in for Compose's AnimationVector under its minified name; hands on to it.
package u

typealias r_2 = androidx.compose.animation.core.AnimationVector
