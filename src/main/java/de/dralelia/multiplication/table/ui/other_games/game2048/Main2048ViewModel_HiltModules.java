/*
 * Registers Main2048ViewModel with Hilt's view-model lookup. One module binds the instance into
 * the view-model map in the view-model component. The other adds its class key to the key set in
 * the activity-retained component.
 */
package de.dralelia.multiplication.table.ui.other_games.game2048;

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
    topLevelClass = Main2048ViewModel.class
)
public final class Main2048ViewModel_HiltModules {
  private Main2048ViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(Main2048ViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(Main2048ViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(Main2048ViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The boolean value is constant; the entry is what places the class key in the key set.
      return true;
    }
  }
}
