/*
 * Serializable reply with a response code, text, message ID and credit counts; each field
 * defaults, so decoding tolerates missing keys.
 */
package com.lansarel.rider.data.model.dto

import kotlinx.serialization.Serializable

@Serializable
data class OtpResponseModel (
    var count : Int = 0,
    var response_code : Int = 0,
    var response : String = "",
    var message_id : Int = 0,
    var credit_consumed : Int = 0,
    var credit_available : Int = 0
)
