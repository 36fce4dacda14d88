// Stands in for Play services' parcel helpers (nullable parcelable, all data read); hands on to android.os.Parcel.
package c5

import android.os.BadParcelableException
import android.os.Parcel
import android.os.Parcelable

object ParcelHelper {
    @JvmStatic
    fun readParcelable(parcel: Parcel, creator: Parcelable.Creator<*>): Any? =
        if (parcel.readInt() == 0) null else creator.createFromParcel(parcel)

    @JvmStatic
    fun checkEnd(parcel: Parcel) {
        val left = parcel.dataAvail()
        if (left > 0) throw BadParcelableException("Parcel data not fully consumed, unread size: $left")
    }
}
