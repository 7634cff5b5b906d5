/*
 * Stores the arguments of one IconKt.b call and replays them with the supplied Composer when
 * invoked, returning Unit and ignoring the second argument.
 */
package unnamed;

import androidx.compose.material3.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class IconComposable implements Function2 {
   public final ImageVector imageVector;
   public final String contentDescription;
   public final Modifier modifier;
   public final long tint;
   /**
    * Both flags are narrowed to byte, so only the low 8 bits of each constructor argument are
    * kept; the call passes on the full changedFlags.
    */
   public final byte changed;
   public final byte defaults;
   private final int changedFlags;

   public IconComposable(ImageVector imageVector, String contentDescription, Modifier modifier, long tint, int changed, int defaults) {
      this.imageVector = imageVector;
      this.contentDescription = contentDescription;
      this.modifier = modifier;
      this.tint = tint;
      this.changed = (byte) changed;
      this.changedFlags = changed;
      this.defaults = (byte) defaults;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer) composerArg;
      // ORs bit 0 into changedFlags and normalises the result, e.g. 4 becomes 5 before
      // updateChangedFlags sees it.
      int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
      IconKt.b(this.imageVector, this.contentDescription, this.modifier, this.tint, composer, updatedChanged, this.defaults);
      return Unit.INSTANCE;
   }
}
