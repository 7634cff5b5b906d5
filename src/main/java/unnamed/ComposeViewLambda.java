/*
 * Function1 that exposes several AndroidComposeView operations as lambdas, chosen by kind. They
 * run a callback on the view's thread, move focus, open a text input session, or return the saved
 * state registry or the scroll capture state. Only kinds 0 and 1 return Unit, and the others
 * return the object they build or read.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import androidx.compose.runtime.CompositionLocalAccessorScope;
import androidx.compose.ui.focus.FocusDirection;
import androidx.compose.ui.node.RootForTest;
import androidx.compose.ui.platform.AndroidComposeView;
import androidx.compose.ui.platform.AndroidPlatformTextInputSession;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineScope;

public final class ComposeViewLambda implements Function1 {
    public final byte kind;
    public final AndroidComposeView view;

    public ComposeViewLambda(AndroidComposeView androidComposeView, byte b) {
        this.kind = b;
        this.view = androidComposeView;
    }
    @Override
    public final Object invoke(Object obj) {
        byte b = this.kind;
        Unit unit = Unit.INSTANCE;
        AndroidComposeView androidComposeView = this.view;
        switch (b) {
            case 0: {
                Function0 function0 = (Function0) obj;
                RootForTest.UncaughtExceptionHandler uncaughtExceptionHandler = androidComposeView.v;
                // When the view has an exception handler, the callback is wrapped so that the
                // handler goes with it.
                if (uncaughtExceptionHandler != null) {
                    function0 = new DispatchFunction0(function0, uncaughtExceptionHandler, (byte) 1);
                }
                Handler handler = androidComposeView.getHandler();
                Looper looper = handler != null ? handler.getLooper() : null;
                // Runs inline when the current thread's looper is the view handler's looper. With
                // no handler and no looper on this thread, both sides are null, so it also runs
                // inline.
                if (looper == Looper.myLooper()) {
                    function0.invoke();
                } else {
                    Handler handler2 = androidComposeView.getHandler();
                    // If the handler is null at this point, the callback is dropped without
                    // running.
                    if (handler2 != null) {
                        handler2.post(new DispatchRunnable(function0, (byte) 1));
                    }
                }
                return unit;
            }
            case 1:
                // The direction's a field is passed on together with false.
                androidComposeView.getFocusOwner().b(((FocusDirection) obj).a, false);
                return unit;
            case 2: {
                CoroutineScope coroutineScope = (CoroutineScope) obj;
                // Each call builds a new session around the view's text input service and the
                // given coroutine scope.
                return new AndroidPlatformTextInputSession(androidComposeView, androidComposeView.getTextInputService(), coroutineScope);
            }
            case 3: {
                CompositionLocalAccessorScope compositionLocalAccessorScope = (CompositionLocalAccessorScope) obj;
                // The accessor scope argument is cast but not used in either of the last two
                // cases.
                return androidComposeView.getSavedStateRegistry();
            }
            default: {
                CompositionLocalAccessorScope compositionLocalAccessorScope2 = (CompositionLocalAccessorScope) obj;
                return androidComposeView.getScrollCaptureInProgress();
            }
        }
    }
}
