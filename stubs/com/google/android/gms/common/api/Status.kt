// Stands in for Play services' Status (play-services-basement is not served here); holds its status code (parcelled as one int).
package com.google.android.gms.common.api

import android.os.Parcel
import android.os.Parcelable

class Status(@JvmField val code: Int) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(code)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Status> {
            override fun createFromParcel(source: Parcel) = Status(source.readInt())

            override fun newArray(size: Int) = arrayOfNulls<Status>(size)
        }
    }
}
