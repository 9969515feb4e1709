package app.data.model;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import kotlinx.serialization.UnknownFieldException;

/**
 * Serializer for AttendEventResponse with ten optional elements; element i always pairs with mask
 * bit 1 << i.
 */
public final class AttendEventResponseSerializer implements cl.a0_2 {
    public static final AttendEventResponseSerializer INSTANCE;
    public static final cl.v0_2 descriptor;

    static {
        AttendEventResponseSerializer serializer = new AttendEventResponseSerializer();
        INSTANCE = serializer;
        // The count 10 must match the ten b calls, the array from c and the switch cases 0 to 9.
        cl.v0_2 serialDescriptor = new cl.v0_2("com.callenia.run2gather.data.model.AttendEventResponse", serializer, 10);
        serialDescriptor.b("error_code", true);
        serialDescriptor.b("error_message", true);
        serialDescriptor.b("result_code", true);
        serialDescriptor.b("result_message", true);
        // result_msg is an element separate from result_message at index 3; both are kept.
        serialDescriptor.b("result_msg", true);
        serialDescriptor.b("result", true);
        serialDescriptor.b("today_total_point", true);
        // The key point fills the lastSavingPoint field.
        serialDescriptor.b("point", true);
        serialDescriptor.b("data_list", true);
        serialDescriptor.b("user_type", true);
        descriptor = serialDescriptor;
    }

    // Element serializers, in element order.
    @Override
    public final zk.b_2[] c() {
        // Element 8 takes its serializer from AttendEventResponse.childSerializers, and d and e
        // read the same slot, so that array must keep the list serializer at index 8.
        zk.b_2[] childSerializers = AttendEventResponse.childSerializers;
        zk.b_2[] serializers = new zk.b_2[10];
        cl.f0_2 intSerializer = cl.f0_2.a;
        serializers[0] = intSerializer;
        cl.g1_2 stringSerializer = cl.g1_2.a;
        serializers[1] = com.google.crypto.tink.internal.t_2.z(stringSerializer);
        serializers[2] = com.google.crypto.tink.internal.t_2.z(stringSerializer);
        serializers[3] = com.google.crypto.tink.internal.t_2.z(stringSerializer);
        serializers[4] = com.google.crypto.tink.internal.t_2.z(stringSerializer);
        serializers[5] = cl.g_2.a;
        serializers[6] = intSerializer;
        serializers[7] = intSerializer;
        serializers[8] = childSerializers[8];
        serializers[9] = com.google.crypto.tink.internal.t_2.z(stringSerializer);
        return serializers;
    }

    // Reads an AttendEventResponse, recording each decoded element in the seen mask.
    @Override
    public final Object d(bl.c_2 decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        cl.v0_2 serialDescriptor = descriptor;
        bl.a_2 compositeDecoder = decoder.c(serialDescriptor);
        zk.b_2[] childSerializers = AttendEventResponse.childSerializers;
        compositeDecoder.v();
        Object errorMessage = null;
        // Example: only data_list and user_type give seenMask 0x100 | 0x200 = 0x300, that is 768.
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
            // Index -1 ends the loop; an index outside 0 to 9 throws UnknownFieldException.
            int index = compositeDecoder.y(serialDescriptor);
            switch (index) {
                case -1:
                    decoding = false;
                    break;
                case 0:
                    errorCode = compositeDecoder.u(serialDescriptor, 0);
                    seenMask |= 1;
                    break;
                case 1:
                    // The prior value is passed in, so a repeated key overwrites it without
                    // changing the mask.
                    errorMessage = compositeDecoder.n(serialDescriptor, 1, cl.g1_2.a, errorMessage);
                    seenMask |= 2;
                    break;
                case 2:
                    resultCode = compositeDecoder.n(serialDescriptor, 2, cl.g1_2.a, resultCode);
                    seenMask |= 4;
                    break;
                case 3:
                    resultMessage = compositeDecoder.n(serialDescriptor, 3, cl.g1_2.a, resultMessage);
                    seenMask |= 8;
                    break;
                case 4:
                    resultMsg = compositeDecoder.n(serialDescriptor, 4, cl.g1_2.a, resultMsg);
                    seenMask |= 0x10;
                    break;
                case 5:
                    // A present result sets bit 0x20 even when it decodes as false.
                    result = compositeDecoder.F(serialDescriptor, 5);
                    seenMask |= 0x20;
                    break;
                case 6:
                    todayTotalPoint = compositeDecoder.u(serialDescriptor, 6);
                    seenMask |= 0x40;
                    break;
                case 7:
                    lastSavingPoint = compositeDecoder.u(serialDescriptor, 7);
                    seenMask |= 0x80;
                    break;
                case 8:
                    // The list is read with i rather than n, passing the prior list back in.
                    eventList = compositeDecoder.i(serialDescriptor, 8, childSerializers[8], eventList);
                    seenMask |= 0x100;
                    break;
                case 9:
                    userType = compositeDecoder.n(serialDescriptor, 9, cl.g1_2.a, userType);
                    seenMask |= 0x200;
                    break;
                default:
                    throw new UnknownFieldException(index);
            }
        }

        compositeDecoder.a(serialDescriptor);
        // Absent strings and the list reach the constructor as null with their mask bit clear.
        return new AttendEventResponse(seenMask, errorCode, (String) errorMessage, (String) resultCode, (String) resultMessage, (String) resultMsg, result, todayTotalPoint, lastSavingPoint, (List) eventList, (String) userType);
    }

    // Writes an AttendEventResponse, skipping elements that still hold their default value.
    @Override
    public final void e(bl.d_2 encoder, Object value) {
        AttendEventResponse response = (AttendEventResponse) value;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(response, "value");
        cl.v0_2 serialDescriptor = descriptor;
        bl.b_2 compositeEncoder = encoder.c(serialDescriptor);
        AttendEventResponseCompanion companion = AttendEventResponse.Companion;
        boolean shouldEncode;
        // When o returns false, each element below is written only if it differs from 0, false or
        // null.
        if (!compositeEncoder.o(serialDescriptor))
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
            ((i7.f_2) compositeEncoder).D(0, response.errorCode, serialDescriptor);
        }

        boolean encodeElement;
        if (!compositeEncoder.o(serialDescriptor))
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
            compositeEncoder.q(serialDescriptor, 1, cl.g1_2.a, response.errorMessage);
        }

        if (!compositeEncoder.o(serialDescriptor))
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
            compositeEncoder.q(serialDescriptor, 2, cl.g1_2.a, response.resultCode);
        }

        if (!compositeEncoder.o(serialDescriptor))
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
            compositeEncoder.q(serialDescriptor, 3, cl.g1_2.a, response.resultMessage);
        }

        if (!compositeEncoder.o(serialDescriptor))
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
            compositeEncoder.q(serialDescriptor, 4, cl.g1_2.a, response.resultMsg);
        }

        if (!compositeEncoder.o(serialDescriptor))
        {
            // With o false, a false result is left out of the output.
            if (response.result) {
                encodeElement = true;
            } else {
                encodeElement = false;
            }
        } else {
            encodeElement = true;
        }

        if (encodeElement) {
            ((i7.f_2) compositeEncoder).y(serialDescriptor, 5, response.result);
        }

        if (!compositeEncoder.o(serialDescriptor))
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
            ((i7.f_2) compositeEncoder).D(6, response.todayTotalPoint, serialDescriptor);
        }

        if (!compositeEncoder.o(serialDescriptor))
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
            ((i7.f_2) compositeEncoder).D(7, response.lastSavingPoint, serialDescriptor);
        }

        boolean encodeList;
        if (!compositeEncoder.o(serialDescriptor))
        {
            // Here the default is ph.r_2.b rather than null; a list p91.d reports equal to it is
            // skipped.
            if (!Intrinsics.areEqual(response.eventList, ph.r_2.b)) {
                encodeList = true;
            } else {
                encodeList = false;
            }
        } else {
            encodeList = true;
        }

        if (encodeList) {
            // Same childSerializers slot as in decoding, so both directions agree on the list
            // format.
            zk.b_2 listSerializer = AttendEventResponse.childSerializers[8];
            ((i7.f_2) compositeEncoder).F(serialDescriptor, 8, listSerializer, response.eventList);
        }

        if (!compositeEncoder.o(serialDescriptor))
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
            compositeEncoder.q(serialDescriptor, 9, cl.g1_2.a, response.userType);
        }

        // a closes the structure after element 9; every path reaches it.
        compositeEncoder.a(serialDescriptor);
    }

    @Override
    public final al.g_2 a() {
        return descriptor;
    }

    @Override
    public final void b() {}
}
