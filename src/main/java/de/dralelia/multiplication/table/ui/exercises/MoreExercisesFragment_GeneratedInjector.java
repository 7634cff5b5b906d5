package de.dralelia.multiplication.table.ui.exercises;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * This fragment's component is cast to this type, so it must implement it.
 */
@InstallIn
@OriginatingElement
@GeneratedEntryPoint
public interface MoreExercisesFragment_GeneratedInjector {
    void inject(MoreExercisesFragment p0);
}
