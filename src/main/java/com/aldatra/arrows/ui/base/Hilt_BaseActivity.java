/*
 * Base activity that owns the activity component manager, which is created lazily under a lock. It
 * ties Hilt into the lifecycle: the constructor registers a listener that injects once a context
 * exists, onCreate prepares the saved-state holder and onDestroy clears it. The default ViewModel
 * factory is wrapped so Hilt view models can be built.
 */
package com.aldatra.arrows.ui.base;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.aldatra.arrows.R;
import com.aldatra.arrows.ui.Hilt_MainActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import de.dralelia.multiplication.table.base.activities.result.BaseMultiplicationTableWrapperActivity;

public abstract class Hilt_BaseActivity extends BaseMultiplicationTableWrapperActivity implements
		GeneratedComponentManagerHolder {
	/**
	 * Volatile so the double-checked creation in getActivityComponentManager hands other threads a
	 * fully built manager.
	 */
	public volatile ActivityComponentManager componentManager;

	public final Object componentManagerLock = new Object();

	private SavedStateHandleHolder savedStateHandleHolder;

	public Hilt_BaseActivity() {
		// Passes the main layout up to the superclass; the cast in the next statement requires
		// this instance to be a Hilt_MainActivity, or construction throws ClassCastException.
		super(R.layout.activity_arrows_main);
		// Injection of the concrete activity runs once a context is available
		this.addOnContextAvailableListener(new Hilt_BaseActivity$1((Hilt_MainActivity) this));
	}

	public final ActivityComponentManager getActivityComponentManager() {
		if (componentManager == null) {
			synchronized (componentManagerLock) {
				if (componentManager == null) {
					componentManager = new ActivityComponentManager(this);
				}
			}
		}
		return componentManager;
	}

	@Override
	public final ActivityComponentManager componentManager() {
		return getActivityComponentManager();
	}

	@Override
	public final Object generatedComponent() {
		return getActivityComponentManager().generatedComponent();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		savedStateHandleHolder = getActivityComponentManager().getSavedStateHandleHolder();
		// Runs after super.onCreate; the holder gets extras only when it reports itself invalid.
		if (savedStateHandleHolder.isInvalid()) {
			savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
		}
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Null if onCreate never reached the holder assignment, and the guard skips clear() in
		// that case.
		if (savedStateHandleHolder != null) {
			savedStateHandleHolder.clear();
		}
	}

	@Override
	public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
		return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
	}
}
