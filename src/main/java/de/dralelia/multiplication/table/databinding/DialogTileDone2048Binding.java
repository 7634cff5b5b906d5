/*
 * Binds a LinearLayout root to twelve required child views of several types, filling the fields by
 * position from one array of ids. Only bind exists, so the layout must be inflated elsewhere and
 * its root passed in. bind throws a NullPointerException naming the first id not found, and the
 * constructor casts each array entry to its field's type.
 */
package de.dralelia.multiplication.table.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.dralelia.multiplication.table.R;

/** View binding of dialog_tile_done_2048. */
public final class DialogTileDone2048Binding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final TextView textTitle;
    @NonNull
    public final TextView textTileHalf;
    @NonNull
    public final ImageView imageArrow;
    @NonNull
    public final TextView textTileCurrent;
    @NonNull
    public final TextView textTileDoubled;
    @NonNull
    public final LinearLayout layoutRewardHint;
    @NonNull
    public final TextView textRewardHint;
    @NonNull
    public final TextView textRewardAmount;
    @NonNull
    public final ImageView imageReward;
    /**
     * buttonClaim and buttonContinue are TextView fields, and buttonClose is an ImageView. The
     * views under these ids must be of those types or a subclass.
     */
    @NonNull
    public final TextView buttonClaim;
    @NonNull
    public final TextView buttonContinue;
    @NonNull
    public final ImageView buttonClose;

    /**
     * Positions 0 to 11 follow the ids array in bind. Moving an id there without moving its line
     * here assigns the wrong view, or throws ClassCastException where the types differ, for
     * example at index 2, which expects an ImageView.
     */
    private DialogTileDone2048Binding(@NonNull LinearLayout rootView, View[] views) {
        this.rootView = rootView;
        this.textTitle = (TextView) views[0];
        this.textTileHalf = (TextView) views[1];
        this.imageArrow = (ImageView) views[2];
        this.textTileCurrent = (TextView) views[3];
        this.textTileDoubled = (TextView) views[4];
        this.layoutRewardHint = (LinearLayout) views[5];
        this.textRewardHint = (TextView) views[6];
        this.textRewardAmount = (TextView) views[7];
        this.imageReward = (ImageView) views[8];
        this.buttonClaim = (TextView) views[9];
        this.buttonContinue = (TextView) views[10];
        this.buttonClose = (ImageView) views[11];
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogTileDone2048Binding bind(@NonNull View rootView) {
        int[] ids = {R.id.textTitle, R.id.textTileHalf, R.id.imageArrow, R.id.textTileCurrent,
                R.id.textTileDoubled, R.id.layoutRewardHint, R.id.textRewardHint, R.id.textRewardAmount,
                R.id.imageReward, R.id.buttonClaim, R.id.buttonContinue, R.id.buttonClose};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            // Lookups are typed only as View, so no type check happens here. A wrong view type
            // only surfaces as ClassCastException in the constructor.
            views[i] = ViewBindings.findChildViewById(rootView, ids[i]);
            if (views[i] == null) {
                String missingId = rootView.getResources().getResourceName(ids[i]);
                throw new NullPointerException("Missing required view with ID: ".concat(missingId));
            }
        }
        return new DialogTileDone2048Binding((LinearLayout) rootView, views);
    }
}
