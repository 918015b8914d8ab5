/*
 * Holds optional dialog fields decoded by kotlinx.serialization; any JSON key that is missing
 * leaves its field null.
 */
package com.lansarel.common.data.entity

import kotlinx.serialization.Serializable

@Serializable
data class ServerDialog(
	val title: String? = null,
	val image: String? = null,
	val description: String? = null,
	val button_text: String? = null,
	val button_url: String? = null,
) : java.io.Serializable
