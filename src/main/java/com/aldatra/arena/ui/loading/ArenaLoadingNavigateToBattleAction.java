package com.aldatra.arena.ui.loading;


import kotlin.Unit;
import kotlin.jvm.functions.Function0;


/**
 * Starts navigation to the battle screen in the scope of the loading fragment's view model.
 */
public final class ArenaLoadingNavigateToBattleAction implements Function0 {
  public final ArenaLoadingFragment fragment;

  public ArenaLoadingNavigateToBattleAction(ArenaLoadingFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final Object invoke() {
    ArenaLoadingViewModel viewModel = fragment.viewModelLazy.getValue();
    // The work is bound to viewModelScope, which is cancelled when the view model is cleared.
    viewModel.navigateToBattleFragment();
    // Returns Unit as the Function0 contract requires for Kotlin callers.
    return Unit.INSTANCE;
  }
}
