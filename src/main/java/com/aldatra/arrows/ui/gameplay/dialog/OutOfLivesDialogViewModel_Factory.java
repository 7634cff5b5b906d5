package com.aldatra.arrows.ui.gameplay.dialog;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OutOfLivesDialogViewModel_Factory implements Factory<OutOfLivesDialogViewModel> {
  @Override
  public final OutOfLivesDialogViewModel get() {
    // Always fails: no instance is built by this factory.
    throw null;
  }
}
