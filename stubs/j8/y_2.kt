// Stands in for kotlinx.coroutines.CoroutineScope (hands on to kotlinx.coroutines.CoroutineScope).
package j8

typealias y_2 = kotlinx.coroutines.CoroutineScope
