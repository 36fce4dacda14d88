// Stands in for Compose's composer implementation under its minified name; hands on to androidx.compose.runtime.Composer (members in app/dispatch/ComposerMembers.kt).
package O

typealias q_2 = androidx.compose.runtime.Composer
