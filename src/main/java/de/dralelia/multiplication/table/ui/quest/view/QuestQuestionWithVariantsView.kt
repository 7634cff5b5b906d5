/*
 * A question view with four buttons. bind requires a QuestionWithVariants item; the `as` cast
 * throws for any other type. The four variants are paired with the four buttons by position. The
 * first tap disables all four buttons, then calls the correct or wrong callback depending on
 * whether the variant equals answer.
 */
package de.dralelia.multiplication.table.ui.quest.view

import android.content.Context
import android.view.LayoutInflater
import de.dralelia.multiplication.table.databinding.QuestViewQuestionWithVariantsBinding
import de.dralelia.multiplication.table.ui.quest.model.QuestQuestionItem
import de.dralelia.multiplication.table.ui.quest.model.ui.QuestQuestionItemUi
import de.dralelia.multiplication.table.ui.quest.ui.gameplay.QuestGamePlayCallback

/**
 * A question with four answers to choose from; the one equal to the answer is right.
 */
internal class QuestQuestionWithVariantsView(
    context: Context
) : QuestBaseQuestionView(context, null, 0) {

    /**
     * Inflated with attachToParent true, so the layout goes straight into this view.
     */
    private val binding =
        QuestViewQuestionWithVariantsBinding.inflate(LayoutInflater.from(context), this, true)

    override fun bind(
        questionItemUi: QuestQuestionItemUi,
        onAnswerCorrect: QuestGamePlayCallback,
        onAnswerWrong: QuestGamePlayCallback
    ) {
        with(questionItemUi.questionItem as QuestQuestionItem.QuestionWithVariants) {
            binding.textQuestion.text = question
            val buttons = listOf(binding.answer1, binding.answer2, binding.answer3, binding.answer4)
            listOf(answer1, answer2, answer3, answer4).zip(buttons).forEach { (variant, button) ->
                button.text = variant.toString()
                button.setOnClickListener {
                    // All buttons are disabled before the callback, so a second tap cannot report
                    // a second answer.
                    buttons.forEach { it.isEnabled = false }
                    if (variant == answer) onAnswerCorrect.invoke() else onAnswerWrong.invoke()
                }
            }
        }
    }
}
