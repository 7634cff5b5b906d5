/*
 * Applies the level typed into a debug dialog's text field when its button is pressed. Input that
 * is not a whole number, or is below 1, is ignored silently; e.g. "0", "-3" or "abc" change
 * nothing, while "12" sets level 12 through the lobby view model.
 */
package com.aldatra.blockpuzzle.ui.lobby;

import android.content.DialogInterface;
import android.widget.EditText;

import androidx.lifecycle.ViewModelKt;

import kotlin.text.StringsKt;

import kotlinx.coroutines.BuildersKt;

public final class DebugLevelClickListener implements DialogInterface.OnClickListener {
  public final EditText input;
  public final LobbyFragment fragment;

  public DebugLevelClickListener(final EditText input, final LobbyFragment fragment) {
    this.input = input;
    this.fragment = fragment;
  }

  @Override
  public final void onClick(final DialogInterface dialog, final int which) {
    // toIntOrNull returns null for blank or non-numeric text and for values outside the int range,
    // so no parse exception can escape here.
    final Integer level = StringsKt.toIntOrNull(this.input.getText().toString());
    if (level != null) {
      final int levelNumber = level;
      if (levelNumber >= 1) {
        final LobbyViewModel lobbyViewModel = this.fragment.viewModel.getValue();
        lobbyViewModel.debugSetLevel(levelNumber);
      }
    }
  }
}
