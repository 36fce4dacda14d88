// Stands in for Kotlin's KCallable under its minified name; hands on to kotlin.reflect.KCallable.
package e8

typealias b_2 = kotlin.reflect.KCallable<*>
