/*
 * Holds typed references to the views of a reward dialog layout with a ConstraintLayout root. bind
 * finds nine required children by id, one after another, and constructs the object only when none
 * is missing. Otherwise it throws a NullPointerException naming the first absent id. All view
 * fields are public and final, so the binding only hands out views and keeps no other state.
 */
package de.dralelia.multiplication.table.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aldatra.core.view.booster.BoosterView;

import de.dralelia.multiplication.table.R;

public final class DialogBoosterRewardBinding implements ViewBinding {

    // region Fields
    private final ConstraintLayout rootView;
    // endregion

    public final BoosterView booster;

    public final ConstraintLayout boosterZone;

    public final ImageView btnClose;

    public final Button btnWatchVideo;

    public final FrameLayout buttons;

    public final TextView description;

    public final ImageView rays;

    public final FrameLayout titleLayout;

    public final TextView tvTile;

    private DialogBoosterRewardBinding(
            ConstraintLayout rootView,
            BoosterView booster,
            ConstraintLayout boosterZone,
            ImageView btnClose,
            Button btnWatchVideo,
            FrameLayout buttons,
            TextView description,
            ImageView rays,
            FrameLayout titleLayout,
            TextView tvTile
    ) {
        this.rootView = rootView;
        this.booster = booster;
        this.boosterZone = boosterZone;
        this.btnClose = btnClose;
        this.btnWatchVideo = btnWatchVideo;
        this.buttons = buttons;
        this.description = description;
        this.rays = rays;
        this.titleLayout = titleLayout;
        this.tvTile = tvTile;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * rootView must be a ConstraintLayout holding all nine children with matching types. A view of
     * another type throws ClassCastException at its cast rather than the missing-id exception.
     */
    public static DialogBoosterRewardBinding bind(View rootView) {
        // Updated just before every lookup, so when the chain stops it names the view that was not
        // found.
        int id;
        // Reaching the end of this labeled block without returning means that some lookup returned
        // null.
        MissingId:
        {
            id = R.id.booster;
            // Order: booster, boosterZone, btnClose, btnWatchVideo, buttons, description, rays,
            // titleLayout, tvTile. Example: if description is absent, the five earlier views were
            // found, id stays at R.id.description and the exception names that resource.
            BoosterView booster = (BoosterView) ViewBindings.findChildViewById(rootView, R.id.booster);
            if (booster != null) {
                id = R.id.boosterZone;
                ConstraintLayout boosterZone = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.boosterZone);
                if (boosterZone != null) {
                    id = R.id.btnClose;
                    ImageView btnClose = (ImageView) ViewBindings.findChildViewById(rootView, R.id.btnClose);
                    if (btnClose != null) {
                        id = R.id.btnWatchVideo;
                        Button btnWatchVideo = (Button) ViewBindings.findChildViewById(rootView, R.id.btnWatchVideo);
                        if (btnWatchVideo != null) {
                            id = R.id.buttons;
                            FrameLayout buttons = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.buttons);
                            if (buttons != null) {
                                id = R.id.description;
                                TextView description = (TextView) ViewBindings.findChildViewById(rootView, R.id.description);
                                if (description != null) {
                                    id = R.id.rays;
                                    ImageView rays = (ImageView) ViewBindings.findChildViewById(rootView, R.id.rays);
                                    if (rays != null) {
                                        id = R.id.titleLayout;
                                        FrameLayout titleLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.titleLayout);
                                        if (titleLayout != null) {
                                            id = R.id.tvTile;
                                            TextView tvTile = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvTile);
                                            if (tvTile != null) {
                                                // Reached only when all nine lookups succeeded. The
                                                // root is cast to ConstraintLayout only at this
                                                // point.
                                                return new DialogBoosterRewardBinding(
                                                        (ConstraintLayout) rootView,
                                                        booster,
                                                        boosterZone,
                                                        btnClose,
                                                        btnWatchVideo,
                                                        buttons,
                                                        description,
                                                        rays,
                                                        titleLayout,
                                                        tvTile
                                                );
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // getResourceName turns the numeric id into a readable resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // Missing views are reported as NullPointerException, with the resource name appended to
        // the fixed text.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
