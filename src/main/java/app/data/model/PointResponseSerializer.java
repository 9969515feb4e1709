/*
 * Reads and writes PointResponse values with ten optional elements: an int error code, three
 * nullable strings, a boolean result and five int point totals. One instance and one descriptor
 * are built when the class loads, and the element indices in the descriptor drive
 * childSerializers, the decode switch, the seen-mask bits and the encode order. deserialize takes
 * elements in input order and passes a bit mask of those read to the PointResponse constructor.
 * serialize writes them in index order and, unless the format asks for defaults, omits any that
 * are 0, null or false.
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
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

/**
 * Holds no instance state; both methods work through the static descriptor, so one INSTANCE serves
 * all calls.
 */
public final class PointResponseSerializer implements GeneratedSerializer {
    /**
     * Returned by PointResponseCompanion.serializer() and set as the descriptor's owning
     * serializer.
     */
    public static final PointResponseSerializer INSTANCE;
    /**
     * Element indices here line up with the switch cases, mask bits and encode calls below; adding
     * or moving an element means updating all of them together.
     */
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        // Built before the descriptor, which takes it as its owning serializer.
        PointResponseSerializer serializer = new PointResponseSerializer();
        INSTANCE = serializer;
        // Serial name plus an element count of 10, matching the addElement calls that follow.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.callenia.run2gather.data.model.PointResponse", serializer, 10);
        // The true flag marks the element optional; all ten are added that way, so no key is
        // required by the descriptor.
        serialDescriptor.addElement("error_code", true);
        serialDescriptor.addElement("error_message", true);
        serialDescriptor.addElement("result_code", true);
        serialDescriptor.addElement("result_message", true);
        serialDescriptor.addElement("result", true);
        serialDescriptor.addElement("all_earned_point", true);
        serialDescriptor.addElement("all_used_point", true);
        serialDescriptor.addElement("current_point", true);
        serialDescriptor.addElement("last_month_expired_point", true);
        serialDescriptor.addElement("this_month_expire_point", true);
        descriptor = serialDescriptor;
    }

    // Element serializers, in element order.
    @Override
    public final KSerializer[] childSerializers() {
        IntSerializer intSerializer = IntSerializer.INSTANCE;
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Only the three message strings are wrapped with getNullable; the boolean and the six
        // ints are plain, so they carry no null value.
        return new KSerializer[]{
                intSerializer,
                BuiltinSerializersKt.getNullable(stringSerializer),
                BuiltinSerializersKt.getNullable(stringSerializer),
                BuiltinSerializersKt.getNullable(stringSerializer),
                BooleanSerializer.INSTANCE,
                intSerializer,
                intSerializer,
                intSerializer,
                intSerializer,
                intSerializer
        };
    }

    // Reads a PointResponse, recording each decoded element in the seen mask.
    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        compositeDecoder.decodeSequentially();
        // Starting values are what the constructor receives for elements never read (null for
        // strings, 0 for ints, false for the boolean); the mask records which ones were actually
        // read.
        Object errorMessage = null;
        // Bit i is set when element i is read: an input holding only result and current_point
        // gives 0x10 | 0x80 = 0x90.
        int seenMask = 0;
        int errorCode = 0;
        boolean result = false;
        int totalEarnedPoint = 0;
        int totalUsePoint = 0;
        int totalCurrentPoint = 0;
        int expireBeforeMonthPoint = 0;
        int expireThisMonthPoint = 0;
        boolean decoding = true;
        Object resultCode = null;
        Object resultMessage = null;

        while (decoding) {
            // Elements arrive in input order; -1 ends the loop, and a key seen twice is decoded
            // again, overwriting the earlier value.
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
                    // Nullable decode, so an explicit null still counts as read and sets bit 0x2.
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
                    // Index 4 is the boolean here, so the five point totals sit at indices 5 to 9
                    // with bits 0x20 to 0x200.
                    result = compositeDecoder.decodeBooleanElement(serialDescriptor, 4);
                    seenMask |= 0x10;
                    break;
                case 5:
                    totalEarnedPoint = compositeDecoder.decodeIntElement(serialDescriptor, 5);
                    seenMask |= 0x20;
                    break;
                case 6:
                    totalUsePoint = compositeDecoder.decodeIntElement(serialDescriptor, 6);
                    seenMask |= 0x40;
                    break;
                case 7:
                    totalCurrentPoint = compositeDecoder.decodeIntElement(serialDescriptor, 7);
                    seenMask |= 0x80;
                    break;
                case 8:
                    expireBeforeMonthPoint = compositeDecoder.decodeIntElement(serialDescriptor, 8);
                    seenMask |= 0x100;
                    break;
                case 9:
                    expireThisMonthPoint = compositeDecoder.decodeIntElement(serialDescriptor, 9);
                    seenMask |= 0x200;
                    break;
                default:
                    // Any index other than -1 to 9 aborts decoding with UnknownFieldException.
                    throw new UnknownFieldException(index);
            }
        }

        // Finishes the structure before the object is built, letting the format consume its end of
        // structure.
        compositeDecoder.endStructure(serialDescriptor);
        // Arguments follow element order after the mask; the three strings are cast back from the
        // Object the nullable decode returns.
        return new PointResponse(seenMask, errorCode, (String) errorMessage, (String) resultCode, (String) resultMessage, result, totalEarnedPoint, totalUsePoint, totalCurrentPoint, expireBeforeMonthPoint, expireThisMonthPoint);
    }

    // Writes a PointResponse, skipping elements that still hold their default value.
    @Override
    public final void serialize(Encoder encoder, Object value) {
        // Cast before the null checks, so a value of another type throws ClassCastException first.
        PointResponse response = (PointResponse) value;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(response, "value");
        PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        boolean shouldEncode;
        // Same rule for every element: if the format encodes defaults the element is written;
        // otherwise only a non-default value is, so errorCode 0 is dropped while errorCode 5 is
        // written.
        if (!compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 0))
        {
            if (response.errorCode != 0) {
                shouldEncode = true;
            } else {
                shouldEncode = false;
            }
        }
        else {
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
            // Only true counts as non-default, so with defaults off a false result is omitted.
            if (response.result) {
                encodeElement = true;
            } else {
                encodeElement = false;
            }
        }
        else {
            encodeElement = true;
        }

        if (encodeElement) {
            compositeEncoder.encodeBooleanElement(serialDescriptor, 4, response.result);
        }

        if (!compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 5))
        {
            // Point totals are skipped only when exactly 0; any other value, negative included, is
            // written.
            if (response.totalEarnedPoint != 0) {
                encodeElement = true;
            } else {
                encodeElement = false;
            }
        }
        else {
            encodeElement = true;
        }

        if (encodeElement) {
            compositeEncoder.encodeIntElement(serialDescriptor, 5, response.totalEarnedPoint);
        }

        if (!compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 6))
        {
            if (response.totalUsePoint != 0) {
                encodeElement = true;
            } else {
                encodeElement = false;
            }
        } else {
            encodeElement = true;
        }

        if (encodeElement) {
            compositeEncoder.encodeIntElement(serialDescriptor, 6, response.totalUsePoint);
        }

        if (!compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 7))
        {
            if (response.totalCurrentPoint != 0) {
                encodeElement = true;
            } else {
                encodeElement = false;
            }
        } else {
            encodeElement = true;
        }

        if (encodeElement) {
            compositeEncoder.encodeIntElement(serialDescriptor, 7, response.totalCurrentPoint);
        }

        if (!compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 8))
        {
            if (response.expireBeforeMonthPoint != 0) {
                encodeElement = true;
            } else {
                encodeElement = false;
            }
        } else {
            encodeElement = true;
        }

        if (encodeElement) {
            compositeEncoder.encodeIntElement(serialDescriptor, 8, response.expireBeforeMonthPoint);
        }

        if (!compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 9))
        {
            if (response.expireThisMonthPoint != 0) {
                shouldEncode = true;
            } else {
                shouldEncode = false;
            }
        } else {
            shouldEncode = true;
        }

        if (shouldEncode) {
            compositeEncoder.encodeIntElement(serialDescriptor, 9, response.expireThisMonthPoint);
        }

        // Elements come out in index order 0 to 9 regardless of the order decoding met them.
        compositeEncoder.endStructure(serialDescriptor);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        // The same descriptor object that deserialize and serialize use.
        return descriptor;
    }

    /**
     * PointResponse has no type parameters, so the interface default is returned.
     */
    @Override
    public final KSerializer[] typeParametersSerializers() { return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this); }
}
