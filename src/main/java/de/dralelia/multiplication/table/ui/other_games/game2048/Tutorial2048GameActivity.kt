/*
 * Lists the rules of 2048 as cards. onCreate attaches the adapter to the tutorialList
 * RecyclerView, then pairs each string of the how-to-play array with the icon at the same index
 * and submits the resulting items.
 */
package de.dralelia.multiplication.table.ui.other_games.game2048

import android.os.Bundle
import androidx.recyclerview.widget.RecyclerView
import dagger.hilt.android.AndroidEntryPoint
import de.dralelia.multiplication.table.R
import de.dralelia.multiplication.table.base.activities.BaseActivity
import unnamed.DefaultValueProvider

/** How to play 2048, opened from the pause dialog: one card per rule. */
@AndroidEntryPoint
class Tutorial2048GameActivity : BaseActivity(R.layout.activity_tutorial_2048) {

    data class TutorialItem(val icon: Int, val title: String)

    private val adapter by lazy(DefaultValueProvider(1) as () -> Tutorial2048Adapter)

    override val titleText: String
        get() = getString(R.string.g2048_how_to_play)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        findViewById<RecyclerView>(R.id.tutorialList).adapter = adapter
        val icons = intArrayOf(R.drawable.game_2048_72, R.drawable.img_diamond, R.drawable.ic_clean_g2048, R.drawable.ic_restart_g2048)
        // The string's index picks its icon, so the array can have at most four strings; a fifth
        // would throw ArrayIndexOutOfBoundsException.
        adapter.submitList(resources.getStringArray(R.array.g2048_how_to_play_text).mapIndexed { i, text -> TutorialItem(icons[i], text) })
    }

    companion object
}
