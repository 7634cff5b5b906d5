/*
 * Binds the quest gameplay screen, the largest layout here. It holds a background image, a main
 * container, a horizontal scroll view, question and answer texts, a result icon, hint and error
 * texts, a container for web content, two buttons, an ad progress image, a progress bar and a
 * FocusView. Its root is a FrameLayout, unlike the LinearLayout roots of the holders beside it.
 * inflate builds the tree and passes it to bind, which checks fourteen children in field order.
 * The first missing id ends the search with a NullPointerException naming it, and only a tree with
 * all fourteen yields an instance.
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
public final class FragmentQuestGameplayBinding implements ViewBinding {
  /**
   * Because the root is a FrameLayout, getRoot returns that type and bind casts to it. Code that
   * assumes a LinearLayout root, as for the sibling screens, does not apply here.
   */
  @NonNull
  private final android.widget.FrameLayout rootView;
  @NonNull
  public final android.widget.ImageView mainBackgroundImageView;
  @NonNull
  public final android.widget.LinearLayout mainContainer;
  /**
   * Looked up as a HorizontalScrollView. The question and answer texts are found by their own ids,
   * separately from it.
   */
  @NonNull
  public final android.widget.HorizontalScrollView questionContainerHorizontalScrollView;
  @NonNull
  public final android.widget.TextView questionTextView;
  @NonNull
  public final android.widget.TextView answerTextView;
  @NonNull
  public final android.widget.ImageView answerResultStatus;
  /**
   * The id R.id.hintTextMarqueue uses this exact spelling, so the layout must declare its id the
   * same way.
   */
  @NonNull
  public final android.widget.TextView hintTextMarqueue;
  @NonNull
  public final android.widget.TextView errorTextView;
  /**
   * A plain FrameLayout found by id. This binding holds no web view, so anything placed inside the
   * container is added and managed outside this class.
   */
  @NonNull
  public final android.widget.FrameLayout webViewContainer;
  /**
   * Both buttons are plain Button fields of the same type, so the constructor order alone decides
   * which view each field refers to.
   */
  @NonNull
  public final android.widget.Button actionButton;
  @NonNull
  public final android.widget.Button extraActionButton;
  /**
   * Declared as an ImageView, not a ProgressBar, so only ImageView methods are available through
   * this field. The separate progressBar field is the ProgressBar.
   */
  @NonNull
  public final android.widget.ImageView adProgress;
  @NonNull
  public final android.widget.ProgressBar progressBar;
  /**
   * A custom view type from another package. The lookup is typed to it, so the view at this id
   * must be that class or a subclass.
   */
  @NonNull
  public final com.aldatra.core.view.focusview.FocusView focusView;
  /**
   * Fifteen parameters in fixed order. Several of them share a type (two Buttons, four TextViews,
   * four ImageViews), so a swapped argument still compiles and wires the wrong view.
   */
  private FragmentQuestGameplayBinding(@NonNull android.widget.FrameLayout rootView, @NonNull android.widget.ImageView mainBackgroundImageView, @NonNull android.widget.LinearLayout mainContainer, @NonNull android.widget.HorizontalScrollView questionContainerHorizontalScrollView, @NonNull android.widget.TextView questionTextView, @NonNull android.widget.TextView answerTextView, @NonNull android.widget.ImageView answerResultStatus, @NonNull android.widget.TextView hintTextMarqueue, @NonNull android.widget.TextView errorTextView, @NonNull android.widget.FrameLayout webViewContainer, @NonNull android.widget.Button actionButton, @NonNull android.widget.Button extraActionButton, @NonNull android.widget.ImageView adProgress, @NonNull android.widget.ProgressBar progressBar, @NonNull com.aldatra.core.view.focusview.FocusView focusView) {
    this.rootView = rootView;
    this.mainBackgroundImageView = mainBackgroundImageView;
    this.mainContainer = mainContainer;
    this.questionContainerHorizontalScrollView = questionContainerHorizontalScrollView;
    this.questionTextView = questionTextView;
    this.answerTextView = answerTextView;
    this.answerResultStatus = answerResultStatus;
    this.hintTextMarqueue = hintTextMarqueue;
    this.errorTextView = errorTextView;
    this.webViewContainer = webViewContainer;
    this.actionButton = actionButton;
    this.extraActionButton = extraActionButton;
    this.adProgress = adProgress;
    this.progressBar = progressBar;
    this.focusView = focusView;
  }
  @Override
  @NonNull
  public android.widget.FrameLayout getRoot() {
    // Returns the FrameLayout root that bind cast from the view it was given.
    return rootView;
  }
  @NonNull
  public static FragmentQuestGameplayBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached; the caller places getRoot into a container later.
    return inflate(inflater, null, false);
  }
  @NonNull
  public static FragmentQuestGameplayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout parameters, because attaching is always false
    // in this call.
    View root = inflater.inflate(R.layout.fragment_quest_gameplay, parent, false);
    // A true flag needs a non-null parent, or addView throws a NullPointerException before bind
    // runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
  @NonNull
  public static FragmentQuestGameplayBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so at a break it names the child that came back null,
    // and the later ids in the list are never checked.
    missingId: {
      id = R.id.mainBackgroundImageView;
      android.widget.ImageView mainBackgroundImageView = ViewBindings.findChildViewById(rootView, id);
      if (mainBackgroundImageView == null) {
        break missingId;
      }
      id = R.id.mainContainer;
      android.widget.LinearLayout mainContainer = ViewBindings.findChildViewById(rootView, id);
      if (mainContainer == null) {
        break missingId;
      }
      // Example: with mainBackgroundImageView and mainContainer present but this scroll view
      // absent, control breaks here with id at R.id.questionContainerHorizontalScrollView, and the
      // eleven lookups after it never run.
      id = R.id.questionContainerHorizontalScrollView;
      android.widget.HorizontalScrollView questionContainerHorizontalScrollView = ViewBindings.findChildViewById(rootView, id);
      if (questionContainerHorizontalScrollView == null) {
        break missingId;
      }
      id = R.id.questionTextView;
      android.widget.TextView questionTextView = ViewBindings.findChildViewById(rootView, id);
      if (questionTextView == null) {
        break missingId;
      }
      id = R.id.answerTextView;
      android.widget.TextView answerTextView = ViewBindings.findChildViewById(rootView, id);
      if (answerTextView == null) {
        break missingId;
      }
      id = R.id.answerResultStatus;
      android.widget.ImageView answerResultStatus = ViewBindings.findChildViewById(rootView, id);
      if (answerResultStatus == null) {
        break missingId;
      }
      id = R.id.hintTextMarqueue;
      android.widget.TextView hintTextMarqueue = ViewBindings.findChildViewById(rootView, id);
      if (hintTextMarqueue == null) {
        break missingId;
      }
      id = R.id.errorTextView;
      android.widget.TextView errorTextView = ViewBindings.findChildViewById(rootView, id);
      if (errorTextView == null) {
        break missingId;
      }
      // Only the container is required here; its children are not looked up by this binding.
      id = R.id.webViewContainer;
      android.widget.FrameLayout webViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (webViewContainer == null) {
        break missingId;
      }
      id = R.id.actionButton;
      android.widget.Button actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }
      id = R.id.extraActionButton;
      android.widget.Button extraActionButton = ViewBindings.findChildViewById(rootView, id);
      if (extraActionButton == null) {
        break missingId;
      }
      id = R.id.adProgress;
      android.widget.ImageView adProgress = ViewBindings.findChildViewById(rootView, id);
      if (adProgress == null) {
        break missingId;
      }
      id = R.id.progressBar;
      android.widget.ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }
      // The last of the fourteen checks. Passing it means every required child was found.
      id = R.id.focusView;
      com.aldatra.core.view.focusview.FocusView focusView = ViewBindings.findChildViewById(rootView, id);
      if (focusView == null) {
        break missingId;
      }
      // The root cast comes after all lookups, so a tree with every id but a root that is not a
      // FrameLayout throws ClassCastException here rather than the missing-view error.
      return new FragmentQuestGameplayBinding((android.widget.FrameLayout) rootView, mainBackgroundImageView, mainContainer, questionContainerHorizontalScrollView, questionTextView, answerTextView, answerResultStatus, hintTextMarqueue, errorTextView, webViewContainer, actionButton, extraActionButton, adProgress, progressBar, focusView);
    }
    // getResourceName turns the stored id into its full resource name, so the message names the
    // view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
