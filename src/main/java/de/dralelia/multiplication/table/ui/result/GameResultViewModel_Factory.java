package de.dralelia.multiplication.table.ui.result;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Holds only Dagger metadata annotations and has no members to call.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GameResultViewModel_Factory {
}
