package de.dralelia.multiplication.table.ui.other_games.mergeblocks;

import android.widget.TextView;

import androidx.lifecycle.LifecycleOwnerKt;

import de.dralelia.multiplication.table.databinding.LayoutGamePlayMergeBlocksBinding;

import kotlinx.coroutines.BuildersKt;

/**
 * Starts the next-tile update in the activity's lifecycle scope, so the work is cancelled when
 * that lifecycle is destroyed.
 */
public final class NextTileChangeRunnable implements Runnable {
    public final MergeBlocksActivity activity;
    public final LayoutGamePlayMergeBlocksBinding binding;
    public final int newTile;
    public final TextView textView;

    public NextTileChangeRunnable(TextView textView, MergeBlocksActivity mergeBlocksActivity, LayoutGamePlayMergeBlocksBinding layoutGamePlayMergeBlocksBinding, int newTile) {
        this.textView = textView;
        this.activity = mergeBlocksActivity;
        this.binding = layoutGamePlayMergeBlocksBinding;
        this.newTile = newTile;
    }

    @Override
    public final void run() {
        MergeBlocksActivity.Companion companion = MergeBlocksActivity.Companion;
        BuildersKt.d(LifecycleOwnerKt.getLifecycleScope(this.activity), null, null, new MergeBlocksActivity$onNextTileChangeListener$1$1$2$1(this.binding, this.textView, this.activity, this.newTile, null), 3);
    }
}
