/*
 * Supplies gameplay dependencies for a fragment, with kind choosing which one. Kind 0 returns the
 * host activity's web view holder. Kind 1 builds a view-model factory from the application, a
 * repository and manager for the fragment's game, the game's level and the fragment's question
 * download manager. Any other kind posts a JavaScript callback command and returns Unit.
 */
package unnamed

import android.app.Application
import com.aldatra.utils.Event
import de.dralelia.multiplication.table.WebViewHolder
import de.dralelia.multiplication.table.ui.brainover.BrainOverHostActivity
import de.dralelia.multiplication.table.ui.brainover.data.datasource.DataSourceRepository
import de.dralelia.multiplication.table.ui.brainover.gameplay.GamePlayFragment
import de.dralelia.multiplication.table.ui.brainover.gameplay.GamePlayManager
import de.dralelia.multiplication.table.ui.brainover.gameplay.GamePlayViewModel

class GamePlayProviderLambda(
    val fragment: GamePlayFragment,
    kind: Byte,
) : Function0<Any?> {

    val kind: Byte = kind

    override fun invoke(): Any? {
        val fragment = this.fragment
        when (kind.toInt()) {
            0 -> {
                // requireActivity throws if the fragment is not attached, and the cast fails if
                // the host is a different activity type.
                val activity = fragment.requireActivity() as BrainOverHostActivity
                var webViewHolder = activity.webViewHolder
                // The holder is created once per activity and kept on it, so later calls reuse it.
                // It is prepared and registered as a lifecycle observer before it is stored.
                if (webViewHolder == null) {
                    webViewHolder = WebViewHolder(activity.applicationContext)
                    webViewHolder.prepare()
                    activity.lifecycle.addObserver(webViewHolder)
                    activity.webViewHolder = webViewHolder
                }
                return webViewHolder
            }
            1 -> {
                val application = fragment.requireContext().applicationContext as Application
                val repository = DataSourceRepository.getInstance(application, fragment.gamePlayArgs().getJsGame())
                val manager = GamePlayManager(repository)
                val game = fragment.gamePlayArgs().getJsGame()
                val level = fragment.gamePlayArgs().getGameLevel()
                val questionDownloadManager = fragment.questionDownloadManager
                return GamePlayViewModel.GamePlayViewModelFactory(application, manager, game, level, questionDownloadManager)
            }
            else -> {
                // This kind returns no dependency. It only posts the command, wrapped in an Event,
                // to the host view model.
                fragment.hostViewModel().javascriptCommand.postValue(Event("javascript:onSensorRightResult()"))
                return Unit
            }
        }
    }
}
