/*
 * Holds typed references to the views of a streak-days screen, so callers reach them without
 * repeated id lookups. The static bind method is the only way to build an instance. It finds each
 * required child of a given root view by id, in a fixed order, and hands them all to the private
 * constructor. If any one is absent, it stops at that id and throws, so a returned binding never
 * holds a null field. Instances keep no other state: every field is final and set once.
 */
package de.dralelia.multiplication.table.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import de.dralelia.multiplication.table.R;

public final class ActivityStreakDaysBinding implements ViewBinding {
  /**
   * Root of the bound hierarchy, returned by getRoot. bind stores the very view it was given, cast
   * to ConstraintLayout.
   */
  private final ConstraintLayout rootView;

  public final ImageView activityBackground;

  public final ConstraintLayout dateConstraintLayout;

  public final ImageView icOneDay;

  public final ImageView icOneMonth;

  public final ImageView icThreeDay;

  public final ImageView icTwoDay;

  public final TextView labelFour;

  public final TextView labelOne;

  public final TextView labelThree;

  public final TextView labelTwo;

  /**
   * The rows oneDay, twoDay, threeDay and oneMonth arrive in the constructor in alphabetical
   * parameter order (oneDay, oneMonth, threeDay, twoDay), not in the order their names suggest.
   */
  public final LinearLayout oneDay;

  public final LinearLayout oneMonth;

  public final FrameLayout resetBoxButton;

  public final ImageView resetBoxButtonIcon;

  public final TextView textFour;

  public final TextView textOne;

  public final TextView textThree;

  public final TextView textTwo;

  public final LinearLayout threeDay;

  public final LinearLayout twoDay;

  /**
   * Private, so only bind creates instances. It stores references without any check and relies on
   * bind having found every view. Many parameters share a type, so a swapped argument in bind
   * would still compile and would, for example, bind the textOne view to the textTwo field.
   */
  private ActivityStreakDaysBinding(
      ConstraintLayout rootView,
      ImageView activityBackground,
      ConstraintLayout dateConstraintLayout,
      ImageView icOneDay,
      ImageView icOneMonth,
      ImageView icThreeDay,
      ImageView icTwoDay,
      TextView labelFour,
      TextView labelOne,
      TextView labelThree,
      TextView labelTwo,
      LinearLayout oneDay,
      LinearLayout oneMonth,
      FrameLayout resetBoxButton,
      ImageView resetBoxButtonIcon,
      TextView textFour,
      TextView textOne,
      TextView textThree,
      TextView textTwo,
      LinearLayout threeDay,
      LinearLayout twoDay) {
    this.rootView = rootView;
    this.activityBackground = activityBackground;
    this.dateConstraintLayout = dateConstraintLayout;
    this.icOneDay = icOneDay;
    this.icOneMonth = icOneMonth;
    this.icThreeDay = icThreeDay;
    this.icTwoDay = icTwoDay;
    this.labelFour = labelFour;
    this.labelOne = labelOne;
    this.labelThree = labelThree;
    this.labelTwo = labelTwo;
    this.oneDay = oneDay;
    this.oneMonth = oneMonth;
    this.resetBoxButton = resetBoxButton;
    this.resetBoxButtonIcon = resetBoxButtonIcon;
    this.textFour = textFour;
    this.textOne = textOne;
    this.textThree = textThree;
    this.textTwo = textTwo;
    this.threeDay = threeDay;
    this.twoDay = twoDay;
  }

  /**
   * Returns the root passed to bind, already typed as ConstraintLayout, so callers need no cast.
   */
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Requires rootView to be a ConstraintLayout with all twenty ids somewhere below it. Nothing is
   * inflated here, so the hierarchy must exist before the call.
   */
  public static ActivityStreakDaysBinding bind(View rootView) {
    // Reassigned before each lookup, so after a break it still holds the id that failed, and the
    // error message names the right view.
    int id;
    // Labeled block used as a forward jump: any failed lookup breaks to the throw below and skips
    // construction. When several views are missing, only the earliest in this order is reported.
    missingId: {
      id = R.id.activityBackground;
      // findChildViewById searches the descendants of rootView and returns null when no view has
      // the id. The generic result is cast to ImageView on assignment, so a view of another class
      // under this id throws ClassCastException here rather than breaking out.
      ImageView activityBackground = ViewBindings.findChildViewById(rootView, id);
      if (activityBackground == null) {
        break missingId;
      }

      id = R.id.dateConstraintLayout;
      ConstraintLayout dateConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (dateConstraintLayout == null) {
        break missingId;
      }

      id = R.id.icOneDay;
      ImageView icOneDay = ViewBindings.findChildViewById(rootView, id);
      if (icOneDay == null) {
        break missingId;
      }

      id = R.id.icOneMonth;
      ImageView icOneMonth = ViewBindings.findChildViewById(rootView, id);
      if (icOneMonth == null) {
        break missingId;
      }

      id = R.id.icThreeDay;
      ImageView icThreeDay = ViewBindings.findChildViewById(rootView, id);
      if (icThreeDay == null) {
        break missingId;
      }

      id = R.id.icTwoDay;
      ImageView icTwoDay = ViewBindings.findChildViewById(rootView, id);
      if (icTwoDay == null) {
        break missingId;
      }

      id = R.id.labelFour;
      TextView labelFour = ViewBindings.findChildViewById(rootView, id);
      if (labelFour == null) {
        break missingId;
      }

      id = R.id.labelOne;
      TextView labelOne = ViewBindings.findChildViewById(rootView, id);
      if (labelOne == null) {
        break missingId;
      }

      id = R.id.labelThree;
      TextView labelThree = ViewBindings.findChildViewById(rootView, id);
      if (labelThree == null) {
        break missingId;
      }

      id = R.id.labelTwo;
      TextView labelTwo = ViewBindings.findChildViewById(rootView, id);
      if (labelTwo == null) {
        break missingId;
      }

      id = R.id.oneDay;
      LinearLayout oneDay = ViewBindings.findChildViewById(rootView, id);
      if (oneDay == null) {
        break missingId;
      }

      id = R.id.oneMonth;
      LinearLayout oneMonth = ViewBindings.findChildViewById(rootView, id);
      if (oneMonth == null) {
        break missingId;
      }

      id = R.id.resetBoxButton;
      FrameLayout resetBoxButton = ViewBindings.findChildViewById(rootView, id);
      if (resetBoxButton == null) {
        break missingId;
      }

      id = R.id.resetBoxButtonIcon;
      ImageView resetBoxButtonIcon = ViewBindings.findChildViewById(rootView, id);
      if (resetBoxButtonIcon == null) {
        break missingId;
      }

      id = R.id.textFour;
      TextView textFour = ViewBindings.findChildViewById(rootView, id);
      if (textFour == null) {
        break missingId;
      }

      id = R.id.textOne;
      TextView textOne = ViewBindings.findChildViewById(rootView, id);
      if (textOne == null) {
        break missingId;
      }

      id = R.id.textThree;
      TextView textThree = ViewBindings.findChildViewById(rootView, id);
      if (textThree == null) {
        break missingId;
      }

      id = R.id.textTwo;
      TextView textTwo = ViewBindings.findChildViewById(rootView, id);
      if (textTwo == null) {
        break missingId;
      }

      id = R.id.threeDay;
      LinearLayout threeDay = ViewBindings.findChildViewById(rootView, id);
      if (threeDay == null) {
        break missingId;
      }

      id = R.id.twoDay;
      LinearLayout twoDay = ViewBindings.findChildViewById(rootView, id);
      if (twoDay == null) {
        break missingId;
      }

      // Reached only when all twenty lookups returned non-null. The cast throws ClassCastException
      // if the root itself is not a ConstraintLayout.
      return new ActivityStreakDaysBinding(
          (ConstraintLayout) rootView,
          activityBackground,
          dateConstraintLayout,
          icOneDay,
          icOneMonth,
          icThreeDay,
          icTwoDay,
          labelFour,
          labelOne,
          labelThree,
          labelTwo,
          oneDay,
          oneMonth,
          resetBoxButton,
          resetBoxButtonIcon,
          textFour,
          textOne,
          textThree,
          textTwo,
          threeDay,
          twoDay);
    }
    // getResourceName turns the numeric id into its full name, package:id/entry. A missing textTwo
    // would therefore give "Missing required view with ID:
    // de.dralelia.multiplication.table:id/textTwo". The exception type is NullPointerException
    // even though nothing was dereferenced, so callers must catch that type.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
