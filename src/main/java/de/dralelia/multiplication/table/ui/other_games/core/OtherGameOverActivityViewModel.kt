/*
 * Builds the game-over screen's texts once, at creation, from the OtherGameOver it is given.
 * Scores are formatted per game: Table of Grow as a time, the others as plain numbers. Each of the
 * two buttons logs a click tagged with the game's lowercase name. It then posts a close event,
 * true for play again and false for the menu.
 */
package de.dralelia.multiplication.table.ui.other_games.core

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.aldatra.utils.Event
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import de.dralelia.multiplication.table.R
import de.dralelia.multiplication.table.analytics.monitoring.MonitoringEvent
import de.dralelia.multiplication.table.analytics.monitoring.MonitoringScreen
import de.dralelia.multiplication.table.analytics.monitoring.Screen
import de.dralelia.multiplication.table.base.abstracts.BaseViewModel
import de.dralelia.multiplication.table.ui.other_games.core.model.OtherGameOver
import de.dralelia.multiplication.table.ui.other_games.core.model.OtherGameType
import de.dralelia.multiplication.table.ui.other_games.tableofgrow.model.TableOfGrowTableSize

/**
 * The shared game-over screen of the other games: the run's score and the best one. Play again
 * closes it with true, the menu with false.
 */
class OtherGameOverActivityViewModel @AssistedInject constructor(
    application: Application,
    @Assisted val gameOver: OtherGameOver,
) : BaseViewModel(application) {

    /**
     * Dagger implements this; create passes the OtherGameOver as the assisted argument because it
     * is only known when the screen opens.
     */
    @dagger.assisted.AssistedFactory
    interface AssistedFactory {
        fun create(otherGameOver: OtherGameOver): OtherGameOverActivityViewModel
    }

    val title: String = application.getString(
        if (gameOver.isWin) R.string.other_game_over_win else R.string.other_game_over_lose
    )
    /**
     * Example: a score of 120 in a points game goes into the string as "120"; in Table of Grow the
     * same value goes through formatTime instead.
     */
    val scoreText: String = application.getString(R.string.other_game_over_score, formatScore(gameOver.score))
    val bestScoreText: String = application.getString(R.string.other_game_over_best_score, formatScore(gameOver.bestScore))

    val closeEvent = MutableLiveData<Event<Boolean>>()

    /** Table of Grow scores are times in milliseconds; the others are points. */
    private fun formatScore(score: Long): String =
        if (gameOver.gameType == OtherGameType.TABLE_OF_GROW) TableOfGrowTableSize.formatTime(score) else score.toString()

    /**
     * The monitoring screen carries the game's lowercase name and this run's score.
     */
    override fun getMonitoringScreen(): MonitoringScreen =
        MonitoringScreen.OtherGameOverScreen(gameOver.gameType.lowerName(), gameOver.score)

    fun onRestartClick() {
        logClick(de.dralelia.multiplication.table.analytics.monitoring.Event.OTHER_GAME_RESTART)
        closeEvent.value = Event(true)
    }

    fun onMenuClick() {
        logClick(de.dralelia.multiplication.table.analytics.monitoring.Event.OTHER_GAME_MENU)
        closeEvent.value = Event(false)
    }

    /**
     * The screen and the button type are set on the event before it is wrapped with the game's
     * name and logged.
     */
    private fun logClick(event: de.dralelia.multiplication.table.analytics.monitoring.Event) {
        event.setScreen(Screen.OTHER_GAME_OVER)
        event.setType("btn")
        logEvent(MonitoringEvent.ClickOtherGame(event, mapOf("game" to gameOver.gameType.lowerName())))
    }

    companion object {
        /**
         * Wraps an assisted factory and one OtherGameOver. Every create call returns a new view
         * model for that same OtherGameOver, whatever class is asked for.
         */
        fun provideFactory(
            assistedFactory: AssistedFactory,
            gameOver: OtherGameOver,
        ): ViewModelProvider.Factory = object : ViewModelProvider.Factory {
            // The cast is not checked, so this factory is only meant for
            // OtherGameOverActivityViewModel.
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                assistedFactory.create(gameOver) as T
        }
    }
}
