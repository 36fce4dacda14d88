// Stands in for Compose's FloatTweenSpec under its minified name; hands on to it.
package u

typealias E_2 = androidx.compose.animation.core.FloatTweenSpec
