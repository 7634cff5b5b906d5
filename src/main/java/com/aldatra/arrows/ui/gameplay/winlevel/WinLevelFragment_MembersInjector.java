/*
 * Dagger members injector for WinLevelFragment that sets its ironSourceInitManager field.
 * injectMembers asks the provider for a value on every call and hands it to the static setter,
 * which can also be called directly with a manager already in hand.
 */
package com.aldatra.arrows.ui.gameplay.winlevel;

import de.dralelia.multiplication.table.ads.IronSourceInitManager;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class WinLevelFragment_MembersInjector implements MembersInjector<WinLevelFragment> {
  private final Provider<IronSourceInitManager> ironSourceInitManagerProvider;

  private WinLevelFragment_MembersInjector(Provider<IronSourceInitManager> ironSourceInitManagerProvider) {
    this.ironSourceInitManagerProvider = ironSourceInitManagerProvider;
  }

  public static MembersInjector<WinLevelFragment> create(Provider<IronSourceInitManager> ironSourceInitManagerProvider) {
    return new WinLevelFragment_MembersInjector(ironSourceInitManagerProvider);
  }

  @Override
  public void injectMembers(WinLevelFragment instance) {
    injectIronSourceInitManager(instance, ironSourceInitManagerProvider.get());
  }

  /**
   * Assigns the field directly rather than through a setter, so the field has to stay non-private
   * and visible from this package.
   */
  @InjectedFieldSignature("com.aldatra.arrows.ui.gameplay.winlevel.WinLevelFragment.ironSourceInitManager")
  public static void injectIronSourceInitManager(WinLevelFragment instance, IronSourceInitManager ironSourceInitManager) {
    instance.ironSourceInitManager = ironSourceInitManager;
  }
}
