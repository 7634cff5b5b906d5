package de.dralelia.multiplication.table.ui.other_games.mergeblocks;

import android.view.View;

import androidx.lifecycle.LifecycleOwnerKt;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobSupport;

import unnamed.ClaimRewardCallback;

/**
 * Click handler for the tile-done dialog, holding the tile value to claim a reward for.
 */
public final class DoneDialogClickListener implements View.OnClickListener {
    public final DialogTileDoneMergeBlocks dialog;
    public final int tile;

    public DoneDialogClickListener(DialogTileDoneMergeBlocks dialogTileDoneMergeBlocks, int tile) {
        this.dialog = dialogTileDoneMergeBlocks;
        this.tile = tile;
    }

    @Override
    public final void onClick(View it) {
        DialogTileDoneMergeBlocks.Companion companion = DialogTileDoneMergeBlocks.Companion;
        DialogTileDoneMergeBlocks dialogTileDoneMergeBlocks = this.dialog;
        // With a reward available, the claim runs in the dialog's lifecycle scope,
        // ClaimRewardCallback is passed to the job's Q, and the method returns before l0 is
        // reached.
        if (dialogTileDoneMergeBlocks.isRewardAvailable()) {
            int tile;
            Job job = BuildersKt.d(LifecycleOwnerKt.getLifecycleScope(dialogTileDoneMergeBlocks), null, null,
                    new DialogTileDoneMergeBlocks$onViewCreated$1$1$1(dialogTileDoneMergeBlocks, tile = this.tile, null), 3);
            ClaimRewardCallback callback = new ClaimRewardCallback(dialogTileDoneMergeBlocks, tile, (byte) 1);
            ((JobSupport) job).Q(callback);
            return;
        }
        dialogTileDoneMergeBlocks.l0(false, false);
    }
}
