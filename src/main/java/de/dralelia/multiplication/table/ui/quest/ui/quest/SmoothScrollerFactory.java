/*
 * Lazily supplies a QuestFragment.SmoothScroller built with the fragment's context; each invoke
 * returns a new scroller.
 */
package de.dralelia.multiplication.table.ui.quest.ui.quest;

import java.util.Objects;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.KProperty;

public final class SmoothScrollerFactory implements Function0 {

    public final QuestFragment fragment;

    public SmoothScrollerFactory(QuestFragment questFragment) {
        this.fragment = questFragment;
    }

    @Override
    public final Object invoke() {
        KProperty[] properties = QuestFragment.viewBindingProperties;
        QuestFragment questFragment = this.fragment;
        // requireContext throws IllegalStateException when the fragment is not attached, so invoke
        // must run only while it is.
        return new QuestFragment.SmoothScroller(Objects.requireNonNull(questFragment.requireContext()));
    }
}
