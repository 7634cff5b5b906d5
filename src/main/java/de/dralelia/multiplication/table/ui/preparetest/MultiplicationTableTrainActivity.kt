/*
 * Starts the screen whose layout holds the training setup; start uses a plain explicit intent with
 * no extras.
 */
package de.dralelia.multiplication.table.ui.preparetest

import android.content.Context
import android.content.Intent
import de.dralelia.multiplication.table.R
import de.dralelia.multiplication.table.base.activities.BaseActivity

/** Hosts the training setup. */
class MultiplicationTableTrainActivity : BaseActivity(R.layout.activity_table_train) {

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, MultiplicationTableTrainActivity::class.java))
        }
    }
}
