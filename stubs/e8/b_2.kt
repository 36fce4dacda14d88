// Stands in for kotlin.reflect.KCallable (hands on to kotlin.reflect.KCallable).
package e8

typealias b_2 = kotlin.reflect.KCallable<*>
