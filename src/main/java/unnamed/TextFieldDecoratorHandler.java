/*
 * Routes several event callbacks of a text-field decorator modifier node through one Function1,
 * chosen by kind. Kind 0 takes a pointer Offset, kinds 1, 2, 4 and 5 take drag-and-drop events,
 * and kind 3 and the default take a boolean. The drag-and-drop kinds that notify look up the
 * node's receive-content configuration and call its listener only when both exist. Kind 5 also
 * emits a hover-enter interaction and keeps it on the node.
 */
package unnamed;

import androidx.compose.foundation.content.ReceiveContentListener;
import androidx.compose.foundation.content.internal.DragAndDropRequestPermission_androidKt;
import androidx.compose.foundation.content.internal.DynamicReceiveContentConfiguration$receiveContentListener$1;
import androidx.compose.foundation.content.internal.ReceiveContentConfiguration;
import androidx.compose.foundation.content.internal.ReceiveContentConfigurationKt;
import androidx.compose.foundation.text.Handle;
import androidx.compose.foundation.text.input.internal.DragAndDropHoverInteraction;
import androidx.compose.foundation.text.input.internal.TextFieldDecoratorModifierNode;
import androidx.compose.ui.draganddrop.DragAndDropEvent;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.input.InputModeManager;
import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.node.CompositionLocalConsumerModifierNodeKt;
import androidx.compose.ui.node.ObserverModifierNodeKt;
import androidx.compose.ui.platform.CompositionLocalsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class TextFieldDecoratorHandler implements Function1 {
    public final TextFieldDecoratorModifierNode node;

    public TextFieldDecoratorHandler(TextFieldDecoratorModifierNode textFieldDecoratorModifierNode, byte kind) {
        this.kind = kind;
        this.node = textFieldDecoratorModifierNode;
    }

    public final byte kind;

    @Override
    public final Object invoke(Object p1) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0: {
                // The Offset arrives boxed; its packedValue holds both coordinates in a single
                // long.
                long position = ((Offset) p1).packedValue;
                TextFieldDecoratorModifierNode node = this.node;
                LayoutCoordinates coordinates = node.r.a();
                // The position is converted through the coordinates only when they exist and d()
                // holds; otherwise the raw position is used unchanged.
                if (coordinates != null && coordinates.d()) {
                    position = coordinates.n(position);
                }
                node.r.b();
                // The position, converted or not, is applied together with the Cursor handle.
                node.s.z(Handle.Cursor, position);
                return unit;
            }
            case 1: {
                DragAndDropEvent event = (DragAndDropEvent) p1;
                TextFieldDecoratorModifierNode node = this.node;
                node.B2();
                node.s.a();
                // A null configuration or listener skips the notification. The listener is cast to
                // the dynamic configuration's listener type, so any other ReceiveContentListener
                // implementation would throw ClassCastException here.
                ReceiveContentConfiguration configuration = ReceiveContentConfigurationKt.a(node);
                if (configuration != null) {
                    ReceiveContentListener listener = configuration.a();
                    if (listener != null) {
                        ((DynamicReceiveContentConfiguration$receiveContentListener$1) listener).b();
                    }
                }
                return unit;
            }
            case 2: {
                DragAndDropEvent event = (DragAndDropEvent) p1;
                // The event itself is not read in this kind.
                this.node.B2();
                return unit;
            }
            case 3: {
                boolean isActive = ((Boolean) p1).booleanValue();
                TextFieldDecoratorModifierNode node = this.node;
                // Read on entry, so the branch further down acts on the value u had before this
                // call changed anything.
                boolean wasSet = node.u;
                if (!isActive) {
                    node.A2();
                    throw null;
                }
                // input mode 1 is touch
                if (((InputModeManager) CompositionLocalConsumerModifierNodeKt.currentValueOf(node, CompositionLocalsKt.m)).a() != 1) {
                    node.s.t(false);
                }
                if (wasSet) {
                    node.F2(false);
                }
                // Each pass through this branch registers read observation with a new observer
                // built around the node.
                ObserverModifierNodeKt.observeReads(node, new androidx.compose.foundation.text.input.internal.c(node));
                return unit;
            }
            case 4: {
                DragAndDropEvent event = (DragAndDropEvent) p1;
                TextFieldDecoratorModifierNode node = this.node;
                // Permission is requested only when a receive-content configuration is present;
                // otherwise the drop event is ignored.
                if (ReceiveContentConfigurationKt.a(node) != null) {
                    DragAndDropRequestPermission_androidKt.a(node, event);
                }
                return unit;
            }
            case 5: {
                DragAndDropEvent event = (DragAndDropEvent) p1;
                TextFieldDecoratorModifierNode node = this.node;
                DragAndDropHoverInteraction.Enter enter = new DragAndDropHoverInteraction.Enter();
                // The same Enter instance is emitted and then stored in D, so the node keeps a
                // reference to exactly the interaction it emitted.
                node.y.b(enter);
                node.D = enter;
                ReceiveContentConfiguration configuration = ReceiveContentConfigurationKt.a(node);
                if (configuration != null) {
                    ReceiveContentListener listener = configuration.a();
                    if (listener != null) {
                        ((DynamicReceiveContentConfiguration$receiveContentListener$1) listener).a();
                    }
                }
                return unit;
            }
            default: {
                ((Boolean) p1).booleanValue();
                this.node.s.getClass();
                throw null;
            }
        }
    }
}
