package de.dralelia.multiplication.table.ui.other_games.core;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Carries Dagger qualifier and scope metadata for OtherGameOverActivityViewModel.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class OtherGameOverActivityViewModel_Factory {
}
