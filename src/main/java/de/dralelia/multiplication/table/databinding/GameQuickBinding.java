/*
 * Holds the four answer buttons of the game_quick layout. inflate builds the layout and hands its
 * root to bind. bind looks the buttons up in order and either returns a binding holding all four
 * or throws, naming the first id it failed to find. getRoot gives the LinearLayout back for
 * placing on screen.
 */
package de.dralelia.multiplication.table.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import com.google.android.material.button.MaterialButton;
import android.view.View;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.dralelia.multiplication.table.R;

/**
 * The four answer buttons of the quick game, bound to the view with id quick_game.
 */
public final class GameQuickBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final MaterialButton btn1;

  public final MaterialButton btn2;

  public final MaterialButton btn3;

  public final MaterialButton btn4;

  private GameQuickBinding(LinearLayout rootView, MaterialButton btn1, MaterialButton btn2, MaterialButton btn3, MaterialButton btn4) {
    this.rootView = rootView;
    this.btn1 = btn1;
    this.btn2 = btn2;
    this.btn3 = btn3;
    this.btn4 = btn4;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static GameQuickBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create fitting layout params. Attaching is
    // done by hand below, so bind always receives the inflated root rather than the parent. When
    // attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.game_quick, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static GameQuickBinding bind(View rootView) {
    int id;
    // id always holds the id being looked up, so when a lookup yields null and the block is left,
    // the message below names exactly that view; if btn_1 and btn_2 are found but btn_3 is not, id
    // is R.id.btn_3 when the throw runs.
    missingId: {
      id = R.id.btn_1;
      MaterialButton btn1 = ViewBindings.findChildViewById(rootView, id);
      if (btn1 == null) {
        break missingId;
      }

      id = R.id.btn_2;
      MaterialButton btn2 = ViewBindings.findChildViewById(rootView, id);
      if (btn2 == null) {
        break missingId;
      }

      id = R.id.btn_3;
      MaterialButton btn3 = ViewBindings.findChildViewById(rootView, id);
      if (btn3 == null) {
        break missingId;
      }

      id = R.id.btn_4;
      MaterialButton btn4 = ViewBindings.findChildViewById(rootView, id);
      if (btn4 == null) {
        break missingId;
      }

      return new GameQuickBinding((LinearLayout) rootView, btn1, btn2, btn3, btn4);
    }
    // getResourceName turns the int id into its package:type/entry name for the message.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}

