/*
 * Row of three answer buttons (left, right and bottom) for the balance question. The host sets
 * their text and gives each one an AnswerButtonClickListener that already knows whether that
 * button is the correct choice.
 */
package de.dralelia.multiplication.table.ui.quest.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import de.dralelia.multiplication.table.databinding.QuestViewQuestionBalanceButtonsBinding
import de.dralelia.multiplication.table.ui.quest.ui.gameplay.QuestGamePlayCallback

internal class QuestQuestionBalanceButtonsView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs, 0) {

    /**
     * Called only to lock all three buttons after the first answer.
     */
    private fun setButtonsEnabled(enabled: Boolean) {
        binding.apply {
            leftButton.isEnabled = enabled
            rightButton.isEnabled = enabled
            bottomButton.isEnabled = enabled
        }
    }

    val binding =
        QuestViewQuestionBalanceButtonsBinding.inflate(LayoutInflater.from(context), this, true)

    internal inner class AnswerButtonClickListener(
        private val correct: Boolean,
        private val onAnswerCorrect: QuestGamePlayCallback,
        private val onAnswerWrong: QuestGamePlayCallback
    ) : OnClickListener {

        override fun onClick(v: View) {
            // The buttons lock before either callback runs, so one tap settles the question
            // whether it is right or wrong. Nothing here enables them again.
            setButtonsEnabled(false)
            if (correct) {
                onAnswerCorrect.invoke()
            } else {
                onAnswerWrong.invoke()
            }
        }

    }

}
