package de.dralelia.multiplication.table.ui.other_games.math_sprint;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class MathSprintHostActivity_MembersInjector implements MembersInjector<MathSprintHostActivity> {
}
