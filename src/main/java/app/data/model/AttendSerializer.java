package app.data.model;

import kotlin.jvm.internal.Intrinsics;
import com.google.crypto.tink.internal.t_2;

import i7.f_2;
import kotlinx.serialization.UnknownFieldException;

/**
 * Reads and writes AttendResponse as 7 indexed elements, from error_code at 0 to attendance_date
 * at 6. The static block, c(), d() and e() must stay aligned on these indices.
 */
public final class AttendSerializer implements cl.a0_2 {
    public static final AttendSerializer INSTANCE;
    public static final cl.v0_2 descriptor;

    static {
        AttendSerializer attendSerializer = new AttendSerializer();
        INSTANCE = attendSerializer;
        cl.v0_2 serialDescriptor = new cl.v0_2("com.callenia.run2gather.data.model.Attend", attendSerializer, 7);
        serialDescriptor.b("error_code", true);
        serialDescriptor.b("error_message", true);
        serialDescriptor.b("result_code", true);
        serialDescriptor.b("result_msg", true);
        serialDescriptor.b("result", true);
        serialDescriptor.b("point", true);
        serialDescriptor.b("attendance_date", true);
        descriptor = serialDescriptor;
    }

    @Override
    public final zk.b_2[] c() {
        cl.f0_2 intSerializer = cl.f0_2.a;
        // Slots 0, 5 and 6 share one int serializer, and slot 4 uses cl.g_2.a. Only the three
        // message strings go through t_2.z.
        return new zk.b_2[]{intSerializer, t_2.z(cl.g1_2.a), t_2.z(cl.g1_2.a), t_2.z(cl.g1_2.a), cl.g_2.a, intSerializer, intSerializer};
    }

    @Override
    public final Object d(bl.c_2 decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        cl.v0_2 desc = descriptor;
        bl.a_2 input = decoder.c(desc);
        input.v();
        Object errorMessage = null;
        int errorCode = 0;
        Object resultCode = null;
        Object resultMessage = null;
        boolean result = false;
        // bit mask of the elements that were present in the input
        int mask = 0;
        int point = 0;
        boolean reading = true;
        int attendDate = 0;
        // A missing element keeps 0, null or false and its bit stays clear. Reading all seven
        // gives mask 127.
        while (reading) {
            int index = input.y(desc);
            switch (index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    errorCode = input.u(desc, 0);
                    mask |= 1;
                    break;
                case 1:
                    errorMessage = input.n(desc, 1, cl.g1_2.a, errorMessage);
                    mask |= 2;
                    break;
                case 2:
                    resultCode = input.n(desc, 2, cl.g1_2.a, resultCode);
                    mask |= 4;
                    break;
                case 3:
                    resultMessage = input.n(desc, 3, cl.g1_2.a, resultMessage);
                    mask |= 8;
                    break;
                case 4:
                    result = input.F(desc, 4);
                    mask |= 16;
                    break;
                case 5:
                    point = input.u(desc, 5);
                    mask |= 32;
                    break;
                case 6:
                    attendDate = input.u(desc, 6);
                    mask |= 64;
                    break;
                default:
                    // Any index outside -1..6 stops decoding with UnknownFieldException.
                    throw new UnknownFieldException(index);
            }
        }
        input.a(desc);
        // The mask comes first, then values in index order 0..6.
        return new AttendResponse(mask, errorCode, (String) errorMessage, (String) resultCode, (String) resultMessage, result, point, attendDate);
    }

    @Override
    public final al.g_2 a() {
        return descriptor;
    }

    @Override
    public final void e(bl.d_2 encoder, Object value) {
        AttendResponse self = (AttendResponse) value;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(self, "value");
        cl.v0_2 desc = descriptor;
        bl.b_2 output = encoder.c(desc);
        // Each element is written when output.o(desc) is true or the value differs from its skip
        // value: 0 for the ints, null for the strings, false for result. A zero point or a false
        // result is therefore left out unless forced.
        boolean errorCodeForced = output.o(desc);
        int errorCode = self.errorCode;
        if (errorCodeForced || errorCode != 0) {
            f_2 outputImpl = (f_2) output;
            outputImpl.D(0, errorCode, desc);
        }
        boolean errorMessageForced = output.o(desc);
        String errorMessage = self.errorMessage;
        if (errorMessageForced || errorMessage != null) {
            output.q(desc, 1, cl.g1_2.a, errorMessage);
        }
        boolean resultCodeForced = output.o(desc);
        String resultCode = self.resultCode;
        if (resultCodeForced || resultCode != null) {
            output.q(desc, 2, cl.g1_2.a, resultCode);
        }
        boolean resultMessageForced = output.o(desc);
        String resultMessage = self.resultMessage;
        if (resultMessageForced || resultMessage != null) {
            output.q(desc, 3, cl.g1_2.a, resultMessage);
        }
        boolean resultForced = output.o(desc);
        boolean result = self.result;
        if (resultForced || result) {
            ((f_2) output).y(desc, 4, result);
        }
        boolean pointForced = output.o(desc);
        int point = self.point;
        if (pointForced || point != 0) {
            ((f_2) output).D(5, point, desc);
        }
        boolean attendDateForced = output.o(desc);
        int attendDate = self.attendDate;
        if (attendDateForced || attendDate != 0) {
            ((f_2) output).D(6, attendDate, desc);
        }
        output.a(desc);
    }

    @Override
    public final void b() {
    }
}
