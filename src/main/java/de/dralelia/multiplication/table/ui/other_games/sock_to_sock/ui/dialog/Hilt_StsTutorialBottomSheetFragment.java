package de.dralelia.multiplication.table.ui.other_games.sock_to_sock.ui.dialog;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import de.dralelia.multiplication.table.R;

/**
 * Base for the tutorial sheet that hands out a wrapped context and creates its component manager
 * lazily.
 */
public abstract class Hilt_StsTutorialBottomSheetFragment extends BottomSheetDialogFragment implements GeneratedComponentManagerHolder {
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    public boolean injected;
    public volatile FragmentComponentManager componentManager;
    public final Object lock;
    public boolean attachInjected;

    public Hilt_StsTutorialBottomSheetFragment() {
        super(R.layout.fragment_sts_bottom_sheet_tutorial);
        this.injected = false;
        this.lock = new Object();
        this.attachInjected = false;
    }

    @Override
    public final Object J() {
        // This is double-checked locking. Because componentManager is volatile, the unlocked read
        // sees a fully built manager, and the lock keeps creation to one instance.
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }

        return componentManager.J();
    }

    @Override
    public final Context getContext() {
        // Null is returned only while the base context is null and injected is false; once
        // injected is true, the wrapper is returned even without a base context.
        if (super.getContext() == null && !injected) {
            return null;
        } else {
            this.ensureContextWrapper();
            return contextWrapper;
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.b(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // This is read before ensureContextWrapper so that a wrapper left by an earlier attach is
        // checked against this activity; a first attach has none and passes.
        ViewComponentManager.FragmentContextWrapper wrapper = contextWrapper;
        Preconditions.a(wrapper == null || FragmentComponentManager.b(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.ensureContextWrapper();
        // Both onAttach overloads share attachInjected, so this step runs once per instance even
        // if both are called.
        if (!attachInjected) {
            attachInjected = true;
            // The generated injector has no members to inject into this fragment.
            StsTutorialBottomSheetFragment_GeneratedInjector injector = (StsTutorialBottomSheetFragment_GeneratedInjector) J();
            StsTutorialBottomSheetFragment fragment = (StsTutorialBottomSheetFragment) this;
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.ensureContextWrapper();
        if (!attachInjected) {
            attachInjected = true;
            // The generated injector has no members to inject into this fragment.
            StsTutorialBottomSheetFragment_GeneratedInjector injector = (StsTutorialBottomSheetFragment_GeneratedInjector) J();
            StsTutorialBottomSheetFragment fragment = (StsTutorialBottomSheetFragment) this;
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
        // Each call clones the inflater with a new context wrapper bound to this fragment.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    /**
     * The wrapper is built once and kept across later attaches, which the onAttach check relies
     * on; injected is only computed here.
     */
    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            Context context = super.getContext();
            contextWrapper = FragmentComponentManager.createContextWrapper(context, this);
            this.injected = FragmentGetContextFix.a(super.getContext());
        }

    }
}
