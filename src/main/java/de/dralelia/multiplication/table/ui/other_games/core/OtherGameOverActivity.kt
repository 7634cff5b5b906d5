/*
 * Shows the result of an other game and reports the player's choice back to the game that started
 * it. The view model supplies the title and score texts and turns the two buttons into a close
 * event. The activity maps true to RESULT_OK and false to RESULT_CANCELED, then finishes. The
 * game's OtherGameOver travels in EXTRA_GAME_OVER, which createIntent sets.
 */
package de.dralelia.multiplication.table.ui.other_games.core

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.activity.viewModels
import androidx.lifecycle.ViewModelProvider
import dagger.hilt.android.AndroidEntryPoint
import de.dralelia.multiplication.table.R
import de.dralelia.multiplication.table.ui.other_games.core.model.OtherGameOver
import javax.inject.Inject
import unnamed.OtherGameOverProvider

/**
 * Result screen of the other games. It is started for a result: RESULT_OK asks the game to play
 * again, RESULT_CANCELED to leave it.
 */
@AndroidEntryPoint
class OtherGameOverActivity : Hilt_OtherGameOverActivity(R.layout.activity_other_game_over) {

    @Inject
    lateinit var otherGameOverViewModelFactory: OtherGameOverActivityViewModel.AssistedFactory

    val gameOverLazy = lazy(OtherGameOverProvider(this, 0))

    val viewModel: OtherGameOverActivityViewModel by viewModels {
        OtherGameOverProvider(this, 1).invoke() as ViewModelProvider.Factory
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        findViewById<TextView>(R.id.tvTitle).text = viewModel.title
        findViewById<TextView>(R.id.tvScore).text = viewModel.scoreText
        findViewById<TextView>(R.id.tvBestScore).text = viewModel.bestScoreText
        findViewById<View>(R.id.btnRestart).setOnClickListener { viewModel.onRestartClick() }
        findViewById<View>(R.id.btnMenu).setOnClickListener { viewModel.onMenuClick() }
        // The screen closes only when getContentIfNotHandled returns a value; a null skips the
        // close.
        viewModel.closeEvent.observe(this) { event ->
            event.getContentIfNotHandled()?.let { restart ->
                setResult(if (restart) Activity.RESULT_OK else Activity.RESULT_CANCELED)
                finish()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        viewModel.onScreenResumed()
    }

    companion object {
        const val EXTRA_GAME_OVER = "extra_game_over"

        /**
         * OtherGameOver is Parcelable, so it rides in the intent as a parcel extra under
         * EXTRA_GAME_OVER.
         */
        fun createIntent(context: Context, gameOver: OtherGameOver): Intent =
            Intent(context, OtherGameOverActivity::class.java).putExtra(EXTRA_GAME_OVER, gameOver)
    }
}
