/*
 * Captures slider colors and an enabled flag. When invoked with a DrawScope and an Offset, it
 * calls SliderDefaults.h with the scope, the offset's long, SliderDefaults.b and the color from
 * colors.b(enabled, true). Each of the three branches runs these same steps.
 */
package unnamed;

import androidx.compose.material3.SliderColors;
import androidx.compose.material3.SliderDefaults;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.graphics.drawscope.DrawScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SliderDrawAction implements Function2 {
  public final SliderColors colors;
  public final boolean enabled;
  public final byte variant;

  public SliderDrawAction(SliderColors colors, boolean enabled, byte variant) {
    this.variant = variant;
    this.colors = colors;
    this.enabled = enabled;
  }

  @Override
  public final Object invoke(Object scopeArg, Object offsetArg) {
    // A byte, so 0, 1 and every other value, negatives included, reach one of these branches.
    switch (this.variant) {
      case 0:
        DrawScope drawScope = (DrawScope) scopeArg;
        // The long in Offset.a is passed to SliderDefaults.h as is, without being split into
        // coordinates.
        long position = ((Offset) offsetArg).a;
        SliderDefaults sliderDefaults = SliderDefaults.a;
        // The second argument to colors.b is fixed at true in every branch, so only the enabled
        // value captured at construction differs between instances.
        long color = this.colors.b(this.enabled, true);
        SliderDefaults.h(drawScope, position, SliderDefaults.b, color);
        return Unit.a;
      case 1:
        DrawScope drawScope2 = (DrawScope) scopeArg;
        long position2 = ((Offset) offsetArg).a;
        SliderDefaults sliderDefaults2 = SliderDefaults.a;
        long color2 = this.colors.b(this.enabled, true);
        SliderDefaults.h(drawScope2, position2, SliderDefaults.b, color2);
        return Unit.a;
      default:
        DrawScope drawScope3 = (DrawScope) scopeArg;
        long position3 = ((Offset) offsetArg).a;
        SliderDefaults sliderDefaults3 = SliderDefaults.a;
        long color3 = this.colors.b(this.enabled, true);
        SliderDefaults.h(drawScope3, position3, SliderDefaults.b, color3);
        return Unit.a;
    }
  }
}
