/*
 * Pair of answer buttons, positive and negative, for true/false questions. The host gives each one
 * an AnswerButtonClickListener that already knows whether that button is the correct choice.
 */
package de.dralelia.multiplication.table.ui.quest.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import de.dralelia.multiplication.table.databinding.QuestViewQuestionTrueFalseButtonsBinding
import de.dralelia.multiplication.table.ui.quest.ui.gameplay.QuestGamePlayCallback

internal class QuestQuestionTrueFalseButtonsView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs, 0) {

    /**
     * Called only with false, to lock both buttons after a tap.
     */
    private fun setButtonsEnabled(enabled: Boolean) {
        binding.apply {
            positiveButton.isEnabled = enabled
            negativeButton.isEnabled = enabled
        }
    }

    val binding =
        QuestViewQuestionTrueFalseButtonsBinding.inflate(LayoutInflater.from(context), this, true)

    internal inner class AnswerButtonClickListener(
        private val correct: Boolean,
        private val onAnswerCorrect: QuestGamePlayCallback,
        private val onAnswerWrong: QuestGamePlayCallback
    ) : OnClickListener {

        override fun onClick(v: View) {
            // Both buttons lock before the callback, so the first tap is the only answer counted,
            // right or wrong.
            setButtonsEnabled(false)
            if (correct) {
                onAnswerCorrect.invoke()
            } else {
                onAnswerWrong.invoke()
            }
        }

    }

}
