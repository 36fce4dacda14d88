// Stands in for Compose's geometry Rect; hands on to android.graphics.Rect when converted.
package g0

class d_2(@JvmField val left: Float, @JvmField val top: Float, @JvmField val right: Float, @JvmField val bottom: Float)
