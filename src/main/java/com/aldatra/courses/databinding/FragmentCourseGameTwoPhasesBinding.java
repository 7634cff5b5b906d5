package com.aldatra.courses.databinding;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import de.dralelia.multiplication.table.R;
public final class FragmentCourseGameTwoPhasesBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;
  @NonNull
  public final android.widget.Button answerButton1;
  @NonNull
  public final android.widget.Button answerButton2;
  @NonNull
  public final android.widget.Button answerButton3;
  @NonNull
  public final android.widget.Button answerButton4;
  private FragmentCourseGameTwoPhasesBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.Button answerButton1, @NonNull android.widget.Button answerButton2, @NonNull android.widget.Button answerButton3, @NonNull android.widget.Button answerButton4) {
    this.rootView = rootView;
    this.answerButton1 = answerButton1;
    this.answerButton2 = answerButton2;
    this.answerButton3 = answerButton3;
    this.answerButton4 = answerButton4;
  }
  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }
  @NonNull
  public static FragmentCourseGameTwoPhasesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.answerButton1;
      android.widget.Button answerButton1 = ViewBindings.findChildViewById(rootView, id);
      if (answerButton1 == null) {
        break missingId;
      }
      id = R.id.answerButton2;
      android.widget.Button answerButton2 = ViewBindings.findChildViewById(rootView, id);
      if (answerButton2 == null) {
        break missingId;
      }
      id = R.id.answerButton3;
      android.widget.Button answerButton3 = ViewBindings.findChildViewById(rootView, id);
      if (answerButton3 == null) {
        break missingId;
      }
      id = R.id.answerButton4;
      android.widget.Button answerButton4 = ViewBindings.findChildViewById(rootView, id);
      if (answerButton4 == null) {
        break missingId;
      }
      return new FragmentCourseGameTwoPhasesBinding((android.widget.LinearLayout) rootView, answerButton1, answerButton2, answerButton3, answerButton4);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
