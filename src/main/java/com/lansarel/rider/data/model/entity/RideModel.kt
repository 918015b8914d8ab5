/*
 * RideModel carries one trip's endpoints, with coordinates kept as strings, plus distance,
 * duration, schedule fields, ids, a state code and two finalized flags; it is both
 * kotlinx-serializable and Parcelable. writeToParcel and Creator.createFromParcel must handle the
 * same fields in the same order and types.
 */
package com.lansarel.rider.data.model.entity

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

@Serializable
data class RideModel(
    var from: String = "",
    var fromLat: String = "",
    var fromLong: String = "",
    var to: String = "",
    var toLat: String = "",
    var toLong: String = "",
    var distance: String = "",
    var duration: String = "",
    var scheduleTrip: Int = 0,
    var date: String? = null,
    var time: String? = null,
    var type: String? = null,
    var route: String? = null,
    var userId: String? = null,
    var riderId: String? = null,
    var state: Int = 0,
    var finalizedFrom:Boolean=false,
    var finalizedTo:Boolean=false
) :
    Parcelable {
    override fun describeContents() = 0

    /**
     * Reordering a write here without matching createFromParcel shifts every later value read
     * back.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeString(from)
        writeString(fromLat)
        writeString(fromLong)
        writeString(to)
        writeString(toLat)
        writeString(toLong)
        writeString(distance)
        writeString(duration)
        writeInt(scheduleTrip)
        writeString(date)
        writeString(time)
        writeString(type)
        writeString(route)
        writeString(userId)
        writeString(riderId)
        writeInt(state)
        // Booleans travel as ints, 1 or 0, and are read back as != 0.
        writeInt(if (finalizedFrom) 1 else 0)
        writeInt(if (finalizedTo) 1 else 0)
    }

    class Creator : Parcelable.Creator<RideModel> {
        override fun createFromParcel(parcel: Parcel) = with(parcel) {
            // The first eight strings are asserted non-null, which holds because they are written
            // from non-null properties. The nullable fields from date to riderId come back through
            // plain readString.
            RideModel(
                readString()!!,
                readString()!!,
                readString()!!,
                readString()!!,
                readString()!!,
                readString()!!,
                readString()!!,
                readString()!!,
                readInt(),
                readString(),
                readString(),
                readString(),
                readString(),
                readString(),
                readString(),
                readInt(),
                readInt() != 0,
                readInt() != 0
            )
        }

        override fun newArray(size: Int) = arrayOfNulls<RideModel>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RideModel> = Creator()
    }
}
