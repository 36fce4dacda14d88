// Stands in for kotlinx.coroutines.CoroutineDispatcher (hands on to kotlinx.coroutines.CoroutineDispatcher).
package j8

typealias T_2 = kotlinx.coroutines.CoroutineDispatcher
