// Stand-in for compose-foundation's PagerState under an obfuscated name (typealias; its member b is in the callers' package).
package C

typealias I_2 = androidx.compose.foundation.pager.PagerState
