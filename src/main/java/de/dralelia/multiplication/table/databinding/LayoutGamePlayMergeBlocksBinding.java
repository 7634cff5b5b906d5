/*
 * Binds layout_game_play_merge_blocks into typed fields for the game header, the MagicView board,
 * boosters, tile buttons and tutorial views. bind looks up 21 ids from one array and keeps each
 * found view at the matching position; the private constructor unpacks that array by index, with
 * casts. The board is exposed under three field names that all point to one view, and the root
 * FrameLayout doubles as layoutMergeTileLayer. The class has no inflate method, so a caller must
 * already hold the inflated root to pass to bind.
 */
package de.dralelia.multiplication.table.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.aldatra.magicnumbergame.game.MagicView;

import de.dralelia.multiplication.table.R;

/**
 * View binding of layout_game_play_merge_blocks: the Merge Blocks board with its header, next
 * tiles, boosters and tutorial overlay.
 */
public final class LayoutGamePlayMergeBlocksBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;
    @NonNull
    public final ImageView btnPause;
    @NonNull
    public final TextView tvDiamonds;
    @NonNull
    public final ImageView btnAddDiamonds;
    @NonNull
    public final TextView tvScore;
    @NonNull
    public final TextView goalText;
    @NonNull
    public final TextView tvNextTileFinal;
    @NonNull
    public final TextView tvNextTile;
    @NonNull
    public final MagicView gameView;
    /** The same board as gameView, by the name the clean booster's listener uses. */
    @NonNull
    public final MagicView magicView;
    /** The board again, as ViewTouchDispatcher's release forwarding names it. */
    @NonNull
    public final MagicView touchTarget;
    @NonNull
    public final ImageView btnBoosterBack;
    @NonNull
    public final TextView btnBoosterBackPrice;
    @NonNull
    public final ImageView btnBoosterClean;
    @NonNull
    public final TextView cleanBoosterCountText;
    @NonNull
    public final TextView btnCancelTile;
    @NonNull
    public final TextView boostersHint;
    @NonNull
    public final FrameLayout tutorialOverlay;
    @NonNull
    public final TextView tutorialText;
    @NonNull
    public final LinearLayout groupPlayArea;
    @NonNull
    public final TextView btnConfirmTile;
    /** The flying next tile is drawn on the root, above the board. */
    @NonNull
    public final FrameLayout layoutMergeTileLayer;
    /** Over the whole screen during the tutorial; only releases over the board pass. */
    @NonNull
    public final FrameLayout tutorialView;
    @NonNull
    public final ImageView tutorialPointer;
    @NonNull
    public final LottieAnimationView tutorialAnimation;

    /**
     * views must follow the order of the ids array in bind: index 7 is the board, 14 the tutorial
     * overlay and 18 the full-screen tutorial view. A view of the wrong type at any index fails
     * here with ClassCastException, not in bind.
     */
    private LayoutGamePlayMergeBlocksBinding(@NonNull FrameLayout rootView, View[] views) {
        this.rootView = rootView;
        this.layoutMergeTileLayer = rootView;
        this.btnPause = (ImageView) views[0];
        this.tvDiamonds = (TextView) views[1];
        this.btnAddDiamonds = (ImageView) views[2];
        this.tvScore = (TextView) views[3];
        this.goalText = (TextView) views[4];
        this.tvNextTileFinal = (TextView) views[5];
        this.tvNextTile = (TextView) views[6];
        this.gameView = (MagicView) views[7];
        // These must follow the gameView assignment; reading the final field before it is set
        // would not compile.
        this.magicView = gameView;
        this.touchTarget = gameView;
        this.btnBoosterBack = (ImageView) views[8];
        this.btnBoosterBackPrice = (TextView) views[9];
        this.btnBoosterClean = (ImageView) views[10];
        this.cleanBoosterCountText = (TextView) views[11];
        this.btnCancelTile = (TextView) views[12];
        this.boostersHint = (TextView) views[13];
        this.tutorialOverlay = (FrameLayout) views[14];
        this.tutorialText = (TextView) views[15];
        this.groupPlayArea = (LinearLayout) views[16];
        this.btnConfirmTile = (TextView) views[17];
        this.tutorialView = (FrameLayout) views[18];
        this.tutorialPointer = (ImageView) views[19];
        this.tutorialAnimation = (LottieAnimationView) views[20];
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutGamePlayMergeBlocksBinding bind(@NonNull View rootView) {
        // The position of each id here fixes the index the constructor reads, so adding or moving
        // an id means updating the matching cast and every index after it.
        int[] ids = {R.id.btnPause, R.id.tvDiamonds, R.id.btnAddDiamonds, R.id.tvScore, R.id.goalText,
                R.id.tvNextTileFinal, R.id.tvNextTile, R.id.gameView, R.id.btnBoosterBack,
                R.id.btnBoosterBackPrice, R.id.btnBoosterClean, R.id.cleanBoosterCountText,
                R.id.btnCancelTile, R.id.boostersHint, R.id.tutorialOverlay, R.id.tutorialText, R.id.groupPlayArea, R.id.btnConfirmTile,
                R.id.tutorialView, R.id.tutorialPointer, R.id.tutorialAnimation};
        View[] views = new View[ids.length];
        // Stops at the first missing id, so the exception names only that view and the remaining
        // ids are not searched. For example, if groupPlayArea at index 16 is absent, indices 0 to
        // 15 were found and 17 to 20 are never checked.
        for (int i = 0; i < ids.length; i++) {
            views[i] = ViewBindings.findChildViewById(rootView, ids[i]);
            if (views[i] == null) {
                String missingId = rootView.getResources().getResourceName(ids[i]);
                throw new NullPointerException("Missing required view with ID: ".concat(missingId));
            }
        }
        // Every entry is non-null by now; the root must be a FrameLayout or the cast throws
        // ClassCastException.
        return new LayoutGamePlayMergeBlocksBinding((FrameLayout) rootView, views);
    }
}
