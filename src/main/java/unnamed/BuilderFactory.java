/*
 * Static factories that create a Font.Builder copying an existing font, and a ContentInfo.Builder
 * from clip data plus a source int.
 */
package unnamed;

import android.content.ClipData;
import android.graphics.fonts.Font;
import android.view.ContentInfo;

public abstract class BuilderFactory {
    public static Font.Builder a(Font font) {
        return new Font.Builder(font);
    }

    public static ContentInfo.Builder b(ClipData clipData, int i) {
        return new ContentInfo.Builder(clipData, i);
    }
}
