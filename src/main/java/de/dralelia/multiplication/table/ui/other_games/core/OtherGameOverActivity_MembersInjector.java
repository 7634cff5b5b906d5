/*
 * Declares a Dagger MembersInjector for OtherGameOverActivity, whose injectMembers method takes an
 * activity instance that already exists.
 */
package de.dralelia.multiplication.table.ui.other_games.core;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class OtherGameOverActivity_MembersInjector implements MembersInjector<OtherGameOverActivity> {
  @Override
  public final void injectMembers(OtherGameOverActivity instance) {
    throw null;
  }
}
