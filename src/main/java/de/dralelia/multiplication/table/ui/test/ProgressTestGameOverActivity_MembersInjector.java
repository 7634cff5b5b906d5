/*
 * Dagger members injector for ProgressTestGameOverActivity.
 */
package de.dralelia.multiplication.table.ui.test;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class ProgressTestGameOverActivity_MembersInjector implements MembersInjector<ProgressTestGameOverActivity> {
  /**
   * The body is empty, so injecting an instance changes no fields.
   */
  @Override
  public void injectMembers(ProgressTestGameOverActivity instance) {
  }
}
