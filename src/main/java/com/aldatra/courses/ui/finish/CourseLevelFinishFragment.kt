/*
 * Shows the end of a level from the navigation arguments. After theory it shows a fixed message;
 * after a game it shows the right and total answer counts. One button hands its click to
 * LevelFinishClickListener, and the other returns to the course map.
 */
package com.aldatra.courses.ui.finish

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.aldatra.courses.model.domain.screen.CourseLevelFinishScreenState
import dagger.hilt.android.AndroidEntryPoint
import de.dralelia.multiplication.table.R

/**
 * A finished level: the theory read, or the game's score.
 */
@AndroidEntryPoint
class CourseLevelFinishFragment : Hilt_CourseLevelFinishFragment() {

    override val viewModel: CourseLevelFinishViewModel by viewModels()

    fun getArgs(): CourseLevelFinishFragmentArgs = CourseLevelFinishFragmentArgs.fromBundle(requireArguments())

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // fromBundle throws IllegalArgumentException if the state argument is missing.
        val state = getArgs().state
        // The when covers both subclasses of the sealed state, so a new kind of state must be
        // added here too.
        view.findViewById<TextView>(R.id.finishText).text = when (state) {
            is CourseLevelFinishScreenState.Theory -> getString(R.string.course_theory_done)
            is CourseLevelFinishScreenState.Training -> getString(R.string.course_training_done, state.rightAnswers, state.totalAnswers)
        }
        view.findViewById<Button>(R.id.repeatButton).setOnClickListener(LevelFinishClickListener(this))
        view.findViewById<Button>(R.id.mapButton).setOnClickListener {
            // Pops every screen above courseFragment but keeps the map itself, since inclusive is
            // false. If courseFragment is not on the back stack, nothing is popped.
            findNavController().popBackStack(R.id.courseFragment, false)
        }
    }
}
