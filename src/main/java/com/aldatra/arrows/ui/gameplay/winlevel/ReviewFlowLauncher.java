/*
 * Callback that passes the view model's viewModelScope and a new
 * WinLevelViewModel$requestReviewFlow$1$1$1 built around the same view model to BuildersKt.d, then
 * returns Unit.INSTANCE.
 */
package com.aldatra.arrows.ui.gameplay.winlevel;

import androidx.lifecycle.ViewModelKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.BuildersKt;

public final class ReviewFlowLauncher implements Function0 {
    public final WinLevelViewModel viewModel;

    public ReviewFlowLauncher(WinLevelViewModel winLevelViewModel) {
        this.viewModel = winLevelViewModel;
    }

    @Override
    public final Object invoke() {
        WinLevelViewModel winLevelViewModel = this.viewModel;
        BuildersKt.d(ViewModelKt.getViewModelScope(winLevelViewModel), null, null, new WinLevelViewModel$requestReviewFlow$1$1$1(winLevelViewModel, null), 3);
        return Unit.INSTANCE;
    }
}
