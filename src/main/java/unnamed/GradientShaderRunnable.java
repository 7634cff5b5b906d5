/*
 * Paints a TextView's text with a vertical gradient from bottomColor at the view's bottom edge to
 * topColor at y 0. The height is read when run is called, so the gradient matches the view's size
 * at that moment. A height of 0 puts both ends at the same point.
 */
package unnamed;

import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.widget.TextView;

public final class GradientShaderRunnable implements Runnable {
    public final TextView view;
    public final int bottomColor;
    public final int topColor;

    public GradientShaderRunnable(final TextView view, final int bottomColor, final int topColor) {
        this.view = view;
        this.bottomColor = bottomColor;
        this.topColor = topColor;
    }

    @Override
    public final void run() {
        final TextView view = this.view;
        view.getPaint().setShader(new LinearGradient(0.0f, (float)view.getHeight(), 0.0f, 0.0f, new int[]{this.bottomColor, this.topColor}, (float[])null, Shader.TileMode.CLAMP));
        // Changing the paint's shader alone does not redraw the view; invalidate requests the
        // redraw that shows it.
        view.invalidate();
    }
}
