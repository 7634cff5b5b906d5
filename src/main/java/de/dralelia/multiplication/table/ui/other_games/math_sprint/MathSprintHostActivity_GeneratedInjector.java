package de.dralelia.multiplication.table.ui.other_games.math_sprint;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement
@InstallIn
@GeneratedEntryPoint
public interface MathSprintHostActivity_GeneratedInjector {
    void injectMathSprintHostActivity(MathSprintHostActivity mathSprintHostActivity);
}
