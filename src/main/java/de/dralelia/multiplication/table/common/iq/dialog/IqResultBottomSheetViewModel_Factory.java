package de.dralelia.multiplication.table.common.iq.dialog;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Has no members. The create(float) method is declared on
 * IqResultBottomSheetViewModel_AssistedFactory_Impl.
 */
@QualifierMetadata
@ScopeMetadata
@DaggerGenerated
public final class IqResultBottomSheetViewModel_Factory {
}
