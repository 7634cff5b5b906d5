/*
 * Captures every argument of one ButtonKt.a call so the same button can be emitted again when
 * invoked with a Composer; the second invoke argument is ignored and only the changed flags are
 * recomputed.
 */
package unnamed;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.layout.PaddingValuesImpl;
import androidx.compose.material3.ButtonColors;
import androidx.compose.material3.ButtonElevation;
import androidx.compose.material3.ButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ButtonContentLambda implements Function2 {
   public final Function0 onClick;
   public final Modifier modifier;
   public final boolean enabled;
   public final Shape shape;
   public final ButtonColors colors;
   public final ButtonElevation elevation;
   public final BorderStroke border;
   public final PaddingValuesImpl contentPadding;
   public final ComposableLambdaImpl content;
   /**
    * invoke ORs bit 0 into these saved flags and passes the result through updateChangedFlags,
    * e.g. 6 becomes 7 before that call.
    */
   public final int changed;
   /**
    * Narrowed to short in the constructor and widened back when passed on, so only the low 16 bits
    * survive, e.g. 0x10001 is passed as 1.
    */
   public final short bitFlags;

   public ButtonContentLambda(Function0 onClick, Modifier modifier, boolean enabled, Shape shape, ButtonColors colors, ButtonElevation elevation, BorderStroke border, PaddingValuesImpl contentPadding, ComposableLambdaImpl content, int changed, int bitFlags) {
      this.onClick = onClick;
      this.modifier = modifier;
      this.enabled = enabled;
      this.shape = shape;
      this.colors = colors;
      this.elevation = elevation;
      this.border = border;
      this.contentPadding = contentPadding;
      this.content = content;
      this.changed = changed;
      this.bitFlags = (short) bitFlags;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer) composerArg;
      int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
      ButtonKt.a(this.onClick, this.modifier, this.enabled, this.shape, this.colors, this.elevation, this.border, this.contentPadding, this.content, composer, updatedChanged, this.bitFlags);
      // All work happens inside ButtonKt.a; Unit is returned because Function2 has to yield a
      // value.
      return Unit.INSTANCE;
   }
}
