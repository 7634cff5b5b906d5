/*
 * Binds the dialog_quest_hint layout, whose root is a LinearLayout, to an ImageView, a TextView
 * and a Button, each of them required. inflate builds the tree and passes it to bind. bind checks
 * ivHintImage, tvText and btnOk in that order and throws a NullPointerException naming the first
 * one not found, so a returned binding always holds all three.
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
public final class DialogQuestHintBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;
  @NonNull
  public final android.widget.ImageView ivHintImage;
  @NonNull
  public final android.widget.TextView tvText;
  @NonNull
  public final android.widget.Button btnOk;
  private DialogQuestHintBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.ImageView ivHintImage, @NonNull android.widget.TextView tvText, @NonNull android.widget.Button btnOk) {
    this.rootView = rootView;
    this.ivHintImage = ivHintImage;
    this.tvText = tvText;
    this.btnOk = btnOk;
  }
  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }
  @NonNull
  public static DialogQuestHintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }
  @NonNull
  public static DialogQuestHintBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_quest_hint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
  @NonNull
  public static DialogQuestHintBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivHintImage;
      android.widget.ImageView ivHintImage = ViewBindings.findChildViewById(rootView, id);
      if (ivHintImage == null) {
        break missingId;
      }
      id = R.id.tvText;
      android.widget.TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }
      id = R.id.btnOk;
      android.widget.Button btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }
      // The root is cast to LinearLayout, so a tree with another root type fails here with
      // ClassCastException after all child lookups have succeeded.
      return new DialogQuestHintBinding((android.widget.LinearLayout) rootView, ivHintImage, tvText, btnOk);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
