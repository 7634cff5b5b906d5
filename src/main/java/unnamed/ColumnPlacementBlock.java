/*
 * Places up to five optional children in a placement scope: a leading header, three stacked middle
 * items and a trailing footer. When spaced is true, each element's y is topY. Otherwise each is
 * aligned within contentHeight by Alignment.Companion.k, and the three middle items are aligned
 * together as one block. The middle items start just after the header and stack in the order
 * second, first, third. A null placeable is skipped and adds nothing to any offset.
 */
package unnamed;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.Placeable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ColumnPlacementBlock implements Function1 {
    public final Placeable secondPlaceable;
    public final int headerX;
    public final Placeable firstPlaceable;
    public final int topY;
    public final int endPadding;
    public final Placeable headerPlaceable;
    public final Placeable thirdPlaceable;
    public final boolean spaced;
    public final int totalWidth;
    public final int contentHeight;
    public final Placeable footerPlaceable;

    public ColumnPlacementBlock(
        Placeable headerPlaceable,
        int headerX,
        boolean spaced,
        int topY,
        Placeable firstPlaceable,
        Placeable secondPlaceable,
        Placeable thirdPlaceable,
        int contentHeight,
        Placeable footerPlaceable,
        int totalWidth,
        int endPadding
    ) {
        this.headerPlaceable = headerPlaceable;
        this.headerX = headerX;
        this.spaced = spaced;
        this.topY = topY;
        this.firstPlaceable = firstPlaceable;
        this.secondPlaceable = secondPlaceable;
        this.thirdPlaceable = thirdPlaceable;
        this.contentHeight = contentHeight;
        this.footerPlaceable = footerPlaceable;
        this.totalWidth = totalWidth;
        this.endPadding = endPadding;
    }

    @Override
    public Object invoke(Object o) {
        Placeable.PlacementScope placementScope = (Placeable.PlacementScope) o;
        Placeable headerPlaceable = this.headerPlaceable;
        int headerX = this.headerX;
        boolean spaced = this.spaced;
        int topY = this.topY;
        int contentHeight = this.contentHeight;

        // 1. Colocar el header
        if (headerPlaceable != null) {
            // The header's x is headerX. Its y is topY when spaced; otherwise it is the result of
            // aligning its b within contentHeight.
            Placeable.PlacementScope.p(placementScope, headerPlaceable, headerX, spaced ? topY : Alignment.Companion.k.a(headerPlaceable.b, contentHeight));
        }

        // The middle column starts after the header: headerX plus the header's a, or headerX alone
        // when there is no header. For example, headerX 16 and a 40 give x 56.
        int headerOffset = headerX + (headerPlaceable != null ? headerPlaceable.a : 0);

        // 2. Colocar los items de contenido en secuencia vertical
        Placeable currentPlaceable = this.firstPlaceable;
        // When not spaced, the b values of all three middle items are summed and aligned as one
        // block. Each later item is then offset by the items above it rather than aligned on its
        // own.
        int yPos = spaced ? topY : Alignment.Companion.k.a(
            (currentPlaceable != null ? currentPlaceable.b : 0) +
                    (this.secondPlaceable != null ? this.secondPlaceable.b : 0) +
                    (this.thirdPlaceable != null ? this.thirdPlaceable.b : 0),
            contentHeight
        );

        // Placement order is second, then first, then third, whatever the field names suggest.
        // yPos grows by each placed item's b, so each one starts where the previous one ended.
        if (this.secondPlaceable != null) {
            Placeable.PlacementScope.p(placementScope, this.secondPlaceable, headerOffset, yPos);
            yPos += this.secondPlaceable.b;
        }
        if (currentPlaceable != null) {
            Placeable.PlacementScope.p(placementScope, currentPlaceable, headerOffset, yPos);
            yPos += currentPlaceable.b;
        }
        // yPos is not advanced after the last middle item because nothing else stacks below it.
        if (this.thirdPlaceable != null) {
            Placeable.PlacementScope.p(placementScope, this.thirdPlaceable, headerOffset, yPos);
        }

        // 3. Colocar el footer (alineado a la derecha)
        Placeable footerPlaceable = this.footerPlaceable;
        if (footerPlaceable != null) {
            // The footer's right edge is held at totalWidth minus endPadding. For example,
            // totalWidth 300, endPadding 16 and footer a 24 give x 260.
            Placeable.PlacementScope.p(
                placementScope,
                footerPlaceable,
                (this.totalWidth - this.endPadding) - footerPlaceable.a,
                spaced ? topY : Alignment.Companion.k.a(footerPlaceable.b, contentHeight)
            );
        }
        return Unit.INSTANCE;
    }
}
