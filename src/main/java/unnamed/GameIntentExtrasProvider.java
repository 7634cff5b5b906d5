/*
 * Reads one launch option from the game activity's current intent, picked by caseId. Boolean flags
 * default to false when the extra is missing. The complication type is required, and the test
 * difficulty is passed through as a possibly null Serializable. Each call reads the intent again,
 * so a later setIntent on the activity changes the results.
 */
package unnamed;

import android.app.Activity;
import android.os.Parcelable;

import de.dralelia.multiplication.table.ui.exampreview.ExamplePreviewViewModel;
import de.dralelia.multiplication.table.ui.gameplay.GameActivity;
import de.dralelia.multiplication.table.ui.gameplay.model.Complication;

import java.util.Objects;

import kotlin.jvm.functions.Function0;

public final class GameIntentExtrasProvider implements Function0 {
    /**
     * 0 is is_other_game, 1 is is_timer_test_game, 2 is is_from_home, 3 is complication_type, 4 is
     * start_for_result, and any other value is test_difficulty.
     */
    public final byte caseId;
    public final GameActivity activity;

    public GameIntentExtrasProvider(GameActivity gameActivity, byte b) {
        this.caseId = b;
        this.activity = gameActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        byte b = this.caseId;
        Activity gameActivity = this.activity;
        switch (b) {
            case 0: {
                return Boolean.valueOf(gameActivity.getIntent().getBooleanExtra("is_other_game", false));
            }
            case 1: {
                return Boolean.valueOf(gameActivity.getIntent().getBooleanExtra("is_timer_test_game", false));
            }
            case 2: {
                return Boolean.valueOf(gameActivity.getIntent().getBooleanExtra("is_from_home", false));
            }
            case 3: {
                Parcelable parcelableExtra = gameActivity.getIntent().getParcelableExtra("complication_type");
                // A missing complication_type extra makes this throw NullPointerException instead
                // of returning null.
                Objects.requireNonNull(parcelableExtra);
                return (Complication) parcelableExtra;
            }
            case 4: {
                return Boolean.valueOf(gameActivity.getIntent().getBooleanExtra("start_for_result", false));
            }
            default: {
                // getSerializableExtra returns null when the extra is absent, and the cast lets
                // that null through.
                return (ExamplePreviewViewModel.TestDifficulty) gameActivity.getIntent().getSerializableExtra("test_difficulty");
            }
        }
    }
}
