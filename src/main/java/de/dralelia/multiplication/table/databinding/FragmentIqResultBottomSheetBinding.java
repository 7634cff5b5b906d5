/*
 * Gathers the views of the IQ result sheet into final fields under a LinearLayout root: a continue
 * button, the IQ card container, two images, a progress bar and five text views. bind is the only
 * entry point and takes a tree the caller has already inflated. It resolves the ten children one
 * by one in field order and returns a holder only if none is missing. The first gap stops the
 * search and raises an exception naming that id, so callers never see a partly filled instance.
 */
package de.dralelia.multiplication.table.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import de.dralelia.multiplication.table.R;

public final class FragmentIqResultBottomSheetBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; the child fields are public and final and are assigned once in
   * the constructor.
   */
  private final LinearLayout rootView;

  public final Button btnContinue;

  /**
   * Typed as ConstraintLayout, so the view with this id must be one. Otherwise assigning the
   * result of the generic lookup throws ClassCastException.
   */
  public final ConstraintLayout clIqCard;

  public final ImageView ivBrainFill;

  public final ImageView ivInfo;

  public final ProgressBar pbIq;

  public final TextView tvIqLevel;

  public final TextView tvIqScore;

  public final TextView tvLevelNameBeforeUp;

  public final TextView tvLevelUpTitle;

  public final TextView tvNextLevelProgress;

  private FragmentIqResultBottomSheetBinding(
      LinearLayout rootView,
      Button btnContinue,
      ConstraintLayout clIqCard,
      ImageView ivBrainFill,
      ImageView ivInfo,
      ProgressBar pbIq,
      TextView tvIqLevel,
      TextView tvIqScore,
      TextView tvLevelNameBeforeUp,
      TextView tvLevelUpTitle,
      TextView tvNextLevelProgress) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.clIqCard = clIqCard;
    this.ivBrainFill = ivBrainFill;
    this.ivInfo = ivInfo;
    this.pbIq = pbIq;
    this.tvIqLevel = tvIqLevel;
    this.tvIqScore = tvIqScore;
    this.tvLevelNameBeforeUp = tvLevelNameBeforeUp;
    this.tvLevelUpTitle = tvLevelUpTitle;
    this.tvNextLevelProgress = tvNextLevelProgress;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * A tree that lacks any of these ids makes this method throw, and a tree whose root is not a
   * LinearLayout fails the cast at the end.
   */
  public static FragmentIqResultBottomSheetBinding bind(View rootView) {
    int id;
    // id is reassigned before every lookup, so it always names the most recent check.
    missingId: {
      id = R.id.btnContinue;
      Button btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.clIqCard;
      ConstraintLayout clIqCard = ViewBindings.findChildViewById(rootView, id);
      if (clIqCard == null) {
        break missingId;
      }

      id = R.id.ivBrainFill;
      ImageView ivBrainFill = ViewBindings.findChildViewById(rootView, id);
      if (ivBrainFill == null) {
        break missingId;
      }

      id = R.id.ivInfo;
      ImageView ivInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivInfo == null) {
        break missingId;
      }

      // The progress bar is found by id like the text views. Its range and progress are not set
      // here.
      id = R.id.pbIq;
      ProgressBar pbIq = ViewBindings.findChildViewById(rootView, id);
      if (pbIq == null) {
        break missingId;
      }

      id = R.id.tvIqLevel;
      TextView tvIqLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvIqLevel == null) {
        break missingId;
      }

      id = R.id.tvIqScore;
      TextView tvIqScore = ViewBindings.findChildViewById(rootView, id);
      if (tvIqScore == null) {
        break missingId;
      }

      id = R.id.tvLevelNameBeforeUp;
      TextView tvLevelNameBeforeUp = ViewBindings.findChildViewById(rootView, id);
      if (tvLevelNameBeforeUp == null) {
        break missingId;
      }

      id = R.id.tvLevelUpTitle;
      TextView tvLevelUpTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLevelUpTitle == null) {
        break missingId;
      }

      id = R.id.tvNextLevelProgress;
      TextView tvNextLevelProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvNextLevelProgress == null) {
        break missingId;
      }

      // The constructor runs only after all ten lookups have returned non-null values.
      return new FragmentIqResultBottomSheetBinding(
          (LinearLayout) rootView,
          btnContinue,
          clIqCard,
          ivBrainFill,
          ivInfo,
          pbIq,
          tvIqLevel,
          tvIqScore,
          tvLevelNameBeforeUp,
          tvLevelUpTitle,
          tvNextLevelProgress);
    }
    // Runs only after a break. For example, if pbIq is absent while the four earlier views exist,
    // id equals R.id.pbIq here and the message carries its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
