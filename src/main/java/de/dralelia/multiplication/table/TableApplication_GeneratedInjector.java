/*
 * Declares the Hilt entry point, installed in the singleton component, whose one method fills
 * TableApplication's @Inject fields such as gameEngagementManager.
 */
package de.dralelia.multiplication.table;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = TableApplication.class
)
@GeneratedEntryPoint
@InstallIn(SingletonComponent.class)
public interface TableApplication_GeneratedInjector {
  void injectTableApplication(TableApplication tableApplication);
}
