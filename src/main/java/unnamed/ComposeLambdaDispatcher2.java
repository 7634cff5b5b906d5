/*
 * Holds many small one-argument functions in one Function1 class, selected by the byte id given at
 * construction. Each call to invoke casts its argument to the type that id expects, does that id's
 * work and returns a Boolean, Float, Unit or some derived object. The id is the only state, so one
 * instance always behaves the same way. A wrong argument type for the chosen id fails with
 * ClassCastException at the cast.
 */
package unnamed;

import android.content.Context;
import android.content.ContextWrapper;
import android.os.Handler;
import android.view.View;

import androidx.collection.MutableIntList;
import androidx.compose.animation.core.TweenSpec;
import androidx.compose.foundation.gestures.AnchoredDraggableDefaults;
import androidx.compose.foundation.gestures.AnchoredDraggableKt;
import androidx.compose.foundation.text.BasicTextFieldKt;
import androidx.compose.foundation.text.input.TextFieldDecorator;
import androidx.compose.material3.internal.AccessibilityUtilKt;
import androidx.compose.runtime.CompositionLocalAccessorScope;
import androidx.compose.runtime.DynamicProvidableCompositionLocal;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusTargetNode;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.graphics.GraphicsLayerScope;
import androidx.compose.ui.input.pointer.PointerType;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.node.BackwardsCompatNode;
import androidx.compose.ui.node.DrawModifierNodeKt;
import androidx.compose.ui.platform.AndroidComposeView;
import androidx.compose.ui.platform.AndroidComposeViewAccessibilityDelegateCompat;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsNode_androidKt;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.AnnotatedStringKt;
import androidx.compose.ui.text.ParagraphStyle;
import androidx.compose.ui.text.TextLayoutResult;
import androidx.compose.ui.text.input.PlatformTextInputService;
import androidx.compose.ui.viewinterop.AndroidViewHolder;
import androidx.compose.ui.window.AndroidPopup_androidKt;

import com.ironsource.Bb;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KProperty;

public final class ComposeLambdaDispatcher2 implements Function1 {
    /**
     * Fixed at construction. Ids 0 to 28 have their own branch, and every other byte value,
     * negatives included, falls to the default branch.
     */
    public final byte lambdaId;

    public ComposeLambdaDispatcher2(byte lambdaId) {
        this.lambdaId = lambdaId;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.lambdaId) {
            case 0:
                PointerType it = (PointerType) obj;
                // A null pointer type also yields true. Only a non-null value whose a equals 2
                // yields false.
                return Boolean.valueOf(!(it != null && it.a == 2));
            case 1:
            case 2:
                SemanticsPropertyReceiver receiver = (SemanticsPropertyReceiver) obj;
                // Several branches read a static field and discard it. The read only makes the JVM
                // initialise the owning class, and the result stays Unit.
                Modifier modifier = AccessibilityUtilKt.a;
                return unit;
            case 3:
                Context context = (Context) obj;
                // Unwraps exactly one layer. A wrapper returns its base context, which may itself
                // be a wrapper, and a plain Context returns null.
                return context instanceof ContextWrapper ? ((ContextWrapper) context).getBaseContext() : null;
            case 4:
                ((GraphicsLayerScope) obj).t(false);
                return unit;
            case 5:
                ((GraphicsLayerScope) obj).t(false);
                return unit;
            case 6:
                float value = ((Float) obj).floatValue();
                TweenSpec tweenSpec = AnchoredDraggableDefaults.a;
                // Halves the value: 10.0 gives 5.0, and NaN stays NaN.
                return Float.valueOf(value / 2.0F);
            case 7:
                PointerType it2 = (PointerType) obj;
                ComposeLambdaDispatcher2 composeLambdaDispatcher2 = AnchoredDraggableKt.a;
                return Boolean.TRUE;
            case 8:
                ((Integer) obj).getClass();
                ComposeLambdaDispatcher2 composeLambdaDispatcher22 = AnchoredDraggableKt.a;
                return Float.valueOf(Float.NaN);
            case 9:
                FocusTargetNode focusTargetNode = (FocusTargetNode) obj;
                Class cls = AndroidComposeView.L0;
                return Boolean.TRUE;
            case 10:
                SemanticsNode semanticsNode = (SemanticsNode) obj;
                MutableIntList mutableIntList = AndroidComposeViewAccessibilityDelegateCompat.N;
                // Ids 10 and 13 delegate to the same call, so their results are identical.
                return SemanticsNode_androidKt.a(semanticsNode);
            case 11:
                // Identity function: the argument comes back unchanged, only cast.
                return (PlatformTextInputService) obj;
            case 12:
                CompositionLocalAccessorScope compositionLocalScopeContext = (CompositionLocalAccessorScope) obj;
                // The first lookup's result is discarded. Only the second local, cast to Context,
                // supplies the returned Resources.
                compositionLocalScopeContext.n(AndroidCompositionLocals_androidKt.a);
                return ((Context) compositionLocalScopeContext.n(AndroidCompositionLocals_androidKt.b)).getResources();
            case 13:
                return SemanticsNode_androidKt.a((SemanticsNode) obj);
            case 14:
                SemanticsPropertyReceiver semantics = (SemanticsPropertyReceiver) obj;
                KProperty[] kPropertyArr = SemanticsPropertiesKt.a;
                // Ids 14 and 15 differ only in which key, y or x, is set to Unit on the receiver.
                semantics.d(SemanticsProperties.y, unit);
                return unit;
            case 15:
                SemanticsPropertyReceiver popupSemantics = (SemanticsPropertyReceiver) obj;
                DynamicProvidableCompositionLocal popupLocal = AndroidPopup_androidKt.a;
                KProperty[] kPropertyArr2 = SemanticsPropertiesKt.a;
                popupSemantics.d(SemanticsProperties.x, unit);
                return unit;
            case 16:
                SemanticsPropertyReceiver holderSemantics = (SemanticsPropertyReceiver) obj;
                ComposeLambdaDispatcher2 holderLambda = AndroidViewHolder.A;
                return unit;
            case 17:
                AndroidViewHolder holder = (AndroidViewHolder) obj;
                ComposeLambdaDispatcher2 holderLambda2 = AndroidViewHolder.A;
                Handler handler = holder.getHandler();
                ViewHolderAction holderAction = holder.r;
                // The holder's r action is wrapped with runnable id 9 and posted to the holder's
                // Handler. It therefore runs later on that handler's thread, not inside this call.
                handler.post(new ActionRunnable(holderAction, (byte) 9));
                return unit;
            case 18:
                Placeable.PlacementScope placementScope = (Placeable.PlacementScope) obj;
                return unit;
            case 19:
                View view = (View) obj;
                return unit;
            case 20:
                AnnotatedString.Annotation annotation = (AnnotatedString.Annotation) obj;
                AnnotatedString annotatedString = AnnotatedStringKt.a;
                // Keeps every annotation except ParagraphStyle ones, so a filter using this drops
                // paragraph styles.
                return Boolean.valueOf(!(annotation instanceof ParagraphStyle));
            case 21:
                BackwardsCompatNode node = (BackwardsCompatNode) obj;
                // The flag is set before the helper call, so the helper already sees p as true
                // when it receives the node.
                node.p = true;
                DrawModifierNodeKt.a(node);
                return unit;
            case 22:
                ((BackwardsCompatNode) obj).z2();
                return unit;
            case 23:
                TextLayoutResult textLayoutResult = (TextLayoutResult) obj;
                TextFieldDecorator textFieldDecorator = BasicTextFieldKt.a;
                return unit;
            case 24:
                Long number = (Long) obj;
                // Unboxing makes a null Long fail with NullPointerException. Otherwise the same
                // boxed instance is returned.
                number.longValue();
                return number;
            case 25:
                return Bb.m((Map.Entry) obj);
            case 26:
                GraphicsLayerScope graphicsLayerScope = (GraphicsLayerScope) obj;
                // Explicit null check before t(false). Ids 26, 27 and the default branch repeat
                // this same step.
                graphicsLayerScope.getClass();
                graphicsLayerScope.t(false);
                return unit;
            case 27:
                GraphicsLayerScope graphicsLayerScope2 = (GraphicsLayerScope) obj;
                graphicsLayerScope2.getClass();
                graphicsLayerScope2.t(false);
                return unit;
            case 28:
                Offset offset = (Offset) obj;
                return unit;
            // Reached for any id outside 0 to 28.
            default:
                GraphicsLayerScope graphicsLayerScope3 = (GraphicsLayerScope) obj;
                graphicsLayerScope3.getClass();
                graphicsLayerScope3.t(false);
                return unit;
        }
    }
}
