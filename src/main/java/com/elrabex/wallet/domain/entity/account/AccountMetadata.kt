/*
 * Holds an account's guid, name, address and email flag and carries them across Android Parcels.
 * The secondary constructor reads the fields in the same order that writeToParcel writes them.
 * CREATOR routes unparceling through that constructor.
 */
package com.elrabex.wallet.domain.entity.account

import android.os.Parcel
import android.os.Parcelable

data class AccountMetadata(val guid: String, val name: String, val address: String, val emailAccount: Boolean) :
        Parcelable {
    constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readInt() != 0)

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(guid)
        parcel.writeString(name)
        parcel.writeString(address)
        // The boolean is stored as an int, and the reading constructor treats any nonzero value as
        // true.
        parcel.writeInt(if (emailAccount) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<AccountMetadata> {
            override fun createFromParcel(parcel: Parcel): AccountMetadata {
                return AccountMetadata(parcel)
            }

            override fun newArray(size: Int): Array<AccountMetadata?> {
                return arrayOfNulls(size)
            }
        }
    }
}
