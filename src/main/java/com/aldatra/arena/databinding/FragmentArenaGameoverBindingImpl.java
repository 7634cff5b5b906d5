/*
 * Binds the game-over screen to an ArenaGameOverViewModel. It wires the primary and secondary
 * buttons to the model's click handlers and gives the result panel a tinted background clipped to
 * its outline. The constructor maps seventeen slots and creates listeners with source ids 2 and 1.
 * invalidateAll then sets bit 0x2, the only bit executeBindings acts on. setModel sets bit 0x1,
 * which requests a pass that changes no view, since the click callbacks look up the model only
 * when a click happens.
 */
package com.aldatra.arena.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.aldatra.arena.ui.gameover.ArenaGameOverViewModel;

import de.dralelia.multiplication.table.BR;
import de.dralelia.multiplication.table.R;
import com.aldatra.arena.generated.callback.OnClickListener;

public class FragmentArenaGameoverBindingImpl extends FragmentArenaGameoverBinding implements OnClickListener.Listener {

    /**
     * Slots 4–16 are reached by id only; slots 0–3 are the root, the two buttons and the result
     * panel, which carry binding tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rootContent, 4);
        sViewsWithIds.put(R.id.roundText, 5);
        sViewsWithIds.put(R.id.levelText, 6);
        sViewsWithIds.put(R.id.rightAvatar, 7);
        sViewsWithIds.put(R.id.rightLevel, 8);
        sViewsWithIds.put(R.id.rightName, 9);
        sViewsWithIds.put(R.id.leftAvatar, 10);
        sViewsWithIds.put(R.id.leftName, 11);
        sViewsWithIds.put(R.id.leftLevel, 12);
        sViewsWithIds.put(R.id.resultImage, 13);
        sViewsWithIds.put(R.id.resultIcon, 14);
        sViewsWithIds.put(R.id.resultText, 15);
        sViewsWithIds.put(R.id.pointsText, 16);
    }
    // listeners
    @Nullable
    private final android.view.View.OnClickListener firstClickListener;
    @Nullable
    private final android.view.View.OnClickListener secondClickListener;
    /**
     * Starts with every bit set so the binding counts as pending until invalidateAll narrows it.
     */
    private long dirtyFlags = -1L;

    public FragmentArenaGameoverBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seventeen slots, indexes 0–16.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, null, sViewsWithIds));
    }
    private FragmentArenaGameoverBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[2]
            , (android.widget.Button) bindings[3]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            );
        // The tags that located these views during mapping are cleared once the views are
        // captured.
        this.primaryButton.setTag(null);
        this.secondaryButton.setTag(null);
        this.rootLayout.setTag(null);
        this.resultLayout.setTag(null);
        setRootTag(root);
        // listeners
        firstClickListener = new OnClickListener(this, 2);
        secondClickListener = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; any other id returns false.
        if (BR.viewModel == variableId) {
            setModel((ArenaGameOverViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A full rebind reattaches both listeners and reapplies the result panel's
                // background.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public void setModel(@Nullable ArenaGameOverViewModel Model) {
        // Bit 0x1 falls outside the 0x2 test in executeBindings, so a new model changes no view;
        // clicks pick it up through mModel.
        this.mModel = Model;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localVariableId, Object localVariable, int localFieldId) {
        // Nothing is observed, so no field change can dirty this binding.
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // A click that arrives before a model is set does nothing, and an id other than 1 or 2
        // falls through the switch.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                ArenaGameOverViewModel model = mModel;
                if (model != null) {
                    model.onPrimaryButtonClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                ArenaGameOverViewModel model = mModel;
                if (model != null) {
                    model.onSecondaryButtonClick();
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        int opponentBackground = 0;
        int opponentLevelText_opp_levelBoxColor = 0;

        // Flags are copied and cleared under the lock, so a change arriving mid-bind leaves its
        // bit for the next pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        // opponentBackground receives a colour resource and opponentLevelText_opp_levelBoxColor a
        // drawable; both are passed to setTintedBackground as drawable then colour.
        if ((dirtyFlags & 0x2L) != 0) {
            opponentBackground = R.color.arena_background;
            opponentLevelText_opp_levelBoxColor = R.drawable.arena_level_box_shape;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            this.primaryButton.setOnClickListener(this.secondClickListener);
            this.secondaryButton.setOnClickListener(this.firstClickListener);
            com.aldatra.utils.bindings.CommonDataBindingsKt.setTintedBackground(this.resultLayout, opponentLevelText_opp_levelBoxColor, opponentBackground);
            // Clipping to the outline needs API 21; below that the panel keeps its tint but is not
            // clipped.
            if (getBuildSdkInt() >= 21) {
                this.resultLayout.setClipToOutline(true);
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
