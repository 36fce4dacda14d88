// Stands in for Compose's Composer under its minified name; hands on to androidx.compose.runtime.Composer.
package O

typealias m_2 = androidx.compose.runtime.Composer
