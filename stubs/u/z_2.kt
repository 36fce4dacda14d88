// Stands in for Compose's Easing under its minified name; hands on to it.
package u

typealias z_2 = androidx.compose.animation.core.Easing
