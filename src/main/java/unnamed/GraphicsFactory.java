/*
 * Wraps Android graphics and window-insets constructors that take BlendMode, packed long colors or
 * RenderNode, each in its own static method. All of these constructors exist only from API level
 * 29, so callers must check the SDK level before calling any of them. The two empty methods at the
 * end have no effect.
 */
package unnamed;

import android.graphics.BlendMode;
import android.graphics.BlendModeColorFilter;
import android.graphics.ComposeShader;
import android.graphics.LinearGradient;
import android.graphics.RadialGradient;
import android.graphics.RenderNode;
import android.graphics.Shader;
import android.graphics.SweepGradient;
import android.view.WindowInsets;

public abstract class GraphicsFactory {

    public static BlendModeColorFilter createBlendModeColorFilter(int i, BlendMode mode) {
        return new BlendModeColorFilter(i, mode);
    }

    public static ComposeShader createComposeShader(Shader shader, Shader shader2, BlendMode mode){
        return new ComposeShader(shader, shader2, mode);
    }

    /**
     * jArr holds packed long color values and fArr holds the matching relative positions from 0 to
     * 1, or null to spread the colors evenly; when fArr is given, both arrays must have the same
     * length.
     */
    public static LinearGradient createLinearGradient(float f, float f2, float f3, float f4, long[] jArr, float[] fArr, Shader.TileMode tileMode){
        return new LinearGradient(f, f2, f3, f4, jArr, fArr, tileMode);
    }

    public static RadialGradient createRadialGradient(float f, float f2, float f3, long[] jArr, float[] fArr, Shader.TileMode tileMode){
        return new RadialGradient(f, f2, f3, jArr, fArr, tileMode);
    }

    public static RenderNode createOverscrollRenderNode(){
        return new RenderNode("AndroidEdgeEffectOverscrollEffect");
    }

    public static SweepGradient createSweepGradient(float f, float f2, long[] jArr, float[] fArr){
        return new SweepGradient(f, f2, jArr, fArr);
    }

    public static WindowInsets.Builder createInsetsBuilder(){
        return new WindowInsets.Builder();
    }

    /**
     * The builder starts with every inset of the given WindowInsets, so callers set only the
     * insets they change.
     */
    public static WindowInsets.Builder createInsetsBuilderFrom(WindowInsets windowInsets){
        return new WindowInsets.Builder(windowInsets);
    }

    public static void noOpFirst() {
    }

    public static void noOpSecond() {
    }
}
