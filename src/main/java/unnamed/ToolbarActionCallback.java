/*
 * Function1 serving a text context-menu toolbar provider, with the type byte picking the task.
 * Type 0 runs a given Function0 on the thread of the provider's view a. Types 1 and 2 invalidate
 * the provider's ActionMode h, either whole or only its content rect. Any other type updates the
 * provider's SnapshotStateObserver e and returns a dispose object built from the provider, while
 * every other branch returns Unit.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.view.ActionMode;
import android.view.View;

import androidx.compose.foundation.text.contextmenu.internal.AndroidTextContextMenuToolbarProvider;
import androidx.compose.foundation.text.contextmenu.internal.AndroidTextContextMenuToolbarProvider_androidKt$platformTextContextMenuToolbarProvider$lambda$1$0$$inlined$onDispose$1;
import androidx.compose.runtime.snapshots.Snapshot;
import androidx.compose.runtime.snapshots.SnapshotStateObserver;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ToolbarActionCallback implements Function1 {
    public final byte type;
    public final AndroidTextContextMenuToolbarProvider provider;

    public ToolbarActionCallback(final AndroidTextContextMenuToolbarProvider provider, byte type) {
        this.type = type;
        this.provider = provider;
    }

    @Override
    public final Object invoke(final Object t) {
        final AndroidTextContextMenuToolbarProvider provider = this.provider;
        final Unit unit = Unit.INSTANCE;
        switch (this.type) {
            case 0: {
                final Function0 function0 = (Function0) t;
                final View view = provider.a;
                final Handler handler = view.getHandler();
                // Run directly when already on the view's thread, otherwise post to it.
                if ((handler != null ? handler.getLooper() : null) == Looper.myLooper()) {
                    function0.invoke();
                }
                else {
                    final Handler handler2 = view.getHandler();
                    // With no handler, for example a view that is not attached, the action is
                    // dropped.
                    if (handler2 != null) {
                        handler2.post(new FunctionRunnable(function0, (byte) 2));
                    }
                }
                return unit;
            }
            case 1: {
                final ActionMode h = provider.h;
                // A null h makes this a no-op; the same holds for the content-rect branch below.
                if (h != null) {
                    h.invalidate();
                }
                return unit;
            }
            case 2: {
                final ActionMode h = provider.h;
                if (h != null) {
                    h.invalidateContentRect();
                }
                return unit;
            }
            default: {
                final SnapshotStateObserver e = provider.e;
                // The result of Snapshot.Companion.d on e.d replaces e.h before the dispose object
                // is created from the provider.
                e.h = Snapshot.Companion.d(e.d);
                return new AndroidTextContextMenuToolbarProvider_androidKt$platformTextContextMenuToolbarProvider$lambda$1$0$$inlined$onDispose$1(provider);
            }
        }
    }
}
