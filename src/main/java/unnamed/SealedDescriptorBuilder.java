/*
 * Builds the serial descriptor of a sealed class serializer on two levels, with this same class
 * playing both roles according to its kind byte. Kind 0 fills the outer descriptor. It also
 * creates a kind 1 instance that builds the nested value descriptor, whose elements come from the
 * subclass serializer map.
 */
package unnamed;

import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SealedClassSerializer;
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.descriptors.SerialKind;
import kotlinx.serialization.internal.StringSerializer;

public final class SealedDescriptorBuilder implements Function1 {
    public final byte kind;
    public final SealedClassSerializer serializer;

    public SealedDescriptorBuilder(SealedClassSerializer sealedClassSerializer, byte mode) {
        this.kind = mode;
        this.serializer = sealedClassSerializer;
    }

    @Override 
    public final Object invoke(Object obj) {
        byte kind = this.kind;
        Unit unit = Unit.a;
        SealedClassSerializer serializer = this.serializer;
        ClassSerialDescriptorBuilder classSerialDescriptorBuilder = (ClassSerialDescriptorBuilder) obj;
        switch (kind) {
            case 0:
                // Top-level descriptor: a "type" discriminator plus a contextual "value" element
                ClassSerialDescriptorBuilder.a(classSerialDescriptorBuilder, "type", StringSerializer.b);
                // The nested builder shares this serializer, so the value descriptor's elements
                // come from the same map e.
                SealedDescriptorBuilder elementsBuilder = new SealedDescriptorBuilder(serializer, (byte) 1);
                // For a base class whose simple name is Shape, the nested descriptor is named
                // kotlinx.serialization.Sealed<Shape>.
                StringBuilder sb = new StringBuilder("kotlinx.serialization.Sealed<");
                sb.append(serializer.a.getSimpleName());
                sb.append('>');
                // The nested descriptor takes no type-parameter descriptors, and its elements come
                // only from the kind 1 builder passed here.
                ClassSerialDescriptorBuilder.a(classSerialDescriptorBuilder, "value", SerialDescriptorsKt.c(sb.toString(), SerialKind.CONTEXTUAL.a, new SerialDescriptor[0], elementsBuilder));
                List annotations = serializer.b;
                // The serializer's annotation list b replaces the builder's annotations outright
                // instead of being merged with them.
                classSerialDescriptorBuilder.b = annotations;
                return unit;
            default:
                // One element per registered subclass serializer
                for (Map.Entry entry : (Set<Map.Entry>) serializer.e.entrySet()) {
                    ClassSerialDescriptorBuilder.a(classSerialDescriptorBuilder, (String) entry.getKey(), ((KSerializer) entry.getValue()).getDescriptor());
                }
                return unit;
        }
    }
}
