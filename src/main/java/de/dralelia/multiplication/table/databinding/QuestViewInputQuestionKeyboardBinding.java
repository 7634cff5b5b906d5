/*
 * Binds the quest_view_input_question_keyboard layout: a LinearLayout with an answer EditText and
 * twelve Buttons named for zero through nine plus clear and enter. Both inflate overloads end in
 * bind, which checks the thirteen ids one after another in a fixed order and builds the holder
 * only when all of them are present. A missing view stops the search at once and surfaces as a
 * NullPointerException naming that id.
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
public final class QuestViewInputQuestionKeyboardBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;
  @NonNull
  public final android.widget.EditText editAnswer;
  @NonNull
  public final android.widget.Button buttonOne;
  @NonNull
  public final android.widget.Button buttonTwo;
  @NonNull
  public final android.widget.Button buttonThree;
  @NonNull
  public final android.widget.Button buttonFour;
  @NonNull
  public final android.widget.Button buttonFive;
  @NonNull
  public final android.widget.Button buttonSix;
  @NonNull
  public final android.widget.Button buttonSeven;
  @NonNull
  public final android.widget.Button buttonEight;
  @NonNull
  public final android.widget.Button buttonNine;
  @NonNull
  public final android.widget.Button buttonClear;
  @NonNull
  public final android.widget.Button buttonZero;
  @NonNull
  public final android.widget.Button buttonEnter;
  /**
   * Parameters follow the lookup order of bind, with buttonClear and buttonZero placed between
   * buttonNine and buttonEnter. Since all twelve buttons share one type, a swapped argument would
   * compile and bind the wrong key.
   */
  private QuestViewInputQuestionKeyboardBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.EditText editAnswer, @NonNull android.widget.Button buttonOne, @NonNull android.widget.Button buttonTwo, @NonNull android.widget.Button buttonThree, @NonNull android.widget.Button buttonFour, @NonNull android.widget.Button buttonFive, @NonNull android.widget.Button buttonSix, @NonNull android.widget.Button buttonSeven, @NonNull android.widget.Button buttonEight, @NonNull android.widget.Button buttonNine, @NonNull android.widget.Button buttonClear, @NonNull android.widget.Button buttonZero, @NonNull android.widget.Button buttonEnter) {
    this.rootView = rootView;
    this.editAnswer = editAnswer;
    this.buttonOne = buttonOne;
    this.buttonTwo = buttonTwo;
    this.buttonThree = buttonThree;
    this.buttonFour = buttonFour;
    this.buttonFive = buttonFive;
    this.buttonSix = buttonSix;
    this.buttonSeven = buttonSeven;
    this.buttonEight = buttonEight;
    this.buttonNine = buttonNine;
    this.buttonClear = buttonClear;
    this.buttonZero = buttonZero;
    this.buttonEnter = buttonEnter;
  }
  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }
  @NonNull
  public static QuestViewInputQuestionKeyboardBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached.
    return inflate(inflater, null, false);
  }
  @NonNull
  public static QuestViewInputQuestionKeyboardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the parent only supplies layout params; when the flag is true
    // the view is added afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.quest_view_input_question_keyboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
  @NonNull
  public static QuestViewInputQuestionKeyboardBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first records its id, so a break exits with id naming the view that was absent.
    // For example, if everything through buttonNine exists but buttonClear does not, the exception
    // reports buttonClear, and buttonZero and buttonEnter are never searched.
    missingId: {
      id = R.id.editAnswer;
      // findChildViewById searches the root's descendants and returns null when none carries the
      // id, which is what each check below tests.
      android.widget.EditText editAnswer = ViewBindings.findChildViewById(rootView, id);
      if (editAnswer == null) {
        break missingId;
      }
      id = R.id.buttonOne;
      android.widget.Button buttonOne = ViewBindings.findChildViewById(rootView, id);
      if (buttonOne == null) {
        break missingId;
      }
      id = R.id.buttonTwo;
      android.widget.Button buttonTwo = ViewBindings.findChildViewById(rootView, id);
      if (buttonTwo == null) {
        break missingId;
      }
      id = R.id.buttonThree;
      android.widget.Button buttonThree = ViewBindings.findChildViewById(rootView, id);
      if (buttonThree == null) {
        break missingId;
      }
      id = R.id.buttonFour;
      android.widget.Button buttonFour = ViewBindings.findChildViewById(rootView, id);
      if (buttonFour == null) {
        break missingId;
      }
      id = R.id.buttonFive;
      android.widget.Button buttonFive = ViewBindings.findChildViewById(rootView, id);
      if (buttonFive == null) {
        break missingId;
      }
      id = R.id.buttonSix;
      android.widget.Button buttonSix = ViewBindings.findChildViewById(rootView, id);
      if (buttonSix == null) {
        break missingId;
      }
      id = R.id.buttonSeven;
      android.widget.Button buttonSeven = ViewBindings.findChildViewById(rootView, id);
      if (buttonSeven == null) {
        break missingId;
      }
      id = R.id.buttonEight;
      android.widget.Button buttonEight = ViewBindings.findChildViewById(rootView, id);
      if (buttonEight == null) {
        break missingId;
      }
      id = R.id.buttonNine;
      android.widget.Button buttonNine = ViewBindings.findChildViewById(rootView, id);
      if (buttonNine == null) {
        break missingId;
      }
      // Clear comes before zero here, matching the constructor's parameter order rather than
      // numeric order.
      id = R.id.buttonClear;
      android.widget.Button buttonClear = ViewBindings.findChildViewById(rootView, id);
      if (buttonClear == null) {
        break missingId;
      }
      id = R.id.buttonZero;
      android.widget.Button buttonZero = ViewBindings.findChildViewById(rootView, id);
      if (buttonZero == null) {
        break missingId;
      }
      id = R.id.buttonEnter;
      android.widget.Button buttonEnter = ViewBindings.findChildViewById(rootView, id);
      if (buttonEnter == null) {
        break missingId;
      }
      // Reached only when all thirteen lookups succeeded; the root must be a LinearLayout or the
      // cast throws ClassCastException.
      return new QuestViewInputQuestionKeyboardBinding((android.widget.LinearLayout) rootView, editAnswer, buttonOne, buttonTwo, buttonThree, buttonFour, buttonFive, buttonSix, buttonSeven, buttonEight, buttonNine, buttonClear, buttonZero, buttonEnter);
    }
    // getResourceName turns the numeric id left in id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
