/*
 * Binds the battle screen layout, which takes no variables; its only binding work is a styling
 * pass that gives the player, centre and opponent panels tinted backgrounds clipped to their
 * shapes. The constructor maps twenty slots, clears the tags of the four tagged containers and
 * calls invalidateAll, which sets bit 0x1. executeBindings applies the backgrounds only while that
 * bit is set. Nothing else in this class sets a bit, so the styling runs again only after another
 * invalidateAll.
 */
package com.aldatra.arena.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import de.dralelia.multiplication.table.R;

public class FragmentArenaBattleBindingImpl extends FragmentArenaBattleBinding {

    /**
     * Slots 4–19 are views reached only by id; slots 0–3 are the root and the three panels, which
     * carry binding tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rootContent, 4);
        sViewsWithIds.put(R.id.roundText, 5);
        sViewsWithIds.put(R.id.levelText, 6);
        sViewsWithIds.put(R.id.versusText, 7);
        sViewsWithIds.put(R.id.rightAvatar, 8);
        sViewsWithIds.put(R.id.rightLevel, 9);
        sViewsWithIds.put(R.id.rightName, 10);
        sViewsWithIds.put(R.id.leftAvatar, 11);
        sViewsWithIds.put(R.id.leftName, 12);
        sViewsWithIds.put(R.id.leftLevel, 13);
        sViewsWithIds.put(R.id.rightScore, 14);
        sViewsWithIds.put(R.id.timerText, 15);
        sViewsWithIds.put(R.id.leftScore, 16);
        sViewsWithIds.put(R.id.messageText, 17);
        sViewsWithIds.put(R.id.progressFrame, 18);
        sViewsWithIds.put(R.id.hintText, 19);
    }
    private long dirtyFlags = -1L;

    public FragmentArenaBattleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Twenty slots, indexes 0–19, matching the highest index in the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, null, sViewsWithIds));
    }
    private FragmentArenaBattleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed slots; the views go to the superclass in its parameter order, not slot
        // order, so slot 19 comes first.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[19]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[17]
            , (android.widget.FrameLayout) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[15]
            );
        // Each of these four was located by its tag during mapping; the tags are cleared once the
        // views are captured.
        this.playerLayout.setTag(null);
        this.rootLayout.setTag(null);
        this.centerLayout.setTag(null);
        this.opponentLayout.setTag(null);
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
                // Bit 0x1 is the only flag and drives all binding in this layout.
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
        // Nothing is observed, so no field change can dirty this binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        int opponentBackground = 0;
        int opponentLevelText_opp_levelBoxColor = 0;
        int background = 0;
        int box_backgroundColor = 0;

        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        // The locals hold resource ids, not resolved values: two colour resources and two drawable
        // resources, which setTintedBackground receives as drawable then colour.
        if ((dirtyFlags & 0x1L) != 0) {
            box_backgroundColor = R.color.arena_box_background;
            background = R.color.arena_background;
            opponentLevelText_opp_levelBoxColor = R.drawable.arena_level_box_shape;
            opponentBackground = R.drawable.arena_box_shape;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            // setClipToOutline exists from API 21; on older builds the panels are tinted but not
            // clipped to their shape.
            if (getBuildSdkInt() >= 21) {
                this.playerLayout.setClipToOutline(true);
                this.centerLayout.setClipToOutline(true);
                this.opponentLayout.setClipToOutline(true);
            }
            // The player and opponent panels share the box shape tinted with the box colour, while
            // the centre panel uses the level box shape tinted with the background colour.
            com.aldatra.utils.bindings.CommonDataBindingsKt.setTintedBackground(this.playerLayout, opponentBackground, box_backgroundColor);
            com.aldatra.utils.bindings.CommonDataBindingsKt.setTintedBackground(this.centerLayout, opponentLevelText_opp_levelBoxColor, background);
            com.aldatra.utils.bindings.CommonDataBindingsKt.setTintedBackground(this.opponentLayout, opponentBackground, box_backgroundColor);
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
