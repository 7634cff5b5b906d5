package de.dralelia.multiplication.table.ui.other_games.game2048;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata({"de.dralelia.multiplication.table.ui.other_games.game2048.Main2048ViewModel_HiltModules.KeyModule_Provide_LazyMapKey", "dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet"})
@ScopeMetadata
public final class Main2048ViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public final Boolean get() {
    // Always TRUE. The presence of the entry, not its value, is what flags the class as a Hilt
    // ViewModel.
    return Boolean.TRUE;
  }

  private static final class InstanceHolder {
  }
}
