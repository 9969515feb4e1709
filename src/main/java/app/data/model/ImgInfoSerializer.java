/*
 * Reads and writes ImgInfo values, a two-element structure of an int id and a nullable url string,
 * through kotlinx.serialization. A single static instance and descriptor are built when the class
 * loads. deserialize collects the elements in whatever order the format reports them and builds
 * ImgInfo from the two values. serialize writes them in index order, leaving out default-valued
 * ones unless the format asks for defaults.
 */
package app.data.model;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class ImgInfoSerializer implements GeneratedSerializer {
    public static final ImgInfoSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static
    {
        ImgInfoSerializer serializer = new ImgInfoSerializer();
        INSTANCE = serializer;
        // Serial name plus an element count of 2, matching the two optional elements added next.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.callenia.run2gather.data.model.Challenge.ImgInfo", serializer, 2);
        serialDescriptor.addElement("id", true);
        serialDescriptor.addElement("url", true);
        descriptor = serialDescriptor;
    }

    // Element serializers, in element order.
    @Override
    public final KSerializer[] childSerializers() {
        // Position 0 is the int id and position 1 the nullable url, matching the descriptor
        // indices used by deserialize and serialize.
        return new KSerializer[] {IntSerializer.INSTANCE, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
    }

    // Reads an ImgInfo, recording each decoded element in the seen mask.
    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        compositeDecoder.decodeSequentially();
        // An element that never arrives keeps its starting value here, so a missing id becomes 0
        // and a missing url stays null.
        Object url = null;
        boolean decoding = true;
        int seenMask = 0;
        int id = 0;

        while (decoding) {
            int index = compositeDecoder.decodeElementIndex(serialDescriptor);
            // -1 ends the loop; index 0 or 1 is decoded and the loop continues, and any other
            // index throws UnknownFieldException.
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        throw new UnknownFieldException(index);
                    }

                    url = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, url);
                    seenMask |= 2;
                } else {
                    id = compositeDecoder.decodeIntElement(serialDescriptor, 0);
                    seenMask |= 1;
                }

                continue;
            }

            decoding = false;
        }

        compositeDecoder.endStructure(serialDescriptor);
        // The constructor takes just the two values, so an input holding only url yields an
        // ImgInfo whose id is 0.
        return new ImgInfo(id, (String) url);
    }

    // Writes an ImgInfo, skipping elements that still hold their default value.
    @Override
    public final void serialize(Encoder encoder, Object value) {
        ImgInfo imgInfo = (ImgInfo) value;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(imgInfo, "value");
        PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        // With defaults off, id 0 and a null url are both left out, so ImgInfo(0, null) encodes as
        // an empty structure.
        boolean shouldEncode = compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 0);
        if (!shouldEncode)
        {
            if (imgInfo.getId() != 0) {
                shouldEncode = true;
            } else {
                shouldEncode = false;
            }
        }
        else {
            shouldEncode = true;
        }

        if (shouldEncode) {
            compositeEncoder.encodeIntElement(serialDescriptor, 0, imgInfo.getId());
        }

        // url counts as default only when null; any non-null url is written.
        if (!compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 1))
        {
            if (imgInfo.getUrl() != null) {
                shouldEncode = true;
            } else {
                shouldEncode = false;
            }
        } else {
            shouldEncode = true;
        }

        if (shouldEncode) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, imgInfo.getUrl());
        }

        // Closes the structure after both elements have been considered, always in index order.
        compositeEncoder.endStructure(serialDescriptor);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    /**
     * ImgInfo has no type parameters, so the interface default is used.
     */
    @Override
    public final KSerializer[] typeParametersSerializers() { return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this); }
}
