/*
 * Captures the arguments of one Android popup call: position provider, dismiss callback,
 * properties, content and composer flags. It replays that call when invoked with a Composer, so
 * the popup can be recomposed with the same inputs.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.window.AndroidPopup_androidKt;
import androidx.compose.ui.window.PopupPositionProvider;
import androidx.compose.ui.window.PopupProperties;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class PopupContentLambda2 implements Function2 {
    public final PopupPositionProvider positionProvider;
    public final Function0 onDismissRequest;
    public final PopupProperties properties;
    public final ComposableLambdaImpl content;
    public final int changedFlags;
    public final byte flags;

    public PopupContentLambda2(PopupPositionProvider positionProvider, Function0 onDismissRequest, PopupProperties properties, ComposableLambdaImpl content, int changedFlags, int flags) {
        this.positionProvider = positionProvider;
        this.onDismissRequest = onDismissRequest;
        this.properties = properties;
        this.content = content;
        this.changedFlags = changedFlags;
        // flags is cut to a byte, so for example 0x101 is stored as 1.
        this.flags = (byte) flags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        ((Integer) changedArg).getClass();
        // Bit 0 is set on the saved flags before they pass through RecomposeScopeImplKt.a, so 4
        // becomes 5. The changed argument is only cast and null-checked.
        int a = RecomposeScopeImplKt.a(this.changedFlags | 1);
        AndroidPopup_androidKt.a(this.positionProvider, this.onDismissRequest, this.properties, this.content, (Composer) composerArg, a, this.flags);
        return Unit.a;
    }
}
