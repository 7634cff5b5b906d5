package de.dralelia.multiplication.table.ui.test;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Carries Dagger's qualifier and scope metadata for the view model. It declares no members.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ProgressTestGameOverActivityViewModel_Factory {
}
