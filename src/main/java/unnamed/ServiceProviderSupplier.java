/*
 * Returns one object per index. Indices 0 through 27 each return the result of a different static
 * ServiceProvider method. Index 28 builds a LinkedHashMapSerializer from StringSerializer.a and
 * ProcessData.serializer.a. Every other index gets a new Shapes.
 */
package unnamed;

import androidx.compose.material3.Shapes;
import androidx.compose.material3.ShapesKt;
import androidx.compose.runtime.StaticProvidableCompositionLocal;

import com.google.firebase.sessions.ProcessData;
import com.google.firebase.sessions.SessionData;
import com.unity3d.services.core.di.ServiceProvider;

import kotlin.jvm.functions.Function0;

import kotlinx.serialization.internal.LinkedHashMapSerializer;
import kotlinx.serialization.internal.StringSerializer;

public final class ServiceProviderSupplier implements Function0 {
  /**
   * Stored as a byte, so only -128 to 127 can arrive; negative values and anything above 28 take
   * the default branch.
   */
  public final byte index;

  public ServiceProviderSupplier(byte index) {
    this.index = index;
  }

  @Override
  public final Object invoke() {
    switch (this.index) {
      case 0:
        // Each of these branches calls its static method again on every invoke rather than keeping
        // an earlier result here.
        return ServiceProvider.D0();
        case 1:
            return ServiceProvider.x();
        case 2:
            return ServiceProvider.z0();
        case 3:
            return ServiceProvider.e0();
        case 4:
            return ServiceProvider.P0();
        case 5:
            return ServiceProvider.X1();
        case 6:
            return ServiceProvider.y1();
        case 7:
            return ServiceProvider.I1();
        case 8:
            return ServiceProvider.B0();
        case 9:
            return ServiceProvider.h();
        case 10:
            return ServiceProvider.w();
        case 11:
            return ServiceProvider.u();
        case 12:
            return ServiceProvider.Z1();
        case 13:
            return ServiceProvider.R0();
        case 14:
            return ServiceProvider.G0();
        case 15:
            return ServiceProvider.B2();
        case 16:
            return ServiceProvider.C1();
        case 17:
            return ServiceProvider.U1();
        case 18:
            return ServiceProvider.H0();
        case 19:
            return ServiceProvider.q1();
        case 20:
            return ServiceProvider.y0();
        case 21:
            return ServiceProvider.l0();
        case 22:
            return ServiceProvider.e3();
        case 23:
            return ServiceProvider.P1();
        case 24:
            return ServiceProvider.p3();
        case 25:
            return ServiceProvider.G2();
        case 26:
            return ServiceProvider.d1();
        case 27:
            return ServiceProvider.B();
        case 28:
        {
          // A new serializer is constructed on each call, so two invocations with index 28 never
          // return the same object.
          SessionData.Companion companion = SessionData.Companion;
          return new LinkedHashMapSerializer<>(StringSerializer.a, ProcessData.serializer.a);
        }
      default:
        // The default branch also allocates on every call, so index 29 or -1 each yield a fresh
        // Shapes.
        StaticProvidableCompositionLocal staticProvidableCompositionLocal = ShapesKt.a;
        return new Shapes();
    }
  }
}
