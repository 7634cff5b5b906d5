/*
 * Binds the quest_view_input_question layout, a LinearLayout holding a question TextView and a
 * QuestInputMathQuestionKeyboardView named input, so callers reach both through typed fields. The
 * inflate overloads create the view and pass it to bind, which resolves textQuestion first and
 * then input. If either is missing, bind throws a NullPointerException naming the first id it
 * could not find.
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
public final class QuestViewInputQuestionBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;
  @NonNull
  public final android.widget.TextView textQuestion;
  @NonNull
  public final de.dralelia.multiplication.table.ui.quest.view.QuestInputMathQuestionKeyboardView input;
  private QuestViewInputQuestionBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.TextView textQuestion, @NonNull de.dralelia.multiplication.table.ui.quest.view.QuestInputMathQuestionKeyboardView input) {
    this.rootView = rootView;
    this.textQuestion = textQuestion;
    this.input = input;
  }
  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }
  @NonNull
  public static QuestViewInputQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }
  @NonNull
  public static QuestViewInputQuestionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent only provides layout params; a true flag attaches the
    // view afterwards and then needs a non-null parent.
    View root = inflater.inflate(R.layout.quest_view_input_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
  @NonNull
  public static QuestViewInputQuestionBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it on the absent view: if textQuestion
    // exists but input does not, the message names input.
    missingId: {
      id = R.id.textQuestion;
      android.widget.TextView textQuestion = ViewBindings.findChildViewById(rootView, id);
      if (textQuestion == null) {
        break missingId;
      }
      id = R.id.input;
      de.dralelia.multiplication.table.ui.quest.view.QuestInputMathQuestionKeyboardView input = ViewBindings.findChildViewById(rootView, id);
      if (input == null) {
        break missingId;
      }
      // Requires a LinearLayout root; any other root type throws ClassCastException.
      return new QuestViewInputQuestionBinding((android.widget.LinearLayout) rootView, textQuestion, input);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
