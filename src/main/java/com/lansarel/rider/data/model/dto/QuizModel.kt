/*
 * Serializable record pairing a question with its list of option entries, encoded and decoded
 * through kotlinx.serialization.
 */
package com.lansarel.rider.data.model.dto

import kotlinx.serialization.Serializable

@Serializable
data class QuizModel(
    val id : String,
    val question : String,
    val quizCollection : List<QuizCollection>
) {
    /**
     * The quizMaster field defaults to null, so input that lacks that key still decodes.
     */
    @Serializable
    data class QuizCollection(
        val collectionId : Int,
        val id : String,
        val optionName : String,
        val quizId : String,
        val quizMaster : String? = null
    )
}
