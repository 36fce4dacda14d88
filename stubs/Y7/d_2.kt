// Stand-in for kotlin Function3 under an obfuscated name (typealias of kotlin.jvm.functions.Function3).
package Y7

typealias d_2<P1, P2, P3, R> = (P1, P2, P3) -> R
