/*
 * Declares an abstract Function2 implementation that adds no members of its own.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public abstract class ComposeLambdaBase implements Function2 {
}
