/*
 * Holds a modifier, a spacing value and a content lambda. When invoked with a Composer, it passes
 * them to TimePickerKt.a together with the value RecomposeScopeImplKt.a returns for 433.
 */
package unnamed;

import androidx.compose.material3.TimePickerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TimePickerWrapper implements Function2 {
  public final ComposableLambdaImpl content;
  public final Modifier modifier;
  public final float spacing;

  /**
   * changedFlags is accepted but not stored in any field.
   */
  public TimePickerWrapper(Modifier modifier, float spacing, ComposableLambdaImpl content, int changedFlags) {
    this.modifier = modifier;
    this.spacing = spacing;
    this.content = content;
  }

  @Override
  public final Object invoke(Object composerArg, Object changedArg) {
    // Both casts throw ClassCastException if the arguments are not a Composer and an Integer.
    Composer composer = (Composer) composerArg;
    ((Integer) changedArg).intValue();
    int changed = RecomposeScopeImplKt.a(433);
    TimePickerKt.a(this.modifier, this.spacing, this.content, composer, changed);
    return Unit.a;
  }
}
