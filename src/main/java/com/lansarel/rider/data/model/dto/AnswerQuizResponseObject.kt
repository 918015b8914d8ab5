/*
 * Kotlinx-serializable flat record where point is the only Double and every other field, including
 * drcr and generatedOn, is a plain String.
 */
package com.lansarel.rider.data.model.dto

import kotlinx.serialization.Serializable

@Serializable
data class AnswerQuizResponseObject(
    val drcr: String,
    val generatedOn: String,
    val id: String,
    val point: Double,
    val referenceId: String,
    val remarks: String,
    val userId: String
)
