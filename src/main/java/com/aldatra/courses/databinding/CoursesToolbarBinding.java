/*
 * View binding for the courses toolbar. bind looks up the icon and title children of a root
 * FrameLayout by ID and wraps the three views, and getRoot returns the root.
 */
package com.aldatra.courses.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import de.dralelia.multiplication.table.R;
import unnamed.XChaCha20Poly1305Serializer;


public final class CoursesToolbarBinding implements ViewBinding {
    public final AppCompatImageView iconView;
    public final FrameLayout rootLayout;
    public final AppCompatTextView titleView;

    public CoursesToolbarBinding(FrameLayout frameLayout, AppCompatImageView appCompatImageView, AppCompatTextView appCompatTextView) {
        this.rootLayout = frameLayout;
        this.iconView = appCompatImageView;
        this.titleView = appCompatTextView;
    }

    /**
     * view must be a FrameLayout that holds both children; if it is not a FrameLayout, the cast
     * fails once both lookups succeed.
     */
    public static CoursesToolbarBinding bind(View view) {
        // id always holds the ID of the lookup in progress, so the error message can name the view
        // that was missing; if the icon is absent, the title is never looked up.
        int id = R.id.coursesToolbarIcon;
        AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
        if (appCompatImageView != null) {
            id = R.id.coursesToolbarTitle;
            AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
            if (appCompatTextView != null) {
                return new CoursesToolbarBinding((FrameLayout) view, appCompatImageView, appCompatTextView);
            }
        }
        // Reached only when a child is missing: if the icon was found but the title was not, the
        // message names the title's resource.
        XChaCha20Poly1305Serializer.throwNullPointer("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        return null;
    }

    @Override
    public final View getRoot() {
        return this.rootLayout;
    }
}
