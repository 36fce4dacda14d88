// Stands in for kotlinx.coroutines.flow.Flow (hands on to kotlinx.coroutines.flow.Flow).
package m8

typealias h_2 = kotlinx.coroutines.flow.Flow<Any?>
