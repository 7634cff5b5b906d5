/*
 * Dagger MembersInjector for MoreExercisesActivity whose injectMembers body is empty, so calling
 * it leaves the given instance unchanged.
 */
package de.dralelia.multiplication.table.ui.exercises;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class MoreExercisesActivity_MembersInjector implements MembersInjector<MoreExercisesActivity> {
  @Override
  public void injectMembers(MoreExercisesActivity instance) {
  }
}
