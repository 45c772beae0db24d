/*
 * Holds an asset's balances and display flags and sends them through a Parcel. writeToParcel and
 * CREATOR.createFromParcel must read and write fields in the same order, and AssetInfo goes last
 * through its own writer and creator. equals and hashCode use the same eleven fields, so equal
 * balances hash alike.
 */
package com.elrabex.wallet.domain.entity

import android.os.Parcel
import android.os.Parcelable

class AssetBalance(
        val assetId: String,
        val tradableBalance: Long?,
        val leasedBalance: Long?,
        val inOrderBalance: Long?,
        val sponsorBalance: Long?,
        val lockedBalance: Long?,
        val isHidden: Boolean,
        val position: Int,
        val isFavorite: Boolean,
        val isSpam: Boolean,
        val assetInfo: AssetInfo
) : Parcelable {
    /**
     * Zero means no file descriptors are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(assetId)
        // Each nullable Long is written as an int flag followed by the value only when present.
        // With tradableBalance null and leasedBalance 5, the parcel gets 0, then 1 and 5, with no
        // long slot for the missing value.
        if (tradableBalance != null) {
            dest.writeInt(1)
            dest.writeLong(tradableBalance)
        } else dest.writeInt(0)
        if (leasedBalance != null) {
            dest.writeInt(1)
            dest.writeLong(leasedBalance)
        } else dest.writeInt(0)
        if (inOrderBalance != null) {
            dest.writeInt(1)
            dest.writeLong(inOrderBalance)
        } else dest.writeInt(0)
        if (sponsorBalance != null) {
            dest.writeInt(1)
            dest.writeLong(sponsorBalance)
        } else dest.writeInt(0)
        if (lockedBalance != null) {
            dest.writeInt(1)
            dest.writeLong(lockedBalance)
        } else dest.writeInt(0)
        // Booleans go in as ints 1 or 0, and the reader treats any nonzero value as true.
        dest.writeInt(if (isHidden) 1 else 0)
        dest.writeInt(position)
        dest.writeInt(if (isFavorite) 1 else 0)
        dest.writeInt(if (isSpam) 1 else 0)
        // Nested inline rather than with writeParcelable, so no class name is written and the
        // reader must call AssetInfo.CREATOR directly.
        assetInfo.writeToParcel(dest, flags)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AssetBalance) return false
        if (assetId != other.assetId) return false
        if (tradableBalance != other.tradableBalance) return false
        if (leasedBalance != other.leasedBalance) return false
        if (inOrderBalance != other.inOrderBalance) return false
        if (sponsorBalance != other.sponsorBalance) return false
        if (lockedBalance != other.lockedBalance) return false
        if (isHidden != other.isHidden) return false
        if (position != other.position) return false
        if (isFavorite != other.isFavorite) return false
        if (isSpam != other.isSpam) return false
        if (assetInfo != other.assetInfo) return false
        return true
    }

    override fun hashCode(): Int {
        // Nullable balances add 0 when absent, and each step multiplies by 31, so field order
        // changes the result.
        var result = assetId.hashCode()
        result = 31 * result + (tradableBalance?.hashCode() ?: 0)
        result = 31 * result + (leasedBalance?.hashCode() ?: 0)
        result = 31 * result + (inOrderBalance?.hashCode() ?: 0)
        result = 31 * result + (sponsorBalance?.hashCode() ?: 0)
        result = 31 * result + (lockedBalance?.hashCode() ?: 0)
        result = 31 * result + (if (isHidden) 1 else 0)
        result = 31 * result + position
        result = 31 * result + (if (isFavorite) 1 else 0)
        result = 31 * result + (if (isSpam) 1 else 0)
        result = 31 * result + assetInfo.hashCode()
        return result
    }

    override fun toString(): String {
        return "AssetBalance(assetId=$assetId, tradableBalance=$tradableBalance, leasedBalance=$leasedBalance, inOrderBalance=$inOrderBalance, sponsorBalance=$sponsorBalance, lockedBalance=$lockedBalance, isHidden=$isHidden, position=$position, isFavorite=$isFavorite, isSpam=$isSpam, assetInfo=$assetInfo)"
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<AssetBalance?> = object : Parcelable.Creator<AssetBalance?> {
            override fun createFromParcel(source: Parcel): AssetBalance? {
                // The reads mirror writeToParcel step by step, and each flag read decides whether
                // a long follows. The non-null assertion on assetId holds only for parcels written
                // by writeToParcel, which always writes a non-null string.
                return AssetBalance(source.readString()!!,
                        if (source.readInt() != 0) source.readLong() else null,
                        if (source.readInt() != 0) source.readLong() else null,
                        if (source.readInt() != 0) source.readLong() else null,
                        if (source.readInt() != 0) source.readLong() else null,
                        if (source.readInt() != 0) source.readLong() else null,
                        source.readInt() != 0,
                        source.readInt(),
                        source.readInt() != 0,
                        source.readInt() != 0,
                        AssetInfo.CREATOR.createFromParcel(source))
            }

            override fun newArray(size: Int): Array<AssetBalance?> {
                return arrayOfNulls(size)
            }
        }
    }
}
