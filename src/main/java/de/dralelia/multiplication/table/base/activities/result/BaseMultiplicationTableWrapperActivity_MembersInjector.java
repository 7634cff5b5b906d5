package de.dralelia.multiplication.table.base.activities.result;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

/**
 * Has nothing to inject, so injectMembers leaves the instance unchanged.
 */
@QualifierMetadata
@DaggerGenerated
public final class BaseMultiplicationTableWrapperActivity_MembersInjector implements MembersInjector<BaseMultiplicationTableWrapperActivity> {
  @Override
  public void injectMembers(BaseMultiplicationTableWrapperActivity instance) {
  }
}
