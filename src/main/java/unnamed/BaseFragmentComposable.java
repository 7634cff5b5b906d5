/*
 * Function2 that lets a BaseFragment's compose content be called as a lambda, passing the Composer
 * and the changed int to one of two static BaseFragment methods chosen by kind.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import com.aldatra.arrows.ui.base.BaseFragment;

import kotlin.jvm.functions.Function2;

public final class BaseFragmentComposable implements Function2 {
    public final byte kind;
    public final BaseFragment fragment;

    public BaseFragmentComposable(BaseFragment baseFragment, byte b) {
        this.kind = b;
        this.fragment = baseFragment;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        byte b = this.kind;
        BaseFragment baseFragment = this.fragment;
        Composer composer = (Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        // Kind 0 goes to composeContent and any other value goes to composeScreen, and that
        // method's return value is passed back unchanged.
        switch (b) {
            case 0:
                return BaseFragment.composeContent(baseFragment, composer, intValue);
            default:
                return BaseFragment.composeScreen(baseFragment, composer, intValue);
        }
    }
}
