/*
 * Holds typed references to the five views of a dialog layout with a ConstraintLayout root. bind
 * finds each child by id in order and builds the object only when all are present. Otherwise it
 * throws a NullPointerException naming the first missing id.
 */
package de.dralelia.multiplication.table.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.dralelia.multiplication.table.R;

public final class DialogCrossPromoV2Binding implements ViewBinding {

    // region Fields
    private final ConstraintLayout rootView;
    // endregion

    public final Button btnClose;

    public final Button btnPlay;

    public final ImageView imageView;

    public final TextView subTitle;

    public final TextView title;

    private DialogCrossPromoV2Binding(
            ConstraintLayout rootView,
            Button btnClose,
            Button btnPlay,
            ImageView imageView,
            TextView subTitle,
            TextView title
    ) {
        this.rootView = rootView;
        this.btnClose = btnClose;
        this.btnPlay = btnPlay;
        this.imageView = imageView;
        this.subTitle = subTitle;
        this.title = title;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * rootView must be a ConstraintLayout, and the children must have the cast types. Otherwise a
     * ClassCastException is thrown instead of the missing-id error.
     */
    public static DialogCrossPromoV2Binding bind(View rootView) {
        // Set before each lookup, so after an early stop it names the view that was missing.
        // Example: with title absent, the message names R.id.title.
        int id;
        MissingId:
        {
            id = R.id.btnClose;
            Button btnClose = (Button) ViewBindings.findChildViewById(rootView, R.id.btnClose);
            if (btnClose != null) {
                id = R.id.btnPlay;
                Button btnPlay = (Button) ViewBindings.findChildViewById(rootView, R.id.btnPlay);
                if (btnPlay != null) {
                    id = R.id.imageView;
                    ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, R.id.imageView);
                    if (imageView != null) {
                        id = R.id.subTitle;
                        TextView subTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.subTitle);
                        if (subTitle != null) {
                            id = R.id.title;
                            TextView title = (TextView) ViewBindings.findChildViewById(rootView, R.id.title);
                            if (title != null) {
                                // Reached only when btnClose, btnPlay, imageView, subTitle and
                                // title were all found.
                                return new DialogCrossPromoV2Binding(
                                        (ConstraintLayout) rootView,
                                        btnClose,
                                        btnPlay,
                                        imageView,
                                        subTitle,
                                        title
                                );
                            }
                        }
                    }
                }
            }
        }

        // getResourceName turns the id into its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
