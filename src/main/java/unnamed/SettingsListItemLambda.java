/*
 * Replays a call to SettingsListItemRow with a title, an optional icon, three paddings, an id and
 * a subtitle captured at construction, using the Composer passed as the first invoke argument.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import com.aldatra.arrows.ui.settings.SettingsListItemKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SettingsListItemLambda implements Function2 {
    public final String title;
    /**
     * A boxed Integer, so null can be passed straight through to the row.
     */
    public final Integer icon;
    public final float paddingStart;
    public final float paddingTop;
    public final float paddingEnd;
    public final long id;
    public final String subtitle;
    public final int changed;

    public SettingsListItemLambda(String str, Integer num, float f, float f2, float f3, long j, String str2, int i) {
        this.title = str;
        this.icon = num;
        this.paddingStart = f;
        this.paddingTop = f2;
        this.paddingEnd = f3;
        this.id = j;
        this.subtitle = str2;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).getClass();
        // changed is passed exactly as stored: no bit is set and there is no updateChangedFlags
        // step, and the second invoke argument is only cast and null-checked.
        SettingsListItemKt.SettingsListItemRow(this.title, this.icon, this.paddingStart, this.paddingTop, this.paddingEnd, this.id, this.subtitle, (Composer) obj, this.changed);
        return Unit.INSTANCE;
    }
}
