/*
 * Holds an optional name and email plus a ServerDialog read from the JSON key
 * "mainteance_message"; any missing key leaves its field null.
 */
package com.lansarel.common.data.entity

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ServerMessageModel(
	val name: String? = null,
	val email: String? = null,
	@SerialName("mainteance_message")
	val dialog: ServerDialog? = null,
) : java.io.Serializable
