/*
 * Holds typed references to the streak screen's views: several TextViews, an ImageView, a
 * ProgressBar, a Button, and seven numbered slots that each pair a TextView with an ImageView. It
 * offers only bind, so the caller must inflate the layout itself and pass in a view tree whose
 * root is a LinearLayout. bind resolves twenty-one child ids in a fixed order and throws a
 * NullPointerException naming the first one absent. Only when all are found does it build an
 * instance, through the private constructor.
 */
package de.dralelia.multiplication.table.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import de.dralelia.multiplication.table.R;

public final class ActivityStreakBinding implements ViewBinding {
  /**
   * Set by casting the view passed to bind to LinearLayout; returned by getRoot.
   */
  private final LinearLayout rootView;

  public final TextView streakCountText;

  public final TextView titleText;

  public final ImageView goalImage;

  public final TextView bestStreakText;

  public final TextView progressDescriptionText;

  public final ProgressBar streakProgress;

  public final Button backButton;

  /**
   * dayText1 to dayText7 are seven separate fields, not an array, so code that updates every day
   * must refer to each one by name. Each pairs by number with dayImage1 to dayImage7.
   */
  public final TextView dayText1;

  public final TextView dayText2;

  public final TextView dayText3;

  public final TextView dayText4;

  public final TextView dayText5;

  public final TextView dayText6;

  public final TextView dayText7;

  /**
   * Paired by number with the dayText fields; all seven images are looked up only after all seven
   * texts are found.
   */
  public final ImageView dayImage1;

  public final ImageView dayImage2;

  public final ImageView dayImage3;

  public final ImageView dayImage4;

  public final ImageView dayImage5;

  public final ImageView dayImage6;

  public final ImageView dayImage7;

  /**
   * The parameter order must match the argument list in bind exactly. With twenty-two parameters,
   * many of the same type, a swapped pair would still compile but store views under the wrong
   * fields.
   */
  private ActivityStreakBinding(
      LinearLayout rootView,
      TextView streakCountText,
      TextView titleText,
      ImageView goalImage,
      TextView bestStreakText,
      TextView progressDescriptionText,
      ProgressBar streakProgress,
      Button backButton,
      TextView dayText1,
      TextView dayText2,
      TextView dayText3,
      TextView dayText4,
      TextView dayText5,
      TextView dayText6,
      TextView dayText7,
      ImageView dayImage1,
      ImageView dayImage2,
      ImageView dayImage3,
      ImageView dayImage4,
      ImageView dayImage5,
      ImageView dayImage6,
      ImageView dayImage7) {
    this.rootView = rootView;
    this.streakCountText = streakCountText;
    this.titleText = titleText;
    this.goalImage = goalImage;
    this.bestStreakText = bestStreakText;
    this.progressDescriptionText = progressDescriptionText;
    this.streakProgress = streakProgress;
    this.backButton = backButton;
    this.dayText1 = dayText1;
    this.dayText2 = dayText2;
    this.dayText3 = dayText3;
    this.dayText4 = dayText4;
    this.dayText5 = dayText5;
    this.dayText6 = dayText6;
    this.dayText7 = dayText7;
    this.dayImage1 = dayImage1;
    this.dayImage2 = dayImage2;
    this.dayImage3 = dayImage3;
    this.dayImage4 = dayImage4;
    this.dayImage5 = dayImage5;
    this.dayImage6 = dayImage6;
    this.dayImage7 = dayImage7;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * The only factory here. rootView must be a LinearLayout containing all twenty-one ids, because
   * each is searched for beneath it and the root is cast to LinearLayout.
   */
  public static ActivityStreakBinding bind(View rootView) {
    int id;
    // id is reassigned before each lookup, so after a break it holds the failing id. For example,
    // if only dayImage3 is absent, the first sixteen lookups (seven fixed views, seven day texts,
    // two day images) succeed, and the seventeenth breaks out and names dayImage3.
    missingId: {
      id = R.id.streakCountText;
      TextView streakCountText = ViewBindings.findChildViewById(rootView, id);
      if (streakCountText == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.goalImage;
      ImageView goalImage = ViewBindings.findChildViewById(rootView, id);
      if (goalImage == null) {
        break missingId;
      }

      id = R.id.bestStreakText;
      TextView bestStreakText = ViewBindings.findChildViewById(rootView, id);
      if (bestStreakText == null) {
        break missingId;
      }

      id = R.id.progressDescriptionText;
      TextView progressDescriptionText = ViewBindings.findChildViewById(rootView, id);
      if (progressDescriptionText == null) {
        break missingId;
      }

      id = R.id.streakProgress;
      ProgressBar streakProgress = ViewBindings.findChildViewById(rootView, id);
      if (streakProgress == null) {
        break missingId;
      }

      id = R.id.backButton;
      Button backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      // Day texts are resolved in numeric order, so when several are absent the lowest-numbered
      // one is reported.
      id = R.id.dayText1;
      TextView dayText1 = ViewBindings.findChildViewById(rootView, id);
      if (dayText1 == null) {
        break missingId;
      }

      id = R.id.dayText2;
      TextView dayText2 = ViewBindings.findChildViewById(rootView, id);
      if (dayText2 == null) {
        break missingId;
      }

      id = R.id.dayText3;
      TextView dayText3 = ViewBindings.findChildViewById(rootView, id);
      if (dayText3 == null) {
        break missingId;
      }

      id = R.id.dayText4;
      TextView dayText4 = ViewBindings.findChildViewById(rootView, id);
      if (dayText4 == null) {
        break missingId;
      }

      id = R.id.dayText5;
      TextView dayText5 = ViewBindings.findChildViewById(rootView, id);
      if (dayText5 == null) {
        break missingId;
      }

      id = R.id.dayText6;
      TextView dayText6 = ViewBindings.findChildViewById(rootView, id);
      if (dayText6 == null) {
        break missingId;
      }

      id = R.id.dayText7;
      TextView dayText7 = ViewBindings.findChildViewById(rootView, id);
      if (dayText7 == null) {
        break missingId;
      }

      id = R.id.dayImage1;
      ImageView dayImage1 = ViewBindings.findChildViewById(rootView, id);
      if (dayImage1 == null) {
        break missingId;
      }

      id = R.id.dayImage2;
      ImageView dayImage2 = ViewBindings.findChildViewById(rootView, id);
      if (dayImage2 == null) {
        break missingId;
      }

      id = R.id.dayImage3;
      ImageView dayImage3 = ViewBindings.findChildViewById(rootView, id);
      if (dayImage3 == null) {
        break missingId;
      }

      id = R.id.dayImage4;
      ImageView dayImage4 = ViewBindings.findChildViewById(rootView, id);
      if (dayImage4 == null) {
        break missingId;
      }

      id = R.id.dayImage5;
      ImageView dayImage5 = ViewBindings.findChildViewById(rootView, id);
      if (dayImage5 == null) {
        break missingId;
      }

      id = R.id.dayImage6;
      ImageView dayImage6 = ViewBindings.findChildViewById(rootView, id);
      if (dayImage6 == null) {
        break missingId;
      }

      id = R.id.dayImage7;
      ImageView dayImage7 = ViewBindings.findChildViewById(rootView, id);
      if (dayImage7 == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, after all twenty-one
      // lookups have passed.
      return new ActivityStreakBinding(
          (LinearLayout) rootView,
          streakCountText,
          titleText,
          goalImage,
          bestStreakText,
          progressDescriptionText,
          streakProgress,
          backButton,
          dayText1,
          dayText2,
          dayText3,
          dayText4,
          dayText5,
          dayText6,
          dayText7,
          dayImage1,
          dayImage2,
          dayImage3,
          dayImage4,
          dayImage5,
          dayImage6,
          dayImage7);
    }
    // Reached only via break; getResourceName turns the int id into a readable resource name for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
