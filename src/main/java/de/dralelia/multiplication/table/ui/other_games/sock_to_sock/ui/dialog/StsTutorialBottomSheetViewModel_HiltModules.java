/*
 * Holds two Hilt modules that register StsTutorialBottomSheetViewModel under the same class key:
 * one binds the view model into the view-model map, and the other adds that key to the key set.
 */
package de.dralelia.multiplication.table.ui.other_games.sock_to_sock.ui.dialog;

import androidx.lifecycle.ViewModel;
import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@OriginatingElement(
    topLevelClass = StsTutorialBottomSheetViewModel.class
)
public final class StsTutorialBottomSheetViewModel_HiltModules {
  private StsTutorialBottomSheetViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Maps the StsTutorialBottomSheetViewModel class key to the view model itself, so Hilt's
     * view-model factory can build it when that class is requested.
     */
    @Binds
    @IntoMap
    @LazyClassKey(StsTutorialBottomSheetViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(StsTutorialBottomSheetViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(StsTutorialBottomSheetViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value is always true; only the map key carries meaning in the key set.
      return true;
    }
  }
}
