/*
 * A Runnable that animates a text view out: after the stored delay it fades the view to full
 * transparency and moves it 60 pixels up over 280 ms, then hands the view to a CallbackRunnable
 * with mode 10.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

public final class DelayedFadeOutRunnable implements Runnable {
    public final TextView textView;
    public final short delay;

    public DelayedFadeOutRunnable(TextView textView, long delay) {
        this.textView = textView;
        // The long delay is narrowed to a short, so values above 32767 ms wrap around; for example
        // 40000 becomes -25536.
        this.delay = (short) delay;
    }

    @Override
    public final void run() {
        long startDelay = this.delay;
        View view = this.textView;
        // Fades the text out while sliding it up, after the stored delay
        view.animate().alpha(0.0f).translationY(-60.0f).setStartDelay(startDelay).setDuration(280).withEndAction(new CallbackRunnable(view, (byte) 10)).start();
    }
}
