/*
 * Computes three values derived from a plugin-generated serial descriptor, chosen by variant: its
 * child serializers, the descriptors of its type-parameter serializers, or its hash code. Cases 0
 * and 1 read the descriptor's generated serializer in field b, which may be null; case 2 reads the
 * lazy value in field j.
 */
package unnamed;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.Platform_commonKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptorKt;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

public final class SerialDescriptorInitializer implements Function0 {
    public final byte variant;
    public final PluginGeneratedSerialDescriptor descriptor;

    public SerialDescriptorInitializer(PluginGeneratedSerialDescriptor descriptor, byte variant) {
        this.variant = variant;
        this.descriptor = descriptor;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                GeneratedSerializer generatedSerializer = this.descriptor.b;
                // Never yields null: a missing serializer and a null childSerializers() result
                // both fall back to the shared empty array.
                KSerializer[] kSerializerArr = (generatedSerializer == null || (kSerializerArr = generatedSerializer.childSerializers()) == null) ? PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY : kSerializerArr;
                return kSerializerArr;
            case 1:
                GeneratedSerializer generatedSerializer2 = this.descriptor.b;
                ArrayList descriptors = null;
                KSerializer[] kSerializerArr2 = generatedSerializer2 != null ? generatedSerializer2.typeParametersSerializers() : null;
                if (kSerializerArr2 != null) {
                    // Sized to the serializer count and filled in the same order, so two
                    // type-parameter serializers give a two-element list of their descriptors.
                    descriptors = new ArrayList(kSerializerArr2.length);
                    int length = kSerializerArr2.length;
                    int i = 0;
                    while (i < length) {
                        descriptors.add(kSerializerArr2[i].getDescriptor());
                        i++;
                    }
                }
                // descriptors stays null when there is no generated serializer or it returns no
                // array, and that null is handed to compactArray.
                return Platform_commonKt.compactArray(descriptors);
            default:
                PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor2 = this.descriptor;
                SerialDescriptor[] serialDescriptorArr = (SerialDescriptor[]) pluginGeneratedSerialDescriptor2.j.getValue();
                // The hash is computed from the descriptor together with the SerialDescriptor
                // array held in j.
                return PluginGeneratedSerialDescriptorKt.hashCodeImpl(pluginGeneratedSerialDescriptor2, serialDescriptorArr);
        }
    }
}
