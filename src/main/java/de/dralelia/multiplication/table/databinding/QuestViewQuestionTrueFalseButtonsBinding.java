/*
 * Gives typed access to the positive and negative buttons of the
 * quest_view_question_true_false_buttons layout, whose root must be a LinearLayout. You can
 * inflate it through inflate, which forwards the root to bind, or call bind on an existing root.
 * bind checks positiveButton before negativeButton and throws, naming the first one absent.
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
public final class QuestViewQuestionTrueFalseButtonsBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;
  @NonNull
  public final android.widget.Button positiveButton;
  @NonNull
  public final android.widget.Button negativeButton;
  /**
   * Private, so instances come only from bind after both buttons were found.
   */
  private QuestViewQuestionTrueFalseButtonsBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.Button positiveButton, @NonNull android.widget.Button negativeButton) {
    this.rootView = rootView;
    this.positiveButton = positiveButton;
    this.negativeButton = negativeButton;
  }
  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }
  @NonNull
  public static QuestViewQuestionTrueFalseButtonsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }
  @NonNull
  public static QuestViewQuestionTrueFalseButtonsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, and the next lines attach by hand. So
    // inflate(inflater), with its null parent, returns a detached view.
    View root = inflater.inflate(R.layout.quest_view_question_true_false_buttons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
  @NonNull
  public static QuestViewQuestionTrueFalseButtonsBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block is the single exit for lookup failures. id is updated before every lookup,
    // so the thrown message names the view that was not found.
    missingId: {
      id = R.id.positiveButton;
      android.widget.Button positiveButton = ViewBindings.findChildViewById(rootView, id);
      if (positiveButton == null) {
        break missingId;
      }
      id = R.id.negativeButton;
      android.widget.Button negativeButton = ViewBindings.findChildViewById(rootView, id);
      if (negativeButton == null) {
        break missingId;
      }
      return new QuestViewQuestionTrueFalseButtonsBinding((android.widget.LinearLayout) rootView, positiveButton, negativeButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
