/*
 * Base for CourseSubscriptionAndRewardedDialog that joins it to Hilt. It creates a
 * FragmentComponentManager lazily, wraps the host context for getContext and the layout inflater,
 * and routes default view models through Hilt's factory. On the first attach it checks the
 * component against the dialog's entry-point type. Both onAttach overloads build the wrapper
 * before that check and share one injected flag, so whichever runs first does the work and the
 * other then skips it.
 */
package com.aldatra.courses.ui.course.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.aldatra.courses.base.BaseCourseDialog;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

import de.dralelia.multiplication.table.R;

public abstract class Hilt_CourseSubscriptionAndRewardedDialog extends BaseCourseDialog implements GeneratedComponentManagerHolder {
    public ContextWrapper contextWrapper;
    /**
     * The field is volatile so that double-checked locking in componentManager publishes the
     * manager only after it is fully built.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * Taken from Hilt's flag when the wrapper is built; while it is true, getContext returns the
     * wrapper even once the host context is null.
     */
    public boolean contextFixed = false;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    public Hilt_CourseSubscriptionAndRewardedDialog() {
        super(R.layout.dialog_course_subscription_and_rewarded);
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // The first null check avoids the lock on later calls; the repeat under the lock keeps two
        // racing threads from each making a manager.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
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

    @Override
    public final Context getContext() {
        // Null before attach, and null after detach unless contextFixed is true.
        if (super.getContext() == null && !this.contextFixed) {
            return null;
        } else {
            this.ensureContextWrapper();
            return this.contextWrapper;
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The default factory is handed to Hilt's fragment factory as its fallback.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void ensureContextWrapper() {
        // The wrapper is built once, from whatever host context exists at the first call; every
        // later call keeps that object and the flag value.
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextFixed = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }

    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        boolean sameActivity;
        // If a wrapper already exists, its activity must equal the one now attaching, or
        // checkState throws with the retained-fragment message.
        if (contextWrapper != null && FragmentComponentManager.findActivity(contextWrapper) != activity) {
            sameActivity = false;
        } else {
            sameActivity = true;
        }

        Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.ensureContextWrapper();
        // The flag is set before the casts, so a failed first attempt is not retried on a later
        // attach.
        if (!this.injected) {
            this.injected = true;
            // Nothing to inject; the component and this dialog are only type-checked.
            CourseSubscriptionAndRewardedDialog_GeneratedInjector injector = (CourseSubscriptionAndRewardedDialog_GeneratedInjector) this.generatedComponent();
            // The cast fails with ClassCastException unless the runtime object is a
            // CourseSubscriptionAndRewardedDialog.
            CourseSubscriptionAndRewardedDialog dialog = (CourseSubscriptionAndRewardedDialog) this;
            // getClass throws NullPointerException when the component is null, which the cast to
            // the injector type lets through.
            injector.getClass();
        }

    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The inflater is cloned with a wrapped context, so inflated views can reach this dialog's
        // component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The wrapper is ensured before the component is read, the same order as in the Activity
        // overload.
        this.ensureContextWrapper();
        if (!this.injected) {
            this.injected = true;
            // Nothing to inject; the component and this dialog are only type-checked.
            CourseSubscriptionAndRewardedDialog_GeneratedInjector injector = (CourseSubscriptionAndRewardedDialog_GeneratedInjector) this.generatedComponent();
            CourseSubscriptionAndRewardedDialog dialog = (CourseSubscriptionAndRewardedDialog) this;
            // The call is here for its null check only; its result is discarded.
            injector.getClass();
        }

    }
}
