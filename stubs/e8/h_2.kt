// Stands in for kotlin.reflect.KProperty0 (hands on to kotlin.reflect.KProperty0).
package e8

typealias h_2 = kotlin.reflect.KProperty0<Any?>
