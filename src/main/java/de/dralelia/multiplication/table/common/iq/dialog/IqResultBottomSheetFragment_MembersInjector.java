package de.dralelia.multiplication.table.common.iq.dialog;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class IqResultBottomSheetFragment_MembersInjector implements MembersInjector<IqResultBottomSheetFragment> {
  /**
   * There are no members to inject, so the fragment is left unchanged.
   */
  @Override
  public void injectMembers(IqResultBottomSheetFragment instance) {
  }
}
