package hints

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import de.dralelia.multiplication.table.analytics.monitoring.MonitoringScreen
import de.dralelia.multiplication.table.analytics.monitoring.Screen
import de.dralelia.multiplication.table.ui.brainover.JsGame
import de.dralelia.multiplication.table.ui.brainover.data.levels.GameLevel

/**
 * The hints dialog of a level: [state] is the screen it reports while shown.
 */
class HintsViewModel(application: Application, val level: GameLevel, val game: JsGame) : AndroidViewModel(application) {

    val state: MonitoringScreen = MonitoringScreen.GamePlayScreen(
        Screen.HINTS_LEVEL,
        mapOf("level" to level.trackingName, "game" to game.name.lowercase())
    )
}
