/*
 * Three lambdas over one TextFieldSelectionManager, chosen by caseId. Case 0 returns the onDispose
 * result wrapping the manager for a DisposableEffect. Case 1 calls t() on the manager for an
 * Offset and returns Unit. The last case takes the caller's LayoutCoordinates, builds a rectangle
 * from the two points k(true) and k(false) and the layout values at the selection's two offsets,
 * then maps it into the caller's coordinate space. It returns Rect.e when the field state is
 * absent, its p flag is set, or either coordinates object is detached. It returns null when the
 * field's coordinates are unavailable.
 */
package unnamed;

import androidx.compose.foundation.text.CoreTextFieldKt$CoreTextField$lambda$17$0$$inlined$onDispose$1;
import androidx.compose.foundation.text.LegacyTextFieldState;
import androidx.compose.foundation.text.TextLayoutResultProxy;
import androidx.compose.foundation.text.selection.TextFieldSelectionManager;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.geometry.RectKt;
import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.layout.LayoutCoordinatesKt;
import androidx.compose.ui.text.TextRange;
import androidx.compose.ui.text.input.OffsetMapping;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class TextSelectionRectFunction implements Function1 {
    // Selects which of the merged lambdas this instance acts as.
    public final byte caseId;
    public final TextFieldSelectionManager manager;

    public TextSelectionRectFunction(TextFieldSelectionManager textFieldSelectionManager, byte b) {
        this.caseId = b;
        this.manager = textFieldSelectionManager;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.caseId;
        TextFieldSelectionManager textFieldSelectionManager = this.manager;
        switch (i) {
            case 0:
                DisposableEffectScope disposableEffectScope = (DisposableEffectScope) obj;
                // The DisposableEffectScope argument is not used; Compose calls the returned
                // object when the effect leaves composition.
                return new CoreTextFieldKt$CoreTextField$lambda$17$0$$inlined$onDispose$1(textFieldSelectionManager);
            case 1:
                Offset offset = (Offset) obj;
                textFieldSelectionManager.t();
                return Unit.INSTANCE;
            default:
                LayoutCoordinates layoutCoordinates = (LayoutCoordinates) obj;
                LegacyTextFieldState legacyTextFieldState = textFieldSelectionManager.d;
                Rect result = Rect.e;
                Rect selectionRect;
                if (legacyTextFieldState != null) {
                    // A set p flag is handled the same as having no state, giving the Rect.e
                    // result.
                    if (legacyTextFieldState.p) {
                        legacyTextFieldState = null;
                    }
                    if (legacyTextFieldState != null) {
                        OffsetMapping offsetMapping = textFieldSelectionManager.b;
                        // The selection range packs its start in the high 32 bits and its end in
                        // the low 32 bits. For a range of 3 to 7, j >> 32 gives 3 and j &
                        // 4294967295L gives 7, and each goes through offsetMapping.b.
                        long j = textFieldSelectionManager.m().b;
                        int i2 = TextRange.c;
                        int startOffset = offsetMapping.b((int) (j >> 32));
                        int endOffset = textFieldSelectionManager.b.b((int) (textFieldSelectionManager.m().b & 4294967295L));
                        LegacyTextFieldState legacyTextFieldState2 = textFieldSelectionManager.d;
                        long endPosition = 0L;
                        LayoutCoordinates coordinates;
                        long startPosition;
                        if (legacyTextFieldState2 != null && (coordinates = legacyTextFieldState2.c()) != null) {
                            // Offsets are packed longs with the x float bits high and the y float
                            // bits low. When the field has no coordinates the point stays 0L,
                            // which decodes as (0f, 0f).
                            startPosition = coordinates.a0(textFieldSelectionManager.k(true));
                        } else {
                            startPosition = 0L;
                        }
                        LegacyTextFieldState legacyTextFieldState3 = textFieldSelectionManager.d;
                        if (legacyTextFieldState3 != null) {
                            LayoutCoordinates coordinates2 = legacyTextFieldState3.c();
                            if (coordinates2 != null) {
                                endPosition = coordinates2.a0(textFieldSelectionManager.k(false));
                            }
                        }
                        LegacyTextFieldState legacyTextFieldState4 = textFieldSelectionManager.d;
                        float endTop = 0.0f;
                        LayoutCoordinates coordinates3;
                        float startTop;
                        if (legacyTextFieldState4 != null && (coordinates3 = legacyTextFieldState4.c()) != null) {
                            TextLayoutResultProxy proxy = legacyTextFieldState.d();
                            // The layout value for startOffset is packed as a point's low 32 bits
                            // with zero high bits, so x is 0f. It is mapped through a0, and only
                            // the low 32 bits of the result are read back as the mapped y.
                            startTop = Float.intBitsToFloat((int) (coordinates3.a0(Float.floatToRawIntBits(proxy != null ? proxy.a.c(startOffset).b : 0.0f) & 4294967295L) & 4294967295L));
                        } else {
                            startTop = 0.0f;
                        }
                        LegacyTextFieldState legacyTextFieldState5 = textFieldSelectionManager.d;
                        if (legacyTextFieldState5 != null) {
                            LayoutCoordinates coordinates4 = legacyTextFieldState5.c();
                            if (coordinates4 != null) {
                                TextLayoutResultProxy proxy2 = legacyTextFieldState.d();
                                if (proxy2 != null) {
                                    endTop = proxy2.a.c(endOffset).b;
                                }
                                // The same y-only mapping as for startTop. If the layout proxy is
                                // null, 0f is still mapped through a0.
                                endTop = Float.intBitsToFloat((int) (coordinates4.a0(Float.floatToRawIntBits(endTop) & 4294967295L) & 4294967295L));
                            }
                        }
                        // Left and right are the smaller and larger x of the two mapped points, so
                        // the rect has the same shape whichever point lies to the left.
                        float min = Math.min(Float.intBitsToFloat((int) (startPosition >> 32)), Float.intBitsToFloat((int) (endPosition >> 32)));
                        float max = Math.max(Float.intBitsToFloat((int) (startPosition >> 32)), Float.intBitsToFloat((int) (endPosition >> 32)));
                        float min2 = Math.min(startTop, endTop);
                        // The bottom is the larger y of the two points plus 25 times the density;
                        // at density 2 that adds 50.
                        float max2 = Math.max(Float.intBitsToFloat((int) (startPosition & 4294967295L)), Float.intBitsToFloat((int) (endPosition & 4294967295L))) + (legacyTextFieldState.a.d.getDensity() * 25.0f);
                        selectionRect = new Rect(min, min2, max, max2);
                    } else {
                        selectionRect = result;
                    }
                } else {
                    selectionRect = result;
                }
                LegacyTextFieldState legacyTextFieldState6 = textFieldSelectionManager.d;
                if (legacyTextFieldState6 != null) {
                    LayoutCoordinates layoutCoordinates2 = legacyTextFieldState6.c();
                    if (layoutCoordinates2 != null) {
                        // Translate the selection rect into the caller's coordinates when both are attached.
                        if (layoutCoordinates2.d() && layoutCoordinates.d()) {
                            long topLeft = selectionRect.f();
                            // The top-left is mapped through S on
                            // LayoutCoordinatesKt.c(layoutCoordinates2) and then through the
                            // caller's E. The rect keeps its size from selectionRect.e().
                            result = RectKt.a(layoutCoordinates.E(LayoutCoordinatesKt.c(layoutCoordinates2).S(topLeft)), selectionRect.e());
                        }
                        // When either coordinates object is detached, result is still Rect.e here,
                        // not the computed selectionRect.
                        return result;
                    }
                }
                // null only when the state or its coordinates are missing at this point, unlike
                // the Rect.e results above.
                return null;
        }
    }
}
