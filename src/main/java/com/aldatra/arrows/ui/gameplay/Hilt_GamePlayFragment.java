/*
 * Base fragment that connects GamePlayFragment to Hilt. On attach it builds a context wrapper tied
 * to the fragment and injects the fragment's fields once, through a component manager created
 * lazily. getContext and the layout inflater both hand out wrapped contexts, and the default
 * ViewModel factory is wrapped so Hilt view models resolve.
 */
package com.aldatra.arrows.ui.gameplay;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.aldatra.arrows.ui.base.BaseFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_GamePlayFragment extends BaseFragment implements GeneratedComponentManagerHolder {

	/**
	 * Volatile for the double-checked creation in componentManager().
	 */
	public volatile FragmentComponentManager componentManager;
	public ContextWrapper contextWrapper;
	public boolean injected = false;
	/**
	 * Records whether the context fix is disabled; when true, getContext returns the wrapper even
	 * when the host context is null.
	 */
	public boolean needsContextFix = false;
	public final Object componentLock = new Object();

	@Override
	public final void onAttach(Activity activity) {
		super.onAttach(activity);
		ContextWrapper fragmentContextWrapper = this.contextWrapper;
		// Fails early when the fragment, still holding an old wrapper, is attached to a different
		// activity.
		Preconditions.checkState(fragmentContextWrapper == null || FragmentComponentManager.findActivity(
				fragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
		ensureContextWrapper();
		// Both onAttach overloads can run for a single attach, and the flag limits injection to
		// the first one.
		if (!this.injected) {
			this.injected = true;
			((GamePlayFragment_GeneratedInjector) generatedComponent()).injectGamePlayFragment(
					(GamePlayFragment) this);
		}
	}

	@Override
	public final void onAttach(Context context) {
		super.onAttach(context);
		ensureContextWrapper();
		if (!this.injected) {
			this.injected = true;
			((GamePlayFragment_GeneratedInjector) generatedComponent()).injectGamePlayFragment(
					(GamePlayFragment) this);
		}
	}

	@Override
	public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
		ContextWrapper fragmentContextWrapper;
		LayoutInflater inflater = super.onGetLayoutInflater(
				savedInstanceState);
		fragmentContextWrapper = FragmentComponentManager.createContextWrapper(
				inflater, this);
		// The inflater is cloned with a wrapper, so views inflated by this fragment see the
		// fragment-scoped context.
		return inflater.cloneInContext(fragmentContextWrapper);
	}

	@Override
	public final Context getContext() {
		// Without a host context and with the fix enabled, null is returned, as the base class
		// would return.
		if (super.getContext() != null || this.needsContextFix) {
			ensureContextWrapper();
			return this.contextWrapper;
		}
		return null;
	}

	@Override
	public final FragmentComponentManager componentManager() {
		if (this.componentManager == null) {
			synchronized (this.componentLock) {
				if (this.componentManager == null) {
					this.componentManager = new FragmentComponentManager(this);
				}
			}
		}
		return this.componentManager;
	}

	@Override
	public final Object generatedComponent() {
		return componentManager().generatedComponent();
	}

	public final void ensureContextWrapper() {
		if (this.contextWrapper == null) {
			// Created once; later calls keep this first wrapper, and onAttach's activity check
			// compares against it.
			this.contextWrapper = FragmentComponentManager.createContextWrapper(
					super.getContext(), this);
			this.needsContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
		}
	}

	@Override
	public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
		return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
	}
}
