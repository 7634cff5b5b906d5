/*
 * Lazy factory bound to a SudokuActivity. Variant 0 builds a ViewModel factory with a single
 * initializer for SudokuViewModel. Any other variant builds a SudokuAdapter from the activity's
 * view model.
 */
package unnamed;

import androidx.lifecycle.viewmodel.InitializerViewModelFactoryBuilder;

import de.dralelia.multiplication.table.ui.other_games.sudoku.adapter.SudokuAdapter;
import de.dralelia.multiplication.table.ui.other_games.sudoku.ui.SudokuActivity;
import de.dralelia.multiplication.table.ui.other_games.sudoku.ui.SudokuViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Reflection;

public final class SudokuLazyProvider implements Function0 {
    public final byte variant;
    public final SudokuActivity activity;

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        byte variant = this.variant;
        SudokuActivity sudokuActivity = this.activity;
        switch (variant) {
            case 0:
                SudokuActivity.Companion companion = SudokuActivity.Companion;
                InitializerViewModelFactoryBuilder initializerViewModelFactoryBuilder = new InitializerViewModelFactoryBuilder();
                // The initializer is a MultiActionFunction bound to the same activity with variant
                // 16, and the built factory uses it to create SudokuViewModel.
                initializerViewModelFactoryBuilder.addInitializer(Reflection.getOrCreateKotlinClass(SudokuViewModel.class), (Function1) new MultiActionFunction(sudokuActivity, (byte)16));
                return initializerViewModelFactoryBuilder.build();
            default:
                SudokuActivity.Companion companion2 = SudokuActivity.Companion;
                // getViewModel runs when invoke runs, not at construction. Each call builds a new
                // adapter around whatever view model the activity returns at that moment.
                return new SudokuAdapter(sudokuActivity.getViewModel());
        }
    }

    public SudokuLazyProvider(SudokuActivity sudokuActivity, byte variant) {
        this.variant = variant;
        this.activity = sudokuActivity;
    }
}
