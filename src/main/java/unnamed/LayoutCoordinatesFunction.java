package unnamed;

import androidx.compose.material3.WideNavigationRailKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.layout.LayoutCoordinates;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * One Function1 whose behavior depends on the opcode. Most cases store their argument, or a value
 * derived from it, in the shared state.
 */
public final class LayoutCoordinatesFunction implements Function1{


    public final MutableState state;
    public final byte opcode;

    public LayoutCoordinatesFunction(MutableState state, byte opcode) {
        this.opcode = opcode;
        this.state = state;
    }

    @Override
    public final Object invoke(Object p0){
        switch (opcode){
            case 0:
                LayoutCoordinates it = (LayoutCoordinates)p0;
                this.state.setValue(it);
                return Unit.a;
            case 1:
                LayoutCoordinates it2 = (LayoutCoordinates)p0;
                this.state.setValue(it2);
                return Unit.a;
            case 2:
                LayoutCoordinates layout = (LayoutCoordinates)p0;
                layout.getClass();
                // b() packs the width in the high 32 bits and the height in the low 32 bits, as
                // ints. The bottom edge is the full height.
                float bottom = (int)(layout.b() & 4294967295L);
                // The state holds a Number that is scaled by 200. For example, height 500 with
                // state 0.5 gives top 400, and state 3 gives -100, which is clamped to 0.
                float top = bottom - ((Number)this.state.getValue()).floatValue() * 200.0f;
                float minTop = 0.0f;
                if ((top < minTop)) {
                    top = minTop;
                }
                // Left is always 0 and right is the width from the high half of b().
                return new Rect(minTop, top, (float)((int)(layout.b() >> 32)), bottom);
            case 3:
                LayoutCoordinates it3 = (LayoutCoordinates)p0;
                this.state.setValue(it3);
                return Unit.a;
            case 4:
                Float progress = (Float)p0;
                progress.getClass();
                // The state holds a Function1 mapping Float to Number, and its result is returned
                // as a float.
                return ((Number)((Function1)this.state.getValue()).invoke(progress)).floatValue();
            case 5:
                Offset offset = (Offset)p0;
                Function1 function1 = (Function1)this.state.getValue();
                function1.invoke(offset);
                return Unit.a;
            case 6:
                LayoutCoordinates it7 = (LayoutCoordinates)p0;
                this.state.setValue(it7);
                return Unit.a;
            case 7:
                LayoutCoordinates it8 = (LayoutCoordinates)p0;
                it8.getClass();
                long packedPosition7 = it8.a0(0L);
                // Stores the Offset built from the packed value that a0 returns for the zero
                // offset.
                this.state.setValue(new Offset(packedPosition7));
                return Unit.a;
            case 8:
                LayoutCoordinates it9 = (LayoutCoordinates)p0;
                it9.getClass();
                long packedPosition8 = it9.a0(0L);
                this.state.setValue(new Offset(packedPosition8));
                return Unit.a;
            case 9:
                LayoutCoordinates it10 = (LayoutCoordinates)p0;
                it10.getClass();
                long packedPosition9 = it10.a0(0L);
                // The packed position holds x bits in the high half and y bits in the low half
                int yBits = (int)(packedPosition9 & 4294967295L);
                int xBits = (int)(packedPosition9 >> 32);
                // Position halves are float bits, but size halves are plain ints that are added
                // directly. For example, x = 10f with width 100 gives right = 110.
                this.state.setValue(new Rect(Float.intBitsToFloat(xBits), Float.intBitsToFloat(yBits), Float.intBitsToFloat(xBits) + (int)(it10.b() >> 32), Float.intBitsToFloat(yBits) + (int)(it10.b() & 4294967295L)));
                return Unit.a;
            case 10:
                Offset it11 = (Offset)p0;
                int railConstant = WideNavigationRailKt.a;
                // The offset argument is ignored; any call sets the state to true.
                this.state.setValue(Boolean.valueOf(true));
                return Unit.a;
            case 11:
                LayoutCoordinates it12 = (LayoutCoordinates)p0;
                it12.getClass();
                long packedPosition11 = it12.a0(0L);
                this.state.setValue(new Offset(packedPosition11));
                return Unit.a;
            case 12:
                Offset it13 = (Offset)p0;
                long packed13 = it13.a;
                this.state.setValue(it13);
                return Unit.a;
            case 13:
                Offset it14 = (Offset)p0;
                long packed14 = it14.a;
                this.state.setValue(it14);
                return Unit.a;
            case 14:
                Offset it15 = (Offset)p0;
                long packed15 = it15.a;
                this.state.setValue(it15);
                return Unit.a;
            default:
                LayoutCoordinates it16 = (LayoutCoordinates)p0;
                it16.getClass();
                long packedPositionDefault = it16.a0(0L);
                this.state.setValue(new Offset(packedPositionDefault));
                return Unit.a;
        }
    }


}
