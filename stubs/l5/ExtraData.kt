// Stands in for Play sign-in's consent-result response, a sign-in callback's payload; holds its status code (parcelled as one int).
package l5

import android.os.Parcel
import android.os.Parcelable

class ExtraData(@JvmField val code: Int) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(code)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ExtraData> {
            override fun createFromParcel(source: Parcel) = ExtraData(source.readInt())

            override fun newArray(size: Int) = arrayOfNulls<ExtraData>(size)
        }
    }
}
