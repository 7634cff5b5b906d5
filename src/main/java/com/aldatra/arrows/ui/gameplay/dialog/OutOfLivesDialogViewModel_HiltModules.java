package com.aldatra.arrows.ui.gameplay.dialog;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.codegen.OriginatingElement;

/**
 * Both nested modules are installed in the activity-retained component, so they live across
 * configuration changes of one activity.
 */
@OriginatingElement(
    topLevelClass = OutOfLivesDialogViewModel.class
)
public final class OutOfLivesDialogViewModel_HiltModules {
  @Module()
  @InstallIn({ActivityRetainedComponent.class})
  public static final class KeyModule {
  }

  @Module()
  @InstallIn({ActivityRetainedComponent.class})
  public abstract static class BindsModule {
  }
}
