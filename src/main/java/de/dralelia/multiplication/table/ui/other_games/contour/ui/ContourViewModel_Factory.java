/*
 * Dagger factory for ContourViewModel. Each get call pulls an Application and a ContourSvgParser
 * from their providers and hands both to the constructor. Whatever scope those providers apply
 * decides whether view models share a parser.
 */
package de.dralelia.multiplication.table.ui.other_games.contour.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ContourViewModel_Factory implements Factory<ContourViewModel> {
  private final Provider<android.app.Application> applicationProvider;

  private final Provider<de.dralelia.multiplication.table.ui.other_games.contour.data.ContourSvgParser> svgParserProvider;

  /**
   * Private, so instances come only from create, which keeps the two providers in argument order.
   */
  private ContourViewModel_Factory(Provider<android.app.Application> applicationProvider, Provider<de.dralelia.multiplication.table.ui.other_games.contour.data.ContourSvgParser> svgParserProvider) {
    this.applicationProvider = applicationProvider;
    this.svgParserProvider = svgParserProvider;
  }

  @Override
  public ContourViewModel get() {
    return newInstance(applicationProvider.get(), svgParserProvider.get());
  }

  public static ContourViewModel_Factory create(Provider<android.app.Application> applicationProvider, Provider<de.dralelia.multiplication.table.ui.other_games.contour.data.ContourSvgParser> svgParserProvider) {
    return new ContourViewModel_Factory(applicationProvider, svgParserProvider);
  }

  /**
   * Builds without providers, for callers that already hold both values.
   */
  public static ContourViewModel newInstance(android.app.Application application, de.dralelia.multiplication.table.ui.other_games.contour.data.ContourSvgParser svgParser) {
    return new ContourViewModel(application, svgParser);
  }
}
