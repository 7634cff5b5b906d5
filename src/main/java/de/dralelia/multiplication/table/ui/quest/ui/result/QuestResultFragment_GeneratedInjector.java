/*
 * Hilt entry point in the fragment component. Hilt_QuestResultFragment casts its component to this
 * type and calls inject once, on first attach.
 */
package de.dralelia.multiplication.table.ui.quest.ui.result;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = QuestResultFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface QuestResultFragment_GeneratedInjector {
  void inject(QuestResultFragment fragment);
}
