/*
 * Adapts either a Compose view or a Handler to Executor, so each submitted runnable is posted for
 * later instead of running on the caller's stack.
 */
package unnamed;

import android.os.Handler;

import androidx.compose.ui.platform.AndroidComposeView;

import java.util.concurrent.Executor;

public final class PostingExecutor implements Executor {
    // 0 posts on the view's next animation frame, anything else posts to a Handler.
    public final byte kind;
    public final Object target;

    public PostingExecutor(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // java.util.concurrent.Executor
    public final void execute(Runnable runnable) {
        // The target must match the kind, or the cast throws ClassCastException; the boolean
        // returned by post is ignored.
        switch (this.kind) {
            case 0:
                ((AndroidComposeView) this.target).postOnAnimation(runnable);
                return;
            default:
                ((Handler) this.target).post(runnable);
                return;
        }
    }
}
