/*
 * Holds typed references to the views of a dialog layout with a ConstraintLayout root. bind looks
 * up eight required children by id in a fixed order and builds the object only if every one is
 * found. Otherwise it throws a NullPointerException naming the first missing id. The fields are
 * final, and getRoot returns the root that was passed to bind.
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

public final class DialogAddBoosterBinding implements ViewBinding {

    // region Fields
    private final ConstraintLayout rootView;
    // endregion

    public final BoosterView booster;

    public final ImageView btnClose;

    public final Button btnWatchVideo;

    public final FrameLayout buttons;

    public final FrameLayout header;

    public final FrameLayout images;

    public final ImageView rays;

    public final TextView title;

    private DialogAddBoosterBinding(
            ConstraintLayout rootView,
            BoosterView booster,
            ImageView btnClose,
            Button btnWatchVideo,
            FrameLayout buttons,
            FrameLayout header,
            FrameLayout images,
            ImageView rays,
            TextView title
    ) {
        this.rootView = rootView;
        this.booster = booster;
        this.btnClose = btnClose;
        this.btnWatchVideo = btnWatchVideo;
        this.buttons = buttons;
        this.header = header;
        this.images = images;
        this.rays = rays;
        this.title = title;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * rootView must be a ConstraintLayout containing all eight children with the expected types. A
     * wrong type throws ClassCastException at the cast instead of the missing-id error.
     */
    public static DialogAddBoosterBinding bind(View rootView) {
        // Set before each lookup, so after an early stop it still holds the id of the view that
        // was not found.
        int id;
        // Falling out of this labeled block, instead of returning, means that one lookup returned
        // null.
        MissingId:
        {
            id = R.id.booster;
            // Lookups run booster, btnClose, btnWatchVideo, buttons, header, images, rays, title.
            // Example: if btnWatchVideo is missing, the first two were found, id stays at
            // R.id.btnWatchVideo and the message names that resource.
            BoosterView booster = (BoosterView) ViewBindings.findChildViewById(rootView, R.id.booster);
            if (booster != null) {
                id = R.id.btnClose;
                ImageView btnClose = (ImageView) ViewBindings.findChildViewById(rootView, R.id.btnClose);
                if (btnClose != null) {
                    id = R.id.btnWatchVideo;
                    Button btnWatchVideo = (Button) ViewBindings.findChildViewById(rootView, R.id.btnWatchVideo);
                    if (btnWatchVideo != null) {
                        id = R.id.buttons;
                        FrameLayout buttons = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.buttons);
                        if (buttons != null) {
                            id = R.id.header;
                            FrameLayout header = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.header);
                            if (header != null) {
                                id = R.id.images;
                                FrameLayout images = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.images);
                                if (images != null) {
                                    id = R.id.rays;
                                    ImageView rays = (ImageView) ViewBindings.findChildViewById(rootView, R.id.rays);
                                    if (rays != null) {
                                        id = R.id.title;
                                        TextView title = (TextView) ViewBindings.findChildViewById(rootView, R.id.title);
                                        if (title != null) {
                                            // Reached only when all eight lookups succeeded. The
                                            // root is cast here, after the children were found.
                                            return new DialogAddBoosterBinding(
                                                    (ConstraintLayout) rootView,
                                                    booster,
                                                    btnClose,
                                                    btnWatchVideo,
                                                    buttons,
                                                    header,
                                                    images,
                                                    rays,
                                                    title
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

        // getResourceName converts the numeric id into its resource name for the error text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
