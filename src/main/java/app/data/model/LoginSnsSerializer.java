/*
 * Encodes and decodes the LoginSns request body through one shared serializer, whose five-element
 * descriptor is built when the class loads. deserialize pulls element indices until the decoder
 * reports the end. It keeps each value in a local and sets bit 1 << index in a mask passed to the
 * LoginSns constructor. serialize writes all five elements in index order with no default checks,
 * so null values are handed to the encoder rather than skipped. Indices must match across the
 * descriptor, childSerializers and both methods.
 */
package app.data.model;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

public final class LoginSnsSerializer implements GeneratedSerializer {
    public static final LoginSnsSerializer INSTANCE = new LoginSnsSerializer();
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        // Each element is added with false, marking all five as required in the descriptor, unlike
        // the optional elements of the response models.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.callenia.run2gather.data.model.RequestData.LoginSns", INSTANCE, 5);
        serialDescriptor.addElement("sns_type", false);
        serialDescriptor.addElement("sns_id", false);
        serialDescriptor.addElement("uuid", false);
        serialDescriptor.addElement("fcm_token", false);
        serialDescriptor.addElement("gaid", false);
        descriptor = serialDescriptor;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    /**
     * sns_type uses the serializer from LoginSns's own table, sns_id is a non-null string, and the
     * last three are nullable strings.
     */
    @Override
    public final KSerializer[] childSerializers() {
        KSerializer[] childSerializers = LoginSns.childSerializers;
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        return new KSerializer[]{childSerializers[0], stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder input = decoder.beginStructure(serialDescriptor);
        KSerializer[] childSerializers = LoginSns.childSerializers;
        input.decodeSequentially();
        boolean reading = true;
        // Each bit marks an element that was present in the input.
        int fieldMask = 0;
        // ssaid holds element 2, whose serial name is uuid. The nullable values stay Object until
        // the final casts.
        SocialProvider loginType = null;
        Object ssaid = null;
        String snsId = null;
        Object fcmToken = null;
        Object gaid = null;
        while (reading) {
            int index = input.decodeElementIndex(serialDescriptor);
            // Any index other than -1 or 0 to 4 throws UnknownFieldException. A payload with just
            // sns_type and sns_id ends with fieldMask 1 + 2 = 3.
            if (index != -1) {
                if (index == 0) {
                    loginType = (SocialProvider) input.decodeSerializableElement(serialDescriptor, 0, childSerializers[0], loginType);
                    fieldMask |= 1;
                } else if (index == 1) {
                    snsId = input.decodeStringElement(serialDescriptor, 1);
                    fieldMask |= 2;
                } else if (index == 2) {
                    ssaid = input.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, ssaid);
                    fieldMask |= 4;
                } else if (index == 3) {
                    fcmToken = input.decodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, fcmToken);
                    fieldMask |= 8;
                } else if (index != 4) {
                    throw new UnknownFieldException(index);
                } else {
                    gaid = input.decodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, gaid);
                    fieldMask |= 16;
                }
            } else {
                reading = false;
            }
        }
        input.endStructure(serialDescriptor);
        return new LoginSns(fieldMask, loginType, snsId, (String) ssaid, (String) fcmToken, (String) gaid);
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        LoginSns request = (LoginSns) value;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(request, "value");
        PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder output = encoder.beginStructure(serialDescriptor);
        KSerializer loginTypeSerializer = LoginSns.childSerializers[0];
        CompositeEncoder elementEncoder = output;
        // Every element is written unconditionally, so the output always carries all five keys in
        // index order, including null tokens.
        elementEncoder.encodeSerializableElement(serialDescriptor, 0, loginTypeSerializer, request.loginType);
        elementEncoder.encodeStringElement(serialDescriptor, 1, request.snsId);
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        elementEncoder.encodeNullableSerializableElement(serialDescriptor, 2, stringSerializer, request.ssaid);
        elementEncoder.encodeNullableSerializableElement(serialDescriptor, 3, stringSerializer, request.fcmToken);
        elementEncoder.encodeNullableSerializableElement(serialDescriptor, 4, stringSerializer, request.gaid);
        output.endStructure(serialDescriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() { return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }
}
