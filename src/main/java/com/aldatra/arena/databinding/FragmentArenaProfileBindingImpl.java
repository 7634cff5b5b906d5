/*
 * Holds the profile screen's views for direct access. The layout has no variables or expressions,
 * so binding only clears pending flags. The constructor maps twenty-nine slots, every one except
 * the root located through the id table, and passes twenty-eight views to the superclass before
 * calling invalidateAll. The dirty-flag protocol still runs, so hasPendingBindings reports pending
 * work until the first executeBindings has cleared it.
 */
package com.aldatra.arena.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import de.dralelia.multiplication.table.R;

public class FragmentArenaProfileBindingImpl extends FragmentArenaProfileBinding {

    /**
     * Every view except the root (slot 0) is found by id, in slots 1–28; the constructor reads
     * each slot back by the same number.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.backButton, 1);
        sViewsWithIds.put(R.id.titleText, 2);
        sViewsWithIds.put(R.id.avatarImage, 3);
        sViewsWithIds.put(R.id.avatarBackground, 4);
        sViewsWithIds.put(R.id.statusIcon, 5);
        sViewsWithIds.put(R.id.rightName, 6);
        sViewsWithIds.put(R.id.progressLayout, 7);
        sViewsWithIds.put(R.id.progressBar, 8);
        sViewsWithIds.put(R.id.nameText, 9);
        sViewsWithIds.put(R.id.progressTitle, 10);
        sViewsWithIds.put(R.id.progressText, 11);
        sViewsWithIds.put(R.id.rankLayout, 12);
        sViewsWithIds.put(R.id.trophyIcon, 13);
        sViewsWithIds.put(R.id.trophyTitle, 14);
        sViewsWithIds.put(R.id.trophyValue, 15);
        sViewsWithIds.put(R.id.statsLayout, 16);
        sViewsWithIds.put(R.id.medalIcon, 17);
        sViewsWithIds.put(R.id.medalTitle, 18);
        sViewsWithIds.put(R.id.medalValue, 19);
        sViewsWithIds.put(R.id.nextLevelLayout, 20);
        sViewsWithIds.put(R.id.starIcon, 21);
        sViewsWithIds.put(R.id.winsTitle, 22);
        sViewsWithIds.put(R.id.winsValue, 23);
        sViewsWithIds.put(R.id.winsLayout, 24);
        sViewsWithIds.put(R.id.winsIcon, 25);
        sViewsWithIds.put(R.id.gamesTitle, 26);
        sViewsWithIds.put(R.id.gamesValue, 27);
        sViewsWithIds.put(R.id.closeButton, 28);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Starts with every bit set so the binding counts as pending before construction finishes.
     */
    private long dirtyFlags = -1L;

    public FragmentArenaProfileBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Twenty-nine slots, indexes 0–28, matching the highest index in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, null, sViewsWithIds));
    }
    private FragmentArenaProfileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed slots; the views go to the superclass in its parameter order, not slot
        // order, so slot 4 comes first and slot 28 fourth.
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
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Only the root carries a binding tag in this layout, so it alone has its tag cleared.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag; executeBindings clears it without touching any view.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports true from construction until executeBindings runs, because only that method
        // clears the flags.
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localVariableId, Object localVariable, int localFieldId) {
        // No objects are observed, so nothing can dirty this binding through a field change.
        return false;
    }

    @Override
    protected void executeBindings() {
        // nothing is bound in this layout; only clear the pending flags
        synchronized(this) {
            // Cleared under the same lock that invalidateAll and hasPendingBindings use, so their
            // reads and writes of the flags do not interleave.
            this.dirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
