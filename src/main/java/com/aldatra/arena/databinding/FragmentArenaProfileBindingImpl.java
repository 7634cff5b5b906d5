package com.aldatra.arena.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import arena.ViewIds;

/**
 * The profile screen binding only looks up views. It has no variables, listeners or bound values.
 */
public class FragmentArenaProfileBindingImpl extends FragmentArenaProfileBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, and slots 1 to 28 are found by id. mapBindings is given 29, the
        // highest slot plus 1, so a new id-mapped view needs that count raised.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.backButton, 1);
        sViewsWithIds.put(ViewIds.titleText, 2);
        sViewsWithIds.put(ViewIds.avatarImage, 3);
        sViewsWithIds.put(ViewIds.avatarBackground, 4);
        sViewsWithIds.put(ViewIds.statusIcon, 5);
        sViewsWithIds.put(ViewIds.rightName, 6);
        sViewsWithIds.put(ViewIds.progressLayout, 7);
        sViewsWithIds.put(ViewIds.progressBar, 8);
        sViewsWithIds.put(ViewIds.nameText, 9);
        sViewsWithIds.put(ViewIds.progressTitle, 10);
        sViewsWithIds.put(ViewIds.progressText, 11);
        sViewsWithIds.put(ViewIds.rankLayout, 12);
        sViewsWithIds.put(ViewIds.trophyIcon, 13);
        sViewsWithIds.put(ViewIds.trophyTitle, 14);
        sViewsWithIds.put(ViewIds.trophyValue, 15);
        sViewsWithIds.put(ViewIds.statsLayout, 16);
        sViewsWithIds.put(ViewIds.medalIcon, 17);
        sViewsWithIds.put(ViewIds.medalTitle, 18);
        sViewsWithIds.put(ViewIds.medalValue, 19);
        sViewsWithIds.put(ViewIds.nextLevelLayout, 20);
        sViewsWithIds.put(ViewIds.starIcon, 21);
        sViewsWithIds.put(ViewIds.winsTitle, 22);
        sViewsWithIds.put(ViewIds.winsValue, 23);
        sViewsWithIds.put(ViewIds.winsLayout, 24);
        sViewsWithIds.put(ViewIds.winsIcon, 25);
        sViewsWithIds.put(ViewIds.gamesTitle, 26);
        sViewsWithIds.put(ViewIds.gamesValue, 27);
        sViewsWithIds.put(ViewIds.closeButton, 28);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Starts with all bits set, so hasPendingBindings is true until the first pass clears it.
     */
    private long dirtyFlags = -1L;

    public FragmentArenaProfileBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, null, sViewsWithIds));
    }
    private FragmentArenaProfileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.Button) bindings[28]
            , (android.widget.TextView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ProgressBar) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            );
        // Slot 0 is the root ConstraintLayout. Its tag is cleared so the view is not taken for an
        // unprocessed binding tag.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Every id is reported as set, and nothing is stored.
        return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag.
                dirtyFlags = 0x1L;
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

    @Override
    protected boolean onFieldChange(int localVariableId, Object localVariable, int localFieldId) {
        return false;
    }

    /**
     * After this pass, hasPendingBindings returns false until invalidateAll is called again.
     */
    @Override
    protected void executeBindings() {
        // nothing is bound in this layout; only clear the pending flags
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
