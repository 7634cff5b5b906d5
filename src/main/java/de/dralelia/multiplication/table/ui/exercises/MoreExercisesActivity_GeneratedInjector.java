/*
 * Hilt entry point installed in ActivityComponent; Hilt_MoreExercisesActivity.inject casts its
 * component to this interface to fill MoreExercisesActivity's members.
 */
package de.dralelia.multiplication.table.ui.exercises;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = MoreExercisesActivity.class
)
@GeneratedEntryPoint
public interface MoreExercisesActivity_GeneratedInjector {
    void inject(MoreExercisesActivity p0);
}
