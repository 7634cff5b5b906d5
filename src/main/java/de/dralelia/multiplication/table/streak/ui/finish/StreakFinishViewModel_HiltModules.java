package de.dralelia.multiplication.table.streak.ui.finish;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = StreakFinishViewModel.class
)
public final class StreakFinishViewModel_HiltModules {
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
