// Stand-in for kotlinx.coroutines Flow under an obfuscated name (hands on to kotlinx.coroutines.flow.Flow).
package m8

typealias h_2 = kotlinx.coroutines.flow.Flow<*>
