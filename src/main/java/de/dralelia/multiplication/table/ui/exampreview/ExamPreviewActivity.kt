package de.dralelia.multiplication.table.ui.exampreview

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.activity.viewModels
import de.dralelia.multiplication.table.R
import de.dralelia.multiplication.table.base.activities.BaseActivity
import de.dralelia.multiplication.table.ui.gameplay.GameActivity
import de.dralelia.multiplication.table.ui.gameplay.model.Complication
import de.dralelia.multiplication.table.ui.statistics.ui.StatisticsActivity

/**
 * Before the exam: pick a difficulty and start, or open the statistics.
 */
class ExamPreviewActivity : BaseActivity(R.layout.activity_exam_preview) {

    val viewModel: ExamplePreviewViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val choices = mapOf(
            R.id.easyText to ExamplePreviewViewModel.TestDifficulty.EASY,
            R.id.middleText to ExamplePreviewViewModel.TestDifficulty.MIDDLE,
            R.id.hardText to ExamplePreviewViewModel.TestDifficulty.HARD,
        )
        choices.forEach { (id, difficulty) ->
            findViewById<TextView>(id)!!.setOnClickListener { viewModel.onDifficultySelected(difficulty) }
        }
        viewModel.selectedDifficulty.observe(this) { selected ->
            choices.forEach { (id, difficulty) -> findViewById<View>(id)!!.isSelected = difficulty == selected }
        }
        findViewById<View>(R.id.button)!!.setOnClickListener(ExamPreviewClickListener(this))
        findViewById<View>(R.id.btnStatistics)!!.setOnClickListener { StatisticsActivity.start(this) }
        viewModel.startTestEvent.observe(this) { event ->
            event.getContentIfNotHandled()?.let { difficulty ->
                val complication = Complication(0, 0, 0, Complication.ComplicationType.EXAM, 4, 10)
                GameActivity.startGame(this, complication, difficulty, false)
            }
        }
    }

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, ExamPreviewActivity::class.java))
        }
    }
}
