package app.data.model;

import kotlin.jvm.internal.Intrinsics;
import com.google.crypto.tink.internal.t_2;

import java.util.List;

import kotlinx.serialization.UnknownFieldException;

/**
 * Reads and writes InviteResponse as eleven indexed fields, 0 to 10. The descriptor names, the c()
 * array, the decode switch and the encode calls all share these indexes.
 */
public final class InviteResponseSerializer implements cl.a0_2 {

    public static final InviteResponseSerializer instance;
    public static final cl.v0_2 descriptor;

    static {
        InviteResponseSerializer inviteResponseSerializer = new InviteResponseSerializer();
        instance = inviteResponseSerializer;
        // The 11 must equal the number of names below, and the order of the names sets each index.
        cl.v0_2 serialDescriptor = new cl.v0_2("com.callenia.run2gather.data.model.InviteResponse", inviteResponseSerializer, 11);
        serialDescriptor.b("error_code", true);
        serialDescriptor.b("error_message", true);
        serialDescriptor.b("result_code", true);
        serialDescriptor.b("result_message", true);
        serialDescriptor.b("result", true);
        serialDescriptor.b("nickname", true);
        serialDescriptor.b("my_pannel_refferral_code", true);
        serialDescriptor.b("pannel_invitation_enabled_count", true);
        serialDescriptor.b("pannel_invitation_total_count", true);
        serialDescriptor.b("pannel_invitation_point", true);
        serialDescriptor.b("friend_list", true);
        descriptor = serialDescriptor;
    }

    @Override
    public final void b() {
    }

    @Override
    public final zk.b_2[] c() {
        // Only position 10 of this array is used, for friend_list.
        zk.b_2[] childSerializers = InviteResponse.$childSerializers;
        cl.f0_2 intSerializer = cl.f0_2.a;
        cl.g1_2 stringSerializer = cl.g1_2.a;
        // Ints sit at 0, 7, 8 and 9, strings at 1 to 3 and at 5 and 6, the result flag at 4, and
        // the friend list at 10.
        return new zk.b_2[]{intSerializer, t_2.z(stringSerializer), t_2.z(stringSerializer), t_2.z(stringSerializer), cl.g_2.a, t_2.z(stringSerializer), t_2.z(stringSerializer), intSerializer, intSerializer, intSerializer, childSerializers[10]};
    }

    @Override
    public final Object d(bl.c_2 decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        cl.v0_2 serialDescriptor = descriptor;
        bl.a_2 input = decoder.c(serialDescriptor);
        zk.b_2[] childSerializers = InviteResponse.$childSerializers;
        input.v();
        // one bit per field index that was read
        int presentFields = 0;
        // Fields missing from the input stay 0, null or false. friends stays null when friend_list
        // is absent.
        int errorCode = 0;
        Object errorMessage = null;
        Object resultCode = null;
        Object resultMessage = null;
        boolean result = false;
        Object nickname = null;
        Object myReferralCode = null;
        int invitationEnabledCount = 0;
        int invitationTotalCount = 0;
        int invitationPoint = 0;
        Object friends = null;
        boolean reading = true;
        // Indexes may come in any order. -1 stops the loop, and any other index outside 0 to 10
        // throws UnknownFieldException.
        while (reading) {
            int index = input.y(serialDescriptor);
            switch (index) {
                case -1:
                    reading = false;
                    break;
                // The bit for index i is 1 shifted left by i. If only error_code and result are
                // present, the mask is 1 | 16 = 17, and all eleven give 2047.
                case 0:
                    errorCode = input.u(serialDescriptor, 0);
                    presentFields |= 1;
                    break;
                case 1:
                    errorMessage = input.n(serialDescriptor, 1, cl.g1_2.a, errorMessage);
                    presentFields |= 2;
                    break;
                case 2:
                    resultCode = input.n(serialDescriptor, 2, cl.g1_2.a, resultCode);
                    presentFields |= 4;
                    break;
                case 3:
                    resultMessage = input.n(serialDescriptor, 3, cl.g1_2.a, resultMessage);
                    presentFields |= 8;
                    break;
                case 4:
                    result = input.F(serialDescriptor, 4);
                    presentFields |= 16;
                    break;
                case 5:
                    nickname = input.n(serialDescriptor, 5, cl.g1_2.a, nickname);
                    presentFields |= 32;
                    break;
                case 6:
                    myReferralCode = input.n(serialDescriptor, 6, cl.g1_2.a, myReferralCode);
                    presentFields |= 64;
                    break;
                case 7:
                    invitationEnabledCount = input.u(serialDescriptor, 7);
                    presentFields |= 128;
                    break;
                case 8:
                    invitationTotalCount = input.u(serialDescriptor, 8);
                    presentFields |= 256;
                    break;
                case 9:
                    invitationPoint = input.u(serialDescriptor, 9);
                    presentFields |= 512;
                    break;
                case 10:
                    // The friend list is read through input.i with the serializer from position
                    // 10, not through input.n like the string fields.
                    friends = input.i(serialDescriptor, 10, childSerializers[10], friends);
                    presentFields |= 1024;
                    break;
                default:
                    throw new UnknownFieldException(index);
            }
        }
        input.a(serialDescriptor);
        // The arguments follow index order 0 to 10, preceded by the presence mask.
        return new InviteResponse(presentFields, errorCode, (String) errorMessage, (String) resultCode, (String) resultMessage, result, (String) nickname, (String) myReferralCode, invitationEnabledCount, invitationTotalCount, invitationPoint, (List) friends);
    }

    @Override
    public final void e(bl.d_2 encoder, Object value) {
        InviteResponse inviteResponse = (InviteResponse) value;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(inviteResponse, "value");
        cl.v0_2 serialDescriptor = descriptor;
        bl.b_2 output = encoder.c(serialDescriptor);
        InviteResponseCompanion companion = InviteResponse.Companion;
        // A field is written when output.o(...) is true or when its value differs from 0, null or
        // false.
        if (output.o(serialDescriptor) || inviteResponse.error_code != 0) {
            ((i7.f_2) output).D(0, inviteResponse.error_code, serialDescriptor);
        }
        if (output.o(serialDescriptor) || inviteResponse.error_message != null) {
            output.q(serialDescriptor, 1, cl.g1_2.a, inviteResponse.error_message);
        }
        if (output.o(serialDescriptor) || inviteResponse.result_code != null) {
            output.q(serialDescriptor, 2, cl.g1_2.a, inviteResponse.result_code);
        }
        if (output.o(serialDescriptor) || inviteResponse.result_message != null) {
            output.q(serialDescriptor, 3, cl.g1_2.a, inviteResponse.result_message);
        }
        if (output.o(serialDescriptor) || inviteResponse.result) {
            ((i7.f_2) output).y(serialDescriptor, 4, inviteResponse.result);
        }
        if (output.o(serialDescriptor) || inviteResponse.nickname != null) {
            output.q(serialDescriptor, 5, cl.g1_2.a, inviteResponse.nickname);
        }
        if (output.o(serialDescriptor) || inviteResponse.myReferralCode != null) {
            output.q(serialDescriptor, 6, cl.g1_2.a, inviteResponse.myReferralCode);
        }
        if (output.o(serialDescriptor) || inviteResponse.invitationEnabledCount != 0) {
            ((i7.f_2) output).D(7, inviteResponse.invitationEnabledCount, serialDescriptor);
        }
        if (output.o(serialDescriptor) || inviteResponse.invitationTotalCount != 0) {
            ((i7.f_2) output).D(8, inviteResponse.invitationTotalCount, serialDescriptor);
        }
        if (output.o(serialDescriptor) || inviteResponse.invitationPoint != 0) {
            ((i7.f_2) output).D(9, inviteResponse.invitationPoint, serialDescriptor);
        }
        // friends is compared with ph.r_2.b through p91.d rather than with null. A list equal to
        // that value is written only when output.o(...) is true.
        if (output.o(serialDescriptor) || !Intrinsics.areEqual(inviteResponse.friends, ph.r_2.b)) {
            zk.b_2 friendsSerializer = InviteResponse.$childSerializers[10];
            ((i7.f_2) output).F(serialDescriptor, 10, friendsSerializer, inviteResponse.friends);
        }
        output.a(serialDescriptor);
    }

    @Override
    public final al.g_2 a() {
        return descriptor;
    }
}
