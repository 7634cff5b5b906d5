/*
 * Creates a SharedPreferences-style object for the stored name when invoked, with the type byte
 * choosing the source. Type 0 calls the platform's getSharedPreferences, and any other type
 * delegates to UnityAdsModule.c with the same context and name.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.unity3d.services.core.di.UnityAdsModule;

import kotlin.jvm.functions.Function0;

public final class SharedPreferencesProvider implements Function0 {
    public final byte type;
    public final Context context;
    public final String prefsName;

    public SharedPreferencesProvider(Context context, String str, byte b) {
        this.type = b;
        this.context = context;
        this.prefsName = str;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        String str = this.prefsName;
        Context context = this.context;
        switch (this.type) {
            case 0:
                // Mode 0 is Context.MODE_PRIVATE, and the lookup runs again on each invoke.
                SharedPreferences sharedPreferences = context.getSharedPreferences(str, 0);
                return sharedPreferences;
            default:
                // Every byte except 0, including negatives, uses this path.
                return UnityAdsModule.c(context, str);
        }
    }
}
