/*
 * Ties the pause dialog layout to typed references for its resume, restart and quit buttons.
 * inflate builds the view from bp_dialog_pause and passes it to bind. bind looks up each button by
 * ID and builds the binding only when all three are found. Otherwise it reports the first missing
 * ID through XChaCha20Poly1305Serializer.throwNullPointer. The layout's root must be a
 * LinearLayout, since bind casts the given view to one.
 */
package com.aldatra.blockpuzzle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aldatra.blockpuzzle.R;

import unnamed.XChaCha20Poly1305Serializer;

public final class BpDialogPauseBinding implements ViewBinding {
  public final LinearLayout root;
  public final Button resumeButton;
  public final Button restartButton;
  public final Button quitButton;

  public BpDialogPauseBinding(final LinearLayout linearLayout, final Button button, final Button button2, final Button button3) {
    this.root = linearLayout;
    this.resumeButton = button;
    this.restartButton = button2;
    this.quitButton = button3;
  }

  public static BpDialogPauseBinding inflate(final LayoutInflater inflater, final ViewGroup parent, final boolean attachToParent) {
    // Inflating unattached and then adding by hand means bind always gets the inflated layout
    // itself rather than parent; parent must be non-null when attachToParent is true.
    final View root = inflater.inflate(R.layout.bp_dialog_pause, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static BpDialogPauseBinding bind(final View view) {
    // id is updated before each lookup so the error names the first view not found; for example, a
    // missing restartButton reports restartButton's resource name.
    int id = R.id.resumeButton;
    Button resumeButton = (Button)ViewBindings.findChildViewById(view, R.id.resumeButton);
    if (resumeButton != null) {
      id = R.id.restartButton;
      Button restartButton = (Button)ViewBindings.findChildViewById(view, R.id.restartButton);
      if (restartButton != null) {
        id = R.id.quitButton;
        Button quitButton = (Button)ViewBindings.findChildViewById(view, R.id.quitButton);
        if (quitButton != null) {
          return new BpDialogPauseBinding((LinearLayout)view, resumeButton, restartButton, quitButton);
        }
      }
    }
    XChaCha20Poly1305Serializer.throwNullPointer("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    return null;
  }

  @Override
  public final View getRoot() {
    return root;
  }
}
