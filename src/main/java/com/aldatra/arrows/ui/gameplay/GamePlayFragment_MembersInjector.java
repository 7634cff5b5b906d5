/*
 * Injects the init manager into GamePlayFragment, taking a value from the provider on each
 * injectMembers call and writing it straight into the fragment's field.
 */
package com.aldatra.arrows.ui.gameplay;

import de.dralelia.multiplication.table.ads.IronSourceInitManager;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class GamePlayFragment_MembersInjector implements MembersInjector<GamePlayFragment> {
  /**
   * Holds the provider rather than the value, so the lookup waits until injection runs.
   */
  private final Provider<IronSourceInitManager> ironSourceInitManagerProvider;

  private GamePlayFragment_MembersInjector(Provider<IronSourceInitManager> ironSourceInitManagerProvider) {
    this.ironSourceInitManagerProvider = ironSourceInitManagerProvider;
  }

  public static MembersInjector<GamePlayFragment> create(Provider<IronSourceInitManager> ironSourceInitManagerProvider) {
    return new GamePlayFragment_MembersInjector(ironSourceInitManagerProvider);
  }

  @Override
  public void injectMembers(GamePlayFragment instance) {
    injectIronSourceInitManager(instance, ironSourceInitManagerProvider.get());
  }

  @InjectedFieldSignature("com.aldatra.arrows.ui.gameplay.GamePlayFragment.ironSourceInitManager")
  public static void injectIronSourceInitManager(GamePlayFragment instance, IronSourceInitManager ironSourceInitManager) {
    // Writes the field directly, so the field must stay non-private in GamePlayFragment; it can
    // also be called on its own.
    instance.ironSourceInitManager = ironSourceInitManager;
  }
}
