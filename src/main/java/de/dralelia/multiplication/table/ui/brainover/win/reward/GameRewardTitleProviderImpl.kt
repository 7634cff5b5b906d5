package de.dralelia.multiplication.table.ui.brainover.win.reward

import android.content.res.Resources
import de.dralelia.multiplication.table.R

/** The praise shown on a game's finish screen, one of a few picked at random. */
class GameRewardTitleProviderImpl(private val resources: Resources) {

    fun getTitle(): String = resources.getStringArray(R.array.game_reward_titles).random()
}
