/*
 * Binds a LinearLayout root to six required child views through a single loop in bind. There is no
 * inflate method, so the caller must inflate the layout and pass its root. The ids array in bind
 * and the constructor's array indexes must stay in the same order, because the fields are filled
 * by position.
 */
package de.dralelia.multiplication.table.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.dralelia.multiplication.table.R;

/** View binding of dialog_pause_2048. */
public final class DialogPause2048Binding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final View resumeGame;
    @NonNull
    public final View home;
    @NonNull
    public final View restart;
    @NonNull
    public final View howToPlay;
    @NonNull
    public final View close;
    @NonNull
    public final View settings;

    /**
     * views must hold six non-null entries in the order of the ids array in bind: index 0 is
     * resumeGame and index 5 is settings.
     */
    private DialogPause2048Binding(@NonNull LinearLayout rootView, View[] views) {
        this.rootView = rootView;
        this.resumeGame = views[0];
        this.home = views[1];
        this.restart = views[2];
        this.howToPlay = views[3];
        this.close = views[4];
        this.settings = views[5];
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogPause2048Binding bind(@NonNull View rootView) {
        int[] ids = {R.id.resumeGame, R.id.home, R.id.restart, R.id.howToPlay, R.id.close, R.id.settings};
        View[] views = new View[ids.length];
        // The loop throws on the first null, so no later ids are looked up. If home is missing,
        // the message names home.
        for (int i = 0; i < ids.length; i++) {
            views[i] = ViewBindings.findChildViewById(rootView, ids[i]);
            if (views[i] == null) {
                String missingId = rootView.getResources().getResourceName(ids[i]);
                throw new NullPointerException("Missing required view with ID: ".concat(missingId));
            }
        }
        return new DialogPause2048Binding((LinearLayout) rootView, views);
    }
}
