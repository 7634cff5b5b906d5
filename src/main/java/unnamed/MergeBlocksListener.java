/*
 * Receives callbacks for the merge-blocks game and applies them to the activity's views and game
 * state. animateTileMerge updates the two preview tiles, either at once or by flying a temporary
 * copy of the next tile onto the final-tile position. onActivityResult handles the result of the
 * game-over screen and, for the first result constant, restarts play in continue mode. All work
 * goes through the activity and its view binding.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.activity.result.ActivityResultCallback;

import com.aldatra.magicnumbergame.game.MagicGame;

import de.dralelia.multiplication.table.R;
import de.dralelia.multiplication.table.databinding.LayoutGamePlayMergeBlocksBinding;
import de.dralelia.multiplication.table.ui.other_games.game2048.GameOver2048Activity;
import de.dralelia.multiplication.table.ui.other_games.mergeblocks.MergeBlocksActivity;
import de.dralelia.multiplication.table.ui.other_games.mergeblocks.NextTileChangeRunnable;

public final class MergeBlocksListener implements MagicGame.ScoreChangeListener, MagicGame.OnNextTilesChangedListener, MagicGame.UndoStateChangeListener, ActivityResultCallback {
    public final MergeBlocksActivity activity;

    public MergeBlocksListener(MergeBlocksActivity mergeBlocksActivity) {
        this.activity = mergeBlocksActivity;
    }

    /**
     * i is the value for the final tile and i2 the value for the next tile. When z is true both
     * tiles are rebound at once; when it is false, an animation runs that hands the values to
     * GameActionTask and NextTileChangeRunnable.
     */
    public final void animateTileMerge(int i, int i2, boolean z) {
        MergeBlocksActivity.Companion companion = MergeBlocksActivity.Companion;
        MergeBlocksActivity mergeBlocksActivity = this.activity;
        LayoutGamePlayMergeBlocksBinding binding = mergeBlocksActivity.getBinding();
        View groupPlayArea = binding.groupPlayArea;
        ViewGroup layoutMergeTileLayer = binding.layoutMergeTileLayer;
        TextView tvNextTileFinal = binding.tvNextTileFinal;
        TextView tvNextTile = binding.tvNextTile;
        if (!z) {
            layoutMergeTileLayer.removeView(layoutMergeTileLayer);
            LayoutInflater layoutInflater = mergeBlocksActivity.getLayoutInflater();
            // The view is inflated against the layer but not attached, so it gets the layer's
            // layout params while addView below decides when it appears.
            View inflate = layoutInflater.inflate(R.layout.item_level_view, layoutMergeTileLayer, false);
            TextView textView = (TextView) inflate;
            textView.setBackground(tvNextTile.getBackground());
            textView.setText(tvNextTile.getText());
            // The tile coordinates are relative to groupPlayArea, so the area's own offset is
            // added to place the copy in layer coordinates. A tile at x 40 in an area at x 100 is
            // placed at 140.
            textView.setX(tvNextTile.getX() + groupPlayArea.getX());
            textView.setY(tvNextTile.getY() + groupPlayArea.getY());
            textView.setTextColor(tvNextTile.getTextColors());
            layoutMergeTileLayer.addView(textView);
            // The scale is the final tile's size over the next tile's size, times 1.1; widths of
            // 120 and 80 give 120/80*1.1 = 1.65. The target x also adds the
            // merge_blocks_player_animation_shift offset, and the animation runs for 750 ms.
            // GameActionTask receives i2 at the start, and NextTileChangeRunnable receives i at
            // the end.
            textView.animate().scaleX((float) tvNextTileFinal.getWidth() / tvNextTile.getWidth() * 1.1f).scaleY((float) tvNextTileFinal.getHeight() / tvNextTile.getHeight() * 1.1f).x(tvNextTileFinal.getX() + groupPlayArea.getX() + textView.getResources().getDimensionPixelOffset(R.dimen.merge_blocks_player_animation_shift)).setDuration(750L).withStartAction(new GameActionTask(mergeBlocksActivity, binding, i2, (byte) 4)).withEndAction(new NextTileChangeRunnable(textView, mergeBlocksActivity, binding, i)).start();
            return;
        }
        mergeBlocksActivity.bindTile(tvNextTileFinal, i);
        mergeBlocksActivity.bindTile(tvNextTile, i2);
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(Object obj) {
        GameOver2048Activity.GameOverResult result = (GameOver2048Activity.GameOverResult) obj;
        MergeBlocksActivity.Companion companion = MergeBlocksActivity.Companion;
        // A null result maps to -1, and any other result maps to its ordinal plus one, so only the
        // first GameOverResult constant (ordinal 0) continues the game.
        if ((result == null ? -1 : result.ordinal() + 1) == 1) {
            MergeBlocksActivity mergeBlocksActivity = this.activity;
            // The flag is set before setupGame(false) so that it is already true when setup runs.
            mergeBlocksActivity.isGameContinued = true;
            mergeBlocksActivity.setupGame(false);
        }
    }
}
