/*
 * On-screen digit pad for typing a numeric answer into editAnswer. Digit and clear clicks go
 * through this view's own onClick, which builds the text in editAnswer. The enter button gets a
 * separate ResultButtonClickListener, which reads that text and compares it with the expected
 * number. This view attaches none of the listeners itself; the host view registers them after
 * inflation, as QuestInputMathQuestionView does.
 */
package de.dralelia.multiplication.table.ui.quest.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import de.dralelia.multiplication.table.databinding.QuestViewInputQuestionKeyboardBinding
import de.dralelia.multiplication.table.ui.quest.ui.gameplay.QuestGamePlayCallback

internal class QuestInputMathQuestionKeyboardView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs, 0), View.OnClickListener {

    /**
     * Public so the host view can reach the buttons and editAnswer to attach listeners.
     */
    val binding =
        QuestViewInputQuestionKeyboardBinding.inflate(LayoutInflater.from(context), this, true)

    internal fun appendDigit(value: Int) {
        binding.apply {
            val s = editAnswer.text.toString()
            // A lone "0" is replaced, not extended, so typing 0 then 7 gives "7" rather than "07".
            // Any other text, including an empty field, gets the digit appended: "4" then 2 gives
            // "42".
            if (s == "0") {
                editAnswer.setText(value.toString())
            } else {
                editAnswer.setText(StringBuilder(s).append(value).toString())
            }
        }
    }

    /**
     * Compares the clicked view's id with each button id in turn. Unlisted ids, such as the enter
     * button's, match no branch and do nothing.
     */
    override fun onClick(v: View) {
        val id = v.id

        binding.apply {
            when (id) {
                buttonOne.id -> appendDigit(1)
                buttonTwo.id -> appendDigit(2)
                buttonThree.id -> appendDigit(3)
                buttonFour.id -> appendDigit(4)
                buttonFive.id -> appendDigit(5)
                buttonSix.id -> appendDigit(6)
                buttonSeven.id -> appendDigit(7)
                buttonEight.id -> appendDigit(8)
                buttonNine.id -> appendDigit(9)
                buttonZero.id -> appendDigit(0)
                // Clear empties the field rather than setting "0", so pressing enter right
                // afterwards does nothing until a digit is typed.
                buttonClear.id -> editAnswer.setText("")
            }
        }
    }

    /**
     * An inner class so it can reach this view's binding. Each instance holds one expected answer
     * and both callbacks.
     */
    internal inner class ResultButtonClickListener(
        private val expectedAnswer: Int,
        private val onAnswerCorrect: QuestGamePlayCallback,
        private val onAnswerWrong: QuestGamePlayCallback
    ) : OnClickListener {

        override fun onClick(v: View) {
            binding.apply {
                val s = editAnswer.text.toString()
                // An empty field is ignored, and neither callback runs.
                if (s.isNotEmpty()) {
                    val answer = s.toInt()
                    // A wrong answer leaves the keyboard enabled, so the player can clear and
                    // retry, and onAnswerWrong can fire many times.
                    if (answer == expectedAnswer) {
                        // Lock the keyboard once the correct answer has been entered
                        buttonOne.isEnabled = false
                        buttonTwo.isEnabled = false
                        buttonThree.isEnabled = false
                        buttonFour.isEnabled = false
                        buttonFive.isEnabled = false
                        buttonSix.isEnabled = false
                        buttonSeven.isEnabled = false
                        buttonEight.isEnabled = false
                        buttonNine.isEnabled = false
                        buttonZero.isEnabled = false
                        buttonClear.isEnabled = false
                        buttonEnter.isEnabled = false

                        // The buttons are disabled before the callback, so a second tap on enter
                        // cannot report the same correct answer again.
                        onAnswerCorrect.invoke()
                    } else {
                        onAnswerWrong.invoke()
                    }
                }
            }
        }
    }
}
