/*
 * Menu-item listener that passes the stored Context and TextClassification to
 * TextClassificationHelperApi28.a when the item is clicked.
 */
package unnamed;

import android.content.Context;
import android.view.MenuItem;
import android.view.textclassifier.TextClassification;

import androidx.compose.foundation.text.contextmenu.internal.TextClassificationHelperApi28;

public final class TextClassificationMenuItemListener implements MenuItem.OnMenuItemClickListener {
    public final Context context;
    public final TextClassification textClassification;

    public TextClassificationMenuItemListener(Context context, TextClassification textClassification) {
        this.context = context;
        this.textClassification = textClassification;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        TextClassificationHelperApi28.a(context, textClassification);
        // Returning true reports the click as consumed, so Android does no further handling for
        // this item.
        return true;
    }
}
