// Stands in for kotlinx.coroutines.Dispatchers under an obfuscated field name (hands on to Dispatchers.Default).
package j8

import kotlinx.coroutines.CoroutineDispatcher

object Dispatchers {
    @JvmField
    val a: CoroutineDispatcher = kotlinx.coroutines.Dispatchers.Default
}
