/*
 * Registers the finish view model for Hilt's view-model lookup. BindsModule, in the view-model
 * component, maps the class key to the constructed instance. KeyModule, in the activity-retained
 * component, adds the same class key to the set that marks the class as a Hilt view model.
 */
package de.dralelia.multiplication.table.ui.other_games.contour.ui.finish;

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
    topLevelClass = ContourFinishViewModel.class
)
public final class ContourFinishViewModel_HiltModules {
  private ContourFinishViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ContourFinishViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ContourFinishViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ContourFinishViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the key's presence in the set is used, so the value is always true.
      return true;
    }
  }
}
