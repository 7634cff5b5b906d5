/*
 * Exposes typed references to four views of a toolbar root that the caller has already inflated.
 * Instances come only from bind, which nests one lookup per view. On the first miss it throws with
 * that view's resource name. The root must be a LinearLayout.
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

/** View binding of view_toolbar_2048: pause, goal and diamonds of the 2048 screen. */
public final class ViewToolbar2048Binding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final ImageView btnPause;
    @NonNull
    public final TextView goalText;
    @NonNull
    public final TextView tvDiamonds;
    @NonNull
    public final ImageView btnAddDiamonds;

    /**
     * Private, so every instance comes from bind with all four views found.
     */
    private ViewToolbar2048Binding(@NonNull LinearLayout rootView, @NonNull ImageView btnPause,
            @NonNull TextView goalText, @NonNull TextView tvDiamonds, @NonNull ImageView btnAddDiamonds) {
        this.rootView = rootView;
        this.btnPause = btnPause;
        this.goalText = goalText;
        this.tvDiamonds = tvDiamonds;
        this.btnAddDiamonds = btnAddDiamonds;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewToolbar2048Binding bind(@NonNull View rootView) {
        // id is reassigned before each nested lookup, so when a check fails and control falls out
        // of the nesting, id names the absent view. For example, with btnPause and goalText found
        // but tvDiamonds absent, the message names tvDiamonds.
        int id = R.id.btnPause;
        ImageView btnPause = ViewBindings.findChildViewById(rootView, id);
        if (btnPause != null) {
            id = R.id.goalText;
            TextView goalText = ViewBindings.findChildViewById(rootView, id);
            if (goalText != null) {
                id = R.id.tvDiamonds;
                TextView tvDiamonds = ViewBindings.findChildViewById(rootView, id);
                if (tvDiamonds != null) {
                    id = R.id.btnAddDiamonds;
                    ImageView btnAddDiamonds = ViewBindings.findChildViewById(rootView, id);
                    if (btnAddDiamonds != null) {
                        // Throws ClassCastException if the root is not a LinearLayout.
                        return new ViewToolbar2048Binding((LinearLayout) rootView, btnPause, goalText, tvDiamonds, btnAddDiamonds);
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
