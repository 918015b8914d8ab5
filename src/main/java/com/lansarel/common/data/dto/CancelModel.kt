/*
 * As a kotlinx.serialization @Transient property, selected is never encoded and always decodes to
 * false; isSelected only reads it.
 */
package com.lansarel.common.data.dto

import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

/**
 * A reason the rider may give for cancelling; id goes to the server. The selection flag is local
 * to the list and is not part of toString, which serves as the list item's id.
 */
@Serializable
data class CancelModel(val id: Int, val description: String) {
    @Transient
    var selected: Boolean = false
    val isSelected get() = selected
}
