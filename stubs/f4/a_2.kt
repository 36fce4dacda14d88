// Stands in for the analytics SDK's model tensor (shape, float data); holds them.
package f4

class a_2(@JvmField val shape: IntArray) {
    @JvmField
    val c = FloatArray(shape.fold(1) { size, dim -> size * dim })
}
