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

    override fun resetRound() {
        // This fragment only resets rounds through super.resetRound().
        throw NullPointerException()
    }

    /**
     * 0 with isCorrectAnswer false, or 1 with it true, goes straight to the next question. Any
     * other pairing resets the round, shows the counter and moves on one second later.
     */
    fun onAnswerSelected(i: Int) {
        if (i == 0) {
            if (!(gameHolder.currentGame() as TrueFalseGame).isCorrectAnswer) {
                nextQuestion()
                return
            }
        }
        if (i == 1) {
            if ((gameHolder.currentGame() as TrueFalseGame).isCorrectAnswer) {
                nextQuestion()
                return
            }
        }
        // Buttons and progress stay disabled during the 1000 ms wait, so no second answer lands
        // before nextQuestion runs.
        super.resetRound()
        setButtonsEnabled(false)
        resultView?.text = String.format(
            gameHolder.counter.pattern(),
            Integer.valueOf(gameHolder.counter.number())
        )
        resultView?.visibility = View.VISIBLE
        handler.postDelayed({ nextQuestion() }, 1000L)
    }

    fun setButtonsEnabled(enabled: Boolean) {
        trueButton?.isEnabled = enabled
        falseButton?.isEnabled = enabled
        setProgressEnabled(enabled)
    }

    override val layoutId: Int
        get() = R.layout.activity_fragment_data_test_true_false_progress

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        trueButton = view.findViewById(R.id.button_answer_true)
        falseButton = view.findViewById(R.id.button_answer_false)
        resultView = view.findViewById(R.id.game_value)
        trueButton?.setOnClickListener(this)
        falseButton?.setOnClickListener(this)
        // Answering stays off until enableAnswering turns the buttons on.
        setButtonsEnabled(false)
        handler = Handler(Looper.getMainLooper())
    }

    override fun showRightAnswer() {
        resultView?.text = String.format(
            gameHolder.counter.pattern(),
            Integer.valueOf(gameHolder.counter.number())
        )
        resultView?.visibility = View.VISIBLE
        // The job is kept so onPause can cancel it before nextQuestion fires.
        answerJob = lifecycleScope.launch {
            delay(1000)
            nextQuestion()
        }
    }

    override fun lockAnswerButtons() {
        setButtonsEnabled(false)
    }

    override fun enableAnswerButtons() {
        setButtonsEnabled(true)
    }

    override fun onTimeUp() {
        resultView?.visibility = View.GONE
        nextQuestion()
    }

    override fun onSkipped() {
        resultView?.visibility = View.GONE
        super.resetRound()
    }

    override fun enableAnswering() {
        super.enableAnswering()
        // INVISIBLE keeps the result view's space in the layout, while GONE removes it.
        resultView?.visibility = View.INVISIBLE
        setButtonsEnabled(true)
    }

    override fun clearProgressAnimation() {
        super.clearProgressAnimation()
        setButtonsEnabled(false)
        animationView?.animation = null
        finishProgress()
    }

    /**
     * The true button maps to 0 and the false button to 1, the values onAnswerSelected checks.
     */
    override fun onClick(view: View) {
        val id = view.id
        if (id == R.id.button_answer_true) {
            onAnswerSelected(0)
        } else if (id == R.id.button_answer_false) {
            onAnswerSelected(1)
        }
    }

    override fun onPause() {
        super.onPause()
        // Drops the pending delayed nextQuestion so it cannot run while the fragment is paused.
        handler.removeCallbacksAndMessages(null)
        answerJob?.cancel()
    }
}
