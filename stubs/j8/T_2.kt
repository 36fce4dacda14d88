// stands in for kotlinx.coroutines CoroutineDispatcher (hands on to it)
package j8

typealias T_2 = kotlinx.coroutines.CoroutineDispatcher
