/*
 * Runnable that launches a coroutine in the merge blocks activity's lifecycle scope. The coroutine
 * calls onNextTileChange with the stored binding, text view and new tile value. If that scope is
 * already cancelled, the call does not run.
 */
package de.dralelia.multiplication.table.ui.other_games.mergeblocks;

import android.widget.TextView;

import androidx.lifecycle.LifecycleOwnerKt;

import de.dralelia.multiplication.table.databinding.LayoutGamePlayMergeBlocksBinding;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class NextTileChangeRunnable implements Runnable {
    public final MergeBlocksActivity activity;
    public final LayoutGamePlayMergeBlocksBinding binding;
    /**
     * Captured at construction and passed to onNextTileChange unchanged.
     */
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
        // Default start on the lifecycle scope, so the update is tied to the activity's lifecycle
        // rather than to the thread that runs this runnable.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this.activity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> {
            this.activity.onNextTileChange(this.binding, this.textView, this.newTile);
            return Unit.INSTANCE;
        });
    }
}
