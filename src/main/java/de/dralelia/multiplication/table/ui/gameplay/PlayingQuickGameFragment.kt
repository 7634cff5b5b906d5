/*
 * Runs a four-button multiple-choice round and animates the result. prepareNewRound fills the
 * buttons with answer options, then writes the correct answer onto one button picked at random and
 * keeps its index in correctIndex. onClick maps each button id to an index in 0..3 for
 * onAnswerSelected. A correct pick goes to showCorrectAnswer, which turns the chosen button green
 * before handing over to the base class. A wrong pick turns it red, turns the correct button green
 * after a short delay, and finishes the game 1500 ms later. The lifecycle methods pause and resume
 * the animations, cancel the delayed finish and empty the button list when the view goes away.
 */
package de.dralelia.multiplication.table.ui.gameplay

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.aldatra.utils.AnimationHelper
import com.google.android.material.button.MaterialButton
import de.dralelia.multiplication.table.R
import de.dralelia.multiplication.table.config.ConfigRepository
import de.dralelia.multiplication.table.databinding.GameQuickBinding
import de.dralelia.multiplication.table.models.GameResult
import de.dralelia.multiplication.table.ui.gameplay.model.Complication
import de.dralelia.multiplication.table.ui.result.GameResultActivity
import java.util.Random

open class PlayingQuickGameFragment : BasePlayingFragment(), View.OnClickListener {

    companion object {
        private const val ANIMATION_DURATION = 450L
        private const val ANIMATION_DELAY = 500L
    }

    private val answerButtons = ArrayList<TextView>()
    private val handler = Handler(Looper.getMainLooper())
    
    /**
     * Holds a button index in 0..3, which fits in a Byte.
     */
    private var selectedIndex: Byte = 0
    private var correctIndex: Int = 0
    
    private var selectAnimator: android.animation.ValueAnimator? = null
    private var correctAnimator: android.animation.ValueAnimator? = null
    private val random = Random()

    override fun getLayoutId(): Int = R.layout.game_quick
    
    override fun getFeedbackDelay(): Long = 1500L

    override fun initGame() {}

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        
        val binding = GameQuickBinding.bind(view.findViewById(R.id.quick_game))
        answerButtons.apply {
            add(binding.btn1)
            add(binding.btn2)
            add(binding.btn3)
            add(binding.btn4)
        }.forEach { it.setOnClickListener(this) }
        
        // The buttons stay disabled and blank until the first round supplies their answers.
        setButtonsEnabled(enabled = false, clearText = true)
    }

    override fun startGame() {
        super.startGame()
        resetButtonColors()
        setButtonsEnabled(enabled = false, clearText = false)
        startTimer()
    }

    override fun openResult() {
        activity?.let { activity ->
            GameResultActivity.start(activity, GameResult(gameConfig, score), gameType, testDifficulty)
        }
    }

    override fun showCorrectAnswer() {
        // Learn mode reads the duration from remote config, other modes use 1000 ms.
        val animationDuration = if (gameConfig.type == Complication.ComplicationType.MULTIPLICATION_TABLE_LEARN) {
            // In learn mode the duration comes from the remote config key read here.
            ConfigRepository.featureFlagManager.remoteConfigManager
                .getValue<Long>("learning_right_answer_animation_duration_ms")
        } else 1000L

        // A duration of zero or less skips the animation and goes straight to the base behaviour.
        if (animationDuration > 0L) {
            rightAnswerShown = true
            val index = selectedIndex
            val onAnimationEnd = {
                if (isAdded) {
                    resetButtonColors()
                    super.showCorrectAnswer()
                }
            }
            // The buttons are locked for the whole animation, and the base showCorrectAnswer runs
            // only from the end listener, and only while the fragment is still added.
            setButtonsEnabled(enabled = false, clearText = false)
            selectAnimator = createAnimator(index.toInt(), animationDuration).apply {
                addListener(AnimationHelper.AnimatorEndListener { onAnimationEnd() })
            }
            stopTimer()
        } else {
            super.showCorrectAnswer()
        }
    }

    override fun resetState() {
        super.resetState()
        resetButtonColors()
        setButtonsEnabled(enabled = false, clearText = true)
    }

    fun onAnswerSelected(index: Int) {
        selectedIndex = index.toByte()
        game!!.userAnswer = answerButtons[index].text.toString()
        
        if (index == correctIndex) {
            showCorrectAnswer()
        } else {
            wrongAnswerShown = true
            setButtonsEnabled(enabled = false, clearText = false)
            // The wrong pick fades from light gray to red at once.
            selectAnimator = createAnimator(selectedIndex.toInt(), ANIMATION_DURATION, 0, false)
            // The correct button fades to green 500 ms later, so the player sees the mistake first
            // and the right answer after it.
            correctAnimator = createAnimator(correctIndex, ANIMATION_DURATION, ANIMATION_DELAY)
            stopTimer()
            
            // Colours are reset before finishing, and only while the fragment is still added after
            // the delay.
            handler.postDelayed({
                if (isAdded) {
                    resetButtonColors()
                    super.finishGame()
                }
            }, 1500L)
        }
    }

    private fun createAnimator(index: Int, duration: Long, delay: Long = 0, correct: Boolean = true): android.animation.ValueAnimator {
        // Every entry in answerButtons comes from the binding and is cast to MaterialButton here,
        // which the colour animation works on.
        val button = answerButtons[index] as MaterialButton
        val context = button.context
        return AnimationHelper.animateColor(
            button,
            context.getColor(R.color.lightGray),
            context.getColor(if (correct) R.color.green else R.color.red),
            duration,
            delay
        )
    }

    private fun endAnimations() {
        // On pause the selected-button animation is paused, while the correct-button animation is
        // cancelled; onResume resumes only the first.
        selectAnimator?.pause()
        correctAnimator?.cancel()
    }

    fun resetButtonColors() {
        answerButtons.forEach { button ->
            (button as MaterialButton).backgroundTintList = 
                ContextCompat.getColorStateList(button.context, R.color.lightGray)
        }
    }

    fun setButtonsEnabled(enabled: Boolean, clearText: Boolean) {
        answerButtons.forEach { textView ->
            textView.isEnabled = enabled
            // Text is cleared only when disabling with clearText set, so enabling with clearText
            // true keeps the new answers.
            if (!enabled && clearText) {
                textView.text = ""
            }
        }
    }

    override fun prepareNewRound() {
        super.prepareNewRound()
        val answers = game!!.answerOptions()
        answerButtons.forEachIndexed { index, textView ->
            textView.text = answers[index].toInt().toString()
        }
        // nextInt(4) picks a slot in 0..3, and the option on that slot is overwritten. With
        // options 12, 15, 18, 21, a correct answer of 16 and a draw of 2, the buttons read 12, 15,
        // 16, 21.
        correctIndex = random.nextInt(4)
        answerButtons[correctIndex].text = game!!.correctAnswer().toString()
        setButtonsEnabled(enabled = true, clearText = true)
    }

    override fun proceedToNext() {
        resetButtonColors()
        super.showCorrectAnswer()
    }

    override fun onGameTimeout() {
        resetButtonColors()
        super.finishGame()
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.btn_1 -> onAnswerSelected(0)
            R.id.btn_2 -> onAnswerSelected(1)
            R.id.btn_3 -> onAnswerSelected(2)
            R.id.btn_4 -> onAnswerSelected(3)
        }
    }

    override fun onStop() {
        // The timer and the delayed finish are stopped before the base class handles onStop.
        stopTimer()
        handler.removeCallbacksAndMessages(null)
        super.onStop()
    }

    override fun onPause() {
        super.onPause()
        endAnimations()
    }

    override fun onResume() {
        super.onResume()
        selectAnimator?.resume()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // onViewCreated adds four buttons each time, so the list is emptied here to keep buttons
        // from an old view out of the next one.
        answerButtons.clear()
    }
}
