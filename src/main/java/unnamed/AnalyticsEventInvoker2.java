/*
 * Holds an event time, a count and an elapsed time in milliseconds, and when a listener set
 * dispatches it, casts the given listener to AnalyticsListener and calls its H method with count,
 * elapsedMs and eventTime in that order.
 */
package unnamed;

import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;

public final class AnalyticsEventInvoker2 implements ListenerSet.Event {
   public final AnalyticsListener.EventTime eventTime;
   public final int count;
   public final long elapsedMs;

   public AnalyticsEventInvoker2(AnalyticsListener.EventTime eventTime, int count, long elapsedMs, long unusedValue) {
      this.eventTime = eventTime;
      this.count = count;
      this.elapsedMs = elapsedMs;
   }

   @Override
   public final void invoke(Object listener) {
      ((AnalyticsListener) listener).H(count, elapsedMs, eventTime);
   }
}
