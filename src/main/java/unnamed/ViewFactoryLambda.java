/*
 * Builds a ViewFactoryHolder from the stored context, factory, composition context, state
 * registry, key and view, and returns the holder's layout node. Each invoke creates a new holder.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import androidx.compose.runtime.CompositionContext;
import androidx.compose.runtime.saveable.SaveableStateRegistry;
import androidx.compose.ui.node.Owner;
import androidx.compose.ui.viewinterop.ViewFactoryHolder;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ViewFactoryLambda implements Function0 {
    public final Context context;
    public final Function1 factory;
    public final CompositionContext compositionContext;
    public final SaveableStateRegistry saveableStateRegistry;
    public final int key;
    public final View view;

    public ViewFactoryLambda(Context context, Function1 factory, CompositionContext compositionContext, SaveableStateRegistry saveableStateRegistry, int key, View view) {
        this.context = context;
        this.factory = factory;
        this.compositionContext = compositionContext;
        this.saveableStateRegistry = saveableStateRegistry;
        this.key = key;
        this.view = view;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // getClass throws NullPointerException if view is null, before any holder is built.
        this.view.getClass();
        // The view must also be an Owner or the cast throws ClassCastException, and the key is
        // passed on unchanged.
        return new ViewFactoryHolder(this.context, this.factory, this.compositionContext, this.saveableStateRegistry, this.key, (Owner) this.view).getLayoutNode();
    }
}
