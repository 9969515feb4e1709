package app.remote;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.UnknownFieldException;

public final class BodySerializer implements cl.a0_2 {
    public static final BodySerializer INSTANCE;
    public static final cl.v0_2 descriptor;

    static {
        BodySerializer bodySerializer = new BodySerializer();
        INSTANCE = bodySerializer;
        // Element indexes follow the order of these calls: 0 errorCode, 1 errorMsg, 2 success.
        // encode and decode depend on it.
        cl.v0_2 serialDescriptor = new cl.v0_2("com.callenia.run2gather.data.remote.ErrorBody.Body", bodySerializer, 3);
        serialDescriptor.b("errorCode", true);
        serialDescriptor.b("errorMsg", true);
        serialDescriptor.b("success", true);
        descriptor = serialDescriptor;
    }

    @Override
    public final zk.b_2[] c() {
        cl.g1_2 stringSerializer = cl.g1_2.a;
        // Two string serializers and then the boolean one, matching indexes 0, 1 and 2.
        return new zk.b_2[]{stringSerializer, stringSerializer, cl.g_2.a};
    }

    @Override
    public final al.g_2 a() {
        return descriptor;
    }

    @Override
    public final void e(bl.d_2 encoder, Object value) {
        Body body = (Body) value;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(body, "value");
        cl.v0_2 serialDescriptor = descriptor;
        bl.b_2 output = encoder.c(serialDescriptor);
        // Fields still holding their default values are only written when the format asks for defaults.
        if (output.o(serialDescriptor) || !Intrinsics.areEqual(body.errorCode, "")) {
            ((i7.f_2) output).G(serialDescriptor, 0, body.errorCode);
        }
        if (output.o(serialDescriptor) || !Intrinsics.areEqual(body.errorMsg, "")) {
            ((i7.f_2) output).G(serialDescriptor, 1, body.errorMsg);
        }
        // success defaults to false, so only true is written unless defaults are requested.
        if (output.o(serialDescriptor) || body.success) {
            ((i7.f_2) output).y(serialDescriptor, 2, body.success);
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
        int seen = 0;
        boolean reading = true;
        String errorMsg = null;
        String errorCode = null;
        boolean success = false;
        while (reading) {
            // -1 ends the object, and an index other than 0, 1 or 2 raises UnknownFieldException.
            int index = input.y(serialDescriptor);
            if (index == -1) {
                reading = false;
            } else if (index != 0) {
                if (index != 1) {
                    if (index != 2) {
                        throw new UnknownFieldException(index);
                    }
                    success = input.F(serialDescriptor, 2);
                    seen |= 4;
                } else {
                    // A repeated key overwrites the earlier value, so the last one read wins.
                    errorMsg = input.d(serialDescriptor, 1);
                    seen |= 2;
                }
            } else {
                errorCode = input.d(serialDescriptor, 0);
                seen |= 1;
            }
        }
        input.a(serialDescriptor);
        // Bits are 1 errorCode, 2 errorMsg, 4 success. Input holding only errorMsg gives seen 2,
        // so errorCode becomes empty and success false.
        return new Body(seen, errorCode, errorMsg, success);
    }
}
