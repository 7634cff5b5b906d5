/*
 * Hosts a Power Memo game in one activity. The start state and the from-home flag come lazily from
 * PowerMemoIntentReader and are passed to a PowerMemoGameFragment placed in the container. start
 * puts both into intent extras under the keys extra_complexity and is_from_home. By default it
 * uses a 3 x 3 board with 3 cards to remember and 2 lives, at score 0 and round 0.
 */
package de.dralelia.multiplication.table.ui.other_games.memo

import android.content.Context
import android.content.Intent
import android.os.Bundle
import de.dralelia.multiplication.table.R
import de.dralelia.multiplication.table.base.activities.BaseActivity
import de.dralelia.multiplication.table.ui.other_games.memo.generator.PowerMemoComplexity
import de.dralelia.multiplication.table.ui.other_games.memo.model.PowerMemoInitialStateGame
import unnamed.PowerMemoIntentReader

/** Power Memo's screen: it plays the game from the start state it was started with. */
class PowerMemoActivity : BaseActivity(R.layout.activity_power_memo) {

    val initialState by lazy { PowerMemoIntentReader(this, 0).invoke() as PowerMemoInitialStateGame }
    val isFromHome by lazy { PowerMemoIntentReader(this, 1).invoke() as Boolean }

    override val titleText: String
        get() = getString(R.string.title_other_game_type_power_memo)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The fragment is added only on first creation. After a recreate, the fragment manager
        // restores the existing fragment, and adding one again would create a second board.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.container, PowerMemoGameFragment.newInstance(initialState, isFromHome))
                .commit()
        }
    }

    companion object {
        fun start(
            context: Context,
            initialState: PowerMemoInitialStateGame = PowerMemoInitialStateGame(PowerMemoComplexity(3, 3, 3, 2), 0, 0),
            isFromHome: Boolean = false,
        ) {
            context.startActivity(
                Intent(context, PowerMemoActivity::class.java)
                    .putExtra("extra_complexity", initialState)
                    .putExtra("is_from_home", isFromHome)
            )
        }
    }
}
