/*
 * Carries a rate between an amount asset and a price asset, together with its change figure, and
 * makes it parcelable so it can cross Android component boundaries.
 */
package com.elrabex.wallet.domain.entity

import android.os.Parcel
import android.os.Parcelable

data class RateDetails(val amountAssetId: String, val priceAssetId: String, val rate: Double, val changes: Double) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(amountAssetId)
        out.writeString(priceAssetId)
        out.writeDouble(rate)
        out.writeDouble(changes)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RateDetails> = object : Parcelable.Creator<RateDetails> {
            override fun createFromParcel(`in`: Parcel): RateDetails {
                // Reads back in write order: two strings, then rate before changes; swapping the
                // two doubles would silently exchange their values.
                return RateDetails(`in`.readString(), `in`.readString(), `in`.readDouble(), `in`.readDouble())
            }

            override fun newArray(size: Int): Array<RateDetails?> {
                return arrayOfNulls(size)
            }
        }
    }

}
