// Stands in for media3's leaf box (its data); holds an M1.ParsableByteArray.
package D2

class b_2(@JvmField val w: M1.ParsableByteArray)
