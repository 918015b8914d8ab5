/*
 * Maps the server's vehicle numbers to string resources. The companion scans values() in
 * declaration order, and getAllNames keeps that order. Numbers start at 1, so list position 1 is
 * CAR, whose type is 2, not 1.
 */
package com.lansarel.common.enums

import android.content.Context
import com.lansarel.common.R

/**
 * The kinds of vehicle a rider can register, by the number the server uses (2 is a car, as in a
 * trip's ride type).
 */
enum class VehicleRegistrationType(val type: Int, val nameRes: Int) {
    BIKE(1, R.string.vehicle_bike),
    CAR(2, R.string.vehicle_car);

    companion object {
        fun contains(type: Int) = values().any { it.type == type }

        /** The shown name of a vehicle number, or "" for an unknown one. */
        fun getName(context: Context, type: Int): String =
            values().find { it.type == type }?.let { context.getString(it.nameRes) } ?: ""

        /** The shown names, in the order of values(). */
        fun getAllNames(context: Context) = values().map { context.getString(it.nameRes) }
    }
}
