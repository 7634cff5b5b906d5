/*
 * Composable lambda that, when invoked with a Composer, passes the selection manager and content
 * on: kind 0 calls CommonContextMenuAreaKt.a and any other kind calls ContextMenu_androidKt.a.
 * Both branches return Unit.
 */
package unnamed;

import androidx.compose.foundation.text.CommonContextMenuAreaKt;
import androidx.compose.foundation.text.ContextMenu_androidKt;
import androidx.compose.foundation.text.selection.TextFieldSelectionManager;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ContextMenuAreaLambda implements Function2 {
   public final byte kind;
   public final TextFieldSelectionManager manager;
   public final ComposableLambdaImpl content;

   public ContextMenuAreaLambda(TextFieldSelectionManager manager, ComposableLambdaImpl content, int changed, byte kind) {
      this.kind = kind;
      this.manager = manager;
      this.content = content;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer) composerArg;
      switch (kind) {
         case 0:
            // Both branches pass the fixed value 49 through updateChangedFlags, so neither the
            // constructor's changed argument nor the second invoke argument plays any part.
            CommonContextMenuAreaKt.a(manager, content, composer, RecomposeScopeImplKt.updateChangedFlags(49));
            return Unit.INSTANCE;
         default:
            ContextMenu_androidKt.a(manager, content, composer, RecomposeScopeImplKt.updateChangedFlags(49));
            return Unit.INSTANCE;
      }
   }
}
