/*
 * Shows a question that compares two expressions: the prompt asks for the bigger or the smaller
 * one, and three buttons let the player pick left, right or equal. bind marks each button correct
 * or wrong up front from the item's result1 and result2. The buttons view then only has to run the
 * matching callback.
 */
package de.dralelia.multiplication.table.ui.quest.view

import android.content.Context
import android.view.LayoutInflater
import de.dralelia.multiplication.table.R
import de.dralelia.multiplication.table.databinding.QuestViewQuestionBalanceBinding
import de.dralelia.multiplication.table.ui.quest.model.QuestQuestionItem
import de.dralelia.multiplication.table.ui.quest.model.ui.QuestQuestionItemUi
import de.dralelia.multiplication.table.ui.quest.ui.gameplay.QuestGamePlayCallback

internal class QuestQuestionBalanceView(
    context: Context
) : QuestBaseQuestionView(context, null, 0) {

    private val binding =
        QuestViewQuestionBalanceBinding.inflate(LayoutInflater.from(context), this, true)

    override fun bind(
        questionItemUi: QuestQuestionItemUi,
        onAnswerCorrect: QuestGamePlayCallback,
        onAnswerWrong: QuestGamePlayCallback
    ) {
        // Throws ClassCastException for any item that is not a QuestionBalance.
        with(questionItemUi.questionItem as QuestQuestionItem.QuestionBalance) {
            // isFindBigger picks both the prompt text and its background drawable.
            if (isFindBigger) {
                binding.textQuestion.setBackgroundResource(R.drawable.button_green_3)
                binding.textQuestion.setText(R.string.quest_question_more)
            } else {
                binding.textQuestion.setBackgroundResource(R.drawable.button_orange_3)
                binding.textQuestion.setText(R.string.quest_question_less)
            }

            val buttons = binding.buttons
            buttons.binding.apply {
                leftButton.text = variant1
                leftButton.setOnClickListener(
                    buttons.AnswerButtonClickListener(
                        if (isFindBigger) {
                            result1 > result2
                        } else {
                            result1 < result2
                        },
                        onAnswerCorrect,
                        onAnswerWrong
                    )
                )

                // Right uses the mirrored test, so with 12 and 15 and isFindBigger true, right is
                // correct.
                rightButton.text = variant2
                rightButton.setOnClickListener(
                    buttons.AnswerButtonClickListener(
                        if (isFindBigger) {
                            result2 > result1
                        } else {
                            result2 < result1
                        },
                        onAnswerCorrect,
                        onAnswerWrong
                    )
                )

                // Equal is correct only when both results match, whatever isFindBigger is. In that
                // case left and right are both wrong, because strict comparisons fail on a tie.
                bottomButton.setOnClickListener(
                    buttons.AnswerButtonClickListener(
                        result1 == result2,
                        onAnswerCorrect,
                        onAnswerWrong
                    )
                )
            }
        }
    }
}
