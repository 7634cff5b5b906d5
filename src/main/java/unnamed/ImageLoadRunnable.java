/*
 * Defers one of three static image calls that all take the same uri and image view: kind 0 calls
 * f, kind 1 calls h, and any other kind calls e.
 */
package unnamed;

import android.net.Uri;
import android.widget.ImageView;

import com.applovin.impl.sdk.utils.ImageViewUtils;

public final class ImageLoadRunnable implements Runnable {
    public final byte kind;
    public final ImageView imageView;
    public final Uri uri;

    public ImageLoadRunnable(ImageView imageView, Uri uri, byte kind) {
        this.kind = kind;
        this.imageView = imageView;
        this.uri = uri;
    }

    @Override
    public final void run() {
        byte kind = this.kind;
        ImageView imageView = this.imageView;
        Uri uri = this.uri;
        switch (kind) {
            case 0:
                ImageViewUtils.f(uri, imageView);
                return;
            case 1:
                ImageViewUtils.h(uri, imageView);
                return;
            default:
                ImageViewUtils.e(uri, imageView);
                return;
        }
    }

    /**
     * Shorthand constructor that fixes the kind at 1. Its arguments come in uri-first order, the
     * reverse of the main constructor.
     */
    public ImageLoadRunnable(Uri uri, ImageView imageView) {
        this.kind = 1;
        this.uri = uri;
        this.imageView = imageView;
    }
}
