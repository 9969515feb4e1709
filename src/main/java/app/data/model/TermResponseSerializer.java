package app.data.model;

import kotlin.jvm.internal.Intrinsics;
import com.google.crypto.tink.internal.t_2;

import java.util.List;

import kotlinx.serialization.UnknownFieldException;

/**
 * Serializer for TermResponse, with six elements at indices 0 to 5.
 */
public final class TermResponseSerializer implements cl.a0_2 {
    public static final TermResponseSerializer instance = new TermResponseSerializer();
    public static final cl.v0_2 descriptor;

    static {
        // The count 6 matches the six b(...) calls below.
        cl.v0_2 pluginGeneratedSerialDescriptor = new cl.v0_2("com.callenia.run2gather.data.model.TermResponse", instance, 6);
        pluginGeneratedSerialDescriptor.b("error_code", true);
        pluginGeneratedSerialDescriptor.b("error_message", true);
        pluginGeneratedSerialDescriptor.b("result_code", true);
        // This key is result_message here; InitResponse reads result_msg instead.
        pluginGeneratedSerialDescriptor.b("result_message", true);
        pluginGeneratedSerialDescriptor.b("result", true);
        pluginGeneratedSerialDescriptor.b("terms_list", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public zk.b_2[] c() {
        // The index 5 entry comes from TermResponse.$childSerializers[5], the same entry used by
        // d() and e(). Editing that array changes all three.
        var ks = TermResponse.$childSerializers[5];
        cl.g1_2 str = cl.g1_2.a;
        return new zk.b_2[]{
                cl.f0_2.a,
                t_2.z(str),
                t_2.z(str),
                t_2.z(str),
                cl.g_2.a,
                ks
        };
    }

    @Override
    public final Object d(bl.c_2 decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        cl.v0_2 pluginGeneratedSerialDescriptor = descriptor;
        bl.a_2 beginStructure = decoder.c(pluginGeneratedSerialDescriptor);
        zk.b_2[] kSerializerArr = TermResponse.$childSerializers;
        beginStructure.v();
        Object termsList = null;
        Object errorMessage = null;
        Object resultMessage = null;
        Object resultCode = null;
        boolean hasMore = true;
        boolean result = false;
        // Bits 1 to 32 mark indices 0 to 5. A body with every key present ends with seen = 63.
        int seen = 0;
        int errorCode = 0;
        while (hasMore) {
            int decodeElementIndex = beginStructure.y(pluginGeneratedSerialDescriptor);
            switch (decodeElementIndex) {
                case -1:
                    hasMore = false;
                    break;
                case 0:
                    errorCode = beginStructure.u(pluginGeneratedSerialDescriptor, 0);
                    seen |= 1;
                    break;
                case 1:
                    errorMessage = beginStructure.n(pluginGeneratedSerialDescriptor, 1, cl.g1_2.a, errorMessage);
                    seen |= 2;
                    break;
                case 2:
                    resultCode = beginStructure.n(pluginGeneratedSerialDescriptor, 2, cl.g1_2.a, resultCode);
                    seen |= 4;
                    break;
                case 3:
                    resultMessage = beginStructure.n(pluginGeneratedSerialDescriptor, 3, cl.g1_2.a, resultMessage);
                    seen |= 8;
                    break;
                case 4:
                    result = beginStructure.F(pluginGeneratedSerialDescriptor, 4);
                    seen |= 16;
                    break;
                case 5:
                    // terms_list is read with i(...), not the n(...) used for the string fields.
                    termsList = beginStructure.i(pluginGeneratedSerialDescriptor, 5, kSerializerArr[5], termsList);
                    seen |= 32;
                    break;
                default:
                    throw new UnknownFieldException(decodeElementIndex);
            }
        }
        beginStructure.a(pluginGeneratedSerialDescriptor);
        // The constructor takes termsList before result, unlike the element order where result is
        // 4 and terms_list is 5.
        return new TermResponse(seen, errorCode, (String) errorMessage, (String) resultCode, (String) resultMessage, (List) termsList, result);
    }

    @Override
    public final void e(bl.d_2 encoder, Object obj) {
        TermResponse termResponse = (TermResponse) obj;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(termResponse, "value");
        cl.v0_2 pluginGeneratedSerialDescriptor = descriptor;
        bl.b_2 beginStructure = encoder.c(pluginGeneratedSerialDescriptor);
        TermResponseCompanion companion = TermResponse.Companion;
        if (beginStructure.o(pluginGeneratedSerialDescriptor) || termResponse.errorCode != 0) {
            ((i7.f_2) beginStructure).D(0, termResponse.errorCode, pluginGeneratedSerialDescriptor);
        }
        if (beginStructure.o(pluginGeneratedSerialDescriptor) || termResponse.errorMessage != null) {
            beginStructure.q(pluginGeneratedSerialDescriptor, 1, cl.g1_2.a, termResponse.errorMessage);
        }
        if (beginStructure.o(pluginGeneratedSerialDescriptor) || termResponse.resultCode != null) {
            beginStructure.q(pluginGeneratedSerialDescriptor, 2, cl.g1_2.a, termResponse.resultCode);
        }
        if (beginStructure.o(pluginGeneratedSerialDescriptor) || termResponse.resultMessage != null) {
            beginStructure.q(pluginGeneratedSerialDescriptor, 3, cl.g1_2.a, termResponse.resultMessage);
        }
        if (beginStructure.o(pluginGeneratedSerialDescriptor) || termResponse.result) {
            ((i7.f_2) beginStructure).y(pluginGeneratedSerialDescriptor, 4, termResponse.result);
        }
        // The list is left out when p91.d finds it matching ph.r_2.b, the value models here assign
        // to a missing list.
        if (beginStructure.o(pluginGeneratedSerialDescriptor) || !Intrinsics.areEqual(termResponse.termsList, ph.r_2.b)) {
            ((i7.f_2) beginStructure).F(pluginGeneratedSerialDescriptor, 5, TermResponse.$childSerializers[5], termResponse.termsList);
        }
        beginStructure.a(pluginGeneratedSerialDescriptor);
    }

    @Override
    public final al.g_2 a() {
        return descriptor;
    }

    @Override
    public final void b() {
    }
}
