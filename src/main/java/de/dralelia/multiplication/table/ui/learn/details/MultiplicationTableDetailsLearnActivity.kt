/*
 * Builds the table screen in code each time it is created: a ten-line fact list and two layouts of
 * three level buttons each. selectedNumber is read lazily on its first use, which is in the fact
 * list. Every button gets a LearnLevelClickListener that holds this activity and the button's
 * level.
 */
package de.dralelia.multiplication.table.ui.learn.details

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.google.android.material.button.MaterialButton
import de.dralelia.multiplication.table.R
import de.dralelia.multiplication.table.base.activities.BaseActivity
import unnamed.ActionClickListener
import unnamed.LearnLevelClickListener
import unnamed.Function0Dispatcher

/**
 * One table ("multiply" extra): its facts, and a game per level for multiplying and dividing.
 * The level is how the questions are shown: 1 true/false, 2 four answers, 3 typed.
 */
class MultiplicationTableDetailsLearnActivity : BaseActivity(R.layout.activity_table_details_learn) {

    val selectedNumber: Int by lazy(Function0Dispatcher(this, 6) as () -> Int)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Facts always run from 1 to 10, even when the table list goes to 12; for table 7 the last
        // line is "7 × 10 = 70".
        findViewById<TextView>(R.id.tableText)!!.text =
            (1..10).joinToString("\n") { "$selectedNumber × $it = ${selectedNumber * it}" }
        findViewById<View>(R.id.backButton)!!.setOnClickListener(ActionClickListener(this, 3))
        val multiplyLevels = findViewById<LinearLayout>(R.id.multiplyLevels)!!
        val divisionLevels = findViewById<LinearLayout>(R.id.divisionLevels)!!
        // Three buttons go into each layout, one per level. The multiply and division listeners
        // differ only in their last argument, 0 or 1.
        for (level in 1..3) {
            multiplyLevels.addView(MaterialButton(this).apply {
                text = getString(R.string.learn_level_multiply_learning, level)
                setOnClickListener(LearnLevelClickListener(this@MultiplicationTableDetailsLearnActivity, level, 0))
            })
            divisionLevels.addView(MaterialButton(this).apply {
                text = getString(R.string.learn_level_division_learning, level)
                setOnClickListener(LearnLevelClickListener(this@MultiplicationTableDetailsLearnActivity, level, 1))
            })
        }
    }

    companion object {
        fun start(context: Context, number: Int) {
            // The number travels as the "multiply" extra.
            context.startActivity(
                Intent(context, MultiplicationTableDetailsLearnActivity::class.java).putExtra("multiply", number)
            )
        }
    }
}
