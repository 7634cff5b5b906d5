package de.dralelia.multiplication.table.ui.other_games.contour.ui.dialog;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

/**
 * Groups the tutorial view model's Hilt modules: bindings live in ViewModelComponent, the key in
 * ActivityRetainedComponent.
 */
@OriginatingElement(topLevelClass = ContourTutorialBottomSheetViewModel.class)
public final class ContourTutorialBottomSheetViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
  }
}
