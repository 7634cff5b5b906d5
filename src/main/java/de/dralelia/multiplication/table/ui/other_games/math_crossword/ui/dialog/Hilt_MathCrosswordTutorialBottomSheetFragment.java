package de.dralelia.multiplication.table.ui.other_games.math_crossword.ui.dialog;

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

/**
 * Hilt base for the tutorial sheet. It gives the subclass a component-backed context, inflater and
 * ViewModel factory.
 */
public abstract class Hilt_MathCrosswordTutorialBottomSheetFragment extends BottomSheetDialogFragment implements GeneratedComponentManagerHolder {
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    public boolean contextFixApplied;
    /**
     * Volatile so that threads which skip the lock see a fully built manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    public Hilt_MathCrosswordTutorialBottomSheetFragment() {
        super(2131558556);
        this.contextFixApplied = false;
    }

    /**
     * Builds the wrapper only once. Later attaches keep the first wrapper, which is why
     * onAttach(Activity) checks that the activity still matches.
     */
    public final void initContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = new ViewComponentManager.FragmentContextWrapper(super.getContext(), this);
            this.contextFixApplied = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Both onAttach overloads can run for one attach. The injected flag makes the component lookup
     * happen only once.
     */
    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.initContextWrapper();
        if (!this.injected) {
            this.injected = true;
            // The entry point declares no members to inject; resolving it only builds the component.
            MathCrosswordTutorialBottomSheetFragment_GeneratedInjector injector = (MathCrosswordTutorialBottomSheetFragment_GeneratedInjector) this.generatedComponent();
            injector.getClass();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper contextWrapper = this.contextWrapper;
        // Fails fast when the fragment is reattached to a different activity, since the wrapper
        // would still point at the old one.
        Preconditions.a(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initContextWrapper();
        if (!this.injected) {
            this.injected = true;
            // The entry point declares no members to inject; resolving it only builds the component.
            MathCrosswordTutorialBottomSheetFragment_GeneratedInjector injector = (MathCrosswordTutorialBottomSheetFragment_GeneratedInjector) this.generatedComponent();
            injector.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Views inflated here get this fragment's wrapper as their context instead of the bare
        // activity context.
        return inflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(inflater, this));
    }

    /**
     * After detach this returns null unless the get-context fix is disabled. In that case the
     * wrapper built at attach is still returned.
     */
    @Override
    public final Context getContext() {
        if (super.getContext() == null && !this.contextFixApplied) {
            return null;
        }
        this.initContextWrapper();
        return this.contextWrapper;
    }

    /**
     * Wraps the default factory so that Hilt ViewModels can be created for this fragment.
     */
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking. The unlocked read skips the lock after the first call, and the
        // second check stops two threads from each creating a manager.
        if (this.componentManager == null) {
            synchronized(this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }

        return this.componentManager.generatedComponent();
    }
}
