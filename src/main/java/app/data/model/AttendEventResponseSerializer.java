/*
 * Converts AttendEventResponse objects to and from any kotlinx.serialization format through one
 * static instance and one descriptor, both built when the class loads. The descriptor fixes ten
 * optional elements, and their positions tie together childSerializers, the decode switch, the bit
 * mask handed to the AttendEventResponse constructor and the encode order. deserialize collects
 * whichever elements the decoder reports, in any order, then passes the values plus a seen mask to
 * the model's constructor. serialize walks the elements in index order and writes each one unless
 * the format drops defaults and the value equals what this code treats as the default.
 */
package app.data.model;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import kotlinx.serialization.UnknownFieldException;
import kotlin.collections.EmptyList;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

/**
 * Has no instance fields and all work goes through the static descriptor, so the single INSTANCE
 * serves every call.
 */
public final class AttendEventResponseSerializer implements GeneratedSerializer {
    /**
     * Returned by AttendEventResponseCompanion.serializer() and also handed to the descriptor as
     * its owning serializer.
     */
    public static final AttendEventResponseSerializer INSTANCE;
    /**
     * Element indices in this descriptor must match the switch cases in deserialize, the mask bits
     * and the encode calls in serialize; moving or adding an element means changing all of them
     * together.
     */
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        // The instance is created first because the descriptor constructor below takes it as its
        // owning serializer.
        AttendEventResponseSerializer serializer = new AttendEventResponseSerializer();
        INSTANCE = serializer;
        // The first argument is the serial name and the last is the element count, which must
        // equal the ten addElement calls that follow.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.callenia.run2gather.data.model.AttendEventResponse", serializer, 10);
        // The true flag marks the element optional, so a missing key is not an error at the
        // descriptor level; all ten elements are added this way.
        serialDescriptor.addElement("error_code", true);
        serialDescriptor.addElement("error_message", true);
        serialDescriptor.addElement("result_code", true);
        serialDescriptor.addElement("result_message", true);
        serialDescriptor.addElement("result_msg", true);
        serialDescriptor.addElement("result", true);
        serialDescriptor.addElement("today_total_point", true);
        serialDescriptor.addElement("point", true);
        serialDescriptor.addElement("data_list", true);
        serialDescriptor.addElement("user_type", true);
        descriptor = serialDescriptor;
    }

    // Element serializers, in element order.
    @Override
    public final KSerializer[] childSerializers() {
        // Element 8 (data_list) reuses the serializer held in the model's static childSerializers
        // array, and deserialize and serialize read that same slot, so all three use one list
        // serializer.
        KSerializer[] childSerializers = AttendEventResponse.childSerializers;
        KSerializer[] serializers = new KSerializer[10];
        IntSerializer intSerializer = IntSerializer.INSTANCE;
        serializers[0] = intSerializer;
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Strings are wrapped with getNullable, so an explicit null in the input decodes to null.
        serializers[1] = BuiltinSerializersKt.getNullable(stringSerializer);
        serializers[2] = BuiltinSerializersKt.getNullable(stringSerializer);
        serializers[3] = BuiltinSerializersKt.getNullable(stringSerializer);
        serializers[4] = BuiltinSerializersKt.getNullable(stringSerializer);
        // The boolean and the three int elements are not wrapped, so they have no null
        // representation.
        serializers[5] = BooleanSerializer.INSTANCE;
        serializers[6] = intSerializer;
        serializers[7] = intSerializer;
        serializers[8] = childSerializers[8];
        serializers[9] = BuiltinSerializersKt.getNullable(stringSerializer);
        return serializers;
    }

    // Reads an AttendEventResponse, recording each decoded element in the seen mask.
    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        KSerializer[] childSerializers = AttendEventResponse.childSerializers;
        compositeDecoder.decodeSequentially();
        // These starting values stand in for elements that never arrive (null for the strings and
        // the list, 0 for ints, false for the boolean); the seen mask passed at the end records
        // which were actually read.
        Object errorMessage = null;
        // Bit i is set when element i is decoded: reading only error_code, result and point gives
        // 0x1 | 0x20 | 0x80 = 0xA1.
        int seenMask = 0;
        int errorCode = 0;
        boolean result = false;
        int todayTotalPoint = 0;
        int lastSavingPoint = 0;
        boolean decoding = true;
        Object resultMessage = null;
        Object resultCode = null;
        Object userType = null;
        Object eventList = null;
        Object resultMsg = null;

        while (decoding) {
            // Returns the next element's index in whatever order the input holds them, or -1 once
            // the structure is exhausted; a key met twice is decoded again and overwrites the
            // earlier value while re-setting the same bit.
            int index = compositeDecoder.decodeElementIndex(serialDescriptor);
            switch (index) {
                case -1:
                    decoding = false;
                    break;
                case 0:
                    errorCode = compositeDecoder.decodeIntElement(serialDescriptor, 0);
                    seenMask |= 1;
                    break;
                case 1:
                    // The value read so far is passed as the old value; for a string the newly
                    // decoded value simply replaces it, and an explicit null still sets the bit.
                    errorMessage = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, errorMessage);
                    seenMask |= 2;
                    break;
                case 2:
                    resultCode = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, resultCode);
                    seenMask |= 4;
                    break;
                case 3:
                    resultMessage = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, resultMessage);
                    seenMask |= 8;
                    break;
                case 4:
                    resultMsg = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, resultMsg);
                    seenMask |= 0x10;
                    break;
                case 5:
                    result = compositeDecoder.decodeBooleanElement(serialDescriptor, 5);
                    seenMask |= 0x20;
                    break;
                case 6:
                    todayTotalPoint = compositeDecoder.decodeIntElement(serialDescriptor, 6);
                    seenMask |= 0x40;
                    break;
                case 7:
                    lastSavingPoint = compositeDecoder.decodeIntElement(serialDescriptor, 7);
                    seenMask |= 0x80;
                    break;
                case 8:
                    // Unlike the string elements this is decoded as non-nullable, using the
                    // model's list serializer and the previously read list as the old value.
                    eventList = compositeDecoder.decodeSerializableElement(serialDescriptor, 8, childSerializers[8], eventList);
                    seenMask |= 0x100;
                    break;
                case 9:
                    userType = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 9, StringSerializer.INSTANCE, userType);
                    seenMask |= 0x200;
                    break;
                default:
                    // Any index other than -1 to 9 ends decoding with UnknownFieldException.
                    throw new UnknownFieldException(index);
            }
        }

        // Runs after the loop so the format can finish reading the structure before the object is
        // built.
        compositeDecoder.endStructure(serialDescriptor);
        // Arguments follow element order after the mask; the string and list values are cast back
        // from the Object the element decoders return.
        return new AttendEventResponse(seenMask, errorCode, (String) errorMessage, (String) resultCode, (String) resultMessage, (String) resultMsg, result, todayTotalPoint, lastSavingPoint, (List) eventList, (String) userType);
    }

    // Writes an AttendEventResponse, skipping elements that still hold their default value.
    @Override
    public final void serialize(Encoder encoder, Object value) {
        // The cast comes before the null checks, so a value of another type fails with
        // ClassCastException first.
        AttendEventResponse response = (AttendEventResponse) value;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(response, "value");
        PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        AttendEventResponseCompanion companion = AttendEventResponse.Companion;
        boolean shouldEncode;
        // Every element follows this pattern: if the format asks for defaults, the element is
        // always written; otherwise it is written only when it differs from the value treated as
        // default here (0, null, false or an empty list). With defaults off, errorCode 0 is left
        // out while errorCode 3 is written.
        if (!compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 0))
        {
            if (response.errorCode != 0) {
                shouldEncode = true;
            } else {
                shouldEncode = false;
            }
        } else {
            shouldEncode = true;
        }

        if (shouldEncode) {
            compositeEncoder.encodeIntElement(serialDescriptor, 0, response.errorCode);
        }

        boolean encodeElement;
        if (!compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 1))
        {
            if (response.errorMessage != null) {
                encodeElement = true;
            } else {
                encodeElement = false;
            }
        }
        else {
            encodeElement = true;
        }

        if (encodeElement) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, response.errorMessage);
        }

        if (!compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 2))
        {
            if (response.resultCode != null) {
                encodeElement = true;
            } else {
                encodeElement = false;
            }
        } else {
            encodeElement = true;
        }

        if (encodeElement) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, response.resultCode);
        }

        if (!compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 3))
        {
            if (response.resultMessage != null) {
                encodeElement = true;
            } else {
                encodeElement = false;
            }
        } else {
            encodeElement = true;
        }

        if (encodeElement) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, response.resultMessage);
        }

        if (!compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 4))
        {
            if (response.resultMsg != null) {
                encodeElement = true;
            } else {
                encodeElement = false;
            }
        } else {
            encodeElement = true;
        }

        if (encodeElement) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, response.resultMsg);
        }

        if (!compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 5))
        {
            // For the boolean only true counts as non-default, so with defaults off a false result
            // is never written and a reader sees the element as absent.
            if (response.result) {
                encodeElement = true;
            } else {
                encodeElement = false;
            }
        } else {
            encodeElement = true;
        }

        if (encodeElement) {
            compositeEncoder.encodeBooleanElement(serialDescriptor, 5, response.result);
        }

        if (!compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 6))
        {
            if (response.todayTotalPoint != 0) {
                encodeElement = true;
            } else {
                encodeElement = false;
            }
        } else {
            encodeElement = true;
        }

        if (encodeElement) {
            compositeEncoder.encodeIntElement(serialDescriptor, 6, response.todayTotalPoint);
        }

        if (!compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 7))
        {
            if (response.lastSavingPoint != 0) {
                encodeElement = true;
            } else {
                encodeElement = false;
            }
        } else {
            encodeElement = true;
        }

        if (encodeElement) {
            compositeEncoder.encodeIntElement(serialDescriptor, 7, response.lastSavingPoint);
        }

        boolean encodeList;
        if (!compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 8))
        {
            // Intrinsics.areEqual calls equals on the field, and list equality compares contents,
            // so any empty list, not only EmptyList itself, counts as the default and is skipped.
            if (!Intrinsics.areEqual(response.eventList, EmptyList.INSTANCE)) {
                encodeList = true;
            } else {
                encodeList = false;
            }
        } else {
            encodeList = true;
        }

        if (encodeList) {
            // Same slot as childSerializers()[8] and deserialize, so writing and reading use one
            // list serializer.
            KSerializer listSerializer = AttendEventResponse.childSerializers[8];
            compositeEncoder.encodeSerializableElement(serialDescriptor, 8, listSerializer, response.eventList);
        }

        if (!compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 9))
        {
            if (response.userType != null) {
                shouldEncode = true;
            } else {
                shouldEncode = false;
            }
        } else {
            shouldEncode = true;
        }

        if (shouldEncode) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 9, StringSerializer.INSTANCE, response.userType);
        }

        // Elements are always written in index order 0 to 9, whatever order they were read in.
        compositeEncoder.endStructure(serialDescriptor);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        // The same descriptor object that deserialize and serialize use.
        return descriptor;
    }

    /**
     * Falls back to the interface default, as AttendEventResponse has no type parameters.
     */
    @Override
    public final KSerializer[] typeParametersSerializers() { return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this); }
}
