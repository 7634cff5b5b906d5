/*
 * Turns a bracketed, comma-separated string of numbers, as delivered to this ValueCallback, into a
 * list of floats. When exactly four usable numbers result, it hands them to the gameplay
 * fragment's showFocusViewForDifference; any other input is ignored.
 */
package de.dralelia.multiplication.table.ui.quest.ui.gameplay;

import android.webkit.ValueCallback;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.text.StringsKt;


public final class FocusDifferenceCallback implements ValueCallback<String> {
    public final QuestGamePlayFragment fragment;

    public FocusDifferenceCallback(QuestGamePlayFragment questGamePlayFragment) {
        this.fragment = questGamePlayFragment;
    }

    @Override
    public final void onReceiveValue(String str) {
        List list;
        boolean hasFourValues = true;
        try {
            // Strip the surrounding brackets and parse the comma-separated numbers
            CharSequence content = str.subSequence(1, str.length() - 1);
            Iterable<String> parts = StringsKt.split(content, new String[]{","}, false, 0);
            List values = new ArrayList(CollectionsKt.collectionSizeOrDefault(parts, 10));
            for (String part : parts) {
                values.add(Float.valueOf(Float.parseFloat(part)));
            }
            ArrayList finiteValues = new ArrayList();
            List filtered = finiteValues;
            for (Object next : values) {
                // NaN entries are dropped rather than rejected, so "[1,NaN,3,4]" leaves three
                // values and nothing is shown.
                if (!Float.isNaN(((Number) next).floatValue())) {
                    filtered.add(next);
                }
            }
            list = finiteValues;
        } catch (Throwable unused) {
            list = EmptyList.INSTANCE;
        }
        // Example: "[0.5,1,2,3]" gives [0.5, 1.0, 2.0, 3.0], size 4, so the fragment is called.
        if (list.size() != 4) {
            hasFourValues = false;
        }
        if (hasFourValues) {
            QuestGamePlayFragment questGamePlayFragment = this.fragment;
            questGamePlayFragment.showFocusViewForDifference(list);
        }
    }
}
