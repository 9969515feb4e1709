package app.data.model;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.UnknownFieldException;

/**
 * Serializer for PointResponse with ten optional elements; element i always pairs with mask bit 1
 * << i, up to 0x200 for element 9.
 */
public final class PointResponseSerializer implements cl.a0_2 {
    public static final PointResponseSerializer INSTANCE;
    public static final cl.v0_2 descriptor;

    static {
        PointResponseSerializer serializer = new PointResponseSerializer();
        INSTANCE = serializer;
        // The count 10 must match the ten b calls, the array from c and the switch cases 0 to 9.
        cl.v0_2 serialDescriptor = new cl.v0_2("com.callenia.run2gather.data.model.PointResponse", serializer, 10);
        // Registration order sets element indices; reordering these lines changes which field each
        // key fills.
        serialDescriptor.b("error_code", true);
        serialDescriptor.b("error_message", true);
        serialDescriptor.b("result_code", true);
        serialDescriptor.b("result_message", true);
        serialDescriptor.b("result", true);
        serialDescriptor.b("all_earned_point", true);
        serialDescriptor.b("all_used_point", true);
        serialDescriptor.b("current_point", true);
        serialDescriptor.b("last_month_expired_point", true);
        serialDescriptor.b("this_month_expire_point", true);
        descriptor = serialDescriptor;
    }

    // Element serializers, in element order.
    @Override
    public final zk.b_2[] c() {
        // Element 4 uses cl.g_2.a and is the only boolean; d reads it with F and e writes it with
        // y, unlike the int elements.
        cl.f0_2 intSerializer = cl.f0_2.a;
        cl.g1_2 stringSerializer = cl.g1_2.a;
        return new zk.b_2[]{
                intSerializer,
                com.google.crypto.tink.internal.t_2.z(stringSerializer),
                com.google.crypto.tink.internal.t_2.z(stringSerializer),
                com.google.crypto.tink.internal.t_2.z(stringSerializer),
                cl.g_2.a,
                intSerializer,
                intSerializer,
                intSerializer,
                intSerializer,
                intSerializer
        };
    }

    // Reads a PointResponse, recording each decoded element in the seen mask.
    @Override
    public final Object d(bl.c_2 decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        cl.v0_2 serialDescriptor = descriptor;
        bl.a_2 compositeDecoder = decoder.c(serialDescriptor);
        compositeDecoder.v();
        Object errorMessage = null;
        // Example: a body with only error_code and current_point yields seenMask 1 | 0x80 = 0x81,
        // that is 129.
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
                    // A present result element sets bit 0x10 even when it decodes as false.
                    result = compositeDecoder.F(serialDescriptor, 4);
                    seenMask |= 0x10;
                    break;
                case 5:
                    totalEarnedPoint = compositeDecoder.u(serialDescriptor, 5);
                    seenMask |= 0x20;
                    break;
                case 6:
                    totalUsePoint = compositeDecoder.u(serialDescriptor, 6);
                    seenMask |= 0x40;
                    break;
                case 7:
                    totalCurrentPoint = compositeDecoder.u(serialDescriptor, 7);
                    seenMask |= 0x80;
                    break;
                case 8:
                    expireBeforeMonthPoint = compositeDecoder.u(serialDescriptor, 8);
                    seenMask |= 0x100;
                    break;
                case 9:
                    expireThisMonthPoint = compositeDecoder.u(serialDescriptor, 9);
                    seenMask |= 0x200;
                    break;
                default:
                    throw new UnknownFieldException(index);
            }
        }

        // a is called once after the loop and before the PointResponse is built.
        compositeDecoder.a(serialDescriptor);
        // Argument order follows element order; int and boolean elements that never arrived are
        // passed as 0 or false with their bit clear.
        return new PointResponse(seenMask, errorCode, (String) errorMessage, (String) resultCode, (String) resultMessage, result, totalEarnedPoint, totalUsePoint, totalCurrentPoint, expireBeforeMonthPoint, expireThisMonthPoint);
    }

    // Writes a PointResponse, skipping elements that still hold their default value.
    @Override
    public final void e(bl.d_2 encoder, Object value) {
        PointResponse response = (PointResponse) value;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(response, "value");
        cl.v0_2 serialDescriptor = descriptor;
        bl.b_2 compositeEncoder = encoder.c(serialDescriptor);
        boolean shouldEncode;
        // When o returns false, each element below is written only if it differs from 0, false or
        // null.
        if (!compositeEncoder.o(serialDescriptor))
        {
            // In that mode an errorCode of 0 leaves no element 0 in the output.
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

        // With o false, a false result is left out of the output.
        if (!compositeEncoder.o(serialDescriptor))
        {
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
            ((i7.f_2) compositeEncoder).y(serialDescriptor, 4, response.result);
        }

        if (!compositeEncoder.o(serialDescriptor))
        {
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
            ((i7.f_2) compositeEncoder).D(5, response.totalEarnedPoint, serialDescriptor);
        }

        if (!compositeEncoder.o(serialDescriptor))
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
            ((i7.f_2) compositeEncoder).D(6, response.totalUsePoint, serialDescriptor);
        }

        if (!compositeEncoder.o(serialDescriptor))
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
            ((i7.f_2) compositeEncoder).D(7, response.totalCurrentPoint, serialDescriptor);
        }

        if (!compositeEncoder.o(serialDescriptor))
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
            ((i7.f_2) compositeEncoder).D(8, response.expireBeforeMonthPoint, serialDescriptor);
        }

        if (!compositeEncoder.o(serialDescriptor))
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
            ((i7.f_2) compositeEncoder).D(9, response.expireThisMonthPoint, serialDescriptor);
        }

        compositeEncoder.a(serialDescriptor);
    }

    @Override
    public final al.g_2 a() {
        return descriptor;
    }

    @Override
    public final void b() {}
}
