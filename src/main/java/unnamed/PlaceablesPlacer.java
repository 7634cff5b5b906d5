/*
 * Places a header and two placeables inside a Compose layout, using values captured during
 * measuring. Placeable field b is used as the vertical size and a as the horizontal size. In start
 * mode the header sits at (headerOffset, headerOffset), and the pair shares the leftover vertical
 * space. Otherwise the header sits at headerY, and the pair is centered horizontally and stacked
 * directly below it.
 */
package unnamed;

import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.layout.Placeable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PlaceablesPlacer implements Function1 {

    public final boolean alignToStart;

    public final int topPadding;

    public final Placeable firstPlaceable;

    public final int spacing;

    public final Placeable secondPlaceable;

    public final int extraHeight;

    public final int availableHeight;

    public final int minHeightForOffset;

    public final MeasureScope measureScope;

    public final Placeable headerPlaceable;

    public final int headerOffset;

    public final int startX;

    public final int headerY;

    public final int layoutWidth;

    public PlaceablesPlacer(boolean alignToStart, int topPadding, Placeable firstPlaceable, int spacing, Placeable secondPlaceable, int extraHeight, int availableHeight, int minHeightForOffset, MeasureScope measureScope, Placeable headerPlaceable, int headerOffset, int startX, int headerY, int layoutWidth) {
        this.alignToStart = alignToStart;
        this.topPadding = topPadding;
        this.firstPlaceable = firstPlaceable;
        this.spacing = spacing;
        this.secondPlaceable = secondPlaceable;
        this.extraHeight = extraHeight;
        this.availableHeight = availableHeight;
        this.minHeightForOffset = minHeightForOffset;
        this.measureScope = measureScope;
        this.headerPlaceable = headerPlaceable;
        this.headerOffset = headerOffset;
        this.startX = startX;
        this.headerY = headerY;
        this.layoutWidth = layoutWidth;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Placeable.PlacementScope layout = (Placeable.PlacementScope) obj;
        boolean alignToStart = this.alignToStart;
        Placeable first = this.firstPlaceable;
        Placeable second = this.secondPlaceable;
        Placeable header = this.headerPlaceable;
        int headerOffset = this.headerOffset;
        if (alignToStart) {
            int topPadding = this.topPadding;
            int spacing = this.spacing;
            // Total vertical content is both b values plus topPadding, spacing and extraHeight.
            int contentHeight = first.b + topPadding + spacing + second.b + this.extraHeight;
            int availableHeight = this.availableHeight;
            int freeSpace = availableHeight - contentHeight;
            // The offset from measureScope.O0(16f) applies only when availableHeight reaches
            // minHeightForOffset; it moves the second placeable up.
            int offset = availableHeight >= this.minHeightForOffset ? this.measureScope.O0(16.0f) : 0;
            Placeable.PlacementScope.l(layout, header, headerOffset, headerOffset);
            // Half the free space goes above the first placeable and another half between the two.
            // For example, available 300 and content 200 give 50, so the first sits at topPadding
            // + 50. A negative freeSpace pulls both up, and integer division truncates toward
            // zero.
            int halfFreeSpace = freeSpace / 2;
            int firstY = topPadding + halfFreeSpace;
            int startX = this.startX;
            layout.k(first, startX, firstY, 0.0f);
            // The second placeable starts below the first one's bottom, plus spacing and the
            // second half of free space, minus the offset.
            layout.k(second, startX, firstY + first.b + spacing - offset + halfFreeSpace, 0.0f);
        } else {
            int headerY = this.headerY;
            Placeable.PlacementScope.l(layout, header, headerOffset, headerY);
            int layoutWidth = this.layoutWidth;
            // Horizontal centering: width 400 and a = 100 give x = 150; an odd difference rounds
            // toward zero.
            int firstX = (layoutWidth - first.a) / 2;
            // The first placeable starts right at the header's bottom edge, and the second starts
            // right at the first one's bottom edge, with no spacing.
            int firstY = headerY + header.b;
            layout.k(first, firstX, firstY, 0.0f);
            layout.k(second, (layoutWidth - second.a) / 2, firstY + first.b, 0.0f);
        }
        return Unit.a;
    }
}
