package de.dralelia.multiplication.table.ui.other_games.game2048;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = Main2048ViewModel.class
)
public final class Main2048ViewModel_HiltModules {
  /**
   * The key module marks Main2048ViewModel as a Hilt ViewModel within ViewModelComponent.
   */
  @dagger.Module
  @InstallIn({ViewModelComponent.class})
  public static final class KeyModule {}

  /**
   * The binds module puts Main2048ViewModel into the component's ViewModel map.
   */
  @dagger.Module
  @InstallIn({ViewModelComponent.class})
  public abstract static class BindsModule {}
}
