/*
 * Gives typed access to the question text and the four answer buttons of the
 * quest_view_question_with_variants layout. inflate builds the layout under an optional parent and
 * forwards its root to bind. bind looks up the five views in order, textQuestion and then answer1
 * to answer4, and stops at the first one not found. The instance it returns holds all five, so
 * callers can fill the question and the answers without further null checks.
 */
package de.dralelia.multiplication.table.databinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import de.dralelia.multiplication.table.R;
public final class QuestViewQuestionWithVariantsBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;
  @NonNull
  public final android.widget.TextView textQuestion;
  @NonNull
  public final android.widget.Button answer1;
  @NonNull
  public final android.widget.Button answer2;
  @NonNull
  public final android.widget.Button answer3;
  @NonNull
  public final android.widget.Button answer4;
  private QuestViewQuestionWithVariantsBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.TextView textQuestion, @NonNull android.widget.Button answer1, @NonNull android.widget.Button answer2, @NonNull android.widget.Button answer3, @NonNull android.widget.Button answer4) {
    this.rootView = rootView;
    this.textQuestion = textQuestion;
    this.answer1 = answer1;
    this.answer2 = answer2;
    this.answer3 = answer3;
    this.answer4 = answer4;
  }
  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }
  @NonNull
  public static QuestViewQuestionWithVariantsBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a view not attached to any parent; the caller adds getRoot() to the hierarchy
    // itself.
    return inflate(inflater, null, false);
  }
  @NonNull
  public static QuestViewQuestionWithVariantsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout parameters only at this point. If attachToParent is true it
    // must be non-null, because addView is then called on it.
    View root = inflater.inflate(R.layout.quest_view_question_with_variants, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
  @NonNull
  public static QuestViewQuestionWithVariantsBinding bind(@NonNull View rootView) {
    int id;
    // If answer1 and answer2 are found but answer3 is not, the break leaves id equal to
    // R.id.answer3. The exception message then carries that id's resource name.
    missingId: {
      id = R.id.textQuestion;
      android.widget.TextView textQuestion = ViewBindings.findChildViewById(rootView, id);
      if (textQuestion == null) {
        break missingId;
      }
      id = R.id.answer1;
      android.widget.Button answer1 = ViewBindings.findChildViewById(rootView, id);
      if (answer1 == null) {
        break missingId;
      }
      id = R.id.answer2;
      android.widget.Button answer2 = ViewBindings.findChildViewById(rootView, id);
      if (answer2 == null) {
        break missingId;
      }
      id = R.id.answer3;
      android.widget.Button answer3 = ViewBindings.findChildViewById(rootView, id);
      if (answer3 == null) {
        break missingId;
      }
      id = R.id.answer4;
      android.widget.Button answer4 = ViewBindings.findChildViewById(rootView, id);
      if (answer4 == null) {
        break missingId;
      }
      return new QuestViewQuestionWithVariantsBinding((android.widget.LinearLayout) rootView, textQuestion, answer1, answer2, answer3, answer4);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
