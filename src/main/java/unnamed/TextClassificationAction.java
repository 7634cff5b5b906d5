/*
 * Defers a call to TextClassificationHelperApi28.a with a stored Context and TextClassification,
 * so the call can be passed where a no-argument Kotlin function is expected; it returns Unit.
 */
package unnamed;

import android.content.Context;
import android.view.textclassifier.TextClassification;

import androidx.compose.foundation.text.contextmenu.internal.TextClassificationHelperApi28;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class TextClassificationAction implements Function0 {
    public final Context context;
    public final TextClassification textClassification;

    public TextClassificationAction(Context context, TextClassification textClassification) {
        this.context = context;
        this.textClassification = textClassification;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Both values are captured at construction, so the call always uses the classification
        // held then.
        TextClassificationHelperApi28.a(this.context, this.textClassification);
        return Unit.INSTANCE;
    }
}
