/*
 * Stores an address-book entry of address and name and carries it across Android Parcels, reading
 * and writing the fields in the same order.
 */
package com.elrabex.wallet.domain.entity.userData

import android.os.Parcel
import android.os.Parcelable

data class AddressBookUser(val address: String, val name: String) : Parcelable {
    /**
     * Both strings are asserted non-null, so a parcel holding a null string throws here.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readString()!!)

    /**
     * Yields an entry with both fields empty.
     */
    constructor(): this("", "")

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(address)
        parcel.writeString(name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<AddressBookUser> {
            override fun createFromParcel(parcel: Parcel): AddressBookUser {
                return AddressBookUser(parcel)
            }

            override fun newArray(size: Int): Array<AddressBookUser?> {
                return arrayOfNulls(size)
            }
        }
    }
}
