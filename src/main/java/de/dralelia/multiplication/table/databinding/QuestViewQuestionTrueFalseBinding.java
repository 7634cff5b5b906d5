/*
 * Gives typed access to the question text and the true/false button view of the
 * quest_view_question_true_false layout. inflate builds the layout and passes its root to bind.
 * bind finds textQuestion first, then buttons, and throws with the resource name of whichever is
 * missing first.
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
public final class QuestViewQuestionTrueFalseBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;
  @NonNull
  public final android.widget.TextView textQuestion;
  /**
   * The view with id buttons must be a QuestQuestionTrueFalseButtonsView, since bind assigns the
   * lookup result to that type.
   */
  @NonNull
  public final de.dralelia.multiplication.table.ui.quest.view.QuestQuestionTrueFalseButtonsView buttons;
  private QuestViewQuestionTrueFalseBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.TextView textQuestion, @NonNull de.dralelia.multiplication.table.ui.quest.view.QuestQuestionTrueFalseButtonsView buttons) {
    this.rootView = rootView;
    this.textQuestion = textQuestion;
    this.buttons = buttons;
  }
  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }
  @NonNull
  public static QuestViewQuestionTrueFalseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }
  @NonNull
  public static QuestViewQuestionTrueFalseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout parameters. With attachToParent true it must be non-null,
    // since addView is called on it.
    View root = inflater.inflate(R.layout.quest_view_question_true_false, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
  @NonNull
  public static QuestViewQuestionTrueFalseBinding bind(@NonNull View rootView) {
    int id;
    // On a break, id still holds the last id tried, which is the one that was not found.
    missingId: {
      id = R.id.textQuestion;
      android.widget.TextView textQuestion = ViewBindings.findChildViewById(rootView, id);
      if (textQuestion == null) {
        break missingId;
      }
      id = R.id.buttons;
      de.dralelia.multiplication.table.ui.quest.view.QuestQuestionTrueFalseButtonsView buttons = ViewBindings.findChildViewById(rootView, id);
      if (buttons == null) {
        break missingId;
      }
      return new QuestViewQuestionTrueFalseBinding((android.widget.LinearLayout) rootView, textQuestion, buttons);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
