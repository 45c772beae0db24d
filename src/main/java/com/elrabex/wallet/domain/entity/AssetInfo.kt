/*
 * Holds one asset's metadata as an immutable value that Android can pass between components inside
 * a Parcel. writeToParcel writes every field in constructor order, and CREATOR reads them back in
 * exactly that order, so the two must always change together. Booleans travel as ints, Date and
 * BigDecimal as serialized objects, and the icon comes last through its own parcel methods.
 */
package com.elrabex.wallet.domain.entity

import android.os.Parcel
import android.os.Parcelable
import java.math.BigDecimal
import java.util.Date

data class AssetInfo(val ticker: String? = "",
                     val assetId: String = "",
                     val name: String = "",
                     val precision: Int = 0,
                     val description: String = "",
                     val height: Int = 0,
                     val timestamp: Date = Date(0),
                     val sender: String = "",
                     val quantity: BigDecimal = BigDecimal.ZERO,
                     val hasScript: Boolean = false,
                     val minSponsoredFee: Long = 0L,
                     val reissuable: Boolean = false,
                     val isFiatMoney: Boolean = false,
                     val isGateway: Boolean = false,
                     val isVerified: Int = 0,
                     val hasImage: Boolean = false,
                     val labels: List<String> = listOf(),
                     val assetIcon: AssetIcon = AssetIcon(null, null, null)) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(ticker)
        out.writeString(assetId)
        out.writeString(name)
        out.writeInt(precision)
        out.writeString(description)
        out.writeInt(height)
        // Written as a serializable object, so the reader must use readSerializable and cast the
        // result back to Date.
        out.writeSerializable(timestamp)
        out.writeString(sender)
        out.writeSerializable(quantity)
        // True is written as 1 and false as 0; the reader treats any nonzero int as true.
        out.writeInt(if (hasScript) 1 else 0)
        out.writeLong(minSponsoredFee)
        out.writeInt(if (reissuable) 1 else 0)
        out.writeInt(if (isFiatMoney) 1 else 0)
        out.writeInt(if (isGateway) 1 else 0)
        out.writeInt(isVerified)
        out.writeInt(if (hasImage) 1 else 0)
        out.writeStringList(labels)
        // The icon's fields follow the labels directly in the same parcel, so AssetIcon.CREATOR
        // must be the last read.
        assetIcon.writeToParcel(out, flags)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<AssetInfo> = object : Parcelable.Creator<AssetInfo> {

            override fun createFromParcel(`in`: Parcel): AssetInfo {
                // Arguments are positional, so each read must match the write order; for example,
                // the fourth read, an int, fills precision after three strings.
                return AssetInfo(`in`.readString(), `in`.readString(), `in`.readString(), `in`.readInt(), `in`.readString(),
                        `in`.readInt(), `in`.readSerializable() as Date, `in`.readString(), `in`.readSerializable() as BigDecimal, `in`.readInt() != 0, `in`.readLong(),
                        `in`.readInt() != 0, `in`.readInt() != 0, `in`.readInt() != 0, `in`.readInt(), `in`.readInt() != 0, `in`.createStringArrayList(), AssetIcon.CREATOR.createFromParcel(`in`)!!)
            }


            // Gives the framework an array of nulls of the requested size to fill.
            override fun newArray(size: Int): Array<AssetInfo?> {
                return arrayOfNulls(size)
            }
        }
    }

}
