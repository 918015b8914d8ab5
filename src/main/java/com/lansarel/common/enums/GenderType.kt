/*
 * Maps the server's gender numbers 0 to 2 to string resources. The companion finds an entry by
 * scanning values() in order, so an unknown number gives false or an empty name instead of
 * throwing.
 */
package com.lansarel.common.enums

import android.content.Context
import com.lansarel.common.R

/**
 * Genders by the number the server uses; FEMALE riders may turn on pink mode.
 */
enum class GenderType(val type: Int, val nameRes: Int) {
    MALE(0, R.string.gender_male),
    FEMALE(1, R.string.gender_female),
    OTHER(2, R.string.gender_other);

    companion object {
        /**
         * Lets callers check a number before using it, since getName turns an unknown one into an
         * empty string.
         */
        fun contains(type: Int) = values().any { it.type == type }

        /** The shown name of a gender number, or "" for an unknown one. */
        fun getName(context: Context, type: Int): String =
            values().find { it.type == type }?.let { context.getString(it.nameRes) } ?: ""

        /** The shown names, in the order of values(). */
        fun getAllNames(context: Context) = values().map { context.getString(it.nameRes) }
    }
}
