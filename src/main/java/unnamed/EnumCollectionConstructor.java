/*
 * Creates empty enum-keyed collections for Gson from a generic type: kind 0 gives an EnumMap, and
 * any other kind gives an EnumSet. Both read the first type argument, so the type must be
 * parameterized and that argument must be a plain Class. Otherwise a JsonIOException naming the
 * type is thrown.
 */
package unnamed;

import com.google.gson.JsonIOException;
import com.google.gson.internal.ObjectConstructor;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.EnumMap;
import java.util.EnumSet;

public final class EnumCollectionConstructor implements ObjectConstructor {
    public final Type type;
    public final byte kind;

    public EnumCollectionConstructor(Type type, byte kind) {
        this.kind = kind;
        this.type = type;
    }

    @Override // com.google.gson.internal.ObjectConstructor
    public final Object g() {
        byte kind = this.kind;
        Type type = this.type;
        switch (kind) {
            case 0:
                if (!(type instanceof ParameterizedType)) {
                    throw new JsonIOException("Invalid EnumMap type: " + type);
                }
                // For EnumMap<Color, String>, the first argument is Color.class, which gives new
                // EnumMap(Color.class). A wildcard or type variable in that position is not a
                // Class and fails.
                Type keyType = ((ParameterizedType) type).getActualTypeArguments()[0];
                if (keyType instanceof Class) {
                    return new EnumMap((Class) keyType);
                }
                throw new JsonIOException("Invalid EnumMap type: " + type);
            default:
                if (!(type instanceof ParameterizedType)) {
                    throw new JsonIOException("Invalid EnumSet type: " + type);
                }
                Type elementType = ((ParameterizedType) type).getActualTypeArguments()[0];
                if (elementType instanceof Class) {
                    // noneOf returns an empty set for the given element class.
                    return EnumSet.noneOf((Class) elementType);
                }
                throw new JsonIOException("Invalid EnumSet type: " + type);
        }
    }
}
