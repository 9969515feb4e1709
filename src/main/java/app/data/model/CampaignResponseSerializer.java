package app.data.model;

import kotlin.jvm.internal.Intrinsics;
import com.google.crypto.tink.internal.t_2;

import java.util.List;

import i7.f_2;
import kotlinx.serialization.UnknownFieldException;

/**
 * Six indexed elements. Index 5 (result_data) carries the list through
 * CampaignResponse.childSerializers[5] in c(), d() and e() alike.
 */
public final class CampaignResponseSerializer implements cl.a0_2 {
    public static final CampaignResponseSerializer INSTANCE;
    public static final cl.v0_2 descriptor;

    static {
        CampaignResponseSerializer campaignResponseSerializer = new CampaignResponseSerializer();
        INSTANCE = campaignResponseSerializer;
        cl.v0_2 serialDescriptor = new cl.v0_2("com.callenia.run2gather.data.model.CampaignResponse", campaignResponseSerializer, 6);
        serialDescriptor.b("error_code", true);
        serialDescriptor.b("error_message", true);
        serialDescriptor.b("result_code", true);
        serialDescriptor.b("result_msg", true);
        serialDescriptor.b("result", true);
        serialDescriptor.b("result_data", true);
        descriptor = serialDescriptor;
    }

    @Override
    public final zk.b_2[] c() {
        zk.b_2[] serializers = CampaignResponse.childSerializers;
        // Only the three strings go through t_2.z. error_code, result and the list serializer are
        // used as they are.
        return new zk.b_2[]{cl.f0_2.a, t_2.z(cl.g1_2.a), t_2.z(cl.g1_2.a), t_2.z(cl.g1_2.a), cl.g_2.a, serializers[5]};
    }

    @Override
    public final Object d(bl.c_2 decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        cl.v0_2 desc = descriptor;
        bl.a_2 input = decoder.c(desc);
        zk.b_2[] serializers = CampaignResponse.childSerializers;
        input.v();
        Object items = null;
        // bit mask of the elements that were present in the input
        int mask = 0;
        Object errorMessage = null;
        Object resultCode = null;
        Object resultMessage = null;
        boolean result = false;
        int errorCode = 0;
        // A missing element keeps its starting value and its bit stays clear. Reading all six
        // gives mask 63, bits 0 to 5.
        boolean reading = true;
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
                    // The earlier items value is passed back in, so a repeated index 5 calls i
                    // with it.
                    items = input.i(desc, 5, serializers[5], items);
                    mask |= 32;
                    break;
                default:
                    throw new UnknownFieldException(index);
            }
        }
        input.a(desc);
        // Argument order differs from index order here: items (index 5) comes before result (index
        // 4). Reordering elements must keep this call matched.
        return new CampaignResponse(mask, errorCode, (String) errorMessage, (String) resultCode, (String) resultMessage, (List) items, result);
    }

    @Override
    public final al.g_2 a() {
        return descriptor;
    }

    @Override
    public final void e(bl.d_2 encoder, Object value) {
        CampaignResponse self = (CampaignResponse) value;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(self, "value");
        cl.v0_2 desc = descriptor;
        bl.b_2 output = encoder.c(desc);
        ItemSerializer itemSerializer = CampaignResponse.Companion;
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
        boolean itemsForced = output.o(desc);
        List items = self.items;
        // items are left out only when output.o(desc) is false and Intrinsics.areEqual(items, ph.r_2.b) holds.
        // The other elements are skipped on 0, null or false.
        if (itemsForced || !Intrinsics.areEqual(items, ph.r_2.b)) {
            zk.b_2 itemsSerializer = CampaignResponse.childSerializers[5];
            ((f_2) output).F(desc, 5, itemsSerializer, items);
        }
        output.a(desc);
    }

    @Override
    public final void b() {
    }
}
