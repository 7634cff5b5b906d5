/*
 * Runnable that later calls one of two static TestSuiteActivity methods on a stored activity,
 * chosen by the action byte.
 */
package unnamed;

import com.ironsource.mediationsdk.testSuite.TestSuiteActivity;

public final class TestSuiteTask implements Runnable {

    public final byte action;

    public final TestSuiteActivity activity;

    public TestSuiteTask(TestSuiteActivity activity, byte action) {
        this.action = action;
        this.activity = activity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Zero runs h; every nonzero value, negatives included, runs j.
        if (this.action != 0) {
            TestSuiteActivity.j(this.activity);
        } else {
            TestSuiteActivity.h(this.activity);
        }
    }
}
