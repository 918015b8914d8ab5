/*
 * Holds the single account role, RIDER. The companion's getName scans values() for a matching
 * number, so any number other than 1 gives the empty name.
 */
package com.lansarel.common.enums

import android.content.Context
import com.lansarel.common.R

/**
 * Account roles: value is the role name the server sends (compared lowercased), type its number.
 */
enum class UserType(val value: String, val type: Int, val nameRes: Int) {
    RIDER("rider", 1, R.string.userType_rider);

    companion object {
        /** The shown name of a role number, or "" for an unknown one. */
        fun getName(context: Context, type: Int): String =
            values().find { it.type == type }?.let { context.getString(it.nameRes) } ?: ""
    }
}
