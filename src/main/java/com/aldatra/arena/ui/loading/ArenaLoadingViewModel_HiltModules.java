/*
 * Registers ArenaLoadingViewModel with Hilt's view model lookup in its assisted form. The binds
 * module maps the class key in the assisted map to the view model's AssistedFactory rather than to
 * the view model itself, so the caller must supply canPlayBalance through a creation callback. The
 * key module marks the same class as a Hilt view model in the activity-retained key set.
 */
package com.aldatra.arena.ui.loading;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelAssistedMap;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@OriginatingElement(
    topLevelClass = ArenaLoadingViewModel.class
)
public final class ArenaLoadingViewModel_HiltModules {
  private ArenaLoadingViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ArenaLoadingViewModel.class)
    @HiltViewModelAssistedMap
    public abstract Object binds(ArenaLoadingViewModel.AssistedFactory vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ArenaLoadingViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
