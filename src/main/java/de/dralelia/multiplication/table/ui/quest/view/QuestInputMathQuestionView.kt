/*
 * Shows a math question with a typed answer: the question text sits above an embedded keyboard
 * view, and bind wires every keyboard button. The digit and clear buttons all use the keyboard
 * view itself as their click listener. Enter gets a listener that holds this question's expected
 * answer and the two callbacks.
 */
package de.dralelia.multiplication.table.ui.quest.view

import android.content.Context
import android.view.LayoutInflater
import de.dralelia.multiplication.table.databinding.QuestViewInputQuestionBinding
import de.dralelia.multiplication.table.ui.quest.model.QuestQuestionItem
import de.dralelia.multiplication.table.ui.quest.model.ui.QuestQuestionItemUi
import de.dralelia.multiplication.table.ui.quest.ui.gameplay.QuestGamePlayCallback

internal class QuestInputMathQuestionView(
    context: Context
) : QuestBaseQuestionView(context, null, 0) {

    private val binding = QuestViewInputQuestionBinding.inflate(LayoutInflater.from(context), this, true)

    override fun bind(
        questionItemUi: QuestQuestionItemUi,
        onAnswerCorrect: QuestGamePlayCallback,
        onAnswerWrong: QuestGamePlayCallback
    ) {

        // Throws ClassCastException if the item is any other question type.
        with((questionItemUi.questionItem as QuestQuestionItem.QuestionMathInput)) {
            binding.textQuestion.text = question
            val keyboardView = binding.input
            keyboardView.binding.apply {
                // Only the in-app keyboard is used for input
                editAnswer.showSoftInputOnFocus = false
                // The keyboard view handles these clicks in its own onClick, which builds the text
                // in editAnswer.
                buttonOne.setOnClickListener(keyboardView)
                buttonTwo.setOnClickListener(keyboardView)
                buttonThree.setOnClickListener(keyboardView)
                buttonFour.setOnClickListener(keyboardView)
                buttonFive.setOnClickListener(keyboardView)
                buttonSix.setOnClickListener(keyboardView)
                buttonSeven.setOnClickListener(keyboardView)
                buttonEight.setOnClickListener(keyboardView)
                buttonNine.setOnClickListener(keyboardView)
                buttonZero.setOnClickListener(keyboardView)
                buttonClear.setOnClickListener(keyboardView)
                // This replaces any earlier enter listener, so a rebind swaps in the new expected
                // answer.
                buttonEnter.setOnClickListener(
                    keyboardView.ResultButtonClickListener(answer, onAnswerCorrect, onAnswerWrong)
                )
            }
        }
    }
}
