/*
 * Click handler for the done button of the merge blocks tile dialog. Without a reward it just
 * dismisses the dialog. With a reward it disables the button, adds the tile value as diamonds in a
 * coroutine, and hands completion to ClaimRewardCallback.
 */
package de.dralelia.multiplication.table.ui.other_games.mergeblocks;

import android.view.View;

import androidx.lifecycle.LifecycleOwnerKt;

import de.dralelia.multiplication.table.ui.other_games.mergeblocks.diamonds.DiamondsRepository;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

import unnamed.ClaimRewardCallback;

public final class DoneDialogClickListener implements View.OnClickListener {
    public final DialogTileDoneMergeBlocks dialog;
    /**
     * Used both as the number of diamonds to add and as the value given to the completion
     * callback.
     */
    public final int tile;

    public DoneDialogClickListener(DialogTileDoneMergeBlocks dialogTileDoneMergeBlocks, int tile) {
        this.dialog = dialogTileDoneMergeBlocks;
        this.tile = tile;
    }

    @Override
    public final void onClick(View view) {
        DialogTileDoneMergeBlocks dialogTileDoneMergeBlocks = this.dialog;
        // With a reward available, the claim runs in the dialog's lifecycle scope,
        // ClaimRewardCallback runs when the job completes, and the method returns before dismiss
        // is reached.
        if (dialogTileDoneMergeBlocks.isRewardAvailable()) {
            // Disabling the button first stops a second tap from starting another claim while this
            // one runs.
            view.setEnabled(false);
            int tile = this.tile;
            // The coroutine is tied to the dialog's lifecycle scope, so destroying the dialog
            // cancels it. The completion callback still runs when that happens.
            Job job = BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(dialogTileDoneMergeBlocks), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                    (scope, continuation) -> DiamondsRepository.INSTANCE.addDiamonds(dialogTileDoneMergeBlocks.requireContext(), tile, continuation));
            ClaimRewardCallback callback = new ClaimRewardCallback(dialogTileDoneMergeBlocks, tile, (byte) 1);
            job.invokeOnCompletion((Function1) callback);
            return;
        }
        dialogTileDoneMergeBlocks.dismiss();
    }
}
