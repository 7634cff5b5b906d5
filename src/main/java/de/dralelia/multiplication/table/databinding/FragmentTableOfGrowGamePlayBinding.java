/*
 * Binds the play screen of the grow game. bind casts the given root to a LinearLayout and looks up
 * the lives view, the time and next-number texts and the table view by id, handing all four to the
 * private constructor in that order. The instance only holds these references and returns the
 * root.
 */
package de.dralelia.multiplication.table.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import de.dralelia.multiplication.table.R;
import de.dralelia.multiplication.table.ui.other_games.tableofgrow.view.TableOfGrowLivesView;
import de.dralelia.multiplication.table.ui.other_games.tableofgrow.view.TableOfGrowTableView;

public final class FragmentTableOfGrowGamePlayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TableOfGrowLivesView livesView;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvNextNumber;

  @NonNull
  public final TableOfGrowTableView tableView;

  private FragmentTableOfGrowGamePlayBinding(@NonNull LinearLayout rootView, @NonNull TableOfGrowLivesView livesView, @NonNull TextView tvTime, @NonNull TextView tvNextNumber, @NonNull TableOfGrowTableView tableView) {
    this.rootView = rootView;
    this.livesView = livesView;
    this.tvTime = tvTime;
    this.tvNextNumber = tvNextNumber;
    this.tableView = tableView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTableOfGrowGamePlayBinding bind(@NonNull View rootView) {
    // The cast throws ClassCastException if the root is not a LinearLayout, and each lookup result
    // is cast to its constructor parameter type. No result is tested for null here, so an absent
    // id leaves that field null.
    return new FragmentTableOfGrowGamePlayBinding((LinearLayout) rootView,
        ViewBindings.findChildViewById(rootView, R.id.livesView),
        ViewBindings.findChildViewById(rootView, R.id.tvTime),
        ViewBindings.findChildViewById(rootView, R.id.tvNextNumber),
        ViewBindings.findChildViewById(rootView, R.id.tableView));
  }
}
