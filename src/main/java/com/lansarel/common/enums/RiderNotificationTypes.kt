/*
 * Pushed message kinds; each value string equals its entry's name.
 */
package com.lansarel.common.enums

/**
 * Kinds of message pushed to the rider; value is the message's title/type field.
 */
enum class RiderNotificationTypes(val value: String) {
    NEW_RIDE_REQUEST("NEW_RIDE_REQUEST")
}
