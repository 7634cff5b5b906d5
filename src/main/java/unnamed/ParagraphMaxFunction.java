/*
 * A lazy supplier over a MultiParagraphIntrinsics. Invoke scans the ArrayList of
 * ParagraphIntrinsicInfo entries in its e field, keeps the entry with the greatest metric, and
 * returns that entry's metric boxed as a Float. Mode 0 compares each entry's a.b(), and any other
 * mode compares a.i.c(). Both branches run the same single linear pass, with no sorting and no
 * extra allocation.
 */
package unnamed;

import androidx.compose.ui.text.MultiParagraphIntrinsics;
import androidx.compose.ui.text.ParagraphIntrinsicInfo;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;

public final class ParagraphMaxFunction implements Function0 {
    /**
     * Chooses the metric to compare: 0 uses a.b(), and any other value uses a.i.c().
     */
    public final byte mode;
    public final MultiParagraphIntrinsics intrinsics;

    public ParagraphMaxFunction(MultiParagraphIntrinsics intrinsics, byte mode) {
        this.mode = mode;
        this.intrinsics = intrinsics;
    }

    // Returns the largest value among the paragraphs, or 0 when there are none
    @Override
    public final Object invoke() {
        byte mode = this.mode;
        // Stays null when the list is empty, and that null is what makes the result 0.0f.
        Object best = null;
        MultiParagraphIntrinsics multiParagraphIntrinsics = this.intrinsics;
        switch (mode) {
            case 0:
                ArrayList arrayList = multiParagraphIntrinsics.e;
                if (!arrayList.isEmpty()) {
                    best = arrayList.get(0);
                    float bestValue = ((ParagraphIntrinsicInfo) best).a.b();
                    int lastIndex = arrayList.size() - 1;
                    int i = 1;
                    // With one entry the loop is skipped and the first entry wins; otherwise i
                    // runs from 1 through lastIndex inclusive.
                    if (1 <= lastIndex) {
                        while (true) {
                            Object candidate = arrayList.get(i);
                            float value = ((ParagraphIntrinsicInfo) candidate).a.b();
                            // Only a strictly larger value replaces the best, so on a tie the
                            // earliest entry wins: values 3, 5, 5 keep index 1. Float.compare
                            // ranks NaN above every number, so a NaN metric would be chosen.
                            if (Float.compare(bestValue, value) < 0) {
                                best = candidate;
                                bestValue = value;
                            }
                            if (i == lastIndex) {
                                break;
                            }
                            i++;
                        }
                    }
                }
                ParagraphIntrinsicInfo paragraphIntrinsicInfo = (ParagraphIntrinsicInfo) best;
                // The winner's metric is read again from the entry instead of taken from
                // bestValue.
                return Float.valueOf(paragraphIntrinsicInfo != null ? paragraphIntrinsicInfo.a.b() : 0.0f);
            default:
                ArrayList arrayList2 = multiParagraphIntrinsics.e;
                if (!arrayList2.isEmpty()) {
                    best = arrayList2.get(0);
                    float bestValue2 = ((ParagraphIntrinsicInfo) best).a.i.c();
                    int lastIndex2 = arrayList2.size() - 1;
                    int index = 1;
                    if (1 <= lastIndex2) {
                        while (true) {
                            Object candidate2 = arrayList2.get(index);
                            float value2 = ((ParagraphIntrinsicInfo) candidate2).a.i.c();
                            if (Float.compare(bestValue2, value2) < 0) {
                                best = candidate2;
                                bestValue2 = value2;
                            }
                            if (index == lastIndex2) {
                                break;
                            }
                            index++;
                        }
                    }
                }
                ParagraphIntrinsicInfo paragraphIntrinsicInfo2 = (ParagraphIntrinsicInfo) best;
                return Float.valueOf(paragraphIntrinsicInfo2 != null ? paragraphIntrinsicInfo2.a.i.c() : 0.0f);
        }
    }
}
