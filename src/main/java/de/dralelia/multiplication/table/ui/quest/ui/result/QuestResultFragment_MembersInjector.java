package de.dralelia.multiplication.table.ui.quest.ui.result;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

/**
 * Has an empty body, so it adds no injection methods of its own.
 */
@QualifierMetadata
@DaggerGenerated
public final class QuestResultFragment_MembersInjector implements MembersInjector<QuestResultFragment> {
}
