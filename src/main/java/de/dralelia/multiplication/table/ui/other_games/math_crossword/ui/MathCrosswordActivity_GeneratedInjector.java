/*
 * Hilt entry point in the activity component. Hilt implements injectMathCrosswordActivity to fill
 * the injected members of a MathCrosswordActivity.
 */
package de.dralelia.multiplication.table.ui.other_games.math_crossword.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MathCrosswordActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface MathCrosswordActivity_GeneratedInjector {
  void injectMathCrosswordActivity(MathCrosswordActivity mathCrosswordActivity);
}
