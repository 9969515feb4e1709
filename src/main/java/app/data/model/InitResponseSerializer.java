package app.data.model;

import kotlin.jvm.internal.Intrinsics;
import com.google.crypto.tink.internal.t_2;

import kotlinx.serialization.UnknownFieldException;

/**
 * Serializer for InitResponse. Element indices 0 to 8 must line up across the descriptor, c(), d()
 * and e(). Changing one of them means changing all four.
 */
public final class InitResponseSerializer implements cl.a0_2 {
    public static final InitResponseSerializer instance;
    public static final cl.v0_2 descriptor;

    static {
        InitResponseSerializer initResponseSerializer = new InitResponseSerializer();
        instance = initResponseSerializer;
        // The count 9 matches the nine b(...) calls below. Adding a key means raising this count
        // as well.
        cl.v0_2 pluginGeneratedSerialDescriptor = new cl.v0_2("com.callenia.run2gather.data.model.InitResponse", initResponseSerializer, 9);
        // Call order fixes each key's index, from error_code at 0 to gather_walk_app_info_yn at 8.
        // JSON keys differ from field names: version feeds appVersion, and gather_walk_app_info_yn
        // feeds appUsageYn.
        pluginGeneratedSerialDescriptor.b("error_code", true);
        pluginGeneratedSerialDescriptor.b("error_message", true);
        pluginGeneratedSerialDescriptor.b("result_code", true);
        // This key is result_msg, while TermResponse uses result_message for the same field.
        pluginGeneratedSerialDescriptor.b("result_msg", true);
        pluginGeneratedSerialDescriptor.b("result", true);
        pluginGeneratedSerialDescriptor.b("version", true);
        pluginGeneratedSerialDescriptor.b("inspection_description", true);
        pluginGeneratedSerialDescriptor.b("inspection_yn", true);
        pluginGeneratedSerialDescriptor.b("gather_walk_app_info_yn", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public al.g_2 a() {
        return descriptor;
    }

    @Override
    public zk.b_2[] c() {
        cl.g1_2 stringSerializer = cl.g1_2.a;
        // Entries follow index order. Positions 0 and 5 hold the int fields read with u(...) in
        // d(), and position 4 holds the boolean read with F(...).
        return new zk.b_2[]{
                cl.f0_2.a, 
                t_2.z(stringSerializer), 
                t_2.z(stringSerializer), 
                t_2.z(stringSerializer), 
                cl.g_2.a, 
                cl.f0_2.a, 
                t_2.z(stringSerializer), 
                t_2.z(stringSerializer), 
                t_2.z(stringSerializer)
        };
    }

    @Override
    public Object d(bl.c_2 decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        cl.v0_2 descriptor = this.descriptor;
        bl.a_2 beginStructure = decoder.c(descriptor);

        beginStructure.v();
        boolean hasMore = true;
        // Bit i is set once index i has been decoded. For example, a body holding only error_code
        // and result leaves seen = 1 | 16 = 17. It is passed to InitResponse so absent keys can be
        // told apart from decoded ones.
        int seen = 0;
        // Locals start at 0, false or null, so a key missing from the input leaves that starting
        // value in place.
        int appVersion = 0;
        boolean result = false;
        Object serverInspectionDesc = null;
        int errorCode = 0;
        Object resultMessage = null;
        Object serverInspectionYn = null;
        Object errorMessage = null;
        Object resultCode = null;
        Object appUsageYn = null;
        while (hasMore) {
            // -1 ends the loop. Any index outside 0 to 8 throws UnknownFieldException, and a(...)
            // is then never reached.
            int decodeElementIndex = beginStructure.y(descriptor);
            switch (decodeElementIndex) {
                case -1:
                    hasMore = false;
                    break;
                case 0:
                    errorCode = beginStructure.u(descriptor, 0);
                    seen |= 1;
                    break;
                case 1:
                    errorMessage = beginStructure.n(descriptor, 1, cl.g1_2.a, errorMessage);
                    seen |= 2;
                    break;
                case 2:
                    resultCode = beginStructure.n(descriptor, 2, cl.g1_2.a, resultCode);
                    seen |= 4;
                    break;
                case 3:
                    resultMessage = beginStructure.n(descriptor, 3, cl.g1_2.a, resultMessage);
                    seen |= 8;
                    break;
                case 4:
                    result = beginStructure.F(descriptor, 4);
                    seen |= 16;
                    break;
                case 5:
                    appVersion = beginStructure.u(descriptor, 5);
                    seen |= 32;
                    break;
                case 6:
                    serverInspectionDesc = beginStructure.n(descriptor, 6, cl.g1_2.a, serverInspectionDesc);
                    seen |= 64;
                    break;
                case 7:
                    serverInspectionYn = beginStructure.n(descriptor, 7, cl.g1_2.a, serverInspectionYn);
                    seen |= 128;
                    break;
                case 8:
                    appUsageYn = beginStructure.n(descriptor, 8, cl.g1_2.a, appUsageYn);
                    seen |= 256;
                    break;
                default:
                    throw new UnknownFieldException(decodeElementIndex);
            }
        }
        beginStructure.a(descriptor);
        // The Object locals hold only what n(...) returned for the string fields, or null if the
        // key never appeared.
        return new InitResponse(seen, errorCode, (String) errorMessage, (String) resultCode, (String) resultMessage, result, appVersion, (String) serverInspectionDesc, (String) serverInspectionYn, (String) appUsageYn);
    }

    @Override
    public void e(bl.d_2 encoder, Object obj) {
        InitResponse initResponse = (InitResponse) obj;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(initResponse, "value");
        cl.v0_2 descriptor = this.descriptor;
        bl.b_2 beginStructure = encoder.c(descriptor);

        // Each field is written only if o(descriptor) is true or the value differs from its
        // starting default (0, null or false). For example, errorCode 0 is left out.
        if (beginStructure.o(descriptor) || initResponse.errorCode != 0) {
            ((i7.f_2) beginStructure).D(0, initResponse.errorCode, descriptor);
        }
        if (beginStructure.o(descriptor) || initResponse.errorMessage != null) {
            beginStructure.q(descriptor, 1, cl.g1_2.a, initResponse.errorMessage);
        }
        if (beginStructure.o(descriptor) || initResponse.resultCode != null) {
            beginStructure.q(descriptor, 2, cl.g1_2.a, initResponse.resultCode);
        }
        if (beginStructure.o(descriptor) || initResponse.resultMessage != null) {
            beginStructure.q(descriptor, 3, cl.g1_2.a, initResponse.resultMessage);
        }
        // A false result is skipped unless o(descriptor) is true.
        if (beginStructure.o(descriptor) || initResponse.result) {
            ((i7.f_2) beginStructure).y(descriptor, 4, initResponse.result);
        }
        if (beginStructure.o(descriptor) || initResponse.appVersion != 0) {
            ((i7.f_2) beginStructure).D(5, initResponse.appVersion, descriptor);
        }
        if (beginStructure.o(descriptor) || initResponse.serverInspectionDesc != null) {
            beginStructure.q(descriptor, 6, cl.g1_2.a, initResponse.serverInspectionDesc);
        }
        if (beginStructure.o(descriptor) || initResponse.serverInspectionYn != null) {
            beginStructure.q(descriptor, 7, cl.g1_2.a, initResponse.serverInspectionYn);
        }
        if (beginStructure.o(descriptor) || initResponse.appUsageYn != null) {
            beginStructure.q(descriptor, 8, cl.g1_2.a, initResponse.appUsageYn);
        }
        beginStructure.a(descriptor);
    }

    @Override
    public void b() {
    }
}
