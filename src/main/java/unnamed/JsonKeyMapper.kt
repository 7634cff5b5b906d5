/*
 * Passes each key string, together with the JsonObject the shared reference holds when apply runs,
 * to f2.c.
 */
package unnamed

import com.google.gson.JsonObject
import kotlin.jvm.internal.Ref
import java.util.function.UnaryOperator

class JsonKeyMapper(val jsonRef: Ref.ObjectRef<*>) : UnaryOperator<Any?> {

    override fun apply(value: Any?): Any? {
        val key = value as String
        return ads_mobile_sdk.f2.c(
            jsonRef.element as JsonObject,
            key
        )
    }
}
