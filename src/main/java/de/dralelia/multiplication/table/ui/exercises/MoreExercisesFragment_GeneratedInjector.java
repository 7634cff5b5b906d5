/*
 * Hilt entry point in FragmentComponent used by Hilt_MoreExercisesFragment on attach to fill
 * MoreExercisesFragment's members.
 */
package de.dralelia.multiplication.table.ui.exercises;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = MoreExercisesFragment.class
)
@GeneratedEntryPoint
public interface MoreExercisesFragment_GeneratedInjector {
    void inject(MoreExercisesFragment p0);
}
