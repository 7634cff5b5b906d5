/*
 * Entry point in the activity component whose single method fills the finish activity's injected
 * members; the base activity's inject() calls it.
 */
package de.dralelia.multiplication.table.ui.other_games.math_crossword.ui.finish;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = MathCrosswordFinishActivity.class)
@GeneratedEntryPoint
public interface MathCrosswordFinishActivity_GeneratedInjector {
   void inject(MathCrosswordFinishActivity activity);
}
