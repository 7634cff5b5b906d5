/*
 * Function that builds a new Throwable of a fixed type from an existing one through a reflected
 * constructor. Kind names the constructor shape that was found: (message, cause), (message),
 * (cause) or no arguments. Any Throwable raised inside, including InvocationTargetException from
 * newInstance, is rethrown without wrapping.
 */
package unnamed;

import java.lang.reflect.Constructor;

import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.internal.ExceptionsConstructorKt;

public final class ExceptionCopier implements Function1 {
    public final byte kind;
    public final Constructor constructor;

    public ExceptionCopier(Constructor constructor, byte kind) {
        this.kind = kind;
        this.constructor = constructor;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            byte kind = this.kind;
            Constructor constructor = this.constructor;
            Throwable cause = (Throwable) obj;
            switch (kind) {
                case 0: {
                    int fieldCount = ExceptionsConstructorKt.a;
                    // The message is copied from the input; a null message is passed on as null.
                    Object instance = constructor.newInstance(new Object[]{cause.getMessage(), cause});
                    return (Throwable) instance;
                }
                case 1: {
                    int fieldCount = ExceptionsConstructorKt.a;
                    Object instance = constructor.newInstance(new Object[]{cause.getMessage()});
                    Throwable copy = (Throwable) instance;
                    // Shapes without a cause parameter get the input attached through initCause,
                    // so each kind yields a copy whose cause is the input. If the constructor
                    // already set a cause, initCause throws IllegalStateException, which the catch
                    // below rethrows.
                    copy.initCause(cause);
                    return copy;
                }
                case 2: {
                    int fieldCount = ExceptionsConstructorKt.a;
                    Object instance = constructor.newInstance(new Object[]{cause});
                    return (Throwable) instance;
                }
                default: {
                    int fieldCount = ExceptionsConstructorKt.a;
                    Object instance = constructor.newInstance(new Object[0]);
                    Throwable copy = (Throwable) instance;
                    copy.initCause(cause);
                    return copy;
                }
            }
        } catch (Throwable thrown) {
            // The catch also covers ClassCastException from the Throwable casts.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked reflection exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to T lets a checked exception leave without a throws clause; the
        // method never returns normally.
        throw (T) thrown;
    }
}
