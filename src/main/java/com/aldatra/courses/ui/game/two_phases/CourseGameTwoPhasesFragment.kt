package com.aldatra.courses.ui.game.two_phases

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import de.dralelia.multiplication.table.R

/**
 * The two-phase practice: the task's parts are picked first, then its result.
 */
@AndroidEntryPoint
class CourseGameTwoPhasesFragment : Hilt_CourseGameTwoPhasesFragment() {

    override val viewModel: CourseGameTwoPhasesViewModel by viewModels()

    private lateinit var taskText: TextView

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Set before the countdown starts in super, which shows its first second at once.
        taskText = view.requireViewById(R.id.taskText)
        super.onViewCreated(view, savedInstanceState)
        val answers = view.requireViewById<LinearLayout>(R.id.answersLayout)
        val scoreText = view.requireViewById<TextView>(R.id.scoreText)
        val listener = TwoPhasesAnswerClickListener(this)
        viewModel.checkNextAnswer.observe(viewLifecycleOwner) { event ->
            val question = event.peekContent()
            taskText.text = question.task
            answers.removeAllViews()
            (if (viewModel.phase == 1) question.answers else question.resultOptions).forEach { answer ->
                answers.addView(Button(requireContext()).apply {
                    text = answer.answer
                    tag = answer
                    setOnClickListener(listener)
                })
            }
        }
        viewModel.score.observe(viewLifecycleOwner) { event ->
            val score = event.peekContent()
            scoreText.text = getString(R.string.course_score, score.right, score.total)
        }
    }

    override fun onCountdownTick(secondsLeft: Int) {
        taskText.text = secondsLeft.toString()
    }

    override fun onCountdownCompleted() = viewModel.start()
}
