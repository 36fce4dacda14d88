// Stands in for Play sign-in's GoogleSignInAccount (play-services-auth is not served here); holds its status code (parcelled as one int).
package com.google.android.gms.auth.api.signin

import android.os.Parcel
import android.os.Parcelable

class GoogleSignInAccount(@JvmField val code: Int) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(code)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<GoogleSignInAccount> {
            override fun createFromParcel(source: Parcel) = GoogleSignInAccount(source.readInt())

            override fun newArray(size: Int) = arrayOfNulls<GoogleSignInAccount>(size)
        }
    }
}
