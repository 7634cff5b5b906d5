/*
 * Reads one of two launch extras from the activity's current intent, chosen by the type byte. Type
 * 0 reads the table size, and any other type reads whether the activity was started from home.
 */
package unnamed;

import de.dralelia.multiplication.table.ui.other_games.tableofgrow.TableOfGrowActivity;
import de.dralelia.multiplication.table.ui.other_games.tableofgrow.model.TableOfGrowTableSize;

import java.io.Serializable;

import kotlin.jvm.functions.Function0;

public final class TableOfGrowIntentExtractor implements Function0 {
    public final byte type;
    public final TableOfGrowActivity activity;

    public TableOfGrowIntentExtractor(TableOfGrowActivity tableOfGrowActivity, byte b) {
        this.type = b;
        this.activity = tableOfGrowActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.type) {
            case 0:
                TableOfGrowActivity this$0 = this.activity;
                // If the extra is missing this gives null, and the cast lets null through, so
                // callers may get null, while a Serializable of another class throws
                // ClassCastException.
                Serializable serializableExtra = this$0.getIntent().getSerializableExtra("extra_table_size");
                return (TableOfGrowTableSize) serializableExtra;
            default:
                TableOfGrowActivity this$02 = this.activity;
                // Gives false when the "is_from_home" extra is missing, so only an explicit true
                // value yields true.
                return Boolean.valueOf(this$02.getIntent().getBooleanExtra("is_from_home", false));
        }
    }
}
