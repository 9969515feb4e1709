package app.data.model;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.UnknownFieldException;

/**
 * Serializer for ImgInfo with two optional elements: id as bit 1, url as bit 2.
 */
public final class ImgInfoSerializer implements cl.a0_2 {
    public static final ImgInfoSerializer INSTANCE;
    public static final cl.v0_2 descriptor;

    static
    {
        ImgInfoSerializer serializer = new ImgInfoSerializer();
        INSTANCE = serializer;
        // The count 2 must match the two b calls and the indices handled in d.
        cl.v0_2 serialDescriptor = new cl.v0_2("com.callenia.run2gather.data.model.Challenge.ImgInfo", serializer, 2);
        serialDescriptor.b("id", true);
        serialDescriptor.b("url", true);
        descriptor = serialDescriptor;
    }

    // Element serializers, in element order.
    @Override
    public final zk.b_2[] c() {
        return new zk.b_2[] {cl.f0_2.a, com.google.crypto.tink.internal.t_2.z(cl.g1_2.a)};
    }

    // Reads an ImgInfo, recording each decoded element in the seen mask.
    @Override
    public final Object d(bl.c_2 decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        cl.v0_2 serialDescriptor = descriptor;
        bl.a_2 compositeDecoder = decoder.c(serialDescriptor);
        compositeDecoder.v();
        Object url = null;
        boolean decoding = true;
        int seenMask = 0;
        int id = 0;

        // Same rules as the switch form: -1 ends, 0 reads id, 1 reads url, anything else throws
        // UnknownFieldException.
        while (decoding) {
            int index = compositeDecoder.y(serialDescriptor);
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        throw new UnknownFieldException(index);
                    }

                    url = compositeDecoder.n(serialDescriptor, 1, cl.g1_2.a, url);
                    seenMask |= 2;
                } else {
                    id = compositeDecoder.u(serialDescriptor, 0);
                    seenMask |= 1;
                }

                // continue skips the loop exit, which only index -1 reaches.
                continue;
            }

            decoding = false;
        }

        compositeDecoder.a(serialDescriptor);
        // Example: only url present gives seenMask 2, so id arrives as 0 with its bit clear.
        return new ImgInfo(seenMask, id, (String) url);
    }

    // Writes an ImgInfo, skipping elements that still hold their default value.
    @Override
    public final void e(bl.d_2 encoder, Object value) {
        ImgInfo imgInfo = (ImgInfo) value;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(imgInfo, "value");
        cl.v0_2 serialDescriptor = descriptor;
        bl.b_2 compositeEncoder = encoder.c(serialDescriptor);
        // The o result is reused as the flag; when false, id is written only if nonzero.
        boolean shouldEncode = compositeEncoder.o(serialDescriptor);
        if (!shouldEncode)
        {
            if (imgInfo.id != 0) {
                shouldEncode = true;
            } else {
                shouldEncode = false;
            }
        }
        else {
            shouldEncode = true;
        }

        if (shouldEncode) {
            ((i7.f_2) compositeEncoder).D(0, imgInfo.id, serialDescriptor);
        }

        if (!compositeEncoder.o(serialDescriptor))
        {
            if (imgInfo.url != null) {
                shouldEncode = true;
            } else {
                shouldEncode = false;
            }
        } else {
            shouldEncode = true;
        }

        if (shouldEncode) {
            compositeEncoder.q(serialDescriptor, 1, cl.g1_2.a, imgInfo.url);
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
