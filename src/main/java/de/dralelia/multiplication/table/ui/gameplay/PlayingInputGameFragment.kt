/*
 * Lets the player type a numeric answer on a keypad and judges it as soon as enough digits are
 * typed. prepareNewRound opens input by clearing the typed text, setting answerPending and
 * unlocking the keypad adapter. Each key press edits typedAnswer and echoes it in the feedback
 * view. Once the typed answer is at least as long as the correct answer, showAnswerFeedback closes
 * input, stops the timer and records the answer. It then schedules either the next round or the
 * end of the game on the handler, and onStop drops any such pending callback.
 */
package de.dralelia.multiplication.table.ui.gameplay

import android.os.Bundle
import android.os.Handler
import android.text.Html
import android.view.View
import de.dralelia.multiplication.table.R
import de.dralelia.multiplication.table.models.GameResult
import de.dralelia.multiplication.table.ui.gameplay.model.game.GameType
import de.dralelia.multiplication.table.ui.gameplay.model.game.base.BrainGame
import de.dralelia.multiplication.table.ui.result.GameResultActivity
import de.dralelia.multiplication.table.ui.views.InputTypeView
import timber.log.Timber
import java.util.Locale

class PlayingInputGameFragment : BasePlayingFragment() {

    private lateinit var inputView: InputTypeView
    /**
     * Carries the delayed follow-ups posted by showAnswerFeedback, so onStop can cancel them all
     * at once.
     */
    private val handler = Handler()
    
    private var typedAnswer = ""
    /**
     * Gates the keypad: key presses are ignored unless a round is open, so extra taps after
     * judging cannot change the answer.
     */
    private var answerPending = false

    override fun getLayoutId(): Int = R.layout.game_input
    
    override fun getFeedbackDelay(): Long = 1200L

    override fun initGame() {
        // Only the INPUT_MATH type takes its game from brainGame; for other types this method
        // leaves game as it is.
        if (gameType == GameType.INPUT_MATH) {
            game = brainGame as BrainGame
        }
    }

    override fun startGame() {
        super.startGame()
        startTimer()
    }

    override fun openResult() {
        activity?.also { activity ->
            GameResultActivity.start(activity, GameResult(gameConfig, score), gameType, testDifficulty)
        }
    }

    override fun resetState() {
        super.resetState()
        answerPending = false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        inputView = view.findViewById<InputTypeView>(R.id.input)!!.apply {
            setNumberListener { number ->
                if (!answerPending) return@setNumberListener

                // Digits are appended; the delete key drops the last one, and an empty answer
                // stays empty.
                val value = if (number == InputTypeView.DELETE) typedAnswer.dropLast(1) else typedAnswer + number
                typedAnswer = value
                feedbackView?.text = value
                
                val correctAnswer = game!!.correctAnswer().toString()
                // Judging waits for as many digits as the correct answer has, so no confirm key is
                // needed. With a correct answer of 42, typing "4" then "2" gives a match, while
                // "4" then "3" is judged wrong and shown as "X43".
                if (typedAnswer.length >= correctAnswer.length) {
                    val isCorrect = typedAnswer == correctAnswer
                    val answerPrefix = if (isCorrect) "" else "X"
                    showAnswerFeedback("$answerPrefix$typedAnswer", isCorrect)
                }
            }
        }
        setupViews(view)
    }
    
    fun showAnswerFeedback(answer: String, isCorrect: Boolean) {
        val color = if (isCorrect) "#259e32" else "#cc0000"
        // The answer is wrapped in a coloured font tag and put into the game's question format, so
        // the whole equation is shown with the answer green or red.
        val coloredAnswer = String.format(Locale.ENGLISH, "<font color=\"%s\">%s</font>", color, answer)
        feedbackView?.text = Html.fromHtml(String.format(Locale.ENGLISH, game!!.questionFormat(), coloredAnswer))
        
        // Input is closed and the timer stopped before the delayed step runs, so neither a key
        // press nor a timeout can judge the round twice.
        answerPending = false
        stopTimer()
        
        // A wrong answer is stored with its "X" prefix, which marks it as wrong.
        game!!.userAnswer = answer
        
        if (isCorrect) {
            handler.postDelayed({ showCorrectAnswer() }, 700L)
        } else {
            wrongAnswerShown = true
            handler.postDelayed({
                try {
                    if (isAdded) {
                        // The fragment may have been detached during the 1200 ms delay, so the
                        // game is finished only while it is still added.
                        super.finishGame()
                    }
                } catch (e: Exception) {
                    Timber.tag("InputGame").e(e)
                }
            }, 1200L)
        }
    }

    override fun prepareNewRound() {
        super.prepareNewRound()
        typedAnswer = ""
        // Input reopens only after the base class has set up the new round, and the adapter is
        // refreshed so the keypad shows its unlocked state.
        answerPending = true
        inputView.numbersAdapter.apply {
            isLocked = false
            notifyDataSetChanged()
        }
    }

    override fun proceedToNext() {
        showCorrectAnswer()
    }

    override fun onGameTimeout() {
        super.finishGame()
    }

    override fun onStop() {
        super.onStop()
        handler.removeCallbacksAndMessages(null)
    }
}
