/*
 * Supplier that reads one value from a gameplay fragment's arguments Bundle, chosen by kind. The
 * possible values are the game type, the complication, two boolean flags, the test difficulty and
 * the repeat_wrong_questions list.
 */
package unnamed;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import de.dralelia.multiplication.table.ui.exampreview.ExamplePreviewViewModel;
import de.dralelia.multiplication.table.ui.gameplay.BasePlayingFragment;
import de.dralelia.multiplication.table.ui.gameplay.model.Complication;
import de.dralelia.multiplication.table.ui.gameplay.model.game.GameType;

import kotlin.jvm.functions.Function0;

public final class FragmentArgumentProvider implements Function0 {
    public final byte kind;
    public final BasePlayingFragment fragment;

    public FragmentArgumentProvider(BasePlayingFragment fragment, byte kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        Fragment fragment = this.fragment;
        switch (this.kind) {
            case 0:
                // requireArguments throws IllegalStateException when the fragment has no
                // arguments.
                Bundle arguments = fragment.requireArguments();
                // The stored int is a GameType ordinal: a missing key gives 0, the first constant,
                // and an out-of-range value throws ArrayIndexOutOfBoundsException.
                return GameType.values()[arguments.getInt("de.dralelia.game.type", 0)];
            case 1:
                Complication complication = (Complication) fragment.requireArguments().getParcelable("de.dralelia.complication");
                // A missing complication ends in NullPointerException instead of returning null.
                if (complication != null) {
                    return complication;
                }
                throw new NullPointerException();
            case 2:
                // Absent flags read as false, here and in case 3.
                return Boolean.valueOf(fragment.requireArguments().getBoolean("arena", false));
            case 3:
                return Boolean.valueOf(fragment.requireArguments().getBoolean("start_for_result", false));
            case 4:
                // Unlike case 1, a missing difficulty returns null, while a value of another
                // Serializable type throws ClassCastException.
                return (ExamplePreviewViewModel.TestDifficulty) fragment.requireArguments().getSerializable("test_difficulty");
            default:
                // Returns null when the key is absent.
                return fragment.requireArguments().getParcelableArrayList("repeat_wrong_questions");
        }
    }
}
