// Stand-in for Compose's Composer under an obfuscated name (typealias of androidx.compose.runtime.Composer).
package O

typealias m_2 = androidx.compose.runtime.Composer
