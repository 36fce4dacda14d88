// Stands in for kotlinx.coroutines.Dispatchers under an obfuscated name (hands on to Dispatchers.IO).
package j8

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

object H_2 {
    @JvmField
    val b: CoroutineDispatcher = Dispatchers.IO
}
