/*
 * Turns a fetch result into a fixed failure code and, while retrying is enabled and attempts
 * remain, schedules another attempt with a delay that doubles with each retry.
 */
package unnamed;

import ads_mobile_sdk.i24;
import ads_mobile_sdk.l24;
import ads_mobile_sdk.m24;

import com.google.common.base.Function;

public final class RetryBackoffFunction implements Function {
    public final m24 owner;
    public final int retryCount;

    public RetryBackoffFunction(m24 owner, int retryCount) {
        this.owner = owner;
        this.retryCount = retryCount;
    }

    @Override
    public final Object apply(Object result) {
        i24 input = (i24) result;
        m24 owner = this.owner;
        // Reschedules with exponential backoff while retries remain.
        if (owner.f && this.retryCount < owner.g) {
            // The delay is `h` × 2^retryCount; for example, h = 1000 and retryCount = 3 give 8000.
            // No task is scheduled once retryCount reaches `g`.
            owner.e.a(new DelayedRetryTask((byte) 7, this.retryCount, owner), owner.h * ((long) Math.pow(2.0d, (double) this.retryCount)));
        }
        // Returned whether or not a retry was scheduled.
        return l24.RESULT_FAILURE_FETCHER_HTTP_RUNTIME_EXCEPTION;
    }
}
