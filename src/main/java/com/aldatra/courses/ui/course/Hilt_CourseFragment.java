/*
 * Base for CourseFragment that wires it into Hilt. It creates a FragmentComponentManager on demand
 * and wraps the host context so that getContext and inflated views carry the fragment's component.
 * It also supplies Hilt's view model factory and injects CourseFragment once on attach. Both
 * onAttach overloads build the wrapper before injecting and share the injected flag.
 */
package com.aldatra.courses.ui.course;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.aldatra.courses.base.BaseCoursesFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

import de.dralelia.multiplication.table.R;

public abstract class Hilt_CourseFragment extends BaseCoursesFragment implements GeneratedComponentManagerHolder {
        public ContextWrapper contextWrapper;
        /**
         * The field is volatile so that the double-checked locking in componentManager publishes a
         * fully built manager to other threads.
         */
        public volatile FragmentComponentManager componentManager;
        /**
         * Set from Hilt's flag when the wrapper is built; while it is true, getContext returns the
         * wrapper even after the host context is gone.
         */
        public boolean contextFixed = false;
        public final Object componentManagerLock = new Object();
        public boolean injected = false;

        public Hilt_CourseFragment() {
            super(R.layout.fragment_course);
        }

        @Override
        public final FragmentComponentManager componentManager() {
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
            // Returns null before attach, and after detach unless contextFixed is set, just as a
            // plain fragment does.
            if (super.getContext() == null && !this.contextFixed) {
                return null;
            } else {
                this.ensureContextWrapper();
                return this.contextWrapper;
            }
        }

        @Override
        public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
            // Hilt's fragment factory receives the default factory as its fallback.
            return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
        }

        public final void ensureContextWrapper() {
            // The wrapper is built once, from the host context at first call, and later calls
            // return that same object.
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
            // An existing wrapper means an earlier attach; its activity must be the one now
            // attaching, or checkState fails.
            if (contextWrapper != null && FragmentComponentManager.findActivity(contextWrapper) != activity) {
                sameActivity = false;
            } else {
                sameActivity = true;
            }

            Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
            this.ensureContextWrapper();
            // The flag is set before inject runs, so a second attach through either overload skips
            // injection, even if the first attempt threw.
            if (!this.injected) {
                this.injected = true;
                ((CourseFragment_GeneratedInjector)this.generatedComponent()).inject((CourseFragment)this);
            }

        }

        @Override
        public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
            LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
            // The cloned inflater gives inflated views a context wrapped with this fragment's
            // component.
            return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
        }

        @Override
        public final void onAttach(Context context) {
            super.onAttach(context);
            this.ensureContextWrapper();
            if (!this.injected) {
                this.injected = true;
                ((CourseFragment_GeneratedInjector)this.generatedComponent()).inject((CourseFragment)this);
            }

        }
    }
