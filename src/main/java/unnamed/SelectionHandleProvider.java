/*
 * Zero-argument getters over the SelectionController's field d. Kind 1 returns d.b and kind 2
 * returns d.c. Kind 0, every value above 2 and every value below 0 return d.a. Each call reads the
 * field afresh rather than caching it.
 */
package unnamed;

import androidx.compose.foundation.text.modifiers.SelectionController;

import kotlin.jvm.functions.Function0;

public final class SelectionHandleProvider implements Function0 {
    public final byte kind;
    public final SelectionController controller;

    public SelectionHandleProvider(SelectionController selectionController, byte b) {
        this.kind = b;
        this.controller = selectionController;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return this.controller.d.a;
            case 1:
                return this.controller.d.b;
            case 2:
                return this.controller.d.c;
            default:
                return this.controller.d.a;
        }
    }
}
