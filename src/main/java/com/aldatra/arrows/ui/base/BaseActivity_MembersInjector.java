/*
 * Fills BaseActivity's two injected fields, the init manager and the arrows data source
 * repository. injectMembers takes one value from each provider per call and writes it straight
 * into the instance through the static setters, which can also be called on their own to set one
 * field at a time.
 */
package com.aldatra.arrows.ui.base;

import com.aldatra.arrows.ui.gameplay.data.ArrowsDataSourceRepository;
import de.dralelia.multiplication.table.ads.IronSourceInitManager;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class BaseActivity_MembersInjector implements MembersInjector<BaseActivity> {
  /**
   * Holds the provider, not the value, so the lookup waits until injectMembers runs.
   */
  private final Provider<IronSourceInitManager> ironSourceInitManagerProvider;

  private final Provider<ArrowsDataSourceRepository> arrowsDataSourceRepositoryProvider;

  private BaseActivity_MembersInjector(Provider<IronSourceInitManager> ironSourceInitManagerProvider, Provider<ArrowsDataSourceRepository> arrowsDataSourceRepositoryProvider) {
    this.ironSourceInitManagerProvider = ironSourceInitManagerProvider;
    this.arrowsDataSourceRepositoryProvider = arrowsDataSourceRepositoryProvider;
  }

  public static MembersInjector<BaseActivity> create(Provider<IronSourceInitManager> ironSourceInitManagerProvider, Provider<ArrowsDataSourceRepository> arrowsDataSourceRepositoryProvider) {
    return new BaseActivity_MembersInjector(ironSourceInitManagerProvider, arrowsDataSourceRepositoryProvider);
  }

  @Override
  public void injectMembers(BaseActivity instance) {
    // The init manager is set first, then the repository; neither setter reads the other field, so
    // the order does not change the result.
    injectIronSourceInitManager(instance, ironSourceInitManagerProvider.get());
    injectArrowsDataSourceRepository(instance, arrowsDataSourceRepositoryProvider.get());
  }

  @InjectedFieldSignature("com.aldatra.arrows.ui.base.BaseActivity.ironSourceInitManager")
  public static void injectIronSourceInitManager(BaseActivity instance, IronSourceInitManager ironSourceInitManager) {
    // Writes the field directly, so the field must stay non-private in BaseActivity; the
    // annotation names the field this setter targets.
    instance.ironSourceInitManager = ironSourceInitManager;
  }

  @InjectedFieldSignature("com.aldatra.arrows.ui.base.BaseActivity.arrowsDataSourceRepository")
  public static void injectArrowsDataSourceRepository(BaseActivity instance, ArrowsDataSourceRepository arrowsDataSourceRepository) {
    instance.arrowsDataSourceRepository = arrowsDataSourceRepository;
  }
}
