/*
 * Hosts MoreExercisesFragment in moreExercisesContainer and is opened through start.
 */
package de.dralelia.multiplication.table.ui.exercises

import android.content.Context
import android.content.Intent
import android.os.Bundle
import dagger.hilt.android.AndroidEntryPoint
import de.dralelia.multiplication.table.R

@AndroidEntryPoint
class MoreExercisesActivity : Hilt_MoreExercisesActivity(R.layout.activity_more_exercises) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only on a first start. After recreation the fragment manager restores the fragment, and
        // adding it again would stack a second copy.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.moreExercisesContainer, MoreExercisesFragment())
                .commit()
        }
    }

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, MoreExercisesActivity::class.java))
        }
    }
}
