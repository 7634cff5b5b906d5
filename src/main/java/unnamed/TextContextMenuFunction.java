/*
 * Implements a five-argument function whose meaning depends on kind. Kinds 0 and 1 run identical
 * composable bodies: they compute change flags for a context-menu session, a data provider and a
 * callback, then either pass all of these to DefaultTextContextMenuDropdownProvider_androidKt.c or
 * call composer.L. Any other kind treats its arguments as a Context, a ResolveInfo, a read-only
 * flag, text and a selection range, and starts the resolved activity with a PROCESS_TEXT intent
 * that holds the selected text.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;

import androidx.compose.foundation.text.contextmenu.data.TextContextMenuSession;
import androidx.compose.foundation.text.contextmenu.internal.DefaultTextContextMenuDropdownProvider_androidKt;
import androidx.compose.foundation.text.contextmenu.provider.TextContextMenuDataProvider;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.text.TextRange;

import java.io.Serializable;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function5;

public final class TextContextMenuFunction implements Function5 {
    public final byte kind;

    public TextContextMenuFunction(byte kind) {
        this.kind = kind;
    }

    @Override // kotlin.jvm.functions.Function5
    public final Object j(Object obj, Object obj2, Object obj3, Object obj4, Serializable serializable) {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0:
                TextContextMenuSession textContextMenuSession = (TextContextMenuSession) obj;
                TextContextMenuDataProvider textContextMenuDataProvider = (TextContextMenuDataProvider) obj2;
                Function0 function0 = (Function0) obj3;
                Composer composer = (Composer) obj4;
                int intValue = ((Integer) serializable).intValue();
                // The mask 6 holds the state of the session argument. When both of its bits are
                // zero, the state is computed: bit 8 chooses between composer.U and composer.E,
                // and a true result stores 4 while a false one stores 2. For example, 0 with a
                // true check becomes 4.
                if ((intValue & 6) == 0) {
                    intValue |= ((intValue & 8) == 0 ? composer.U(textContextMenuSession) : composer.E(textContextMenuSession)) ? 4 : 2;
                }
                if ((intValue & 48) == 0) {
                    // The provider uses the same scheme shifted up three bits: mask 48, chooser
                    // bit 64, and results 32 or 16.
                    intValue |= ((intValue & 64) == 0 ? composer.U(textContextMenuDataProvider) : composer.E(textContextMenuDataProvider)) ? 32 : 16;
                }
                if ((intValue & 384) == 0) {
                    // The callback is always checked with composer.E, storing 256 or 128 within
                    // mask 384.
                    intValue |= composer.E(function0) ? 256 : 128;
                }
                // 1171 is bits 1, 2, 16, 128 and 1024. The comparison is false only when bits 2,
                // 16, 128 and 1024 are set and bit 1 is clear. For example, flags of 1170 give
                // false, while 146 or 1171 give true.
                if (composer.s(intValue & 1, (intValue & 1171) != 1170)) {
                    // Masking with 1022 keeps the bits from 2 through 512 and drops bit 1 and
                    // everything from 1024 up; for example, 1171 becomes 146.
                    DefaultTextContextMenuDropdownProvider_androidKt.c(textContextMenuSession, textContextMenuDataProvider, function0, composer, intValue & 1022);
                } else {
                    composer.L();
                }
                return unit;
            case 1:
                // Repeats the kind 0 body exactly, so both kinds give the same result for the same
                // arguments.
                TextContextMenuSession textContextMenuSession2 = (TextContextMenuSession) obj;
                TextContextMenuDataProvider textContextMenuDataProvider2 = (TextContextMenuDataProvider) obj2;
                Function0 function02 = (Function0) obj3;
                Composer composer2 = (Composer) obj4;
                int intValue2 = ((Integer) serializable).intValue();
                if ((intValue2 & 6) == 0) {
                    intValue2 |= ((intValue2 & 8) == 0 ? composer2.U(textContextMenuSession2) : composer2.E(textContextMenuSession2)) ? 4 : 2;
                }
                if ((intValue2 & 48) == 0) {
                    intValue2 |= ((intValue2 & 64) == 0 ? composer2.U(textContextMenuDataProvider2) : composer2.E(textContextMenuDataProvider2)) ? 32 : 16;
                }
                if ((intValue2 & 384) == 0) {
                    intValue2 |= composer2.E(function02) ? 256 : 128;
                }
                if (composer2.s(intValue2 & 1, (intValue2 & 1171) != 1170)) {
                    DefaultTextContextMenuDropdownProvider_androidKt.c(textContextMenuSession2, textContextMenuDataProvider2, function02, composer2, intValue2 & 1022);
                } else {
                    composer2.L();
                }
                return unit;
            default:
                Context context = (Context) obj;
                ResolveInfo resolveInfo = (ResolveInfo) obj2;
                boolean booleanValue = ((Boolean) obj3).booleanValue();
                CharSequence charSequence = (CharSequence) obj4;
                // The range's packed long goes to TextRange.g and TextRange.f for the start and
                // end of subSequence, which throws IndexOutOfBoundsException if these fall outside
                // the text or the start exceeds the end.
                long range = ((TextRange) (Object) serializable).a;
                String selectedText = charSequence.subSequence(TextRange.g(range), TextRange.f(range)).toString();
                Intent putExtra = new Intent().setAction("android.intent.action.PROCESS_TEXT").setType("text/plain").putExtra("android.intent.extra.PROCESS_TEXT_READONLY", booleanValue);
                ActivityInfo activityInfo = resolveInfo.activityInfo;
                // Naming the resolved package and activity makes the intent explicit, so only that
                // activity receives it.
                Intent className = putExtra.setClassName(activityInfo.packageName, activityInfo.name);
                className.putExtra("android.intent.extra.PROCESS_TEXT", selectedText);
                // If the named activity cannot be found, startActivity throws
                // ActivityNotFoundException to the caller.
                context.startActivity(className);
                return unit;
        }
    }
}
