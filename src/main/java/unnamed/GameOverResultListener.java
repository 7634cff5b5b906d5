/*
 * Receives the result of the 2048 game-over screen and restarts the game for one choice only. The
 * result's enum ordinal plus one must equal 1, so only the constant with ordinal 0 marks the
 * game-over as handled and starts a new game. Every other result, including null, is ignored.
 */
package unnamed;

import androidx.activity.result.ActivityResultCallback;

import com.dralelia.numbergame.game.MainGame;

import de.dralelia.multiplication.table.ui.other_games.game2048.GameOver2048Activity;
import de.dralelia.multiplication.table.ui.other_games.game2048.Main2048Activity;

public final class GameOverResultListener implements MainGame.ScoreChangeListener, ActivityResultCallback {
    public final Main2048Activity activity;

    public GameOverResultListener(final Main2048Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onActivityResult(final Object o) {
        final GameOver2048Activity.GameOverResult gameOverResult = (GameOver2048Activity.GameOverResult)o;
        final Main2048Activity.Companion companion = Main2048Activity.Companion;
        int n;
        // A null result becomes -1, which matches no case, so nothing happens.
        if (gameOverResult == null) {
            n = -1;
        }
        else {
            // The enum ordinal plus one is the case index; only index 1 restarts the game.
            n = gameOverResult.ordinal() + 1;
        }
        if (n == 1) {
            final Main2048Activity activity = this.activity;
            // The flag is set before startGame, so anything startGame reads already sees it as
            // true.
            activity.gameOverHandled = true;
            activity.startGame(false);
        }
    }
}
