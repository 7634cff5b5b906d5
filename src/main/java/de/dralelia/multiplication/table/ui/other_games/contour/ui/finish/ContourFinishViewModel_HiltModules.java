package de.dralelia.multiplication.table.ui.other_games.contour.ui.finish;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

/**
 * Groups the finish view model's Hilt modules: bindings live in ViewModelComponent, the key in
 * ActivityRetainedComponent.
 */
@OriginatingElement(topLevelClass = ContourFinishViewModel.class)
public final class ContourFinishViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
  }
}
