/*
 * Reads one launch extra of GameResultAnswersActivity, chosen by mode. Mode 0 returns the
 * GameResult parcelable stored under extra_result, and any other mode returns the GameType
 * serializable stored under extra_game_type. Each call reads the activity's current intent again.
 */
package unnamed;

import android.os.Parcelable;

import de.dralelia.multiplication.table.models.GameResult;
import de.dralelia.multiplication.table.ui.answers.GameResultAnswersActivity;
import de.dralelia.multiplication.table.ui.gameplay.model.game.GameType;

import java.io.Serializable;

import kotlin.jvm.functions.Function0;

public final class IntentExtraProvider implements Function0 {
    public final byte mode;
    public final GameResultAnswersActivity activity;

    public IntentExtraProvider(GameResultAnswersActivity activity, byte b) {
        this.mode = b;
        this.activity = activity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                GameResultAnswersActivity.Companion companion = GameResultAnswersActivity.Companion;
                GameResultAnswersActivity activity = this.activity;
                Parcelable parcelableExtra = activity.getIntent().getParcelableExtra("extra_result");
                // A missing extra throws on this dereference instead of yielding null, so the
                // activity must be started with extra_result set.
                parcelableExtra.getClass();
                return (GameResult) parcelableExtra;
            default:
                GameResultAnswersActivity.Companion companion2 = GameResultAnswersActivity.Companion;
                GameResultAnswersActivity activity2 = this.activity;
                Serializable serializableExtra = activity2.getIntent().getSerializableExtra("extra_game_type");
                // The same rule applies here: a missing extra_game_type throws, and a value of
                // another Serializable type fails at the cast.
                serializableExtra.getClass();
                return (GameType) serializableExtra;
        }
    }
}
