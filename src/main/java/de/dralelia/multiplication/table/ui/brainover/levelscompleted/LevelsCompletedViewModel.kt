/*
 * Backs the screen shown once every level of a game is done. It offers a fixed list of other games
 * to promote, turns taps on them into events, and picks the analytics screen tag for the game
 * passed in. The list is built once per view model into items. The adapter calls
 * onCrossPromoGameClick through CrossPromoGameClickListeners, and the screen observes
 * itemClickEvent to act on the tapped item. The nested factory is needed because the constructor
 * takes the game as an argument, which the default factory cannot supply.
 */
package de.dralelia.multiplication.table.ui.brainover.levelscompleted

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.aldatra.utils.Event
import de.dralelia.multiplication.table.R
import de.dralelia.multiplication.table.analytics.monitoring.MonitoringScreen
import de.dralelia.multiplication.table.analytics.monitoring.Screen
import de.dralelia.multiplication.table.base.abstracts.BaseNavigationViewModel
import de.dralelia.multiplication.table.ui.brainover.JsGame
import de.dralelia.multiplication.table.ui.brainover.levelscompleted.models.CrossPromoGameType
import de.dralelia.multiplication.table.ui.brainover.levelscompleted.models.CrossPromoGameViewItem

class LevelsCompletedViewModel(application: Application, val jsGame: JsGame) :
    BaseNavigationViewModel(application), CrossPromoGameClickListeners {

    /**
     * Filled once at construction with a fresh list from getCrossPromoGameItems, and nothing in
     * this class changes it afterwards.
     */
    val items = MutableLiveData(getCrossPromoGameItems())

    /**
     * Empty until the first tap, so observers get no value before any item is clicked.
     */
    val itemClickEvent = MutableLiveData<Event<CrossPromoGameViewItem>>()

    /**
     * Each tap wraps the item in a new Event. LiveData requires this setValue call on the main
     * thread, which is where view click callbacks run.
     */
    override fun onCrossPromoGameClick(item: CrossPromoGameViewItem) {
        itemClickEvent.value = Event(item)
    }

    override fun getMonitoringScreen(): MonitoringScreen {
        // Maps the game to the tag used for monitoring, so for example FIND_DIFFERENCES reports
        // FD_ALL_LEVELS_COMPLETED.
        return MonitoringScreen.AllLevelsCompletedScreen(
            // A missing game falls back to the math riddles screen
            when (jsGame as JsGame?) {
                JsGame.BRAIN_OVER -> Screen.ALL_LEVELS_COMPLETED
                JsGame.FIND_DIFFERENCES -> Screen.FD_ALL_LEVELS_COMPLETED
                JsGame.MATCHES -> Screen.MATCHES_ALL_LEVELS_COMPLETED
                null -> Screen.MATH_RIDDLES_ALL_LEVELS_COMPLETED
            }
        )
    }

    companion object {
        /**
         * List order is display order, so Moto Bike is shown first. Each call builds new item
         * objects, but as data classes they compare equal to earlier copies in the adapter's diff.
         */
        fun getCrossPromoGameItems(): List<CrossPromoGameViewItem> = listOf(
            CrossPromoGameViewItem(
                gameType = CrossPromoGameType.MOTO_BIKE,
                name = "Moto Bike",
                imageDrawableResId = R.drawable.cross_promo_game_moto_bike
            ),
            CrossPromoGameViewItem(
                gameType = CrossPromoGameType.OFFLINE_GAMES,
                name = "Offline Games",
                imageDrawableResId = R.drawable.cross_promo_game_offline_games
            ),
            CrossPromoGameViewItem(
                gameType = CrossPromoGameType.BRAIN_OVER,
                name = "Brain Over",
                imageDrawableResId = R.drawable.cross_promo_game_brain_over
            ),
            CrossPromoGameViewItem(
                gameType = CrossPromoGameType.PUZZLE_2048,
                name = "Merge Blocks 2048",
                imageDrawableResId = R.drawable.cross_promo_game_2048
            ),
            CrossPromoGameViewItem(
                gameType = CrossPromoGameType.FIND_DIFFERENCES,
                name = "Find the Difference",
                imageDrawableResId = R.drawable.cross_promo_game_find_differences
            ),
            CrossPromoGameViewItem(
                gameType = CrossPromoGameType.QUICK_BRAIN,
                name = "Quick Brain",
                imageDrawableResId = R.drawable.cross_promo_game_quick_brain
            ),
            CrossPromoGameViewItem(
                gameType = CrossPromoGameType.BRAINY,
                name = "Brainy",
                imageDrawableResId = R.drawable.cross_promo_game_brainy
            ),
            CrossPromoGameViewItem(
                gameType = CrossPromoGameType.WORD_PUZZLE,
                name = "Word puzzle",
                imageDrawableResId = R.drawable.cross_promo_game_word_connect
            ),
            CrossPromoGameViewItem(
                gameType = CrossPromoGameType.JIGSAW_PUZZLE,
                name = "Jigsaw Puzzle",
                imageDrawableResId = R.drawable.cross_promo_game_jigsaw
            ),
            CrossPromoGameViewItem(
                gameType = CrossPromoGameType.SPLIT_AREA,
                name = "Split Area",
                imageDrawableResId = R.drawable.cross_promo_game_split_area
            ),
        )
    }

    /**
     * Carries the application and game so that create can pass them to the constructor.
     */
    class LevelsCompletedViewModelFactory(val application: Application, val jsGame: JsGame) :
        ViewModelProvider.NewInstanceFactory() {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // Ignores modelClass, so it must only be requested for LevelsCompletedViewModel. For
            // any other class the unchecked cast lets the wrong type through, and the caller fails
            // when it uses the result.
            return LevelsCompletedViewModel(application, jsGame) as T
        }
    }
}
