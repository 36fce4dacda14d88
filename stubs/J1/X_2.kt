// Stands in for media3's TrackGroup (its track count); hands on to nothing: media3 is not served here.
package J1

class X_2(@JvmField val a: Int)
