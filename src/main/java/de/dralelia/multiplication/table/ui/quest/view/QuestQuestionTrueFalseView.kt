/*
 * Shows a statement that the player judges as true or false, and binds the question text and both
 * buttons of the embedded buttons view.
 */
package de.dralelia.multiplication.table.ui.quest.view

import android.content.Context
import android.view.LayoutInflater
import de.dralelia.multiplication.table.databinding.QuestViewQuestionTrueFalseBinding
import de.dralelia.multiplication.table.ui.quest.model.QuestQuestionItem
import de.dralelia.multiplication.table.ui.quest.model.ui.QuestQuestionItemUi
import de.dralelia.multiplication.table.ui.quest.ui.gameplay.QuestGamePlayCallback

internal class QuestQuestionTrueFalseView(
    context: Context
) : QuestBaseQuestionView(context, null, 0) {

    private val binding =
        QuestViewQuestionTrueFalseBinding.inflate(LayoutInflater.from(context), this, true)

    override fun bind(
        questionItemUi: QuestQuestionItemUi,
        onAnswerCorrect: QuestGamePlayCallback,
        onAnswerWrong: QuestGamePlayCallback
    ) {
        // Throws ClassCastException for any item that is not a QuestionTrueFalse.
        with(questionItemUi.questionItem as QuestQuestionItem.QuestionTrueFalse) {
            binding.textQuestion.text = question
            val buttons = binding.buttons
            buttons.binding.apply {
                // The positive button is correct exactly when isCorrect is true, and the negative
                // button takes the inverse, so exactly one of the two is right.
                positiveButton.setOnClickListener(buttons.AnswerButtonClickListener(isCorrect, onAnswerCorrect, onAnswerWrong))
                negativeButton.setOnClickListener(buttons.AnswerButtonClickListener(!isCorrect, onAnswerCorrect, onAnswerWrong))
            }
        }
    }
}
