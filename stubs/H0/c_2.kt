// Stand-in for AnnotatedString.Builder under an obfuscated name (typealias; members in the callers' packages).
package H0

typealias c_2 = androidx.compose.ui.text.AnnotatedString.Builder
