/*
 * Gives typed access to the three buttons of the quest_view_question_balance_buttons layout, whose
 * root is a LinearLayout. inflate creates the layout and hands its root to bind. bind can also
 * wrap a root inflated elsewhere. It looks up each button by id and throws, naming the first id it
 * cannot find.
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
public final class QuestViewQuestionBalanceButtonsBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;
  @NonNull
  public final android.widget.Button leftButton;
  @NonNull
  public final android.widget.Button rightButton;
  @NonNull
  public final android.widget.Button bottomButton;
  private QuestViewQuestionBalanceButtonsBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.Button leftButton, @NonNull android.widget.Button rightButton, @NonNull android.widget.Button bottomButton) {
    this.rootView = rootView;
    this.leftButton = leftButton;
    this.rightButton = rightButton;
    this.bottomButton = bottomButton;
  }
  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }
  @NonNull
  public static QuestViewQuestionBalanceButtonsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }
  @NonNull
  public static QuestViewQuestionBalanceButtonsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false lets parent supply only layout parameters. The view is
    // attached below only on request, and then parent must not be null.
    View root = inflater.inflate(R.layout.quest_view_question_balance_buttons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
  @NonNull
  public static QuestViewQuestionBalanceButtonsBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break out of this block leaves it holding the missing
    // view's id. If leftButton is found but rightButton is not, the message names rightButton.
    missingId: {
      id = R.id.leftButton;
      android.widget.Button leftButton = ViewBindings.findChildViewById(rootView, id);
      if (leftButton == null) {
        break missingId;
      }
      id = R.id.rightButton;
      android.widget.Button rightButton = ViewBindings.findChildViewById(rootView, id);
      if (rightButton == null) {
        break missingId;
      }
      id = R.id.bottomButton;
      android.widget.Button bottomButton = ViewBindings.findChildViewById(rootView, id);
      if (bottomButton == null) {
        break missingId;
      }
      // Throws ClassCastException if the layout's root is not a LinearLayout.
      return new QuestViewQuestionBalanceButtonsBinding((android.widget.LinearLayout) rootView, leftButton, rightButton, bottomButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
