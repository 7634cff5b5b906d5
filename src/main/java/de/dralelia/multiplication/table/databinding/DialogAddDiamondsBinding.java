/*
 * Holds the three required children of a dialog's root LinearLayout. bind finds them with nested
 * null checks, and any miss falls through to one shared throw naming that view.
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

/** View binding of dialog_add_diamonds. */
public final class DialogAddDiamondsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final LinearLayout dialogAddDiamondsFrameBuyWithAds;
    @NonNull
    public final TextView dialogAddDiamondsFrameAddDiamonds;
    @NonNull
    public final ImageView dialogAddDiamondsImageClose;

    /**
     * Parameter names are shorter than the fields they fill (buyWithAds to
     * dialogAddDiamondsFrameBuyWithAds, addDiamonds to dialogAddDiamondsFrameAddDiamonds,
     * imageClose to dialogAddDiamondsImageClose). Keep this mapping straight when adding views.
     */
    private DialogAddDiamondsBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout buyWithAds,
            @NonNull TextView addDiamonds, @NonNull ImageView imageClose) {
        this.rootView = rootView;
        this.dialogAddDiamondsFrameBuyWithAds = buyWithAds;
        this.dialogAddDiamondsFrameAddDiamonds = addDiamonds;
        this.dialogAddDiamondsImageClose = imageClose;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogAddDiamondsBinding bind(@NonNull View rootView) {
        // id is reassigned just before each lookup, so whichever check fails leaves id pointing at
        // the view that was not found.
        int id = R.id.dialogAddDiamondsFrameBuyWithAds;
        LinearLayout buyWithAds = ViewBindings.findChildViewById(rootView, id);
        if (buyWithAds != null) {
            id = R.id.dialogAddDiamondsFrameAddDiamonds;
            TextView addDiamonds = ViewBindings.findChildViewById(rootView, id);
            if (addDiamonds != null) {
                id = R.id.dialogAddDiamondsImageClose;
                ImageView imageClose = ViewBindings.findChildViewById(rootView, id);
                if (imageClose != null) {
                    // Reached only when all three views exist. The cast throws ClassCastException
                    // if the root is not a LinearLayout.
                    return new DialogAddDiamondsBinding((LinearLayout) rootView, buyWithAds, addDiamonds, imageClose);
                }
            }
        }
        // The message carries the full resource name, for example
        // de.dralelia.multiplication.table:id/dialogAddDiamondsImageClose.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
