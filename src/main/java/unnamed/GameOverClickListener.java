/*
 * Click listener for the 2048 game-over screen, with the button chosen by the variant byte. Byte 0
 * hands the activity to NavUtils.d. Any other byte clears the force-new-game preference, then
 * finishes the activity with a RESTART result for its caller.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import androidx.core.app.NavUtils;

import de.dralelia.multiplication.table.ui.other_games.game2048.GameOver2048Activity;
import de.dralelia.multiplication.table.ui.other_games.game2048.settings.GameMode;
import de.dralelia.multiplication.table.utils.PreferenceUtils;

import kotlin.reflect.KProperty;

public final class GameOverClickListener implements View.OnClickListener {
    public final byte variant;
    public final GameOver2048Activity target;

    public GameOverClickListener(GameOver2048Activity gameOver2048Activity, byte b) {
        this.variant = b;
        this.target = gameOver2048Activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        GameOver2048Activity gameOver2048Activity = this.target;
        switch (this.variant) {
            case 0:
                KProperty[] kPropertyArr = GameOver2048Activity.delegatedProperties;
                NavUtils.d(gameOver2048Activity);
                return;
            default:
                KProperty[] kPropertyArr2 = GameOver2048Activity.delegatedProperties;
                // The game mode may be null, and which preference key is cleared depends on that.
                GameMode gameMode = (GameMode) gameOver2048Activity.gameModeDelegate.getValue();
                if (gameMode != null) {
                    // The key is the mode's prefix plus a fixed suffix; for example, the prefix
                    // "x_" gives "x_force_new_game_2048".
                    PreferenceUtils.putBoolean(gameMode.getKeyPrefix() + "force_new_game_2048", false);
                } else {
                    // Without a mode, one fixed key is cleared instead.
                    PreferenceUtils.putBoolean("magic force_new_game_merge_blocks", false);
                }
                Intent intent = new Intent();
                // The caller reads the outcome from the extra stored under "game_over_result_tag".
                intent.putExtra("game_over_result_tag", GameOver2048Activity.GameOverResult.RESTART);
                // -1 is Activity.RESULT_OK. The result has to be set before finish so that it
                // reaches the caller.
                gameOver2048Activity.setResult(-1, intent);
                gameOver2048Activity.finish();
                return;
        }
    }
}
