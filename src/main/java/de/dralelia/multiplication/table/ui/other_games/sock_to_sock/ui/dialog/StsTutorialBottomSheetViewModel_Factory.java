package de.dralelia.multiplication.table.ui.other_games.sock_to_sock.ui.dialog;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class StsTutorialBottomSheetViewModel_Factory implements Factory<StsTutorialBottomSheetViewModel> {
  @Override
  public final StsTutorialBottomSheetViewModel get() {
    throw null;
  }
}
