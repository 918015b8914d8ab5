/*
 * Holds one rider identity document, decoded by kotlinx.serialization from the listed JSON keys,
 * and lets it pass between Android components as a Parcelable or a java.io.Serializable.
 * writeToParcel and Creator.createFromParcel must handle the fields in the same order and with the
 * same types, or values shift into the wrong properties.
 */
package com.lansarel.rider.data.model.dto

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class RiderDocumentModel(
    @SerialName("id")
    var id: String,
    @SerialName("documentImgBack")
    var documentImgBack: String?,
    @SerialName("documentImgFront")
    var documentImgFront: String,
    @SerialName("documentType")
    val documentType: Int,
    @SerialName("expiryOn")
    var expiryOn: String?,
    @SerialName("issuedCountry")
    var issuedCountry: String,
    @SerialName("issuedOn")
    var issuedOn: String?,
    @SerialName("issuedPlace")
    var issuedPlace: String
): java.io.Serializable, Parcelable {

    /**
     * Writes the fields in constructor order, and null strings are written as null so the reader
     * gets null back.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(documentImgBack)
        parcel.writeString(documentImgFront)
        parcel.writeInt(documentType)
        parcel.writeString(expiryOn)
        parcel.writeString(issuedCountry)
        parcel.writeString(issuedOn)
        parcel.writeString(issuedPlace)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RiderDocumentModel> = Creator()
    }

    class Creator : Parcelable.Creator<RiderDocumentModel> {
        override fun createFromParcel(parcel: Parcel): RiderDocumentModel {
            // Non-null properties use !!, so a parcel holding null for id, front image, issued
            // country or issued place throws NullPointerException here.
            return RiderDocumentModel(
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<RiderDocumentModel?> {
            return arrayOfNulls(size)
        }
    }
}
