/*
 * Guava Function that ignores its input, null included, and returns the Integer boxed from the
 * constructor's value.
 */
package unnamed;

import com.google.common.base.Function;

public final class ConstantFunction implements Function {
    public final int value;

    public ConstantFunction(int i) {
        this.value = i;
    }

    @Override // com.google.common.base.Function
    public Object apply(Object obj) {
        return Integer.valueOf(this.value);
    }
}
