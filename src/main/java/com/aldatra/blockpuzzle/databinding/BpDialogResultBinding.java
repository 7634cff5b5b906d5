/*
 * Ties the end-of-level result dialog layout to typed references for its title, message, content
 * area, two buttons and three star icons. inflate builds the view from bp_dialog_result and hands
 * it to bind. bind finds the eight child views in a fixed order and builds the binding only if
 * every one exists. Otherwise it reports the first missing ID through
 * XChaCha20Poly1305Serializer.throwNullPointer. The root view is cast to LinearLayout, so the
 * layout's top element must be one.
 */
package com.aldatra.blockpuzzle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aldatra.blockpuzzle.R;

import unnamed.XChaCha20Poly1305Serializer;

public final class BpDialogResultBinding implements ViewBinding {
  public final LinearLayout root;
  public final Button primaryButton;
  public final Button secondaryButton;
  public final LinearLayout contentLayout;
  public final TextView messageText;
  public final ImageView starIcon1;
  public final ImageView starIcon2;
  public final ImageView starIcon3;
  public final TextView titleText;

  /**
   * The parameter order differs from the field order. titleText comes right after the root layout
   * and before the buttons, so callers must follow this signature, not the field list.
   */
  public BpDialogResultBinding(final LinearLayout linearLayout, final TextView textView, final Button button, final Button button2, final LinearLayout linearLayout2, final TextView textView2, final ImageView imageView, final ImageView imageView2, final ImageView imageView3) {
    this.root = linearLayout;
    this.titleText = textView;
    this.primaryButton = button;
    this.secondaryButton = button2;
    this.contentLayout = linearLayout2;
    this.messageText = textView2;
    this.starIcon1 = imageView;
    this.starIcon2 = imageView2;
    this.starIcon3 = imageView3;
  }

  public static BpDialogResultBinding inflate(final LayoutInflater inflater, final ViewGroup parent, final boolean attachToParent) {
    // The view is inflated unattached and added by hand when asked, so bind receives the layout
    // root rather than parent; parent must be non-null if attachToParent is true.
    final View root = inflater.inflate(R.layout.bp_dialog_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static BpDialogResultBinding bind(final View view) {
    // id always holds the ID of the lookup under way. If, say, contentLayout is absent, the nested
    // checks stop there and the failure message names contentLayout even though later views were
    // never searched.
    int id = R.id.titleText;
    TextView titleText = (TextView)ViewBindings.findChildViewById(view, R.id.titleText);
    if (titleText != null) {
      id = R.id.primaryButton;
      Button primaryButton = (Button)ViewBindings.findChildViewById(view, R.id.primaryButton);
      if (primaryButton != null) {
        id = R.id.secondaryButton;
        Button secondaryButton = (Button)ViewBindings.findChildViewById(view, R.id.secondaryButton);
        if (secondaryButton != null) {
          id = R.id.contentLayout;
          LinearLayout contentLayout = (LinearLayout)ViewBindings.findChildViewById(view, R.id.contentLayout);
          if (contentLayout != null) {
            id = R.id.messageText;
            TextView messageText = (TextView)ViewBindings.findChildViewById(view, R.id.messageText);
            if (messageText != null) {
              id = R.id.starIcon1;
              ImageView starIcon1 = (ImageView)ViewBindings.findChildViewById(view, R.id.starIcon1);
              if (starIcon1 != null) {
                id = R.id.starIcon2;
                ImageView starIcon2 = (ImageView)ViewBindings.findChildViewById(view, R.id.starIcon2);
                if (starIcon2 != null) {
                  id = R.id.starIcon3;
                  ImageView starIcon3 = (ImageView)ViewBindings.findChildViewById(view, R.id.starIcon3);
                  if (starIcon3 != null) {
                    return new BpDialogResultBinding((LinearLayout)view, titleText, primaryButton, secondaryButton, contentLayout, messageText, starIcon1, starIcon2, starIcon3);
                  }
                }
              }
            }
          }
        }
      }
    }
    // This is reached as soon as any lookup returns null; the trailing return null only satisfies
    // the method's return type after the throwing call.
    XChaCha20Poly1305Serializer.throwNullPointer("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    return null;
  }

  @Override
  public final View getRoot() {
    return root;
  }
}
