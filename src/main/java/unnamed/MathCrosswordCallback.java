/*
 * Routes four callbacks to a crossword activity and its view model, chosen by kind. Kind 0
 * refreshes button states, kind 1 spends a life and rebuilds the lives display, kind 2 hands
 * game-view state to the view model for persisting, and every other kind reports a level result
 * with false. Each branch fetches the view model through the activity when it runs and does not
 * cache it.
 */
package unnamed;

import androidx.lifecycle.LiveData;

import de.dralelia.multiplication.table.ui.other_games.core.model.LiveViewItem;
import de.dralelia.multiplication.table.ui.other_games.math_crossword.ui.MathCrosswordActivity;
import de.dralelia.multiplication.table.ui.other_games.math_crossword.ui.MathCrosswordViewModel;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.ranges.IntProgression;
import kotlin.ranges.IntProgressionIterator;
import kotlin.ranges.IntRange;

public final class MathCrosswordCallback implements Function0 {
    public final MathCrosswordActivity activity;
    public final byte kind;

    public MathCrosswordCallback(MathCrosswordActivity mathCrosswordActivity, byte kind) {
        this.kind = kind;
        this.activity = mathCrosswordActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                MathCrosswordActivity.Companion companion = MathCrosswordActivity.Companion;
                this.activity.updateButtonStates();
                return Unit.a;
            case 1:
                MathCrosswordActivity mathCrosswordActivity = this.activity;
                MathCrosswordActivity.Companion companion2 = MathCrosswordActivity.Companion;
                // Lives-enabled is checked here and again inside, so the decrement happens only
                // when lives are enabled and at least one remains. At zero lives nothing changes
                // and livesItems gets no new list.
                if (mathCrosswordActivity.getViewModel().isLivesEnabled()) {
                    MathCrosswordViewModel viewModel = mathCrosswordActivity.getViewModel();
                    if (viewModel.isLivesEnabled() && viewModel.lives > 0) {
                        viewModel.lives--;
                        LiveData liveData = viewModel.livesItems;
                        // Rebuilds the display for slots 1 to 3 after each decrement, and slot n
                        // is true when n <= lives. Going from 3 lives to 2 gives true, true,
                        // false. The list always has three slots, whatever the starting count, and
                        // is handed to livesItems through j.
                        IntProgression intRange = new IntRange(1, 3, 1);
                        ArrayList arrayList = new ArrayList(CollectionsKt.n(intRange, 10));
                        IntProgressionIterator it = intRange.iterator();
                        while (it.c) {
                            arrayList.add(new LiveViewItem(it.nextInt() <= viewModel.lives));
                        }
                        liveData.j(arrayList);
                    }
                }
                return Unit.a;
            case 2:
                MathCrosswordActivity mathCrosswordActivity2 = this.activity;
                MathCrosswordActivity.Companion companion3 = MathCrosswordActivity.Companion;
                MathCrosswordViewModel viewModel2 = mathCrosswordActivity2.getViewModel();
                // The result of o on the binding's l view goes straight to
                // persistPlayStateFromGameView. The activity does not inspect or change it.
                viewModel2.persistPlayStateFromGameView(mathCrosswordActivity2.getBinding().l.o());
                return Unit.a;
            // Every kind other than 0, 1 and 2 lands here and calls onLevelPassed with false.
            default:
                MathCrosswordActivity mathCrosswordActivity3 = this.activity;
                MathCrosswordActivity.Companion companion4 = MathCrosswordActivity.Companion;
                mathCrosswordActivity3.getViewModel().onLevelPassed(false);
                return Unit.a;
        }
    }
}
