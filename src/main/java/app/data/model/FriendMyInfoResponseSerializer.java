package app.data.model;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.UnknownFieldException;

/**
 * Serializer for FriendMyInfoResponse with eight optional keys. Indices 0 to 7 follow the names
 * below and must line up with c(), the decode switch and the encoder.
 */
public final class FriendMyInfoResponseSerializer implements cl.a0_2 {
    public static final FriendMyInfoResponseSerializer INSTANCE;
    public static final cl.v0_2 descriptor;

    static {
        FriendMyInfoResponseSerializer friendMyInfoResponseSerializer = new FriendMyInfoResponseSerializer();
        INSTANCE = friendMyInfoResponseSerializer;
        cl.v0_2 serialDescriptor = new cl.v0_2("com.callenia.run2gather.data.model.FriendMyInfoResponse", friendMyInfoResponseSerializer, 8);
        serialDescriptor.b("error_code", true);
        serialDescriptor.b("error_message", true);
        serialDescriptor.b("result_code", true);
        serialDescriptor.b("result_message", true);
        serialDescriptor.b("result", true);
        serialDescriptor.b("nickname", true);
        serialDescriptor.b("my_referral_code", true);
        serialDescriptor.b("point", true);
        descriptor = serialDescriptor;
    }

    @Override
    public final zk.b_2[] c() {
        cl.f0_2 intSerializer = cl.f0_2.a;
        cl.g1_2 stringSerializer = cl.g1_2.a;
        // Slots 1, 2, 3, 5 and 6 wrap stringSerializer, unlike int slots 0 and 7 and boolean slot
        // 4. Exactly those five string fields are skipped on encode when null.
        return new zk.b_2[]{intSerializer, com.google.crypto.tink.internal.t_2.z(stringSerializer), com.google.crypto.tink.internal.t_2.z(stringSerializer), com.google.crypto.tink.internal.t_2.z(stringSerializer), cl.g_2.a, com.google.crypto.tink.internal.t_2.z(stringSerializer), com.google.crypto.tink.internal.t_2.z(stringSerializer), intSerializer};
    }

    @Override
    public final Object d(bl.c_2 decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        cl.v0_2 serialDescriptor = descriptor;
        bl.a_2 input = decoder.c(serialDescriptor);
        input.v();
        // The string fields are held as Object and cast to String only when the response is built.
        // Each read also receives the value held so far.
        Object nickName = null;
        Object errorMessage = null;
        // Bits 1 through 128 mark indices 0 to 7. For example, input with only error_code and
        // point gives 1 | 128 = 129.
        int seenMask = 0;
        int errorCode = 0;
        boolean result = false;
        boolean reading = true;
        int point = 0;
        Object resultCode = null;
        Object resultMessage = null;
        Object myReferralCode = null;
        while (reading) {
            int index = input.y(serialDescriptor);
            switch (index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    errorCode = input.u(serialDescriptor, 0);
                    seenMask |= 1;
                    break;
                case 1:
                    errorMessage = input.n(serialDescriptor, 1, cl.g1_2.a, errorMessage);
                    seenMask |= 2;
                    break;
                case 2:
                    resultCode = input.n(serialDescriptor, 2, cl.g1_2.a, resultCode);
                    seenMask |= 4;
                    break;
                case 3:
                    resultMessage = input.n(serialDescriptor, 3, cl.g1_2.a, resultMessage);
                    seenMask |= 8;
                    break;
                case 4:
                    result = input.F(serialDescriptor, 4);
                    seenMask |= 16;
                    break;
                case 5:
                    nickName = input.n(serialDescriptor, 5, cl.g1_2.a, nickName);
                    seenMask |= 32;
                    break;
                case 6:
                    myReferralCode = input.n(serialDescriptor, 6, cl.g1_2.a, myReferralCode);
                    seenMask |= 64;
                    break;
                case 7:
                    point = input.u(serialDescriptor, 7);
                    seenMask |= 128;
                    break;
                // Any index outside -1 to 7 throws UnknownFieldException.
                default:
                    throw new UnknownFieldException(index);
            }
        }
        input.a(serialDescriptor);
        return new FriendMyInfoResponse(seenMask, errorCode, (String) errorMessage, (String) resultCode, (String) resultMessage, result, (String) nickName, (String) myReferralCode, point);
    }

    @Override
    public final void e(bl.d_2 encoder, Object obj) {
        FriendMyInfoResponse friendMyInfoResponse = (FriendMyInfoResponse) obj;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(friendMyInfoResponse, "value");
        cl.v0_2 serialDescriptor = descriptor;
        bl.b_2 output = encoder.c(serialDescriptor);
        // Each field is skipped when it equals its default, unless its flag is set. The defaults
        // are 0 for error_code and point, null for the five strings, and false for result. With
        // all flags false, errorCode 0, result false, point 0 and nickName "a" write only
        // nickname.
        boolean forceErrorCode = output.o(serialDescriptor);
        int errorCode = friendMyInfoResponse.errorCode;
        if (forceErrorCode || errorCode != 0) {
            ((i7.f_2) output).D(0, errorCode, serialDescriptor);
        }
        boolean forceErrorMessage = output.o(serialDescriptor);
        String errorMessage = friendMyInfoResponse.errorMessage;
        if (forceErrorMessage || errorMessage != null) {
            output.q(serialDescriptor, 1, cl.g1_2.a, errorMessage);
        }
        boolean forceResultCode = output.o(serialDescriptor);
        String resultCode = friendMyInfoResponse.resultCode;
        if (forceResultCode || resultCode != null) {
            output.q(serialDescriptor, 2, cl.g1_2.a, resultCode);
        }
        boolean forceResultMessage = output.o(serialDescriptor);
        String resultMessage = friendMyInfoResponse.resultMessage;
        if (forceResultMessage || resultMessage != null) {
            output.q(serialDescriptor, 3, cl.g1_2.a, resultMessage);
        }
        // result is written only when true or forced, so false and a missing key look the same to
        // the reader.
        boolean forceResult = output.o(serialDescriptor);
        boolean result = friendMyInfoResponse.result;
        if (forceResult || result) {
            ((i7.f_2) output).y(serialDescriptor, 4, result);
        }
        boolean forceNickName = output.o(serialDescriptor);
        String nickName = friendMyInfoResponse.nickName;
        if (forceNickName || nickName != null) {
            output.q(serialDescriptor, 5, cl.g1_2.a, nickName);
        }
        boolean forceMyReferralCode = output.o(serialDescriptor);
        String myReferralCode = friendMyInfoResponse.myReferralCode;
        if (forceMyReferralCode || myReferralCode != null) {
            output.q(serialDescriptor, 6, cl.g1_2.a, myReferralCode);
        }
        boolean forcePoint = output.o(serialDescriptor);
        int point = friendMyInfoResponse.point;
        if (forcePoint || point != 0) {
            ((i7.f_2) output).D(7, point, serialDescriptor);
        }
        output.a(serialDescriptor);
    }

    @Override
    public final al.g_2 a() {
        return descriptor;
    }

    @Override
    public final void b() {
    }
}
