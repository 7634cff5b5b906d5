/*
 * Hosts the brain-over game screens in a navigation host. A boolean extra chooses the first
 * screen: when it is set, the screen is the levelFragment destination, and otherwise it is the
 * graph's own start. The companion builds the two launch intents, and both carry the game. All
 * intent extras are passed to the navigation graph as arguments for its first screen. When either
 * feedback flag is on, a lifecycle observer gives the analytics object to the external feedback
 * manager while the activity is started and clears it on stop.
 */
package de.dralelia.multiplication.table.ui.brainover

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.fragment.NavHostFragment
import com.aldatra.feedback.external.FeedbackExternalManager
import de.dralelia.multiplication.table.R
import de.dralelia.multiplication.table.WebViewHolder
import de.dralelia.multiplication.table.analytics.AnalyticsManager
import de.dralelia.multiplication.table.base.activities.BaseActivity
import de.dralelia.multiplication.table.config.ConfigRepository
import de.dralelia.multiplication.table.ui.brainover.data.levels.GameLevel

class BrainOverHostActivity : BaseActivity(R.layout.activity_game_brainover) {

    // Id of a color resource
    override val contentResId: Int = R.color.brainover_content_color

    // Made by the first game screen that needs it and kept for the activity's life.
    var webViewHolder: WebViewHolder? = null

    override fun isToolbarEnabled(): Boolean {
        return false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // If the extra is missing or there are no extras, this is false, so intents from
        // createLevelIntent open at the graph's default start.
        val showFinalPage = intent?.extras?.getBoolean(IS_FINAL_PAGE) ?: DEFAULT_FLAG

        // Both flags are read only once, at creation, so a later change takes effect only in a new
        // activity.
        if(ConfigRepository.isFeedbackEnabled() || ConfigRepository.isFeedbackExternalEnabled()) {
            lifecycle.addObserver(object : DefaultLifecycleObserver {
                override fun onStart(owner: LifecycleOwner) {
                    // The lifecycle calls this on every start, so the analytics object is set
                    // again after each stop.
                    FeedbackExternalManager.analytics = AnalyticsManager.analytics
                }

                // This clears the reference on stop, so the manager holds analytics only while
                // this activity is started.
                override fun onStop(owner: LifecycleOwner) {
                    FeedbackExternalManager.analytics = null
                }
            })
        }
        // The layout must hold a NavHostFragment with this id, or the cast throws.
        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment


        if(showFinalPage) {
            val navInflater = navHostFragment.navController.navInflater
            // The graph is inflated by hand so that its start destination can be changed before
            // the controller receives it.
            val graph = navInflater.inflate(R.navigation.nav_graph_brainover)
            graph.setStartDestination(R.id.levelFragment)
            val navController = navHostFragment.navController
            // The extras, including the game, become the arguments of the first destination.
            navController.setGraph(graph, intent.extras)
        } else {
            navHostFragment.navController.setGraph(
                R.navigation.nav_graph_brainover,
                intent.extras
            )
        }
    }

    companion object {
        private const val DEFAULT_FLAG = false
        private const val IS_FINAL_PAGE = "isFinalPage"
        private const val KEY_GAME = "jsGame"
        private const val KEY_GAME_LEVEL = "gameLevel"

        /**
         * This intent sets only the final-page flag and the game, with no level.
         */
        fun createFinalPageIntent(context: Context, jsGame: JsGame): Intent {
            return Intent(context, BrainOverHostActivity::class.java).apply {
                putExtra(IS_FINAL_PAGE, true)
                putExtra(KEY_GAME, jsGame)
            }
        }

        /**
         * This intent has no final-page flag, so onCreate reads the default false.
         */
        fun createLevelIntent(
            context: Context,
            gameLevel: GameLevel,
            jsGame: JsGame
        ): Intent {
            return Intent(context, BrainOverHostActivity::class.java).apply {
                putExtra(KEY_GAME_LEVEL, gameLevel)
                putExtra(KEY_GAME, jsGame)
            }
        }
    }
}
