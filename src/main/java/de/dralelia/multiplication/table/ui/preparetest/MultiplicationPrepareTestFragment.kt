/*
 * Shows the setup screen for a multiplication training. A lazily built Complication takes the last
 * saved question count and range from preferences, and onViewCreated is its first use. The screen
 * shows the count, tints the minus and plus buttons, and connects all four buttons to
 * PrepareTestClickListener. Each button passes its own index, from 0 to 3. The two colours are
 * found lazily through PrepareTestColorProvider with indices 0 and 1.
 */
package de.dralelia.multiplication.table.ui.preparetest

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.fragment.app.Fragment
import by.kirich1409.viewbindingdelegate.viewBinding
import de.dralelia.multiplication.table.R
import de.dralelia.multiplication.table.databinding.FragmentPrepareTestBinding
import de.dralelia.multiplication.table.ui.gameplay.model.Complication
import de.dralelia.multiplication.table.utils.PreferenceUtils
import unnamed.PrepareTestClickListener
import unnamed.PrepareTestColorProvider

/**
 * Sets up a training: the number of questions (5..100) and the range, kept from the last
 * training. Start opens the game.
 */
class MultiplicationPrepareTestFragment : Fragment(R.layout.fragment_prepare_test) {

    /**
     * The binding is valid only while the fragment's view exists, from onViewCreated until the
     * view is destroyed.
     */
    val binding: FragmentPrepareTestBinding by viewBinding(FragmentPrepareTestBinding::bind)
    var toast: Toast? = null
    var saveQuestionsCount = true
    /**
     * The colour is resolved on first read, which happens in onViewCreated, when the fragment is
     * attached.
     */
    private val buttonColor by lazy(PrepareTestColorProvider(this, 0) as () -> Int)
    private val countColor by lazy(PrepareTestColorProvider(this, 1) as () -> Int)

    /**
     * A saved value of 0 or below falls back to a default: 10 questions over the range 1 to 10.
     * For example, a stored count of 0 gives 10.
     */
    val complication: Complication by lazy {
        Complication(
            2,
            0,
            PreferenceUtils.getInt("training_questions_count").takeIf { it > 0 } ?: 10,
            Complication.ComplicationType.MULTIPLICATION_TABLE_TRAINING,
            PreferenceUtils.getInt("training_min_value").takeIf { it > 0 } ?: 1,
            PreferenceUtils.getInt("training_max_value").takeIf { it > 0 } ?: 10,
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.questionsCountView.text = complication.questionsCount.toString()
        binding.questionsCountView.setTextColor(countColor)
        binding.minusButton.backgroundTintList = ColorStateList.valueOf(buttonColor)
        binding.plusButton.backgroundTintList = ColorStateList.valueOf(buttonColor)
        // All four buttons share one listener class, and the index alone tells their actions
        // apart.
        binding.minusButton.setOnClickListener(PrepareTestClickListener(this, 0))
        binding.plusButton.setOnClickListener(PrepareTestClickListener(this, 1))
        binding.closeButton.setOnClickListener(PrepareTestClickListener(this, 2))
        binding.startButton.setOnClickListener(PrepareTestClickListener(this, 3))
    }
}
