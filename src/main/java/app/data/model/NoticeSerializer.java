package app.data.model;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.UnknownFieldException;

/**
 * Serializer for Notice with four optional elements; element index i always pairs with mask bit 1
 * << i.
 */
public final class NoticeSerializer implements cl.a0_2 {
    public static final NoticeSerializer INSTANCE;
    public static final cl.v0_2 descriptor;

    static
    {
        NoticeSerializer serializer = new NoticeSerializer();
        INSTANCE = serializer;
        // The count 4 must equal the number of b calls below and the length of the array returned
        // by c.
        cl.v0_2 serialDescriptor = new cl.v0_2("com.callenia.run2gather.data.model.Notice", serializer, 4);
        // Registration order fixes element indices 0 to 3, which c, d and e all rely on.
        serialDescriptor.b("alarm_type", true);
        serialDescriptor.b("content", true);
        serialDescriptor.b("date", true);
        serialDescriptor.b("title", true);
        descriptor = serialDescriptor;
    }

    // Element serializers, in element order.
    @Override
    public final zk.b_2[] c() {
        zk.b_2[] serializers = new zk.b_2[4];
        serializers[0] = cl.f0_2.a;
        cl.g1_2 stringSerializer = cl.g1_2.a;
        // Elements 1 to 3 share one string serializer wrapped the same way; element 0 stays
        // unwrapped to match its u read in d.
        serializers[1] = com.google.crypto.tink.internal.t_2.z(stringSerializer);
        serializers[2] = com.google.crypto.tink.internal.t_2.z(stringSerializer);
        serializers[3] = com.google.crypto.tink.internal.t_2.z(stringSerializer);
        return serializers;
    }

    // Reads a Notice, recording each decoded element in the seen mask.
    @Override
    public final Object d(bl.c_2 decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        cl.v0_2 serialDescriptor = descriptor;
        bl.a_2 compositeDecoder = decoder.c(serialDescriptor);
        compositeDecoder.v();
        Object content = null;
        boolean decoding = true;
        Object date = null;
        Object title = null;
        // Example: input holding only alarm_type and title gives seenMask 1 | 8 = 9.
        int seenMask = 0;
        int alarmType = 0;

        while (decoding)
        {
            // Index -1 ends the loop; any index outside 0 to 3 throws UnknownFieldException.
            int index = compositeDecoder.y(serialDescriptor);
            switch (index)
            {
                case -1:
                    decoding = false;
                    break;
                case 0:
                    alarmType = compositeDecoder.u(serialDescriptor, 0);
                    seenMask |= 1;
                    break;
                case 1:
                    // The previous value is passed back in, so a repeated key replaces it and
                    // leaves the mask bit as it was.
                    content = compositeDecoder.n(serialDescriptor, 1, cl.g1_2.a, content);
                    seenMask |= 2;
                    break;
                case 2:
                    date = compositeDecoder.n(serialDescriptor, 2, cl.g1_2.a, date);
                    seenMask |= 4;
                    break;
                case 3:
                    title = compositeDecoder.n(serialDescriptor, 3, cl.g1_2.a, title);
                    seenMask |= 8;
                    break;
                default:
                    throw new UnknownFieldException(index);
            }
        }

        compositeDecoder.a(serialDescriptor);
        // Absent string elements reach the constructor as null with their mask bit clear.
        return new Notice(seenMask, alarmType, (String) content, (String) date, (String) title);
    }

    // Writes a Notice, skipping elements that still hold their default value.
    @Override
    public final void e(bl.d_2 encoder, Object value) {
        Notice notice = (Notice) value;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(notice, "value");
        cl.v0_2 serialDescriptor = descriptor;
        bl.b_2 compositeEncoder = encoder.c(serialDescriptor);
        boolean shouldEncode;
        // While o returns false, element 0 is written only when alarmType is nonzero.
        if (!compositeEncoder.o(serialDescriptor))
        {
            if (notice.alarmType != 0) {
                shouldEncode = true;
            } else {
                shouldEncode = false;
            }
        } else {
            shouldEncode = true;
        }

        if (shouldEncode)
        {
            ((i7.f_2) compositeEncoder).D(0, notice.alarmType, serialDescriptor);
        }

        boolean encodeElement;
        if (!compositeEncoder.o(serialDescriptor))
        {
            // Element 1, serialized as content, is taken from notice.detail.
            if (notice.detail != null) {
                encodeElement = true;
            } else {
                encodeElement = false;
            }
        }
        else
        {
            encodeElement = true;
        }

        if (encodeElement) {
            compositeEncoder.q(serialDescriptor, 1, cl.g1_2.a, notice.detail);
        }

        if (!compositeEncoder.o(serialDescriptor))
        {
            if (notice.date != null) {
                encodeElement = true;
            } else {
                encodeElement = false;
            }
        } else {
            encodeElement = true;
        }

        if (encodeElement) {
            compositeEncoder.q(serialDescriptor, 2, cl.g1_2.a, notice.date);
        }

        if (!compositeEncoder.o(serialDescriptor))
        {
            if (notice.title != null) {
                shouldEncode = true;
            } else {
                shouldEncode = false;
            }
        } else {
            shouldEncode = true;
        }

        if (shouldEncode) {
            compositeEncoder.q(serialDescriptor, 3, cl.g1_2.a, notice.title);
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
