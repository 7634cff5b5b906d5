/*
 * Gives typed access to the views of the dialog_hints layout: four button rows plus a feedback
 * text. Each of the first three rows has a container, a text, two images and a hint text, and the
 * fourth row has only the container and two images. The inflate overloads build the view tree and
 * pass it to bind. bind looks up every required id in a fixed order. It either returns a binding
 * holding the root and nineteen child views or throws a NullPointerException naming the first id
 * it could not find. All references are final, so a binding always points at the views of the tree
 * it was built from.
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
public final class DialogHintsBinding implements ViewBinding {
  /**
   * Root of the bound tree. It is the same view passed to bind, cast to LinearLayout, and getRoot
   * returns it.
   */
  @NonNull
  private final android.widget.LinearLayout rootView;
  /**
   * First row of five views: the container, its text, two image views and a separate hint text.
   * The second and third rows repeat this five-view shape.
   */
  @NonNull
  public final android.widget.LinearLayout btnOne;
  @NonNull
  public final android.widget.TextView btnOneText;
  @NonNull
  public final android.widget.ImageView btnOneCamera;
  @NonNull
  public final android.widget.ImageView btnOneLocker;
  @NonNull
  public final android.widget.TextView hintOne;
  @NonNull
  public final android.widget.LinearLayout btnTwo;
  @NonNull
  public final android.widget.TextView btnTwoText;
  @NonNull
  public final android.widget.ImageView btnTwoCamera;
  @NonNull
  public final android.widget.ImageView btnTwoLocker;
  @NonNull
  public final android.widget.TextView hintTwo;
  @NonNull
  public final android.widget.LinearLayout btnThree;
  @NonNull
  public final android.widget.TextView btnThreeText;
  @NonNull
  public final android.widget.ImageView btnThreeCamera;
  @NonNull
  public final android.widget.ImageView btnThreeLocker;
  @NonNull
  public final android.widget.TextView hintThree;
  /**
   * The fourth row differs from the others: it has no text view and no hint, only the container
   * and its two image views.
   */
  @NonNull
  public final android.widget.LinearLayout btnFour;
  @NonNull
  public final android.widget.ImageView btnFourCamera;
  @NonNull
  public final android.widget.ImageView btnFourLocker;
  @NonNull
  public final android.widget.TextView btnFeedback;
  /**
   * Private, so the only way to get an instance is through bind or inflate. bind has already
   * checked every argument for null, and the constructor only stores them.
   */
  private DialogHintsBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.LinearLayout btnOne, @NonNull android.widget.TextView btnOneText, @NonNull android.widget.ImageView btnOneCamera, @NonNull android.widget.ImageView btnOneLocker, @NonNull android.widget.TextView hintOne, @NonNull android.widget.LinearLayout btnTwo, @NonNull android.widget.TextView btnTwoText, @NonNull android.widget.ImageView btnTwoCamera, @NonNull android.widget.ImageView btnTwoLocker, @NonNull android.widget.TextView hintTwo, @NonNull android.widget.LinearLayout btnThree, @NonNull android.widget.TextView btnThreeText, @NonNull android.widget.ImageView btnThreeCamera, @NonNull android.widget.ImageView btnThreeLocker, @NonNull android.widget.TextView hintThree, @NonNull android.widget.LinearLayout btnFour, @NonNull android.widget.ImageView btnFourCamera, @NonNull android.widget.ImageView btnFourLocker, @NonNull android.widget.TextView btnFeedback) {
    this.rootView = rootView;
    this.btnOne = btnOne;
    this.btnOneText = btnOneText;
    this.btnOneCamera = btnOneCamera;
    this.btnOneLocker = btnOneLocker;
    this.hintOne = hintOne;
    this.btnTwo = btnTwo;
    this.btnTwoText = btnTwoText;
    this.btnTwoCamera = btnTwoCamera;
    this.btnTwoLocker = btnTwoLocker;
    this.hintTwo = hintTwo;
    this.btnThree = btnThree;
    this.btnThreeText = btnThreeText;
    this.btnThreeCamera = btnThreeCamera;
    this.btnThreeLocker = btnThreeLocker;
    this.hintThree = hintThree;
    this.btnFour = btnFour;
    this.btnFourCamera = btnFourCamera;
    this.btnFourLocker = btnFourLocker;
    this.btnFeedback = btnFeedback;
  }
  /**
   * Satisfies ViewBinding but narrows the return type to LinearLayout, so callers can use
   * LinearLayout methods without a cast.
   */
  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }
  /**
   * Inflates without a parent. The root element's layout attributes therefore cannot be turned
   * into layout parameters, and the result is not attached anywhere.
   */
  @NonNull
  public static DialogHintsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }
  /**
   * The parent is passed to the inflater, but attachToRoot is always false. This lets the inflater
   * build layout parameters for the parent type while still returning the layout's own root; with
   * true it would return the parent, and bind would get the wrong view. Attaching is done by hand
   * afterwards, so parent must be non-null when attachToParent is true.
   */
  @NonNull
  public static DialogHintsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_hints, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
  /**
   * Each required child id is looked up under rootView in field order, and the first null aborts
   * the whole bind, so a partly filled binding never exists. For example, if btnOne and btnOneText
   * are found but btnOneCamera is not, id still holds R.id.btnOneCamera when the block is left,
   * and the exception names that id.
   */
  @NonNull
  public static DialogHintsBinding bind(@NonNull View rootView) {
    // Assigned before every lookup so that, after a break, it identifies the view that was
    // missing.
    int id;
    // Labelled block: the success path leaves it by the return inside, so reaching the code after
    // it means a required view was absent.
    missingId: {
      id = R.id.btnOne;
      // findChildViewById is generic, so its result is cast to the local's type. A view with this
      // id but another class fails here with ClassCastException rather than being reported as
      // missing.
      android.widget.LinearLayout btnOne = ViewBindings.findChildViewById(rootView, id);
      if (btnOne == null) {
        break missingId;
      }
      id = R.id.btnOneText;
      android.widget.TextView btnOneText = ViewBindings.findChildViewById(rootView, id);
      if (btnOneText == null) {
        break missingId;
      }
      id = R.id.btnOneCamera;
      android.widget.ImageView btnOneCamera = ViewBindings.findChildViewById(rootView, id);
      if (btnOneCamera == null) {
        break missingId;
      }
      id = R.id.btnOneLocker;
      android.widget.ImageView btnOneLocker = ViewBindings.findChildViewById(rootView, id);
      if (btnOneLocker == null) {
        break missingId;
      }
      id = R.id.hintOne;
      android.widget.TextView hintOne = ViewBindings.findChildViewById(rootView, id);
      if (hintOne == null) {
        break missingId;
      }
      id = R.id.btnTwo;
      android.widget.LinearLayout btnTwo = ViewBindings.findChildViewById(rootView, id);
      if (btnTwo == null) {
        break missingId;
      }
      id = R.id.btnTwoText;
      android.widget.TextView btnTwoText = ViewBindings.findChildViewById(rootView, id);
      if (btnTwoText == null) {
        break missingId;
      }
      id = R.id.btnTwoCamera;
      android.widget.ImageView btnTwoCamera = ViewBindings.findChildViewById(rootView, id);
      if (btnTwoCamera == null) {
        break missingId;
      }
      id = R.id.btnTwoLocker;
      android.widget.ImageView btnTwoLocker = ViewBindings.findChildViewById(rootView, id);
      if (btnTwoLocker == null) {
        break missingId;
      }
      id = R.id.hintTwo;
      android.widget.TextView hintTwo = ViewBindings.findChildViewById(rootView, id);
      if (hintTwo == null) {
        break missingId;
      }
      id = R.id.btnThree;
      android.widget.LinearLayout btnThree = ViewBindings.findChildViewById(rootView, id);
      if (btnThree == null) {
        break missingId;
      }
      id = R.id.btnThreeText;
      android.widget.TextView btnThreeText = ViewBindings.findChildViewById(rootView, id);
      if (btnThreeText == null) {
        break missingId;
      }
      id = R.id.btnThreeCamera;
      android.widget.ImageView btnThreeCamera = ViewBindings.findChildViewById(rootView, id);
      if (btnThreeCamera == null) {
        break missingId;
      }
      id = R.id.btnThreeLocker;
      android.widget.ImageView btnThreeLocker = ViewBindings.findChildViewById(rootView, id);
      if (btnThreeLocker == null) {
        break missingId;
      }
      id = R.id.hintThree;
      android.widget.TextView hintThree = ViewBindings.findChildViewById(rootView, id);
      if (hintThree == null) {
        break missingId;
      }
      id = R.id.btnFour;
      android.widget.LinearLayout btnFour = ViewBindings.findChildViewById(rootView, id);
      if (btnFour == null) {
        break missingId;
      }
      id = R.id.btnFourCamera;
      android.widget.ImageView btnFourCamera = ViewBindings.findChildViewById(rootView, id);
      if (btnFourCamera == null) {
        break missingId;
      }
      id = R.id.btnFourLocker;
      android.widget.ImageView btnFourLocker = ViewBindings.findChildViewById(rootView, id);
      if (btnFourLocker == null) {
        break missingId;
      }
      id = R.id.btnFeedback;
      android.widget.TextView btnFeedback = ViewBindings.findChildViewById(rootView, id);
      if (btnFeedback == null) {
        break missingId;
      }
      // The root itself is cast, so a tree whose root is not a LinearLayout throws
      // ClassCastException even when every child is present.
      return new DialogHintsBinding((android.widget.LinearLayout) rootView, btnOne, btnOneText, btnOneCamera, btnOneLocker, hintOne, btnTwo, btnTwoText, btnTwoCamera, btnTwoLocker, hintTwo, btnThree, btnThreeText, btnThreeCamera, btnThreeLocker, hintThree, btnFour, btnFourCamera, btnFourLocker, btnFeedback);
    }
    // Turns the numeric id into its resource name, in package:type/entry form, so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is raised at bind time, not later when a field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
