/*
 * Dagger factory for ContourSvgParser. get asks the Application provider for a value on each call
 * and passes it to the constructor, so this class caches no parser. create wraps a provider, and
 * newInstance builds directly from an Application.
 */
package de.dralelia.multiplication.table.ui.other_games.contour.data;

import android.app.Application;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ContourSvgParser_Factory implements Factory<ContourSvgParser> {
  private final Provider<Application> applicationProvider;

  private ContourSvgParser_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ContourSvgParser get() {
    return newInstance(applicationProvider.get());
  }

  public static ContourSvgParser_Factory create(Provider<Application> applicationProvider) {
    return new ContourSvgParser_Factory(applicationProvider);
  }

  public static ContourSvgParser newInstance(Application application) {
    return new ContourSvgParser(application);
  }
}
