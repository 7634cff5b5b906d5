/*
 * The allowed values of a question's "type" field; QuestManager maps each one to its question
 * class.
 */
package de.dralelia.multiplication.table.ui.quest.model

enum class QuestQuestionType {
    QuestionWithVariants,
    QuestionTrueFalse,
    QuestionMathInput,
    QuestionBalance,
    QuestionWebView
}
