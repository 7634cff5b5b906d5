/*
 * Places rows of already measured children, with the rows and the per-row positions captured from
 * a measure pass. For each row it builds a size array from each child's a field plus spacing,
 * passes that array to Arrangement.b.c to fill a position array, then places each child using its
 * entry there and the row's entry in positions. The rows and positions lists must line up by
 * index.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.layout.Placeable;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class RowPlacementAction implements Function1 {
    public final int arrangement;
    public final MeasureScope measureScope;
    /**
     * Holds one Number per row and is read by the row index, so it needs at least as many entries
     * as rows or placement throws IndexOutOfBoundsException.
     */
    public final ArrayList positions;
    public final float spacing;
    public final ArrayList rows;

    public RowPlacementAction(ArrayList rows, MeasureScope measureScope, float f, int i, ArrayList arrayList) {
        this.rows = rows;
        this.measureScope = measureScope;
        this.spacing = f;
        this.arrangement = i;
        this.positions = arrayList;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Placeable.PlacementScope layout = (Placeable.PlacementScope) obj;
        ArrayList arrayList = this.rows;
        int size = arrayList.size();
        for (int i = 0; i < size; i++) {
            List list = (List) arrayList.get(i);
            int size2 = list.size();
            int[] iArr = new int[size2];
            for (int i2 = 0; i2 < size2; i2++) {
                // Every child except the last gets the spacing added, so a values 30, 40, 50 with
                // measureScope.O0(spacing) giving 8 become 38, 48, 50.
                iArr[i2] = ((Placeable) list.get(i2)).a + (i2 < list.size() + (-1) ? this.measureScope.O0(this.spacing) : 0);
            }
            int[] iArr2 = new int[size2];
            MeasureScope measureScope = this.measureScope;
            // iArr2 is filled by Arrangement.b.c from the arrangement int, the sizes, the layout
            // direction and this scope, and it is indexed one-to-one with the row's children.
            Arrangement.b.c(measureScope, this.arrangement, iArr, measureScope.getLayoutDirection(), iArr2);
            int size3 = list.size();
            for (int i3 = 0; i3 < size3; i3++) {
                // Every child in a row shares the same value from positions, and only the iArr2
                // entry changes from child to child.
                Placeable.PlacementScope.l(layout, (Placeable) list.get(i3), iArr2[i3], ((Number) this.positions.get(i)).intValue());
            }
        }
        return Unit.INSTANCE;
    }
}
