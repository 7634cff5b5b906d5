/*
 * Holds the navigation graph of one quest. The Quest comes in the intent extra and is passed to
 * the graph as its start argument. Two events from the activity-scoped QuestHostActivityViewModel
 * each move to the gameplay screen with a question. The web view for web questions is made lazily
 * and follows the activity lifecycle as an observer.
 */
package de.dralelia.multiplication.table.ui.quest

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import dagger.hilt.android.AndroidEntryPoint
import de.dralelia.multiplication.table.NavGraphQuestDirections
import de.dralelia.multiplication.table.R
import de.dralelia.multiplication.table.WebViewHolder
import de.dralelia.multiplication.table.base.activities.BaseActivity
import de.dralelia.multiplication.table.ui.quest.model.Quest
import de.dralelia.multiplication.table.ui.quest.model.ui.QuestQuestionItemUi
import unnamed.QuestHostInitializer

/**
 * Hosts the quest graph: the map first, then the questions of the chosen level one by one.
 */
@AndroidEntryPoint
class QuestHostActivity : BaseActivity(R.layout.activity_quest_host) {

    private val hostViewModel: QuestHostActivityViewModel by viewModels {
        // The factory comes from QuestHostInitializer with index 0.
        QuestHostInitializer(this, 0).invoke() as ViewModelProvider.Factory
    }

    /** The web view of the web questions, made on first use and kept for the activity's life. */
    val webViewHolderLazy: Lazy<WebViewHolder> = lazy {
        (QuestHostInitializer(this, 1).invoke() as WebViewHolder).also { lifecycle.addObserver(it) }
    }

    override fun isToolbarEnabled(): Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Starting without the extra throws here; start always supplies it.
        val quest = requireNotNull(intent.getParcelableExtra<Quest>(EXTRA_QUEST))
        val navController =
            (supportFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment).navController
        // After recreation the NavHostFragment restores its own graph and back stack. Setting the
        // graph again would send the user back to the start destination.
        if (savedInstanceState == null) {
            navController.setGraph(R.navigation.nav_graph_quest, bundleOf(EXTRA_QUEST to quest))
        }
        // Only the first question of the chosen list is opened here. An empty list or an already
        // handled event opens nothing.
        hostViewModel.openQuestionsEvent.observe(this) { event ->
            event?.getContentIfNotHandled()?.firstOrNull()?.let { openQuestion(it, quest) }
        }
        hostViewModel.currentQuestion.observe(this) { event ->
            event?.getContentIfNotHandled()?.let { openQuestion(it, quest) }
        }
    }

    /**
     * Looks up the NavHostFragment on each call instead of keeping the controller from onCreate.
     */
    private fun openQuestion(question: QuestQuestionItemUi, quest: Quest) {
        (supportFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment).navController
            .navigate(NavGraphQuestDirections.toQuestGamePlayFragment(question, quest))
    }

    /**
     * No full-screen ad is shown in this build.
     */
    fun isInterstitialShowing(): Boolean = false

    companion object {
        /**
         * The same key names both the intent extra and the graph's start argument.
         */
        private const val EXTRA_QUEST = "quest"

        fun start(context: Context, quest: Quest) {
            context.startActivity(
                Intent(context, QuestHostActivity::class.java).putExtra(EXTRA_QUEST, quest)
            )
        }
    }
}
