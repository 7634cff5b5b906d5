/*
 * Defers one of two static calls, each given the same task and callback, to whichever thread runs
 * this Runnable.
 */
package unnamed;

import com.ironsource.Ae;
import com.ironsource.Fe;
import com.ironsource.Ne;
import com.ironsource.Oe$a;

public final class TaskRunnable implements Runnable {
  // Selects which of the two calls run() makes.
  public final byte variant;
  public final Ae callback;
  public final Fe task;

  public TaskRunnable(Fe task, Ae callback, byte variant) {
    this.variant = variant;
    this.task = task;
    this.callback = callback;
  }

  @Override
  public final void run() {
    // Variant 0 goes to Ne.l, while every other byte value, negatives included, goes to Oe$a.b.
    switch (this.variant) {
      case 0:
        Ne.l(this.task, this.callback);
        return;
      default:
        Oe$a.b(this.task, this.callback);
        return;
    }
  }
}
