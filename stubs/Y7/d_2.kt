// Stands in for kotlin's three-argument function type (hands on to kotlin.jvm.functions.Function3).
package Y7

typealias d_2<P1, P2, P3, R> = (P1, P2, P3) -> R
