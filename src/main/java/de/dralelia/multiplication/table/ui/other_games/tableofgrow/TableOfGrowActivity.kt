/*
 * Hosts the Table of Grow screens in one container: the size list, or the game fragment when the
 * intent carries a size. A size picked in the list is played through openGame, stacked on the
 * list, while a game started straight with a size has no list below it. isFromHome is read from
 * the intent and handed on to each game fragment.
 */
package de.dralelia.multiplication.table.ui.other_games.tableofgrow

import android.content.Context
import android.content.Intent
import android.os.Bundle
import de.dralelia.multiplication.table.R
import de.dralelia.multiplication.table.base.activities.BaseActivity
import de.dralelia.multiplication.table.ui.other_games.tableofgrow.model.TableOfGrowTableSize
import unnamed.TableOfGrowIntentExtractor

/**
 * Table of Grow: the list of table sizes, or straight the game of the size it was started with.
 */
class TableOfGrowActivity : BaseActivity(R.layout.activity_table_of_grow) {

    /**
     * Null when the intent carries no size; onCreate then shows the list.
     */
    val tableSize by lazy { TableOfGrowIntentExtractor(this, 0).invoke() as TableOfGrowTableSize? }
    val isFromHome by lazy { TableOfGrowIntentExtractor(this, 1).invoke() as Boolean }

    override val titleText: String
        get() = getString(R.string.title_other_game_type_table_of_grow)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // After recreation the fragment manager restores the fragment and back stack itself, so
        // adding here would put a second one on top.
        if (savedInstanceState == null) {
            val size = tableSize
            supportFragmentManager.beginTransaction().replace(
                R.id.container,
                if (size == null) TableOfGrowLevelsFragment.newInstance() else TableOfGrowGamePlayFragment.newInstance(size, isFromHome),
            ).commit()
        }
    }

    /** A size picked in the list is played on top of it; Back returns to the list. */
    fun openGame(size: TableOfGrowTableSize) {
        // The back stack entry lets the game fragment's menu result pop back to the list; a game
        // started straight with a size has no entry, and its menu result finishes the activity
        // instead.
        supportFragmentManager.beginTransaction()
            .replace(R.id.container, TableOfGrowGamePlayFragment.newInstance(size, isFromHome))
            .addToBackStack(null)
            .commit()
    }

    companion object {
        fun start(context: Context, tableSize: TableOfGrowTableSize? = null, isFromHome: Boolean = false) {
            context.startActivity(
                Intent(context, TableOfGrowActivity::class.java)
                    .putExtra("extra_table_size", tableSize)
                    .putExtra("is_from_home", isFromHome)
            )
        }
    }
}
