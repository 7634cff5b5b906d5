/*
 * Binds the fragment_brain_over_gameplay layout, a LinearLayout root, to nine required children.
 * They are two buttons, a text, two FrameLayout containers, a ProgressBar, a plain View, a
 * FocusView from com.aldatra.core and a Lottie animation view. The inflate overloads build the
 * tree and call bind, which resolves the ids in field order and throws a NullPointerException
 * naming the first one not found. Only a complete set reaches the private constructor, so each
 * public field refers to a view of this tree.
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
public final class FragmentBrainOverGameplayBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;
  @NonNull
  public final android.widget.Button btnBack;
  @NonNull
  public final android.widget.TextView livesText;
  @NonNull
  public final android.widget.Button btnHint;
  /**
   * Plain FrameLayout fields. Nothing in this class adds children to them, so their content comes
   * from the layout or from callers.
   */
  @NonNull
  public final android.widget.FrameLayout webViewContainer;
  @NonNull
  public final android.widget.ProgressBar progressBar;
  @NonNull
  public final android.widget.FrameLayout tutorialContainer;
  /**
   * Typed only as View, so a view of any class under this id satisfies bind.
   */
  @NonNull
  public final View passThroughView;
  /**
   * FocusView and LottieAnimationView are not platform classes. The lookups cast to these exact
   * types, so the layout must declare them or subclasses.
   */
  @NonNull
  public final com.aldatra.core.view.focusview.FocusView focusView;
  @NonNull
  public final com.airbnb.lottie.LottieAnimationView tutorialView;
  private FragmentBrainOverGameplayBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.Button btnBack, @NonNull android.widget.TextView livesText, @NonNull android.widget.Button btnHint, @NonNull android.widget.FrameLayout webViewContainer, @NonNull android.widget.ProgressBar progressBar, @NonNull android.widget.FrameLayout tutorialContainer, @NonNull View passThroughView, @NonNull com.aldatra.core.view.focusview.FocusView focusView, @NonNull com.airbnb.lottie.LottieAnimationView tutorialView) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.livesText = livesText;
    this.btnHint = btnHint;
    this.webViewContainer = webViewContainer;
    this.progressBar = progressBar;
    this.tutorialContainer = tutorialContainer;
    this.passThroughView = passThroughView;
    this.focusView = focusView;
    this.tutorialView = tutorialView;
  }
  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }
  @NonNull
  public static FragmentBrainOverGameplayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }
  @NonNull
  public static FragmentBrainOverGameplayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to derive layout parameters. attachToRoot stays false, so the
    // returned view is the layout root that bind casts to LinearLayout.
    View root = inflater.inflate(R.layout.fragment_brain_over_gameplay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
  @NonNull
  public static FragmentBrainOverGameplayBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnBack;
      android.widget.Button btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }
      id = R.id.livesText;
      android.widget.TextView livesText = ViewBindings.findChildViewById(rootView, id);
      if (livesText == null) {
        break missingId;
      }
      id = R.id.btnHint;
      android.widget.Button btnHint = ViewBindings.findChildViewById(rootView, id);
      if (btnHint == null) {
        break missingId;
      }
      id = R.id.webViewContainer;
      android.widget.FrameLayout webViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (webViewContainer == null) {
        break missingId;
      }
      id = R.id.progressBar;
      android.widget.ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }
      id = R.id.tutorialContainer;
      android.widget.FrameLayout tutorialContainer = ViewBindings.findChildViewById(rootView, id);
      if (tutorialContainer == null) {
        break missingId;
      }
      id = R.id.passThroughView;
      // Nothing narrower than View is cast here, so this lookup can fail only by the view being
      // absent.
      View passThroughView = ViewBindings.findChildViewById(rootView, id);
      if (passThroughView == null) {
        break missingId;
      }
      id = R.id.focusView;
      // If this id resolves to a view of another class, the generic lookup throws
      // ClassCastException before the null check.
      com.aldatra.core.view.focusview.FocusView focusView = ViewBindings.findChildViewById(rootView, id);
      if (focusView == null) {
        break missingId;
      }
      id = R.id.tutorialView;
      com.airbnb.lottie.LottieAnimationView tutorialView = ViewBindings.findChildViewById(rootView, id);
      if (tutorialView == null) {
        break missingId;
      }
      return new FragmentBrainOverGameplayBinding((android.widget.LinearLayout) rootView, btnBack, livesText, btnHint, webViewContainer, progressBar, tutorialContainer, passThroughView, focusView, tutorialView);
    }
    // Only reached through a break, when id holds the last attempted lookup. For example, it is
    // R.id.progressBar when the four views before it exist but it does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
