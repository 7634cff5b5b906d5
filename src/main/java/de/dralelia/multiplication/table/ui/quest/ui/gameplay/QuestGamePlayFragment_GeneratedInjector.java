/*
 * Hilt entry point in the fragment component. Hilt_QuestGamePlayFragment casts its component to
 * this type and calls inject to fill the fields of QuestGamePlayFragment on first attach.
 */
package de.dralelia.multiplication.table.ui.quest.ui.gameplay;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = QuestGamePlayFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface QuestGamePlayFragment_GeneratedInjector {
  void inject(QuestGamePlayFragment fragment);
}
