package app.remote;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.UnknownFieldException;

public final class ErrorBodySerializer implements cl.a0_2 {
    public static final ErrorBodySerializer INSTANCE;
    public static final cl.v0_2 descriptor;

    static {
        ErrorBodySerializer errorBodySerializer = new ErrorBodySerializer();
        INSTANCE = errorBodySerializer;
        // Element indexes follow the order of these calls, and encode and decode rely on 0 body, 1
        // statusCode, 2 statusCodeValue.
        cl.v0_2 serialDescriptor = new cl.v0_2("com.callenia.run2gather.data.remote.ErrorBody", errorBodySerializer, 3);
        serialDescriptor.b("body", true);
        serialDescriptor.b("statusCode", true);
        serialDescriptor.b("statusCodeValue", true);
        descriptor = serialDescriptor;
    }

    @Override
    public final zk.b_2[] c() {
        // Entries must stay in element-index order, matching the three names registered above.
        return new zk.b_2[]{BodySerializer.INSTANCE, cl.g1_2.a, cl.f0_2.a};
    }

    @Override
    public final al.g_2 a() {
        return descriptor;
    }

    @Override
    public final void e(bl.d_2 encoder, Object value) {
        ErrorBody errorBody = (ErrorBody) value;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(errorBody, "value");
        cl.v0_2 serialDescriptor = descriptor;
        bl.b_2 output = encoder.c(serialDescriptor);
        // Fields still holding their default values are only written when the format asks for defaults.
        if (output.o(serialDescriptor) || !Intrinsics.areEqual(errorBody.body, new Body())) {
            ((i7.f_2) output).F(serialDescriptor, 0, BodySerializer.INSTANCE, errorBody.body);
        }
        if (output.o(serialDescriptor) || !Intrinsics.areEqual(errorBody.statusCode, "")) {
            ((i7.f_2) output).G(serialDescriptor, 1, errorBody.statusCode);
        }
        // Zero counts as the default, so a zero statusCodeValue is left out unless defaults are
        // requested.
        if (output.o(serialDescriptor) || errorBody.statusCodeValue != 0) {
            ((i7.f_2) output).D(2, errorBody.statusCodeValue, serialDescriptor);
        }
        output.a(serialDescriptor);
    }

    @Override
    public final void b() {
    }

    @Override
    public final Object d(bl.c_2 decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        cl.v0_2 serialDescriptor = descriptor;
        bl.a_2 input = decoder.c(serialDescriptor);
        input.v();
        // These start as placeholders, and the constructor replaces any field whose bit in seen is
        // still clear.
        int statusCodeValue = 0;
        boolean reading = true;
        String statusCode = null;
        int seen = 0;
        Object body = null;
        while (reading) {
            // -1 ends the object, and any index other than 0, 1 or 2 raises UnknownFieldException.
            int index = input.y(serialDescriptor);
            if (index == -1) {
                reading = false;
            } else if (index != 0) {
                if (index != 1) {
                    if (index != 2) {
                        throw new UnknownFieldException(index);
                    }
                    // A repeated key overwrites the earlier value, so the last one read wins.
                    int value = input.u(serialDescriptor, 2);
                    seen |= 4;
                    statusCodeValue = value;
                } else {
                    statusCode = input.d(serialDescriptor, 1);
                    seen |= 2;
                }
            } else {
                // The previously decoded body is passed back in for a repeated key.
                body = input.i(serialDescriptor, 0, BodySerializer.INSTANCE, body);
                seen |= 1;
            }
        }
        input.a(serialDescriptor);
        // Bits are 1 body, 2 statusCode, 4 statusCodeValue. For example, seen 5 means statusCode
        // was absent and becomes empty.
        return new ErrorBody(seen, (Body) body, statusCode, statusCodeValue);
    }
}
