/*
 * Adapts the view model's two config callbacks to one Function1, with the type byte choosing which
 * one the argument goes to. Type 0 treats the argument as the whole config list and passes it to
 * onConfigsChanged, and any other type treats it as one config string for onConfigChanged.
 */
package unnamed;

import com.aldatra.remoteconfig.localdebugconfig.ui.LocalDebugConfigActivityViewModel;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class LocalDebugConfigCallback implements Function1 {
    public final byte type;
    public final LocalDebugConfigActivityViewModel model;

    public LocalDebugConfigCallback(LocalDebugConfigActivityViewModel localDebugConfigActivityViewModel, byte b) {
        this.type = b;
        this.model = localDebugConfigActivityViewModel;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        byte b = this.type;
        LocalDebugConfigActivityViewModel localDebugConfigActivityViewModel = this.model;
        switch (b) {
            case 0:
                List it = (List) obj;
                return LocalDebugConfigActivityViewModel.onConfigsChanged(localDebugConfigActivityViewModel, it);
            // Any byte except 0 takes this branch, and a list passed here, or a string passed to
            // case 0, throws ClassCastException.
            default:
                String it2 = (String) obj;
                return LocalDebugConfigActivityViewModel.onConfigChanged(localDebugConfigActivityViewModel, it2);
        }
    }
}
