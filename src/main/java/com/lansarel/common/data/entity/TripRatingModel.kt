/*
 * Carries one optional rating record that can be both serialized with kotlinx.serialization and
 * passed through an Android Parcel. writeToParcel and Creator.createFromParcel must handle the
 * fields in the same order: id and type first, as flagged ints, then code, description and
 * parentCode as strings.
 */
package com.lansarel.common.data.entity

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

@Serializable
data class TripRatingModel(
    val id: Int? = null,
    val type: Int? = null,
    val code: String? = null,
    val description: String? = null,
    val parentCode: String? = null
) : Parcelable{
    override fun describeContents(): Int {
        return 0
    }

    /**
     * For id = 5 and type = null, the ints written are 1, 5, 0, followed by the three strings.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        // Each nullable Int is preceded by a presence flag (0 = null, 1 = value follows)
        if (id == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(id)
        }
        if (type == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(type)
        }
        out.writeString(code)
        out.writeString(description)
        out.writeString(parentCode)
    }
    companion object
    {
        // @JvmField exposes CREATOR as a static field, which Android looks up by name when
        // unparcelling.
        @JvmField
        val CREATOR: Parcelable.Creator<TripRatingModel> = Creator()
    }

    class Creator : Parcelable.Creator<TripRatingModel> {
        /**
         * Each flag read decides whether the next int is consumed, so changing the order on either
         * side shifts every later read.
         */
        override fun createFromParcel(parcel: Parcel): TripRatingModel {
            return TripRatingModel(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<TripRatingModel?> {
            return arrayOfNulls(size)
        }
    }
}
