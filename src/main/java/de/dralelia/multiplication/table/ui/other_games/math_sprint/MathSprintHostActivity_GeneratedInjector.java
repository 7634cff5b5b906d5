/*
 * Hilt entry point installed in ActivityComponent. The activity's component is cast to this
 * interface so the math sprint activity's fields can be injected from the context-available
 * listener.
 */
package de.dralelia.multiplication.table.ui.other_games.math_sprint;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MathSprintHostActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface MathSprintHostActivity_GeneratedInjector {
    void injectMathSprintHostActivity(MathSprintHostActivity mathSprintHostActivity);
}
