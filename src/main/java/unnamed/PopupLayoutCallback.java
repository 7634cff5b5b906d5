/*
 * Provides three popup-layout callbacks through one Function1, picked by kind, and each returns
 * Unit. Kind 0 takes the measured IntSize of the content. Kind 1 takes layout coordinates and
 * passes their parent on. Other kinds take an action and run it on the looper of the popup's
 * handler.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import androidx.compose.runtime.DynamicProvidableCompositionLocal;
import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.unit.IntSize;
import androidx.compose.ui.window.AndroidPopup_androidKt;
import androidx.compose.ui.window.PopupLayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class PopupLayoutCallback implements Function1 {
    public final byte kind;
    public final PopupLayout layout;

    public PopupLayoutCallback(PopupLayout popupLayout, byte kind) {
        this.kind = kind;
        this.layout = popupLayout;
    }

    @Override
    public final Object invoke(Object obj) {
        byte b = kind;
        Unit unit = Unit.INSTANCE;
        PopupLayout predictivePopupLayout = layout;
        switch (b) {
            case 0:
                IntSize intSize = (IntSize) obj;
                DynamicProvidableCompositionLocal dynamicProvidableCompositionLocal = AndroidPopup_androidKt.a;
                // The size is stored first so it is already in place when `r()` runs.
                predictivePopupLayout.setPopupContentSize_fhxjrPA(intSize);
                predictivePopupLayout.r();
                return unit;
            case 1:
                LayoutCoordinates layoutCoordinates = (LayoutCoordinates) obj;
                DynamicProvidableCompositionLocal dynamicProvidableCompositionLocal2 = AndroidPopup_androidKt.a;
                // The parent coordinates are forwarded, not the received ones; getClass throws
                // NullPointerException if `X()` returned null.
                LayoutCoordinates parentCoordinates = layoutCoordinates.X();
                parentCoordinates.getClass();
                predictivePopupLayout.q(parentCoordinates);
                return unit;
            default:
                Function0 function0 = (Function0) obj;
                DispatchingFunction1 dispatchingFunction1 = PopupLayout.E;
                Handler currentHandler = predictivePopupLayout.getHandler();
                // Null when the popup view has no handler.
                Looper looper = currentHandler == null ? null : currentHandler.getLooper();
                // Runs inline when already on the handler's looper, otherwise posts the action.
                // With no handler, the action is dropped on a thread that has a looper, but runs
                // inline on a thread without one, because null equals null.
                if (looper == Looper.myLooper()) {
                    function0.invoke();
                } else {
                    Handler handler = predictivePopupLayout.getHandler();
                    if (handler != null) {
                        handler.post(new ActionRunnable2(function0, (byte) 3));
                    }
                }
                return unit;
        }
    }
}
