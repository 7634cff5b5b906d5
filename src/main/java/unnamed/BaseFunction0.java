/*
 * Abstract base with no members of its own, whose subclasses are Kotlin Function0 implementations.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public abstract class BaseFunction0 implements Function0 {
}
