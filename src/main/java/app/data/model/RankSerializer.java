/*
 * Converts Rank values to and from a thirteen-element structure: a user's id, duration, nickname,
 * two rank values, step total, height, weight, an isMe flag and four text measures (kcal, time,
 * distance and speed). The static block creates a shared instance and the descriptor used in both
 * directions. Decoding reads elements by index in any order, sets bit 1 << n of a mask for element
 * n and passes mask and values to the Rank constructor in element order. Encoding skips elements
 * still at their defaults unless the encoder asks for them; depending on the element, a default is
 * 0, false, null or a fixed string.
 */
package app.data.model;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.FloatSerializer;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.BooleanSerializer;

public final class RankSerializer implements GeneratedSerializer {
    public static final RankSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;;

    static {
        RankSerializer rankSerializer = new RankSerializer();
        INSTANCE = rankSerializer;
        // Thirteen optional elements, so bits 1 through 4096 are used and a fully present input
        // gives mask 8191; the addElement order fixes each index.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.callenia.run2gather.data.model.Rank", rankSerializer, 13);
        serialDescriptor.addElement("user_id", true);
        serialDescriptor.addElement("duration", true);
        serialDescriptor.addElement("user_nickname", true);
        serialDescriptor.addElement("rank", true);
        serialDescriptor.addElement("member_rank", true);
        serialDescriptor.addElement("total_step", true);
        serialDescriptor.addElement("user_height", true);
        serialDescriptor.addElement("user_weight", true);
        serialDescriptor.addElement("isMe", true);
        serialDescriptor.addElement("kcal", true);
        serialDescriptor.addElement("time", true);
        serialDescriptor.addElement("distance", true);
        serialDescriptor.addElement("speed", true);
        descriptor = serialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        IntSerializer intSerializer = IntSerializer.INSTANCE;
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Slot n types element n. rank takes a nullable float serializer while member_rank takes a
        // plain float, and the four trailing text elements use the non-nullable string serializer.
        return new KSerializer[]{intSerializer, intSerializer, BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(FloatSerializer.INSTANCE), FloatSerializer.INSTANCE, intSerializer, intSerializer, intSerializer, BooleanSerializer.INSTANCE, stringSerializer, stringSerializer, stringSerializer, stringSerializer};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor desc = descriptor;
        CompositeDecoder composite = decoder.beginStructure(desc);
        composite.decodeSequentially();
        // Locals hold 0, 0.0f, false or null until their key is read; the four text locals stay
        // null when their keys are absent.
        int duration = 0;
        Object rank = null;
        String kcal = null;
        String time = null;
        String distance = null;
        String speed = null;
        Object userNickname = null;
        boolean reading = true;
        boolean isMe = false;
        int userHeight = 0;
        int userWeight = 0;
        // bit n is set once field n has been read
        int mask = 0;
        int totalStep = 0;
        float memberRank = 0.0f;
        int userId = 0;
        while (reading) {
            // -1 ends the loop; any index above 12 or below -1 throws UnknownFieldException.
            int index = composite.decodeElementIndex(desc);
            switch (index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    // user_id is element 0, so it sets bit 1; element n sets 1 << n, up to speed
                    // at 1 << 12 = 4096.
                    userId = composite.decodeIntElement(desc, 0);
                    mask |= 1;
                    break;
                case 1:
                    duration = composite.decodeIntElement(desc, 1);
                    mask |= 2;
                    break;
                case 2:
                    userNickname = composite.decodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, userNickname);
                    mask |= 4;
                    break;
                case 3:
                    // rank is read through the nullable float serializer into an Object, so it can
                    // be null, unlike memberRank, which is read as a primitive below.
                    rank = composite.decodeNullableSerializableElement(desc, 3, FloatSerializer.INSTANCE, rank);
                    mask |= 8;
                    break;
                case 4:
                    memberRank = composite.decodeFloatElement(desc, 4);
                    mask |= 16;
                    break;
                case 5:
                    totalStep = composite.decodeIntElement(desc, 5);
                    mask |= 32;
                    break;
                case 6:
                    userHeight = composite.decodeIntElement(desc, 6);
                    mask |= 64;
                    break;
                case 7:
                    userWeight = composite.decodeIntElement(desc, 7);
                    mask |= 128;
                    break;
                case 8:
                    isMe = composite.decodeBooleanElement(desc, 8);
                    mask |= 256;
                    break;
                case 9:
                    // The text measures are read with decodeStringElement, the non-null string
                    // path.
                    kcal = composite.decodeStringElement(desc, 9);
                    mask |= 512;
                    break;
                case 10:
                    time = composite.decodeStringElement(desc, 10);
                    mask |= 1024;
                    break;
                case 11:
                    distance = composite.decodeStringElement(desc, 11);
                    mask |= 2048;
                    break;
                case 12:
                    speed = composite.decodeStringElement(desc, 12);
                    mask |= 4096;
                    break;
                default:
                    throw new UnknownFieldException(index);
            }
        }
        composite.endStructure(desc);
        // An entry with only user_id and speed gives mask 1 + 4096 = 4097, and the other eleven
        // arguments keep their initial values.
        return new Rank(mask, userId, duration, (String) userNickname, (Float) rank, memberRank, totalStep, userHeight, userWeight, isMe, kcal, time, distance, speed);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        Rank value = (Rank) obj;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        PluginGeneratedSerialDescriptor desc = descriptor;
        CompositeEncoder composite = encoder.beginStructure(desc);
        // a field is written when it differs from its default or when o() asks for defaults too
        if (composite.shouldEncodeElementDefault(desc, 0) || value.userId != 0) {
            composite.encodeIntElement(desc, 0, value.userId);
        }
        if (composite.shouldEncodeElementDefault(desc, 1) || value.duration != 0) {
            composite.encodeIntElement(desc, 1, value.duration);
        }
        // The field is nickName here and user_nickname as a key; a null nickname is the default.
        if (composite.shouldEncodeElementDefault(desc, 2) || value.nickName != null) {
            composite.encodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, value.nickName);
        }
        // rank's default is Float 0.0, so 0.0 is skipped, while null, which does not equal it, is
        // written as an explicit null.
        if (composite.shouldEncodeElementDefault(desc, 3) || !Intrinsics.areEqual(value.rank, Float.valueOf(0.0f))) {
            composite.encodeNullableSerializableElement(desc, 3, FloatSerializer.INSTANCE, value.rank);
        }
        // Float.compare tells -0.0f apart from 0.0f, so a member rank of -0.0f is still written.
        if (composite.shouldEncodeElementDefault(desc, 4) || Float.compare(value.memberRank, 0.0f) != 0) {
            composite.encodeFloatElement(desc, 4, value.memberRank);
        }
        if (composite.shouldEncodeElementDefault(desc, 5) || value.totalStep != 0) {
            composite.encodeIntElement(desc, 5, value.totalStep);
        }
        // height and weight feed the user_height and user_weight keys, and 0 is their default.
        if (composite.shouldEncodeElementDefault(desc, 6) || value.height != 0) {
            composite.encodeIntElement(desc, 6, value.height);
        }
        if (composite.shouldEncodeElementDefault(desc, 7) || value.weight != 0) {
            composite.encodeIntElement(desc, 7, value.weight);
        }
        // isMe is written only when true or when defaults are requested.
        if (composite.shouldEncodeElementDefault(desc, 8) || value.isMe) {
            composite.encodeBooleanElement(desc, 8, value.isMe);
        }
        // Text defaults are exact strings: "0" for kcal and distance and "0.0" for time and speed.
        // A time of "0" does not equal "0.0" and is therefore written.
        if (composite.shouldEncodeElementDefault(desc, 9) || !Intrinsics.areEqual(value.kcal, "0")) {
            composite.encodeStringElement(desc, 9, value.kcal);
        }
        if (composite.shouldEncodeElementDefault(desc, 10) || !Intrinsics.areEqual(value.time, "0.0")) {
            composite.encodeStringElement(desc, 10, value.time);
        }
        if (composite.shouldEncodeElementDefault(desc, 11) || !Intrinsics.areEqual(value.distance, "0")) {
            composite.encodeStringElement(desc, 11, value.distance);
        }
        if (composite.shouldEncodeElementDefault(desc, 12) || !Intrinsics.areEqual(value.speed, "0.0")) {
            composite.encodeStringElement(desc, 12, value.speed);
        }
        composite.endStructure(desc);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() { return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }


}
