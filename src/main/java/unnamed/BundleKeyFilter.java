/*
 * Key predicate over one Bundle whose test depends on kind. Kind 0 delegates to
 * MaxAdRevenueListener.a with the bundle and the key. Every other kind returns true only when the
 * bundle lacks the key.
 */
package unnamed;

import android.os.Bundle;

import androidx.navigation.NavDeepLink;

import com.unity3d.ads.core.data.datasource.MaxAdRevenueListener;

import kotlin.jvm.functions.Function1;
import kotlin.text.Regex;

public final class BundleKeyFilter implements Function1 {
    public final byte kind;
    public final Bundle bundle;

    public BundleKeyFilter(Bundle bundle, byte kind) {
        this.kind = kind;
        this.bundle = bundle;
    }

    @Override
    public final Object invoke(Object obj) {
        String key = (String) obj;
        return switch (this.kind) {
            case 0 -> MaxAdRevenueListener.a(this.bundle, key);
            case 1 -> {
                Regex pattern = NavDeepLink.q;
                // getClass throws NullPointerException on a null key before the lookup runs.
                key.getClass();
                yield !this.bundle.containsKey(key);
            }
            default -> {
                key.getClass();
                yield !this.bundle.containsKey(key);
            }
        };
    }
}
