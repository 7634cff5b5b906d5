/*
 * Two variables feed the binding: the view model, used only when the card is clicked, and the
 * exercise item, which drives every view. Each setter stores its value, sets its own dirty bit and
 * requests a rebind. executeBindings copies and clears the bits under the lock. It derives the
 * icon, the title, the formatted best result and that line's visibility from the item, and writes
 * them only when the item bit or the full-rebind bit is set. The click listener is attached on
 * full rebinds and looks up the view model and the item only when a click happens.
 */
package de.dralelia.multiplication.table.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import callback.ClickDelegate;

import com.aldatra.utils.bindings.CommonDataBindingsKt;

import de.dralelia.multiplication.table.R;
import de.dralelia.multiplication.table.ui.exercises.MoreExercisesViewModel;
import de.dralelia.multiplication.table.ui.other_games.core.model.OtherGameType;

import de.dralelia.multiplication.table.ui.exercises.model.OtherGameViewItem;

/**
 * Binds an OtherGameViewItem to a card with its game type's icon and title and a best-result line. Card
 * clicks go to the view model.
 */
public class ItemMoreExerciseBindingImpl extends ItemMoreExerciseBinding implements ClickDelegate.ClickListenerOwner {

    private static final SparseIntArray sViewsWithIds = null;
    private final View.OnClickListener mCallback4;

    public ItemMoreExerciseBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The four slots map in order to the card, the icon, the title text and the best-result
        // text, and all four are passed to the base class.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private ItemMoreExerciseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CardView) bindings[0]
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            );
        this.card.setTag(null);
        this.iconView.setTag(null);
        this.titleText.setTag(null);
        this.bestResultText.setTag(null);
        setRootTag(root);
        // Click callback id 1; onClick ignores it because the card is the only click target.
        mCallback4 = new ClickDelegate(this, 1);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
                return mDirtyFlags != 0;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // The full-rebind bit 0x4 passes both the 0x6 and the 0x4 tests, so it also attaches
            // the click listener.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }
    
    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 1 routes to the view model and id 2 to the exercise; other ids return false.
        if (1 == variableId) {
            setViewModel((MoreExercisesViewModel) variable);
        }
        else if (2 == variableId) {
            setExercise((OtherGameViewItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(MoreExercisesViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 is outside the 0x6 mask, so changing only the view model rewrites no view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public void setExercise(OtherGameViewItem Exercise) {
        this.exercise = Exercise;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String exerciseBestResultToString = null;
        boolean exerciseBestResultGreaterThanLong0L = false;
        int exerciseGameTypeTitle = 0;
        int exerciseGameTypeIcon = 0;
        OtherGameViewItem exercise = this.exercise;
        long exerciseBestResult = 0L;
        OtherGameType exerciseGameType = null;
        String bestResultString = null;

        // For example, flags 0x2 after setExercise give 0x2 & 0x6 = 0x2, so all four derived
        // values are recomputed from the current exercise.
        if ((dirtyFlags & 0x6L) != 0) {
                // A null exercise leaves bestResult at 0 and the game type null, so the visibility
                // flag is false and the icon and title ids stay 0.
                if (exercise != null) {
                    // read exercise.bestResult
                    exerciseBestResult = exercise.getBestResult();
                    // read exercise.gameType
                    exerciseGameType = exercise.getGame();
                }
                // read exercise.bestResult > 0L
                exerciseBestResultGreaterThanLong0L = (exerciseBestResult) > (0L);
                // read Long.toString(exercise.bestResult)
                exerciseBestResultToString = Long.toString(exerciseBestResult);
                // The title and the icon come from the game type's resource ids; a null game type
                // leaves both at 0.
                if (exerciseGameType != null) {
                    // read exercise.gameType.title
                    exerciseGameTypeTitle = exerciseGameType.getGameNameResId();
                    // read exercise.gameType.icon
                    exerciseGameTypeIcon = exerciseGameType.getGameImageResId();
                }
            // The string is formatted even when bestResult is 0; the 0L test only decides
            // visibility. For example, a bestResult of 42 formats game_best_result with 42 and
            // passes true to setVisible, while 0 or a negative value is still formatted but passes
            // false.
            bestResultString = this.bestResultText.getResources().getString(R.string.game_best_result, exerciseBestResultToString);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Attached only on full rebinds, because the listener reads its inputs at click time.
            this.card.setOnClickListener(this.mCallback4);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.iconView.setImageResource(exerciseGameTypeIcon);
            this.titleText.setText(exerciseGameTypeTitle);
            this.bestResultText.setText(bestResultString);
            CommonDataBindingsKt.setVisible(this.bestResultText, exerciseBestResultGreaterThanLong0L);
        }
    }

    @Override
    public final void onClick(int callbackId, View callbackArg_0) {
        MoreExercisesViewModel viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        OtherGameViewItem exercise = this.exercise;

        // Only the view model must be non-null; the exercise is passed on even when it is null.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            viewModel.onExerciseClick(exercise);
        }
    }
    // dirty flags: 0x1L viewModel, 0x2L exercise, 0x4L full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
