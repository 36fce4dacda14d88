// Stands in for Play sign-in's AuthAccountResult, a sign-in callback's payload; holds its status code (parcelled as one int).
package l5

import android.os.Parcel
import android.os.Parcelable

class ConnectionData(@JvmField val code: Int) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(code)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ConnectionData> {
            override fun createFromParcel(source: Parcel) = ConnectionData(source.readInt())

            override fun newArray(size: Int) = arrayOfNulls<ConnectionData>(size)
        }
    }
}
