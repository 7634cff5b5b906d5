/*
 * Abstract base adding no members of its own to Kotlin's one-argument function interface.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public abstract class BaseUnaryFunction implements Function1 {
}
