/*
 * Carries three optional icon strings and passes them through a Parcel in a fixed order: svg,
 * defaultIcon, png192. The creator reads back in the same order. equals, hashCode and toString all
 * use the same three fields.
 */
package com.elrabex.wallet.domain.entity

import android.os.Parcel
import android.os.Parcelable

class AssetIcon(
        val svg: String?,
        val defaultIcon: String?,
        val png192: String?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // writeString accepts null and readString returns it, so a missing icon stays null after
        // the round trip without any flag.
        dest.writeString(svg)
        dest.writeString(defaultIcon)
        dest.writeString(png192)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AssetIcon) return false
        if (svg != other.svg) return false
        if (defaultIcon != other.defaultIcon) return false
        if (png192 != other.png192) return false
        return true
    }

    override fun hashCode(): Int {
        // An absent field adds 0, so an icon with all three null hashes to 0.
        var result = svg?.hashCode() ?: 0
        result = 31 * result + (defaultIcon?.hashCode() ?: 0)
        result = 31 * result + (png192?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        // Here defaultIcon is labelled "default", unlike the property name.
        return "AssetIcon(svg=$svg, default=$defaultIcon, png192=$png192)"
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<AssetIcon?> = object : Parcelable.Creator<AssetIcon?> {
            override fun createFromParcel(source: Parcel): AssetIcon? {
                // Argument order must match the write order above, or the values would land in the
                // wrong fields.
                return AssetIcon(
                        source.readString(),
                        source.readString(),
                        source.readString())
            }

            override fun newArray(size: Int): Array<AssetIcon?> {
                return arrayOfNulls(size)
            }
        }
    }
}
