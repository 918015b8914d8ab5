/*
 * Kotlinx-serializable pair holding an answer id and its quiz id, both plain strings.
 */
package com.lansarel.rider.data.model.dto

import kotlinx.serialization.Serializable

@Serializable
data class AnswerQuizRequestObject(
    val answerId: String,
    val quizId: String
)
