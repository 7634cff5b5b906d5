/*
 * Runs a four-button multiple-choice question in a progress test. bindQuestion fills the buttons
 * from trainingGame.answerOptions(), then writes the correct answer over one button chosen at
 * random and remembers its index. Taps are turned into indices from 0 to 3 and go through
 * onOptionClicked. Feedback animates button background colors with ValueAnimators and posts a
 * delayed reset on a main-thread Handler. onPause pauses or cancels the animators and drops the
 * pending reset, and onResume resumes the animator held in animationAnswerOk.
 */
package de.dralelia.multiplication.table.ui.test

import android.animation.ValueAnimator
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.aldatra.utils.AnimationHelper
import com.google.android.material.button.MaterialButton
import de.dralelia.multiplication.table.R
import de.dralelia.multiplication.table.databinding.GameQuickBinding
import java.util.Random

open class PlayingQuickGameProgressTestFragment() : BasePlayingProgressTestFragment(), View.OnClickListener {
    private var animationAnswerOk: ValueAnimator? = null
    private var animationAnswerBad: ValueAnimator? = null
    /**
     * Assigned at the end of onViewCreated; onOptionClicked and onPause use it, so neither may run
     * earlier.
     */
    private lateinit var handler: Handler

    private var correctAnswerIndex: Int = 0
    /**
     * Set on every click. showWrongAnswer reads it to choose which button to animate, so it must
     * stay within 0 to 3.
     */
    private var selectedAnswerIndex: Int = 0

    /**
     * Filled in onViewCreated in the order btn1 to btn4, so a list index equals the index onClick
     * passes. onDestroyView clears it; without that, a recreated view would add four more entries,
     * eight in all, and indices 0 to 3 would point at the old buttons.
     */
    private val optionViews = ArrayList<TextView>()
    private val random = Random()

    override fun getLayoutId(): Int = R.layout.game_fragment_test_quick

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val bottomView = GameQuickBinding.bind(view.findViewById(R.id.containerQuickOptions))
        optionViews.add(bottomView.btn1)
        optionViews.add(bottomView.btn2)
        optionViews.add(bottomView.btn3)
        optionViews.add(bottomView.btn4)

        for (optionButton in optionViews) {
            optionButton.setOnClickListener(this)
        }

        // clearText blanks the buttons until a question is bound.
        setOptionsEnabled(enabled = false, clearText = true)

        handler = Handler(Looper.getMainLooper())
    }

    override fun bindQuestion() {
        super.bindQuestion()
        resetOptionTints()
        val variants = trainingGame.answerOptions()
        // answerOptions() must return at least four items, or indexing by the option views fails.
        for (i in optionViews.indices) {
            optionViews[i].text = variants[i].toString()
        }

        // nextInt(4) yields 0 to 3. For example, a result of 2 makes btn3 show correctAnswer(),
        // replacing the option that was placed there.
        correctAnswerIndex = random.nextInt(4)
        optionViews[correctAnswerIndex].text = trainingGame.correctAnswer().toString()

        // clearText has no effect when enabled is true; text is cleared only when disabling.
        setOptionsEnabled(enabled = true, clearText = true)
    }

    override fun onStopState() {
        super.onStopState()
        setOptionsEnabled(enabled = false, clearText = false)
        animatedView?.setAnimation(null)
        resetState()
    }

    override fun enableOptions() {
        resetOptionTints()
    }

    override fun disableOptions() {
        setOptionsEnabled(enabled = false, clearText = false)
    }

    override fun showRightAnswer() {
        // Reuses the click path with the correct index, so it takes the same branch as a tap on
        // the matching button.
        onOptionClicked(correctAnswerIndex)
    }

    override fun onTestFinished() {
        resetOptionTints()
        onGameStarted()
    }

    override fun onTimeUp() {
        resetOptionTints()
        super.showWrongAnswer()
    }

    override fun onClick(clickedView: View) {
        val clickedViewId = clickedView.id

        if (R.id.btn_1 == clickedViewId) {
            onOptionClicked(0)
        } else if (R.id.btn_2 == clickedViewId) {
            onOptionClicked(1)
        } else if (R.id.btn_3 == clickedViewId) {
            onOptionClicked(2)
        } else if (R.id.btn_4 == clickedViewId) {
            onOptionClicked(3)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        optionViews.clear()
    }

    override fun onPause() {
        super.onPause()
        // The green animator is paused so that onResume can continue it. The red one is cancelled
        // and not resumed, and removing the handler callbacks drops a pending resetIfAdded.
        animationAnswerOk?.pause()
        animationAnswerBad?.cancel()
        handler.removeCallbacksAndMessages(null)
    }

    override fun onResume() {
        super.onResume()
        animationAnswerOk?.resume()
    }

    private fun onOptionClicked(index: Int) {
        selectedAnswerIndex = index

        if (index == correctAnswerIndex) {
            showWrongAnswer()
        } else {
            isWrongAnswerSelected = true

            setOptionsEnabled(enabled = false, clearText = false)

            // Both casts require the bound buttons to be MaterialButtons; otherwise they throw
            // ClassCastException.
            val option = optionViews[index] as MaterialButton
            val colorAnswer = optionViews[correctAnswerIndex] as MaterialButton

            val fromColor = option.context.getColor(R.color.sunflower)
            val toGreenColor = option.context.getColor(R.color.green_action_ok)
            val toRedColor = option.context.getColor(R.color.red_action_not_ok)

            // The selected button turns red and the button at correctAnswerIndex turns green. Both
            // animators are kept in fields so onPause can cancel them.
            animationAnswerBad = AnimationHelper.animateColor(option, fromColor, toRedColor, 500, 0)
            animationAnswerOk = AnimationHelper.animateColor(colorAnswer, fromColor, toGreenColor, 500, 500)

            setOptionsEnabled(enabled = false, clearText = false)

            onGameStarted()

            // Posted on handler so that onPause can drop it; resetIfAdded also checks isAdded in
            // case the fragment has been detached by then.
            handler.postDelayed({
                resetIfAdded()
            }, 1100)
        }
    }

    private fun resetOptionTints() {
        for (option in optionViews) {
            // Every button is reset to the option_background color state list, which replaces any
            // color left by an animator.
            option.setBackgroundTintList(
                ContextCompat.getColorStateList(
                    requireContext(),
                    R.color.option_background
                )
            )
        }
    }

    private fun setOptionsEnabled(enabled: Boolean, clearText: Boolean) {
        for (option in optionViews) {
            option.isEnabled = enabled
            if (!enabled && clearText) {
                option.setText("")
            }
        }
        setControlsEnabled(enabled)
    }

    override fun showWrongAnswer() {
        isAnswerShown = true

        val option = optionViews[selectedAnswerIndex] as MaterialButton

        setOptionsEnabled(enabled = false, clearText = false)

        val fromColor = option.context.getColor(R.color.sunflower)
        val toGreenColor = option.context.getColor(R.color.green_action_ok)
        // Replaces the reference to any earlier green animator. The end listener calls
        // resetIfAdded once this color change finishes.
        animationAnswerOk =
            AnimationHelper.animateColor(option, fromColor, toGreenColor, 1000, 0).apply {
                addListener(AnimationHelper.AnimatorEndListener {
                    resetIfAdded()
                })
            }
    }

    fun resetIfAdded() {
        // resetOptionTints calls requireContext, which throws once the fragment is detached, so a
        // delayed callback arriving after detachment does nothing.
        if (isAdded) {
            resetOptionTints()
            // Calls the base implementation directly, bypassing this class's override, so the
            // color animation is not started again.
            super.showWrongAnswer()
        }
    }
}
