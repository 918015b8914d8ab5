/*
 * Holds one trip rating request for passing between Android components as a Parcelable or as
 * kotlinx-serialized data, with every field defaulting to empty or zero.
 */
package com.lansarel.common.data.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class TripRatingRequestModel (
    var TripId: String = "",
    val Response: String = "",
    var UserId: String = "",
    var Rating : Double = 0.0,
    val ReviewDetails: ArrayList<Int> = arrayListOf()
) : Parcelable
