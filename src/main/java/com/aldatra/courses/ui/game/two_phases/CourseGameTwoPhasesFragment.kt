/*
 * Shows the two-phase game screen. A countdown from the base fragment first writes into the task
 * text, and when it completes, start publishes the first question. Each checkNextAnswer event
 * rewrites the task and fills the buttons with either the phase-1 answers or the phase-2 result
 * options. Each button's tag holds its answer object. Taps go to TwoPhasesAnswerClickListener.
 * checkAnswer events tint the matching button, and score events update the score line.
 */
package com.aldatra.courses.ui.game.two_phases

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.viewModels
import by.kirich1409.viewbindingdelegate.viewBinding
import com.aldatra.courses.databinding.FragmentCourseGameTwoPhasesBinding
import dagger.hilt.android.AndroidEntryPoint
import de.dralelia.multiplication.table.R
import unnamed.CourseGameValueProvider

/**
 * The two-phase practice: the task's parts are picked first, then its result.
 */
@AndroidEntryPoint
class CourseGameTwoPhasesFragment : Hilt_CourseGameTwoPhasesFragment() {

    override val viewModel: CourseGameTwoPhasesViewModel by viewModels()

    private lateinit var taskText: TextView

    private val viewBinding by viewBinding(FragmentCourseGameTwoPhasesBinding::bind)

    fun getBinding() = viewBinding

    @Suppress("UNCHECKED_CAST")
    private val answerButtons by lazy(CourseGameValueProvider(this, 3) as () -> List<Button>)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Set before the countdown starts in super, which shows its first second at once.
        taskText = view.findViewById(R.id.taskText)
        super.onViewCreated(view, savedInstanceState)
        val scoreText = view.findViewById<TextView>(R.id.scoreText)
        // Each button gets its own listener instance bound to this fragment.
        answerButtons.forEach { it.setOnClickListener(TwoPhasesAnswerClickListener(this)) }
        // Captured once from the first button, so every reset restores the layout's original tint.
        val defaultTint = answerButtons[0].backgroundTintList
        // The tapped answer is marked right or wrong; the mark stays until the next step's numbers come.
        viewModel.checkAnswer.observe(viewLifecycleOwner) { event ->
            val answer = event.peekContent()
            // Green for a right answer, red for a wrong one, resolved from the current context's
            // colors.
            val mark = ColorStateList.valueOf(requireContext().getColor(if (answer.isCorrect) R.color.green else R.color.red))
            // Buttons are matched to the answer by reference through the tag set in the observer
            // below, so only the button holding that answer is marked.
            answerButtons.forEach { it.backgroundTintList = if (it.tag === answer) mark else defaultTint }
        }
        viewModel.checkNextAnswer.observe(viewLifecycleOwner) { event ->
            val question = event.peekContent()
            // The phase is read when each event arrives, so the view model must update phase
            // before it publishes.
            taskText.text = question.task
            // Each question has four answers and four result options.
            (if (viewModel.phase == 1) question.answers else question.resultOptions).forEachIndexed { i, answer ->
                answerButtons[i].text = answer.answer
                // Links the button to its answer object for the identity check in the checkAnswer
                // observer.
                answerButtons[i].tag = answer
                answerButtons[i].backgroundTintList = defaultTint
            }
        }
        viewModel.score.observe(viewLifecycleOwner) { event ->
            val score = event.peekContent()
            // Formats the score's right count against its total with the course_score string.
            scoreText.text = getString(R.string.course_score, score.right, score.total)
        }
    }

    override fun onCountdownTick(secondsLeft: Int) {
        // Each tick replaces the task text with the seconds left.
        taskText.text = secondsLeft.toString()
    }

    /**
     * The first question appears only after the countdown, because start is called only here.
     */
    override fun onCountdownCompleted() = viewModel.start()
}
