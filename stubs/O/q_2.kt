// Stand-in for Compose's ComposerImpl under an obfuscated name (typealias of the public Composer; members in the callers' packages).
package O

typealias q_2 = androidx.compose.runtime.Composer
