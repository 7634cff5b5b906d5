/*
 * Gives typed access to a layout whose LinearLayout root holds three looked-up child views: a
 * Button, an ImageView and a RecyclerView. inflate creates the tree from the layout resource and
 * passes the root to bind. bind resolves the three ids in order and throws a NullPointerException
 * naming the first one not found; otherwise it stores the root twice, privately and as container.
 */
package de.dralelia.multiplication.table.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import de.dralelia.multiplication.table.R;

public final class ActivitySockToSockFinishBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final Button btnRestart;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView rvGames;

  private ActivitySockToSockFinishBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout container, @NonNull Button btnRestart, @NonNull ImageView ivClose, @NonNull RecyclerView rvGames) {
    this.rootView = rootView;
    this.container = container;
    this.btnRestart = btnRestart;
    this.ivClose = ivClose;
    this.rvGames = rvGames;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySockToSockFinishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySockToSockFinishBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent with false lets the inflater derive the root's layout params from it, while
    // leaving attachment to the next step.
    View root = inflater.inflate(R.layout.activity_sock_to_sock_finish, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySockToSockFinishBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order btnRestart, ivClose, rvGames decides which id is reported when several are
    // absent. For example, with both ivClose and rvGames absent, the message names ivClose.
    missingId: {
      id = R.id.btnRestart;
      Button btnRestart = ViewBindings.findChildViewById(rootView, id);
      if (btnRestart == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rvGames;
      RecyclerView rvGames = ViewBindings.findChildViewById(rootView, id);
      if (rvGames == null) {
        break missingId;
      }

      // The root is cast twice, for rootView and container; a root that is not a LinearLayout
      // raises ClassCastException.
      return new ActivitySockToSockFinishBinding((LinearLayout) rootView, (LinearLayout) rootView, btnRestart, ivClose, rvGames);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
