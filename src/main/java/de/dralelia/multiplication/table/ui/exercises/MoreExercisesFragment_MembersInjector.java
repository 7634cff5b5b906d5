/*
 * Dagger MembersInjector for MoreExercisesFragment whose injectMembers body is empty, so calling
 * it leaves the given instance unchanged.
 */
package de.dralelia.multiplication.table.ui.exercises;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class MoreExercisesFragment_MembersInjector implements MembersInjector<MoreExercisesFragment> {
  @Override
  public void injectMembers(MoreExercisesFragment instance) {
  }
}
