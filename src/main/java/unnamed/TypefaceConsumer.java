/*
 * Adapts one androidx Consumer to five kinds of target: a delivered Typeface is handed to a static
 * method of an AppCompat button, edit text or text view, a WindowLayoutInfo is sent into a
 * coroutine producer, or an n5 value is passed to an a_2 ad object.
 */
package unnamed;

import android.graphics.Typeface;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.util.Consumer;
import androidx.window.layout.WindowLayoutInfo;

import kotlinx.coroutines.channels.ProducerScope;

public final class TypefaceConsumer implements Consumer {
    // Selects how the accepted value is handled.
    public final byte variant;
    public final Object target;

    public TypefaceConsumer(Object target, byte variant) {
        this.variant = variant;
        this.target = target;
    }

    @Override // androidx.core.util.Consumer
    public final void accept(Object value) {
        // The target and the value must match the variant's types, because each branch casts both
        // and a mismatch throws ClassCastException.
        switch (this.variant) {
            case 0:
                AppCompatButton.a((AppCompatButton) this.target, (Typeface) value);
                break;
            case 1:
                AppCompatEditText.a((AppCompatEditText) this.target, (Typeface) value);
                break;
            case 2:
                AppCompatTextView.i((AppCompatTextView) this.target, (Typeface) value);
                break;
            case 3:
                ProducerScope producerScope = (ProducerScope) this.target;
                WindowLayoutInfo newLayoutInfo = (WindowLayoutInfo) value;
                // c is given each new WindowLayoutInfo; this branch returns instead of breaking,
                // which has the same effect.
                producerScope.c(newLayoutInfo);
                return;
            default:
                com.applovin.impl.sdk.ad.a_2.S1((com.applovin.impl.sdk.ad.a_2) this.target, (com.applovin.impl.n5) value);
                break;
        }
    }
}
