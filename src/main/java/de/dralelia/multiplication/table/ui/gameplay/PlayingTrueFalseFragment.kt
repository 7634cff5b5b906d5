/*
 * Runs a true-or-false round in which the player judges whether a shown statement holds. onClick
 * maps the false button to 0 and the true button to 1. onAnswerSelected compares that choice with
 * isStatementTrue, which reads the TrueFalseGame either directly or through a TrainingGame
 * wrapper. A correct choice goes to showCorrectAnswer. A wrong one shows the correct statement in
 * answerView and finishes the game after 1500 ms. The binding exists only between onViewCreated
 * and onDestroyView, and the binding-based helpers do nothing while it is null.
 */
package de.dralelia.multiplication.table.ui.gameplay

import android.os.Bundle
import android.os.Handler
import android.view.View
import de.dralelia.multiplication.table.R
import de.dralelia.multiplication.table.databinding.GameTrueFalseBinding
import de.dralelia.multiplication.table.models.GameResult
import de.dralelia.multiplication.table.ui.gameplay.model.TrainingGame
import de.dralelia.multiplication.table.ui.gameplay.model.game.TrueFalseGame
import de.dralelia.multiplication.table.ui.result.GameResultActivity

class PlayingTrueFalseFragment : BasePlayingFragment(), View.OnClickListener {

    private var binding: GameTrueFalseBinding? = null
    private val handler = Handler()

    override fun getLayoutId(): Int = R.layout.game_true_false
    
    override fun getFeedbackDelay(): Long = 1500L

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding = GameTrueFalseBinding.bind(view.findViewById(R.id.game)).apply {
            btnFalse.setOnClickListener(this@PlayingTrueFalseFragment)
            btnTrue.setOnClickListener(this@PlayingTrueFalseFragment)
            setButtonsEnabled(enabled = false)
            setupTimerView(answerView)
        }
    }

    override fun startGame() {
        super.startGame()
        // Any timer still running is stopped and the buttons stay locked before a fresh timer
        // starts.
        stopTimer()
        setButtonsEnabled(enabled = false)
        startTimer()
    }

    override fun openResult() {
        activity?.let { activity ->
            GameResultActivity.start(activity, GameResult(gameConfig, score), gameType, testDifficulty)
        }
    }

    override fun resetState() {
        super.resetState()
        setButtonsEnabled(enabled = false)
    }

    fun onAnswerSelected(answer: Int) {
        val statementIsTrue = isStatementTrue()
        // A choice is correct when it matches the statement's truth. With a false statement,
        // pressing false (0) is correct and pressing true (1) is wrong.
        val isCorrect = (answer == 0 && !statementIsTrue) || (answer == 1 && statementIsTrue)
        // A correct choice is recorded as "true" and a wrong one as "X".
        game?.userAnswer = if (isCorrect) isCorrect.toString() else "X"

        if (isCorrect) {
            showCorrectAnswer()
        } else {
            binding?.apply {
                wrongAnswerShown = true
                setButtonsEnabled(enabled = false)
                // Fills the question format with the correct answer, so the player sees what the
                // statement should have been.
                answerView.text = String.format(game!!.questionFormat(), game!!.correctAnswer())
                answerView.visibility = View.VISIBLE
                
                handler.postDelayed({
                    if (isAdded) {
                        // After the delay, answerView stays visible or becomes invisible depending
                        // on shouldHideAnswer, and only while the fragment is still added.
                        answerView.visibility =
                            if (shouldHideAnswer()) View.INVISIBLE else View.VISIBLE
                        super.finishGame()
                    }
                }, 1500L)
            }
        }
    }

    fun isStatementTrue(): Boolean {
        val gameObj = game
        // Training mode wraps the real game, so the TrueFalseGame has to be taken out of the
        // wrapper first.
        return if (gameObj is TrainingGame) {
            (gameObj.getGame() as TrueFalseGame).isTrue
        } else {
            (gameObj as TrueFalseGame).isTrue
        }
    }

    fun setButtonsEnabled(enabled: Boolean) {
        binding?.apply {
            btnTrue.isEnabled = enabled
            btnFalse.isEnabled = enabled
        }
    }

    override fun prepareNewRound() {
        super.prepareNewRound()
        setButtonsEnabled(enabled = true)
    }

    override fun proceedToNext() {
        // answerView is hidden before moving on, so a correct answer shown earlier does not carry
        // into the next step.
        binding?.answerView?.visibility = View.GONE
        showCorrectAnswer()
    }

    override fun onGameTimeout() {
        binding?.answerView?.visibility = View.GONE
        super.finishGame()
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.btn_false -> onAnswerSelected(0)
            R.id.btn_true -> onAnswerSelected(1)
        }
    }

    override fun onStop() {
        super.onStop()
        // Cancels the pending finish, then hides the answer and puts back its learning-mode text
        // colour for when the view is shown again.
        handler.removeCallbacksAndMessages(null)
        binding?.apply {
            answerView.visibility = View.INVISIBLE
            answerView.setTextColor(resources.getColor(R.color.true_false_answer_text_learning))
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The binding is dropped once the view is destroyed, so later calls find null and do
        // nothing.
        binding = null
    }
}
