/*
 * Hilt base for the quest result fragment. Its constructor selects the result layout, and it
 * creates the FragmentComponentManager on demand. It hands out a Hilt-wrapped context from
 * getContext and the layout inflater, and on attach it injects QuestResultFragment once. The
 * wrapper must exist before injection, which is why both onAttach overloads call
 * initContextWrapper first.
 */
package de.dralelia.multiplication.table.ui.quest.ui.result;

import android.content.ContextWrapper;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

import de.dralelia.multiplication.table.R;
import de.dralelia.multiplication.table.base.fragments.BaseFragment;

public abstract class Hilt_QuestResultFragment extends BaseFragment implements GeneratedComponentManagerHolder {
  public ContextWrapper contextWrapper;

  /**
   * Read without the lock first, so it must be volatile for the double-checked creation in
   * componentManager to be correct.
   */
  public volatile FragmentComponentManager componentManager;

  public boolean contextFixApplied = false;

  public final Object componentLock = new Object();

  /**
   * Flips to true before inject runs, so re-entry through the other onAttach overload skips
   * injection.
   */
  public boolean injected = false;

  public Hilt_QuestResultFragment() {
    super(R.layout.fragment_quest_result);
  }

  @Override
  public final FragmentComponentManager componentManager() {
    if (componentManager == null)  {
      synchronized (componentLock)  {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final Context getContext() {
    // Returns null only when there is no base context and the flag read at wrapper creation is
    // false; otherwise the wrapper is created lazily and returned.
    if (super.getContext() == null && !contextFixApplied) {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the default factory so view models created for this fragment go through Hilt's
    // factory.
    return DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  public final void initContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixApplied = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = this.contextWrapper;
    // Rejects a second attach to a different activity while a wrapper from an earlier one is still
    // held.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
    if (!injected) {
      injected = true;
      ((QuestResultFragment_GeneratedInjector) generatedComponent()).inject((QuestResultFragment) this);
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated for this fragment get an inflater whose context is also a Hilt wrapper.
    return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initContextWrapper();
    if (!injected) {
      injected = true;
      ((QuestResultFragment_GeneratedInjector) generatedComponent()).inject((QuestResultFragment) this);
    }
  }
}
