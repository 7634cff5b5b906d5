package de.dralelia.multiplication.table.ui.exercises;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt_MoreExercisesActivity casts its component to this type, so the component must implement it.
 */
@InstallIn
@OriginatingElement
@GeneratedEntryPoint
public interface MoreExercisesActivity_GeneratedInjector {
    void inject(MoreExercisesActivity p0);
}
