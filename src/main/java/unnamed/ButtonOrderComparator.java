/*
 * Comparator with two modes chosen by kind. Kind 0 orders values by a chain of selector functions.
 * Any other kind orders MaterialButtons in a toggle group by two boolean flags and then by child
 * position.
 */
package unnamed;

import android.view.ViewGroup;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonGroup;
import com.google.android.material.button.MaterialButtonToggleGroup;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.functions.Function1;

public final class ButtonOrderComparator implements Comparator {
    public final byte kind;
    /**
     * Holds a Function1 array for kind 0 and the MaterialButtonToggleGroup for every other kind; a
     * mismatch fails with ClassCastException inside compare.
     */
    public final Object target;

    public ButtonOrderComparator(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final int compare(Object first, Object second) {
        byte kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                {
                    Function1[] functions = (Function1[]) target;
                    int result = 0;
                    // Selectors are tried in order and the first nonzero result wins. For example,
                    // selectors (length, text) on "ab" and "cd" tie on length and are decided by
                    // text. An empty array or all ties returns 0, and compareValues puts null
                    // before non-null.
                    for (Function1 function : functions) {
                        int comparison = ComparisonsKt.compareValues((Comparable) function.invoke(first), (Comparable) function.invoke(second));
                        if (comparison != 0) {
                            result = comparison;
                            break;
                        }
                    }
                    return result;
                }
            default:
                {
                    ViewGroup group = (MaterialButtonToggleGroup) target;
                    MaterialButton button = (MaterialButton) first;
                    MaterialButton button1 = (MaterialButton) second;
                    Object ignored = MaterialButtonGroup.q;
                    // Boolean ordering puts false before true, so buttons whose v is false sort
                    // first. Ties fall to the pressed state, then to indexOfChild, which gives -1
                    // for a view outside the group.
                    int compareTo = Boolean.valueOf(button.v).compareTo(Boolean.valueOf(button1.v));
                    if (compareTo == 0) {
                        compareTo = Boolean.valueOf(button.isPressed()).compareTo(Boolean.valueOf(button1.isPressed()));
                        if (compareTo == 0) {
                            compareTo = Integer.compare(group.indexOfChild(button), group.indexOfChild(button1));
                        }
                    }
                    return compareTo;
                }
        }
    }
}
