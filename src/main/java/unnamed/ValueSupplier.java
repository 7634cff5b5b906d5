/*
 * Chooses one of three static A methods by variant, each given the captured instance: 0 calls b0,
 * 1 calls e0, any other byte calls f0.
 */
package unnamed;

import com.ironsource.A;

import kotlin.jvm.functions.Function0;

public final class ValueSupplier implements Function0 {
  public final A instance;
  public final byte variant;

  public ValueSupplier(A instance, byte variant) {
    this.variant = variant;
    this.instance = instance;
  }

  @Override
  public final Object invoke() {
    switch (this.variant) {
      case 0:
        return A.b0(this.instance);
      case 1:
        return A.e0(this.instance);
      default:
        return A.f0(this.instance);
    }
  }
}
