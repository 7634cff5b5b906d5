/*
 * Declares the Hilt entry point, installed in the activity component, that injects
 * MultiplicationTableLearnActivity.
 */
package de.dralelia.multiplication.table.ui.learn;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = MultiplicationTableLearnActivity.class)
@GeneratedEntryPoint
@InstallIn({ActivityComponent.class})
public interface MultiplicationTableLearnActivity_GeneratedInjector {
  // Takes the activity whose members the activity component fills.
  void injectMultiplicationTableLearnActivity(MultiplicationTableLearnActivity activity);
}
