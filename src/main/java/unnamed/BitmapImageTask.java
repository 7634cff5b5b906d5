/*
 * Runnable that passes one bitmap and one image view to an image helper, picked by which
 * constructor built it.
 */
package unnamed;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.applovin.impl.sdk.utils.ImageViewUtils;

public final class BitmapImageTask implements Runnable {
    public final Bitmap bitmap;
    public final ImageView imageView;
    public final byte kind;

    /**
     * Taking the view first selects kind 0, which calls ImageViewUtils.c.
     */
    public BitmapImageTask(ImageView imageView, Bitmap bitmap) {
        this.kind = (byte) 0;
        this.imageView = imageView;
        this.bitmap = bitmap;
    }

    /**
     * Taking the bitmap first selects kind 1, which calls the b.c helper.
     */
    public BitmapImageTask(Bitmap bitmap, ImageView imageView) {
        this.kind = (byte) 1;
        this.bitmap = bitmap;
        this.imageView = imageView;
    }

    @Override // java.lang.Runnable
    public final void run() {
        byte kind = this.kind;
        ImageView imageView = this.imageView;
        Bitmap bitmap = this.bitmap;
        switch (kind) {
            case 0:
                ImageViewUtils.c(bitmap, imageView);
                return;
            default:
                com.mbridge.msdk.config.dynamic.utils.image.b.c(bitmap, imageView);
                return;
        }
    }
}
