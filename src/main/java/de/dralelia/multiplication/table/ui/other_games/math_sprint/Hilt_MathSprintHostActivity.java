/*
 * Hilt base for the math sprint host activity. It sets the game layout and registers a listener
 * that injects the activity once a context exists. It also lazily creates an
 * ActivityComponentManager that holds the Hilt component. onCreate gets the saved-state holder
 * from that manager and fills it with view-model creation extras when it is invalid. onDestroy
 * clears the holder.
 */
package de.dralelia.multiplication.table.ui.other_games.math_sprint;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import de.dralelia.multiplication.table.R;
import de.dralelia.multiplication.table.base.activities.result.BaseMultiplicationTableWrapperActivity;

public abstract class Hilt_MathSprintHostActivity extends BaseMultiplicationTableWrapperActivity implements GeneratedComponentManagerHolder {
    public volatile ActivityComponentManager componentManager;
    public final Object componentManagerLock;
    public boolean injected;

    public Hilt_MathSprintHostActivity() {
        super(R.layout.activity_math_sprint_game);
        this.componentManagerLock = new Object();
        this.injected = false;
        // Registered in the constructor so injection happens as soon as the activity's context
        // becomes available. The cast requires every instance to be a MathSprintHostActivity.
        addOnContextAvailableListener(new Hilt_MathSprintHostActivity$1((MathSprintHostActivity) this));
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so Hilt can create view models requested from this activity.
        // View models Hilt does not know fall back to the wrapped factory.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final ActivityComponentManager componentManager() {
        // The volatile field and the second null check inside the lock ensure only one manager is
        // created when several threads race here.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager;
    }

    public SavedStateHandleHolder savedStateHandleHolder;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
        // An invalid holder has no extras yet. It is filled from this activity's default creation
        // extras so SavedStateHandle-backed view models can be built.
        if (savedStateHandleHolder.isInvalid()) {
            savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Guarded because the holder is only assigned once onCreate has got past super.onCreate.
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.clear();
        }
    }
}
