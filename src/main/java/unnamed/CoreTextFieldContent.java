/*
 * Composable body, run as a Function2 of Composer and change flags, that emits one layout node for
 * a legacy text field and then its selection and cursor handles. The node gets a
 * CoreTextFieldKt$CoreTextField$8$1$1$2 object holding the captured state, value, mapping, density
 * and callbacks, plus the composer's local map, a hash of composer.n() and a composed modifier.
 * After the node is closed, the handle state of the LegacyTextFieldState and isFocused decide
 * which handle composables run.
 */
package unnamed;

import androidx.compose.foundation.relocation.BringIntoViewRequester;
import androidx.compose.foundation.text.CoreTextFieldKt;
import androidx.compose.foundation.text.CoreTextFieldKt$CoreTextField$8$1$1$2;
import androidx.compose.foundation.text.HandleState;
import androidx.compose.foundation.text.LegacyTextFieldState;
import androidx.compose.foundation.text.selection.TextFieldSelectionManager;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.platform.WindowInfo;
import androidx.compose.ui.text.input.OffsetMapping;
import androidx.compose.ui.text.input.TextFieldValue;
import androidx.compose.ui.unit.Density;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class CoreTextFieldContent implements Function2 {
    public final TextFieldSelectionManager selectionManager;
    public final LegacyTextFieldState textFieldState;
    public final boolean isFocused;
    public final WindowInfo windowInfo;
    public final CoroutineScope scope;
    public final Function1 onValueChange;
    public final TextFieldValue value;
    public final OffsetMapping offsetMapping;
    public final Density density;
    public final BringIntoViewRequester bringIntoViewRequester;
    /**
     * Handed unchanged into the node object; no bit of it is read here.
     */
    public final int layoutFlags;

    public CoreTextFieldContent(TextFieldSelectionManager selectionManager, LegacyTextFieldState textFieldState, boolean isFocused, WindowInfo windowInfo, CoroutineScope scope, Function1 onValueChange, TextFieldValue value, OffsetMapping offsetMapping, Density density, BringIntoViewRequester bringIntoViewRequester, int layoutFlags) {
        this.selectionManager = selectionManager;
        this.textFieldState = textFieldState;
        this.isFocused = isFocused;
        this.windowInfo = windowInfo;
        this.scope = scope;
        this.onValueChange = onValueChange;
        this.value = value;
        this.offsetMapping = offsetMapping;
        this.density = density;
        this.bringIntoViewRequester = bringIntoViewRequester;
        this.layoutFlags = layoutFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        // Bit 0 of the flags and whether the low two bits differ from 2 go to composer.s; e.g.
        // flags 2 give 0 and false, flags 3 give 1 and true. A false answer skips the whole body
        // through L.
        if (composer.s(intValue & 1, (intValue & 3) != 2)) {
            LegacyTextFieldState legacyTextFieldState = this.textFieldState;
            TextFieldSelectionManager textFieldSelectionManager = this.selectionManager;
            CoreTextFieldKt$CoreTextField$8$1$1$2 coreTextFieldContent = new CoreTextFieldKt$CoreTextField$8$1$1$2(legacyTextFieldState, textFieldSelectionManager, this.windowInfo, this.scope, this.onValueChange, this.value, this.offsetMapping, this.density, this.bringIntoViewRequester, this.layoutFlags);
            int n = Long.hashCode(composer.n());
            PersistentCompositionLocalMap q = composer.q();
            Modifier modifier = Modifier.Companion.a;
            Modifier modifierC = ComposedModifierKt.c(composer, modifier);
            ComposeUiNode.ap.getClass();

            if (composer.j() == null) {
                ComposablesKt.a();
                throw null;
            }
            // The node is opened here and closed by v() below, with f() choosing between K given
            // LayoutNode.U and r(); the Updater calls sit between the two so each lands on this
            // node.
            composer.I();
            if (composer.f()) {
                composer.K(LayoutNode.U);
            } else {
                composer.r();
            }
            // Each Updater.b pairs one value with one ComposeUiNode.Companion member, so swapping
            // values between these lines would hand a member the wrong type.
            Updater.b(composer, coreTextFieldContent, ComposeUiNode.Companion.e);
            Updater.b(composer, q, ComposeUiNode.Companion.d);
            Updater.b(composer, n, ComposeUiNode.Companion.f);
            Updater.a(composer);
            Updater.b(composer, modifierC, ComposeUiNode.Companion.c);
            composer.v();
            HandleState handleState = legacyTextFieldState.a();
            HandleState handleState2 = HandleState.None;
            boolean z = this.isFocused;
            boolean z2 = false;
            // Selection handles are allowed only when some handle is showing, layout coordinates
            // exist, their d() holds and the field is focused; any missing condition leaves z2
            // false.
            if (handleState != handleState2 && legacyTextFieldState.c() != null) {
                LayoutCoordinates layoutCoordinatesC = legacyTextFieldState.c();
                layoutCoordinatesC.getClass();
                if (layoutCoordinatesC.d() && z) {
                    z2 = true;
                }
            }
            // Runs on each pass, with z2 either true or false.
            CoreTextFieldKt.c(textFieldSelectionManager, z2, composer, 0);
            // The cursor handle runs only in Cursor state while focused; both branches open and
            // close a group with their own key, so the calls stay paired on either path.
            if (legacyTextFieldState.a() == HandleState.Cursor && z) {
                composer.V(-713510518);
                CoreTextFieldKt.d(textFieldSelectionManager, composer, 0);
                composer.P();
            } else {
                composer.V(-713433638);
                composer.P();
            }
        } else {
            composer.L();
        }
        return Unit.a;
    }
}
