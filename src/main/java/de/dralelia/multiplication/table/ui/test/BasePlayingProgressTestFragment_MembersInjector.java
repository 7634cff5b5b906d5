package de.dralelia.multiplication.table.ui.test;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;
import de.dralelia.multiplication.table.ads.IronSourceInitManager;
import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class BasePlayingProgressTestFragment_MembersInjector implements MembersInjector<BasePlayingProgressTestFragment> {
  private final Provider<IronSourceInitManager> ironSourceInitManagerProvider;

  public BasePlayingProgressTestFragment_MembersInjector(Provider<IronSourceInitManager> ironSourceInitManagerProvider) {
    this.ironSourceInitManagerProvider = ironSourceInitManagerProvider;
  }

  public static MembersInjector<BasePlayingProgressTestFragment> create(Provider<IronSourceInitManager> ironSourceInitManagerProvider) {
    return new BasePlayingProgressTestFragment_MembersInjector(ironSourceInitManagerProvider);
  }

  @Override
  public void injectMembers(BasePlayingProgressTestFragment instance) {
    injectIronSourceInitManager(instance, ironSourceInitManagerProvider.get());
  }

  @InjectedFieldSignature("de.dralelia.multiplication.table.ui.test.BasePlayingProgressTestFragment.ironSourceInitManager")
  public static void injectIronSourceInitManager(BasePlayingProgressTestFragment instance, IronSourceInitManager ironSourceInitManager) {
    instance.ironSourceInitManager = ironSourceInitManager;
  }
}
