/*
 * Runs MainActivity field injection at most once; the flag is set before injecting, so later calls
 * return early.
 */
package com.aldatra.arrows.ui;

import com.aldatra.arrows.ui.base.BaseActivity;

public abstract class Hilt_MainActivity extends BaseActivity {
	public boolean injected;

	public final void inject() {
		if (injected) {
			return;
		}
		injected = true;
		((MainActivity_GeneratedInjector) generatedComponent()).injectMainActivity(
				(MainActivity) this);
	}
}
