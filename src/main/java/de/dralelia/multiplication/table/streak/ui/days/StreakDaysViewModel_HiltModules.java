package de.dralelia.multiplication.table.streak.ui.days;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = StreakDaysViewModel.class
)
public final class StreakDaysViewModel_HiltModules {
  /**
   * Lives in ViewModelComponent, so its bindings last only as long as one view model.
   */
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  /**
   * Lives in ActivityRetainedComponent, which survives configuration changes such as rotation.
   */
  @Module
  @InstallIn({ActivityRetainedComponent.class})
  public static final class KeyModule {
  }
}
