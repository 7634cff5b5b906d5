package de.dralelia.multiplication.table.ui.other_games.game2048

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContract
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.NavUtils
import de.dralelia.multiplication.table.R

/** The end of a game: the biggest tile and the scores, then play again or go home. */
class GameOver2048Activity : AppCompatActivity(R.layout.activity_game_over_2048) {

    enum class GameOverResult { RESTART }

    /** Opens the screen with the game's result bundle; gives RESTART when the player plays again. */
    class Contract : ActivityResultContract<Bundle, GameOverResult?>() {
        override fun createIntent(context: Context, input: Bundle) =
            Intent(context, GameOver2048Activity::class.java).putExtras(input)

        override fun parseResult(resultCode: Int, intent: Intent?) =
            intent?.getSerializableExtra("game_over_result_tag") as GameOverResult?
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        findViewById<TextView>(R.id.gameOverText).text = getString(
            R.string.merge_blocks_game_over_message,
            intent.getIntExtra("biggest_tile", -1),
            intent.getLongExtra("score", -1),
            intent.getLongExtra("high_score", -1)
        )
        findViewById<TextView>(R.id.btnRestart).setOnClickListener {
            setResult(RESULT_OK, Intent().putExtra("game_over_result_tag", GameOverResult.RESTART))
            finish()
        }
        findViewById<TextView>(R.id.btnHome).setOnClickListener { NavUtils.navigateUpFromSameTask(this) }
    }
}
