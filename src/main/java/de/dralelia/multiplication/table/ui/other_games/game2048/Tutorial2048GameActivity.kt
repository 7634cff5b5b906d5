package de.dralelia.multiplication.table.ui.other_games.game2048

import dagger.hilt.android.AndroidEntryPoint
import de.dralelia.multiplication.table.R
import de.dralelia.multiplication.table.base.activities.BaseActivity

/** How to play 2048, opened from the pause dialog. */
@AndroidEntryPoint
class Tutorial2048GameActivity : BaseActivity(R.layout.activity_tutorial_2048) {

    override val titleText: String
        get() = getString(R.string.g2048_how_to_play)
}
