/*
 * Collects the views of the merge-blocks gameplay layout into typed fields on the superclass. Most
 * views are located through an id-to-slot table, and the rest are located without it. There are no
 * variables and no observable fields, so markAllDirty is the only source of dirty bits. Each pass
 * that follows such a call repeats the same five calls to CommonDataBindingsKt.b, with a corner
 * dimension and a color resource for each container.
 */
package de.dralelia.multiplication.table.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.aldatra.utils.bindings.CommonDataBindingsKt;

import de.dralelia.multiplication.table.R;

/**
 * This layout has no binding variables. The only bound work is fixed corner-and-color backgrounds
 * on five containers.
 */
public class LayoutGamePlayMergeBlocksBindingImpl extends LayoutGamePlayMergeBlocksBinding  {

    /**
     * This table maps view ids to slots 5 through 24 of the bindings array. Slots 0 to 4 are not
     * listed in it.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.framePause, 5);
        sViewsWithIds.put(R.id.btnPause, 6);
        sViewsWithIds.put(R.id.tvDiamonds, 7);
        sViewsWithIds.put(R.id.btnAddDiamonds, 8);
        sViewsWithIds.put(R.id.tvScore, 9);
        sViewsWithIds.put(R.id.tvNextToNextTile, 10);
        sViewsWithIds.put(R.id.tvNextTile, 11);
        sViewsWithIds.put(R.id.btnBoosterBack, 12);
        sViewsWithIds.put(R.id.btnBoosterBackPrice, 13);
        sViewsWithIds.put(R.id.btnCancelTile, 14);
        sViewsWithIds.put(R.id.btnBoosterClean, 15);
        sViewsWithIds.put(R.id.btnBoosterCleanPrice, 16);
        sViewsWithIds.put(R.id.btnConfirmTile, 17);
        sViewsWithIds.put(R.id.magicView, 18);
        sViewsWithIds.put(R.id.goalImage, 19);
        sViewsWithIds.put(R.id.goalText, 20);
        sViewsWithIds.put(R.id.tutorialFrame, 21);
        sViewsWithIds.put(R.id.tutorialClickCirclesAnimation, 22);
        sViewsWithIds.put(R.id.tutorialText, 23);
        sViewsWithIds.put(R.id.tutorialFinger, 24);
    }

    public LayoutGamePlayMergeBlocksBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Twenty-five slots cover indices 0 to 24, and 24 is the highest index used in the table
        // and in the super call.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, null, sViewsWithIds));
    }
    private LayoutGamePlayMergeBlocksBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (com.google.android.material.button.MaterialButton) bindings[14]
            , (com.google.android.material.button.MaterialButton) bindings[17]
            , (android.widget.ImageView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (com.aldatra.magicnumbergame.game.MagicView) bindings[18]
            , (android.widget.LinearLayout) bindings[3]
            , (com.airbnb.lottie.LottieAnimationView) bindings[22]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.FrameLayout) bindings[21]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            );
        this.gameplayInfoLeft.setTag(null);
        this.gameplayInfoCenter.setTag(null);
        this.gameplayInfoRight.setTag(null);
        this.nextTilesLayout.setTag(null);
        this.gameplayInfoBottom.setTag(null);
        setRootTag(root);
        // This runs after the field initializer, so the all-ones initial flags are reduced to the
        // single bit 0x1.
        markAllDirty();
    }

    public void markAllDirty() {
        synchronized(this) {
            // 0x1 is the only flag this layout defines, and only this method sets it.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero observable fields registered, no change notification can arrive, so false is
        // always returned.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            return variableSet;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock so that a markAllDirty call arriving
            // during binding schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // This test passes only after markAllDirty, so each of its calls leads to exactly one
        // repeat of the container calls below.
        if ((dirtyFlags & 0x1L) != 0) {

            // The three left, center and right containers and the bottom container share the
            // gameplay_info corner dimension and color, while nextTilesLayout gets its own
            // next_tiles corner and color.
            CommonDataBindingsKt.b(this.gameplayInfoLeft, R.dimen.gameplay_info_corner_size, R.color.gameplay_info_background);
            CommonDataBindingsKt.b(this.gameplayInfoCenter, R.dimen.gameplay_info_corner_size, R.color.gameplay_info_background);
            CommonDataBindingsKt.b(this.gameplayInfoRight, R.dimen.gameplay_info_corner_size, R.color.gameplay_info_background);
            CommonDataBindingsKt.b(this.nextTilesLayout, R.dimen.next_tiles_corner, R.color.next_tiles_background_color);
            CommonDataBindingsKt.b(this.gameplayInfoBottom, R.dimen.gameplay_info_corner_size, R.color.gameplay_info_background);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
