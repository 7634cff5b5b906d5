/*
 * Defines a closed set of quest question kinds, each a Parcelable data class whose fields map to
 * JSON keys through Gson names. Every kind carries a QuestQuestionType plus its own payload. The
 * shared isInteractive flag is fixed per kind: true only for math input and web view questions,
 * and false for the rest.
 */
package de.dralelia.multiplication.table.ui.quest.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

sealed class QuestQuestionItem : Parcelable {
    abstract val isInteractive: Boolean

    /**
     * Stores one answer value alongside four separate values, answer1 to answer4.
     */
    @Parcelize
    data class QuestionWithVariants(
        @SerializedName("type")
        val type: QuestQuestionType,
        @SerializedName("question")
        val question: String,
        @SerializedName("answer")
        val answer: Int,
        @SerializedName("answer1")
        val answer1: Int,
        @SerializedName("answer2")
        val answer2: Int,
        @SerializedName("answer3")
        val answer3: Int,
        @SerializedName("answer4")
        val answer4: Int
    ): QuestQuestionItem() {

        override val isInteractive = false
    }

    /**
     * isCorrect is read from the JSON key is_correct.
     */
    @Parcelize
    data class QuestionTrueFalse(
        @SerializedName("type")
        val type: QuestQuestionType,
        @SerializedName("question")
        val question: String,
        @SerializedName("is_correct")
        val isCorrect: Boolean
    ): QuestQuestionItem() {
        override val isInteractive = false
    }

    @Parcelize
    data class QuestionMathInput(
        @SerializedName("type")
        val type: QuestQuestionType,
        @SerializedName("question")
        val question: String,
        @SerializedName("answer")
        val answer: Int
    ): QuestQuestionItem() {
        override val isInteractive = true
    }

    /**
     * Has no question text, unlike the other kinds; it has two variant strings, each with its
     * result, and isFindBigger is read from the key is_find_bigger.
     */
    @Parcelize
    data class QuestionBalance(
        @SerializedName("type")
        val type: QuestQuestionType,
        @SerializedName("variant1")
        val variant1: String,
        @SerializedName("result1")
        val result1: Int,
        @SerializedName("variant2")
        val variant2: String,
        @SerializedName("result2")
        val result2: Int,
        @SerializedName("is_find_bigger")
        val isFindBigger: Boolean
    ): QuestQuestionItem() {
        override val isInteractive = false
    }

    /**
     * Its JSON key jsGame is camelCase, while the other keys use snake_case.
     */
    @Parcelize
    data class QuestionWebView(
        @SerializedName("type")
        val type: QuestQuestionType,
        @SerializedName("jsGame")
        val jsGame: String,
        @SerializedName("level")
        val level: Int
    ): QuestQuestionItem() {
        override val isInteractive = true
    }
}
