/*
 * Supplies BlockPuzzleHostActivity's dependency graph on top of BlockPuzzleActivity. The component
 * manager is created on first request and reused after that. The context-available listener
 * injects the subclass through that component. The view-model factory wraps the default one so
 * Hilt view models can be built for this screen.
 */
package de.dralelia.multiplication.table.ui.other_games.blockpuzzle;

import androidx.lifecycle.ViewModelProvider;
import com.aldatra.blockpuzzle.ui.BlockPuzzleActivity;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

/**
 * Base for BlockPuzzleHostActivity that supplies its Hilt component and member injection on top of
 * the module's BlockPuzzleActivity.
 */
public abstract class Hilt_BlockPuzzleHostActivity extends BlockPuzzleActivity implements GeneratedComponentManagerHolder {
    /**
     * Volatile so the double-checked creation in componentManager publishes a fully built manager
     * to other threads.
     */
    private volatile ActivityComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;

    public Hilt_BlockPuzzleHostActivity() {
        // Injected once, when ComponentActivity dispatches the context inside its onCreate.
        addOnContextAvailableListener(context -> {
            // The flag keeps injection to a single time even if the listener fires again.
            if (!injected) {
                injected = true;
                ((BlockPuzzleHostActivity_GeneratedInjector) generatedComponent()).injectBlockPuzzleHostActivity((BlockPuzzleHostActivity) this);
            }
        });
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final ActivityComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager;
    }
}
