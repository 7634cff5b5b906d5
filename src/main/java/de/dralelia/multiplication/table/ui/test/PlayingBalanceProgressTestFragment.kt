/*
 * Shows a balance question in a progress test: the two outer option views get balanceGame's left
 * and right expressions, the title gets a comparison symbol and the middle view a fixed symbol.
 * bindQuestion fills and enables the three options. A tap is turned into an index from 0 to 2, and
 * onOptionSelected compares that index with balanceGame.answerType. The options stay disabled
 * while an answer is resolved. Timed follow-ups run on a main-thread Handler or a lifecycleScope
 * job, and onPause cancels both so they don't fire after the fragment stops.
 */
package de.dralelia.multiplication.table.ui.test

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.TypedValue
import android.view.View
import android.widget.TextView
import androidx.core.widget.TextViewCompat
import androidx.lifecycle.lifecycleScope
import de.dralelia.multiplication.table.R
import de.dralelia.multiplication.table.ui.gameplay.model.game.SimpleBalanceGame
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Progress test fragment for the balance game.
 */
class PlayingBalanceProgressTestFragment : BasePlayingProgressTestFragment(), View.OnClickListener {
    /**
     * Assigned at the end of onViewCreated; onOptionSelected and onPause use it, so neither may
     * run before the view is created.
     */
    private lateinit var handler: Handler

    /**
     * Holds the delayed job started by showRightAnswer so that onPause can cancel it.
     */
    private var rightAnswerJob: Job? = null
    private var titleView: TextView? = null
    private var optionOneView: TextView? = null
    private var optionThreeView: TextView? = null
    private var optionTwoView: TextView? = null

    /**
     * The cast runs on every access, so a training game that is not a SimpleBalanceGame throws
     * ClassCastException at the first read.
     */
    private val balanceGame: SimpleBalanceGame
        get() = trainingGame.getGame() as SimpleBalanceGame

    override fun getLayoutId(): Int = R.layout.game_fragment_test_balance

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        optionOneView = view.findViewById<TextView>(R.id.optionOne)
        optionThreeView = view.findViewById<TextView>(R.id.optionMiddle)
        optionTwoView = view.findViewById<TextView>(R.id.optionTwo)

        titleView = view.findViewById<TextView>(R.id.textViewTitle)
        optionOneView?.setOnClickListener(this)
        optionThreeView?.setOnClickListener(this)
        optionTwoView?.setOnClickListener(this)
        // The options stay disabled until bindQuestion fills them and enables them.
        setOptionsEnabled(false)
        handler = Handler(Looper.getMainLooper())
    }

    // region BasePlayingProgressTestFragment overrides

    override fun disableOptions() {
        setOptionsEnabled(false)
    }

    override fun onStopState() {
        super.onStopState()
        setOptionsEnabled(false)
        // Restores full opacity so that options dimmed by the last answer don't carry over into
        // the stopped state.
        resetOptionAlpha()
        animatedView?.setAnimation(null)
        resetState()
    }

    override fun enableOptions() {
        setOptionsEnabled(true)
    }

    // Not reached: this fragment only calls the base implementation.
    override fun onGameStarted() {
        throw NullPointerException()
    }

    override fun onTestFinished() {
        resetOptionAlpha()
        super.onGameStarted()
    }

    // endregion

    private fun onOptionSelected(selectedOption: Int) {
        // The index comes from onClick, so tapping optionTwo passes 2 and matches only when
        // answerType is 2. A match calls showWrongAnswer at once. A mismatch dims the options and
        // calls showWrongAnswer 1500 ms later.
        val correctOption = balanceGame.answerType
        setOptionsEnabled(false)
        if (correctOption == selectedOption) {
            showWrongAnswer()
        } else {
            super.onGameStarted()
            // The options are disabled again after super.onGameStarted, so they stay locked
            // whatever that call changes.
            setOptionsEnabled(false)
            updateOptionAlphas()
            // Posted on handler so that onPause's removeCallbacksAndMessages drops it if the
            // fragment pauses within the 1500 ms.
            handler.postDelayed({
                showWrongAnswer()
            }, 1500)
        }
    }

    override fun bindQuestion() {
        super.bindQuestion()
        optionOneView?.text = balanceGame.leftExpression
        optionTwoView?.text = balanceGame.rightExpression
        val correctSymbol = balanceGame.questionType
        titleView?.apply {
            // Autosize is turned off, the size is set to the larger dimension, and uniform
            // autosize is then turned back on between the two dimensions in 1 px steps. Long text
            // can therefore shrink, but never below normalFontSize.
            TextViewCompat.setAutoSizeTextTypeWithDefaults(this, TextViewCompat.AUTO_SIZE_TEXT_TYPE_NONE)
            val mayBeFontSize = resources.getDimensionPixelOffset(R.dimen.question_may_be_font_size)
            val normalFontSize = resources.getDimensionPixelOffset(R.dimen.question_normal_font_size)
            setTextSize(TypedValue.COMPLEX_UNIT_PX, mayBeFontSize.toFloat())
            setTextColor(requireContext().getColor(R.color.text_primary))
            TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(this, normalFontSize, mayBeFontSize, 1, TypedValue.COMPLEX_UNIT_PX)
            // questionType 1 selects the m string and its background; every other value selects
            // the l variant.
            if (correctSymbol == 1) {
                setBackgroundResource(R.drawable.bg_answer_field_balance)
                setText(R.string.game_balance_m)
            } else {
                setBackgroundResource(R.drawable.bg_answer_field_balance_less)
                setText(R.string.game_balance_l)
            }
        }
        optionThreeView?.text = getString(R.string.game_balance_e)
        resetOptionAlpha()
        setOptionsEnabled(true)
        resetOptionAlpha()
        setOptionsEnabled(true)
    }

    override fun onClick(clickedView: View) {
        val clickedViewId = clickedView.id
        // Index mapping: optionOne is 0, optionMiddle is 1, optionTwo is 2. It must match
        // balanceGame.answerType and updateOptionAlphas.
        if (R.id.optionOne == clickedViewId) {
            onOptionSelected(0)
        } else if (R.id.optionTwo == clickedViewId) {
            onOptionSelected(2)
        } else if (R.id.optionMiddle == clickedViewId) {
            onOptionSelected(1)
        }
    }

    /**
     * Clears any dimming first, so the timeout result is shown on options at full opacity.
     */
    override fun onTimeUp() {
        resetOptionAlpha()
        showWrongAnswer()
    }

    override fun onPause() {
        super.onPause()
        // Passing null removes every pending runnable on this handler, including the delayed call
        // from onOptionSelected. Nothing here reposts it on resume.
        handler.removeCallbacksAndMessages(null)
        rightAnswerJob?.cancel()
    }


    private fun resetOptionAlpha() {
        optionOneView?.alpha = 1f
        optionTwoView?.alpha = 1f
        optionThreeView?.alpha = 1f
    }

    private fun setOptionsEnabled(enabled: Boolean) {
        optionOneView?.isEnabled = enabled
        optionThreeView?.isEnabled = enabled
        optionTwoView?.isEnabled = enabled
        // Keeps the base fragment's own controls in step with the three options.
        setControlsEnabled(enabled)
    }

    /**
     * Only the option that matches answerType stays at alpha 1: 0 keeps optionOne, 1 keeps
     * optionMiddle and 2 keeps optionTwo, while the others drop to 0.3. Any other value leaves the
     * alphas unchanged.
     */
    private fun updateOptionAlphas() {
        val optionType: Int = balanceGame.answerType
        if (optionType == 0) {
            optionOneView?.alpha = 1f
            optionTwoView?.alpha = 0.3f
            optionThreeView?.alpha = 0.3f
        } else if (optionType == 1) {
            optionOneView?.alpha = 0.3f
            optionTwoView?.alpha = 0.3f
            optionThreeView?.alpha = 1f
        } else if (optionType == 2) {
            optionOneView?.alpha = 0.3f
            optionTwoView?.alpha = 1f
            optionThreeView?.alpha = 0.3f
        }
    }

    override fun showRightAnswer() {
        updateOptionAlphas()

        // The job also ends when the lifecycle is destroyed; onPause cancels it earlier through
        // rightAnswerJob.
        rightAnswerJob = lifecycleScope.launch {
            delay(1500L)
            showWrongAnswer()
        }
    }
}
