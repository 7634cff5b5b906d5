/*
 * Serializes a LoadAdError.ErrorCode as a JSON string of its enum name followed by d() in
 * parentheses.
 */
package unnamed;

import com.google.android.libraries.ads.mobile.sdk.common.LoadAdError;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializer;

public final class ErrorCodeSerializer implements JsonSerializer {
    @Override
    public final JsonPrimitive a(Object obj) {
        // Any other type throws ClassCastException, and null throws NullPointerException at
        // name().
        LoadAdError.ErrorCode errorCode = (LoadAdError.ErrorCode) obj;
        return new JsonPrimitive(errorCode.name() + " (" + errorCode.d() + ")");
    }
}
