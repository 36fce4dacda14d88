// Stands in for Play services' ConnectionResult, a sign-in callback's payload; holds its status code (parcelled as one int).
package P4

import android.os.Parcel
import android.os.Parcelable

class ResultHolder(@JvmField val code: Int) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(code)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ResultHolder> {
            override fun createFromParcel(source: Parcel) = ResultHolder(source.readInt())

            override fun newArray(size: Int) = arrayOfNulls<ResultHolder>(size)
        }
    }
}
