/*
 * Registers CourseGameTwoPhasesViewModel with Hilt's view-model factory through two map
 * multibindings that share a lazy class key. BindsModule, in the view-model component, maps the
 * key to the injected instance. KeyModule, in the activity-retained component, adds the same key
 * to the key set that Hilt consults before creating a view model.
 */
package com.aldatra.courses.ui.game.two_phases;

import androidx.lifecycle.ViewModel;
import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@OriginatingElement(
    topLevelClass = CourseGameTwoPhasesViewModel.class
)
public final class CourseGameTwoPhasesViewModel_HiltModules {
  /**
   * Holds only nested modules and is never instantiated.
   */
  private CourseGameTwoPhasesViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds the injectable constructor as the map value, so no factory method is written.
     */
    @Binds
    @IntoMap
    @LazyClassKey(CourseGameTwoPhasesViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(CourseGameTwoPhasesViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(CourseGameTwoPhasesViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
