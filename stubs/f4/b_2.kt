// Stands in for the analytics SDK's model (its weights and the renaming of saved weight names); holds the weights.
package f4

class b_2(@JvmField val weights: Map<String, a_2>) {
    companion object {
        /** Saved weight names and the names the model reads them under. */
        @JvmField
        val m: Map<String, String> = mapOf(
            "embedding.weight" to "embed.weight",
            "dense1.weight" to "fc1.weight",
            "dense2.weight" to "fc2.weight",
            "dense3.weight" to "fc3.weight",
            "dense1.bias" to "fc1.bias",
            "dense2.bias" to "fc2.bias",
            "dense3.bias" to "fc3.bias",
        )
    }
}
