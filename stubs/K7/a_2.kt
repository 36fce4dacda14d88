// Stands in for kotlin.ResultKt under its obfuscated name, `f` = throwOnFailure (hands on to Result.getOrThrow).
package K7

object a_2 {
    fun f(result: Result<Any?>) {
        result.getOrThrow()
    }
}
