/*
 * Plays the true/false game. The countdown shows its seconds in the question field, and then the
 * view model starts the game. From then on the current question and the score drive the texts, and
 * each button sends its answer to the view model.
 */
package com.aldatra.courses.ui.game.true_false

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import de.dralelia.multiplication.table.R

/**
 * True or false: is the statement right?
 */
@AndroidEntryPoint
class CourseGameTrueFalseFragment : Hilt_CourseGameTrueFalseFragment() {

    override val viewModel: CourseGameTrueFalseViewModel by viewModels()

    private lateinit var questionText: TextView

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Set before the countdown starts in super, which shows its first second at once.
        questionText = view.findViewById(R.id.questionText)
        super.onViewCreated(view, savedInstanceState)
        val taskText = view.findViewById<TextView>(R.id.taskText)
        val scoreText = view.findViewById<TextView>(R.id.scoreText)
        view.findViewById<Button>(R.id.trueButton).setOnClickListener { viewModel.onAnswer(true) }
        view.findViewById<Button>(R.id.falseButton).setOnClickListener { viewModel.onAnswer(false) }
        viewModel.currentQuestion.observe(viewLifecycleOwner) {
            taskText.text = it.task
            questionText.text = it.question
        }
        viewModel.score.observe(viewLifecycleOwner) {
            // Shows right answers against the total number of questions, for example 4 of 10, not
            // against the question reached.
            scoreText.text = getString(R.string.course_score, it.right, it.total)
        }
    }

    override fun onCountdownTick(secondsLeft: Int) {
        // Writes into the question field, which the current question overwrites once it arrives.
        questionText.text = secondsLeft.toString()
    }

    override fun onCountdownCompleted() = viewModel.start()
}
