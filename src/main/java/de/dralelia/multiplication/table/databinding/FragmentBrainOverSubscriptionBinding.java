/*
 * Holds typed references to the subscription screen's root layout and its two buttons, found once
 * in an inflated view tree. Both inflate overloads build that tree from the layout resource and
 * pass it to bind. bind finds each child by id and creates the holder only when every child is
 * present; otherwise it throws, naming the first id it could not find.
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
public final class FragmentBrainOverSubscriptionBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;
  @NonNull
  public final android.widget.Button subscribeButton;
  @NonNull
  public final android.widget.Button closeButton;
  private FragmentBrainOverSubscriptionBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.Button subscribeButton, @NonNull android.widget.Button closeButton) {
    this.rootView = rootView;
    this.subscribeButton = subscribeButton;
    this.closeButton = closeButton;
  }
  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }
  @NonNull
  public static FragmentBrainOverSubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }
  @NonNull
  public static FragmentBrainOverSubscriptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters, because attaching is always false here and is
    // done by hand below. A true flag with a null parent therefore fails at addView.
    View root = inflater.inflate(R.layout.fragment_brain_over_subscription, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
  @NonNull
  public static FragmentBrainOverSubscriptionBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so after a break it still holds the id that came back
    // null, and the message below names exactly that view.
    missingId: {
      id = R.id.subscribeButton;
      android.widget.Button subscribeButton = ViewBindings.findChildViewById(rootView, id);
      if (subscribeButton == null) {
        break missingId;
      }
      id = R.id.closeButton;
      android.widget.Button closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }
      return new FragmentBrainOverSubscriptionBinding((android.widget.LinearLayout) rootView, subscribeButton, closeButton);
    }
    // getResourceName turns the numeric id into its full resource name, so the error shows a
    // readable name rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
