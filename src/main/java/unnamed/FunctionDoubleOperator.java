/*
 * Adapts a Kotlin Function1 to DoubleUnaryOperator by boxing the input as a Double and reading the
 * result as a Number. Both kind branches behave the same.
 */
package unnamed;

import java.util.function.DoubleUnaryOperator;

import kotlin.jvm.functions.Function1;

public final class FunctionDoubleOperator implements DoubleUnaryOperator {
    public final byte kind;
    public final Function1 function;

    public FunctionDoubleOperator(Function1 function, byte kind) {
        this.kind = kind;
        this.function = function;
    }

    @Override
    public final double applyAsDouble(double d) {
        return switch (this.kind) {
            // A result that is not a Number throws ClassCastException, and a null result throws
            // NullPointerException.
            case 0 -> ((Number) this.function.invoke(Double.valueOf(d))).doubleValue();
            default -> ((Number) this.function.invoke(Double.valueOf(d))).doubleValue();
        };
    }
}
