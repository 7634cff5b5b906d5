/*
 * One no-argument callback type serving two unrelated jobs, told apart by the id each constructor
 * sets. The id 0 constructor stores a popup layout with its dismiss callback, properties, test tag
 * and layout direction, and invoke passes these to the layout's o method and returns Unit. The id
 * 1 constructor stores an invocation handler, three strings and an ad object, and invoke hands
 * them to the handler's static v method and returns its result. The field names fit only the popup
 * use.
 */
package unnamed;

import androidx.compose.runtime.DynamicProvidableCompositionLocal;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.ui.window.AndroidPopup_androidKt;
import androidx.compose.ui.window.PopupLayout;
import androidx.compose.ui.window.PopupProperties;

import com.unity3d.ads.core.data.model.AdObject;
import com.unity3d.ads.core.domain.HandleInvocationsFromAdViewer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PopupOrInvocationAction implements Function0 {
    public final byte $id$;
    public final Object target$inlined;
    /**
     * Holds the dismiss callback for id 0 and the second string for id 1.
     */
    public final Object $onDismissRequest;
    /**
     * Holds the popup properties for id 0 and the third string for id 1.
     */
    public final Object $popupProperties;
    /**
     * Both constructors store their first string argument here.
     */
    public final String $testTag;
    /**
     * Holds the layout direction for id 0 and the ad object for id 1.
     */
    public final Object $layoutDirection$inlined;

    public PopupOrInvocationAction(PopupLayout popupLayout, Function0 function0, PopupProperties popupProperties, String str, LayoutDirection layoutDirection) {
        this.$id$ = 0;
        this.target$inlined = popupLayout;
        this.$onDismissRequest = function0;
        this.$popupProperties = popupProperties;
        this.$testTag = str;
        this.$layoutDirection$inlined = layoutDirection;
    }

    public PopupOrInvocationAction(HandleInvocationsFromAdViewer handleInvocationsFromAdViewer, String str, String str2, String str3, AdObject adObject) {
        this.$id$ = 1;
        this.target$inlined = handleInvocationsFromAdViewer;
        this.$testTag = str;
        this.$onDismissRequest = str2;
        this.$popupProperties = str3;
        this.$layoutDirection$inlined = adObject;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        byte b = this.$id$;
        Object obj = this.$layoutDirection$inlined;
        Object obj2 = this.$popupProperties;
        Object obj3 = this.$onDismissRequest;
        String str = this.$testTag;
        Object obj4 = this.target$inlined;
        switch (b) {
            case 0:
                PopupLayout popupLayout = (PopupLayout) obj4;
                DynamicProvidableCompositionLocal dynamicProvidableCompositionLocal = AndroidPopup_androidKt.a;
                popupLayout.o((Function0) obj3, (PopupProperties) obj2, str, (LayoutDirection) obj);
                return Unit.a;
            default:
                HandleInvocationsFromAdViewer handleInvocationsFromAdViewer = (HandleInvocationsFromAdViewer) obj4;
                // Arguments go back in constructor order: first string, second string, third
                // string, then the ad object.
                return HandleInvocationsFromAdViewer.v(handleInvocationsFromAdViewer, str, (String) obj3, (String) obj2, (AdObject) obj);
        }
    }
}
