package de.dralelia.multiplication.table.ui.test

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.ImageButton
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import de.dralelia.multiplication.table.R
import de.dralelia.multiplication.table.ui.gameplay.model.game.TrueFalseGame
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class PlayingTrueFalseProgressTestFragment : BasePlayingProgressTestFragment(),
    View.OnClickListener {
    var trueButton: ImageButton? = null
    var falseButton: ImageButton? = null
    var resultView: TextView? = null
    lateinit var handler: Handler
    var answerJob: Job? = null

    override fun onGameStarted() {
        // This fragment only marks wrong answers through super.onGameStarted().
        throw NullPointerException()
    }

    /**
     * 0 with isTrue false, or 1 with it true, goes straight to the next question. Any other
     * pairing marks the round wrong, shows the right answer and moves on one second later.
     */
    fun onAnswerSelected(answer: Int) {
        if (answer == 0) {
            if (!(trainingGame.getGame() as TrueFalseGame).isTrue) {
                showWrongAnswer()
                return
            }
        }
        if (answer == 1) {
            if ((trainingGame.getGame() as TrueFalseGame).isTrue) {
                showWrongAnswer()
                return
            }
        }
        // Buttons and progress stay disabled during the 1000 ms wait, so no second answer lands
        // before showWrongAnswer runs.
        super.onGameStarted()
        setButtonsEnabled(false)
        resultView?.text = String.format(
            trainingGame.questionFormat(),
            trainingGame.correctAnswer()
        )
        resultView?.visibility = View.VISIBLE
        handler.postDelayed({ showWrongAnswer() }, 1000L)
    }

    fun setButtonsEnabled(enabled: Boolean) {
        trueButton?.isEnabled = enabled
        falseButton?.isEnabled = enabled
        setControlsEnabled(enabled)
    }

    override fun getLayoutId(): Int = R.layout.activity_fragment_data_test_true_false_progress

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        trueButton = view.findViewById(R.id.button_answer_true)
        falseButton = view.findViewById(R.id.button_answer_false)
        resultView = view.findViewById(R.id.game_value)
        trueButton?.setOnClickListener(this)
        falseButton?.setOnClickListener(this)
        // Answering stays off until bindQuestion turns the buttons on.
        setButtonsEnabled(false)
        handler = Handler(Looper.getMainLooper())
    }

    override fun showRightAnswer() {
        resultView?.text = String.format(
            trainingGame.questionFormat(),
            trainingGame.correctAnswer()
        )
        resultView?.visibility = View.VISIBLE
        // The job is kept so onPause can cancel it before showWrongAnswer fires.
        answerJob = lifecycleScope.launch {
            delay(1000)
            showWrongAnswer()
        }
    }

    override fun disableOptions() {
        setButtonsEnabled(false)
    }

    override fun enableOptions() {
        setButtonsEnabled(true)
    }

    override fun onTimeUp() {
        resultView?.visibility = View.GONE
        showWrongAnswer()
    }

    override fun onTestFinished() {
        resultView?.visibility = View.GONE
        super.onGameStarted()
    }

    override fun bindQuestion() {
        super.bindQuestion()
        // INVISIBLE keeps the result view's space in the layout, while GONE removes it.
        resultView?.visibility = View.INVISIBLE
        setButtonsEnabled(true)
    }

    override fun onStopState() {
        super.onStopState()
        setButtonsEnabled(false)
        animatedView?.animation = null
        resetState()
    }

    /**
     * The true button maps to 1 and the false button to 0, the values onAnswerSelected checks.
     */
    override fun onClick(view: View) {
        val id = view.id
        if (id == R.id.button_answer_true) {
            onAnswerSelected(1)
        } else if (id == R.id.button_answer_false) {
            onAnswerSelected(0)
        }
    }

    override fun onPause() {
        super.onPause()
        // Drops the pending delayed showWrongAnswer so it cannot run while the fragment is paused.
        handler.removeCallbacksAndMessages(null)
        answerJob?.cancel()
    }
}
