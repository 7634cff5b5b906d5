/*
 * Supplies values for the 2048 game-over activity on demand, chosen by kind. Kinds 0 to 3 return
 * numbers read from the launching intent, kinds 4 and 5 return values from static helpers on the
 * activity, and any other kind returns a view-model factory. Each invoke reads the intent again,
 * so results reflect whatever intent the activity holds at that moment.
 */
package unnamed;

import com.dralelia.numbergame.gamesettings.GameModeType;

import de.dralelia.multiplication.table.ui.other_games.game2048.GameOver2048Activity;
import de.dralelia.multiplication.table.ui.other_games.game2048.GameOver2048ViewModel;

import java.util.Objects;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.KProperty;

public final class GameOver2048ValueProvider implements Function0 {
    public final byte kind;
    public final GameOver2048Activity activity;

    public GameOver2048ValueProvider(GameOver2048Activity gameOver2048Activity, byte kind) {
        this.kind = kind;
        this.activity = gameOver2048Activity;
    }

    @Override
    public final Object invoke() {
        GameOver2048Activity gameOver2048Activity = this.activity;
        switch (this.kind) {
            case 0: {
                KProperty[] properties = GameOver2048Activity.delegatedProperties;
                // Missing extras fall back to defaults: -1 for the biggest tile, 0 for its color,
                // and -1L for score and high score. For example, a launch without "score" yields
                // -1L.
                return Integer.valueOf(gameOver2048Activity.getIntent().getIntExtra("biggest_tile", -1));
            }
            case 1: {
                KProperty[] properties = GameOver2048Activity.delegatedProperties;
                return Integer.valueOf(gameOver2048Activity.getIntent().getIntExtra("biggest_tile_color", 0));
            }
            case 2: {
                KProperty[] properties = GameOver2048Activity.delegatedProperties;
                return Long.valueOf(gameOver2048Activity.getIntent().getLongExtra("score", -1));
            }
            case 3: {
                KProperty[] properties = GameOver2048Activity.delegatedProperties;
                return Long.valueOf(gameOver2048Activity.getIntent().getLongExtra("high_score", -1));
            }
            case 4:
                return GameOver2048Activity.firstLazyValue(gameOver2048Activity);
            case 5:
                return GameOver2048Activity.secondLazyValue(gameOver2048Activity);
            // The factory receives the application, the integer from numberDelegate, and a flag
            // that is true only when gameModeDelegate holds null. requireNonNull throws a
            // NullPointerException if getApplication returns null.
            default: {
                KProperty[] properties = GameOver2048Activity.delegatedProperties;
                return new GameOver2048ViewModel.GameOver2048ViewModelFactory(Objects.requireNonNull(gameOver2048Activity.getApplication()), ((Number) gameOver2048Activity.numberDelegate.getValue()).intValue(), ((GameModeType) gameOver2048Activity.gameModeDelegate.getValue()) == null);
            }
        }
    }
}
