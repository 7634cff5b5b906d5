/*
 * Reads one resource from the captured activity for each variant. Variants 0 through 3 return a
 * dimension through getDimensionPixelSize. Variant 4 and every other value return a color through
 * getColor. Each int comes back boxed as an Integer.
 */
package unnamed;

import de.dralelia.multiplication.table.streak.ui.days.StreakDaysActivity;

import kotlin.jvm.functions.Function0;

public final class StreakDaysResourceSupplier implements Function0 {
  /**
   * A byte, so negative values as well as 5 and above all take the default getColor branch.
   */
  public final byte variant;
  public final StreakDaysActivity activity;

  public StreakDaysResourceSupplier(StreakDaysActivity streakDaysActivity, byte variant) {
    this.variant = variant;
    this.activity = streakDaysActivity;
  }

  @Override
  public final Object invoke() {
    switch (this.variant) {
      case 0:
        StreakDaysActivity.Companion companion = StreakDaysActivity.Companion;
        // getDimensionPixelSize yields whole pixels, and a nonzero dimension never comes back as
        // 0.
        return this.activity.getResources().getDimensionPixelSize(2131166180);
      case 1:
        StreakDaysActivity.Companion companion2 = StreakDaysActivity.Companion;
        return this.activity.getResources().getDimensionPixelSize(2131166181);
      case 2:
        StreakDaysActivity.Companion companion3 = StreakDaysActivity.Companion;
        return this.activity.getResources().getDimensionPixelSize(2131166694);
      case 3:
        StreakDaysActivity.Companion companion4 = StreakDaysActivity.Companion;
        return this.activity.getResources().getDimensionPixelSize(2131166693);
      case 4:
        StreakDaysActivity.Companion companion5 = StreakDaysActivity.Companion;
        return this.activity.getColor(2131101084);
      default:
        StreakDaysActivity.Companion companion6 = StreakDaysActivity.Companion;
        return this.activity.getColor(2131101085);
    }
  }
}
