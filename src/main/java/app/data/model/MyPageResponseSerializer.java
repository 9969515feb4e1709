package app.data.model;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.UnknownFieldException;

public final class MyPageResponseSerializer implements cl.a0_2 {

    public static final MyPageResponseSerializer INSTANCE = new MyPageResponseSerializer();
    public static final cl.v0_2 descriptor;

    static {
        // Fourteen elements, all optional, so any missing key falls back to the model's default.
        cl.v0_2 td2 = new cl.v0_2("com.callenia.run2gather.data.model.MyPageResponse", INSTANCE, 14);
        td2.b("error_code", true);
        td2.b("error_message", true);
        td2.b("result_code", true);
        td2.b("result_message", true);
        td2.b("result", true);
        // Several keys differ from their field names: my_note feeds myNote, nickname feeds
        // nickName, my_referral_code feeds myRecommendCode, and url feeds myPictureUrl.
        td2.b("my_note", true);
        td2.b("nickname", true);
        td2.b("gender", true);
        td2.b("panel_yn", true);
        td2.b("badge_count", true);
        td2.b("panel_friend_yn", true);
        td2.b("my_referral_code", true);
        td2.b("panel_rejoin_day", true);
        td2.b("url", true);

        descriptor = td2;
    }

    @Override
    public final void b() {
    }

    @Override
    public final zk.b_2[] c() {
        cl.f0_2 intSerializer = cl.f0_2.a;
        cl.g1_2 stringSerializer = cl.g1_2.a;
        // The entries wrapped by t_2.z are the ones decoded through n(...) and written only when
        // non-null. my_note (5) and panel_friend_yn (10) use the plain string serializer and are
        // read with d(...).
        return new zk.b_2[]{intSerializer, com.google.crypto.tink.internal.t_2.z(stringSerializer), com.google.crypto.tink.internal.t_2.z(stringSerializer), com.google.crypto.tink.internal.t_2.z(stringSerializer), cl.g_2.a, stringSerializer, com.google.crypto.tink.internal.t_2.z(stringSerializer), com.google.crypto.tink.internal.t_2.z(stringSerializer), com.google.crypto.tink.internal.t_2.z(stringSerializer), intSerializer, stringSerializer, com.google.crypto.tink.internal.t_2.z(stringSerializer), intSerializer, com.google.crypto.tink.internal.t_2.z(stringSerializer)};
    }

    @Override
    public final Object d(bl.c_2 decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        cl.v0_2 td2 = descriptor;
        bl.a_2 bVarC = decoder.c(td2);

        bVarC.v();

        String str = null;
        boolean z = false;
        String str2 = null;
        String str3 = null;
        String str4 = null;
        String str5 = null;
        String str6 = null;
        String str7 = null;
        String str8 = null;
        String str9 = null;
        String str12 = null;
        boolean z2 = true;
        int i2 = 0;
        int i3 = 0;
        int i4 = 0;
        int i5 = 0;
        // Each element present sets bit n. For example, error_code, result and url together give 1
        // | 16 | 8192 = 8209.
        while (z2) {
            int iY = bVarC.y(td2);
            switch (iY) {
                case -1:
                    z2 = false;
                    break;
                case 0:
                    i3 = bVarC.u(td2, 0);
                    i2 |= 1;
                    break;
                case 1:
                    str3 = (String) bVarC.n(td2, 1, cl.g1_2.a, str3);
                    i2 |= 2;
                    break;
                case 2:
                    str4 = (String) bVarC.n(td2, 2, cl.g1_2.a, str4);
                    i2 |= 4;
                    break;
                case 3:
                    str5 = (String) bVarC.n(td2, 3, cl.g1_2.a, str5);
                    i2 |= 8;
                    break;
                case 4:
                    z = bVarC.F(td2, 4);
                    i2 |= 16;
                    break;
                case 5:
                    str = bVarC.d(td2, 5);
                    i2 |= 32;
                    break;
                case 6:
                    str6 = (String) bVarC.n(td2, 6, cl.g1_2.a, str6);
                    i2 |= 64;
                    break;
                case 7:
                    str7 = (String) bVarC.n(td2, 7, cl.g1_2.a, str7);
                    i2 |= 128;
                    break;
                case 8:
                    str8 = (String) bVarC.n(td2, 8, cl.g1_2.a, str8);
                    i2 |= 256;
                    break;
                case 9:
                    i5 = bVarC.u(td2, 9);
                    i2 |= 512;
                    break;
                case 10:
                    str2 = bVarC.d(td2, 10);
                    i2 |= 1024;
                    break;
                case 11:
                    str9 = (String) bVarC.n(td2, 11, cl.g1_2.a, str9);
                    i2 |= 2048;
                    break;
                case 12:
                    i4 = bVarC.u(td2, 12);
                    i2 |= 4096;
                    break;
                case 13:
                    str12 = (String) bVarC.n(td2, 13, cl.g1_2.a, str12);
                    i2 |= 8192;
                    break;
                default:
                    // An index outside 0–13 raises UnknownFieldException.
                    throw new UnknownFieldException(iY);
            }
        }
        bVarC.a(td2);
        // After the mask, arguments follow element order 0–13 even though the local names do not.
        // For example, i5 is badge_count (9) and str2 is panel_friend_yn (10).
        return new MyPageResponse(i2, i3, str3, str4, str5, z, str, str6, str7, str8, i5, str2, str9, i4, str12);
    }

    @Override
    public final al.g_2 a() {
        return descriptor;
    }

    @Override
    public final void e(bl.d_2 encoder, Object object) {
        MyPageResponse value = (MyPageResponse) object;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        cl.v0_2 td2 = descriptor;
        bl.b_2 cVarC = encoder.c(td2);
        // An element is written when defaults are requested or the value differs from its default.
        // The defaults are 0, null or false, "" for my_note, and "N" for panel_friend_yn.
        boolean zO = cVarC.o(td2);
        // obj only holds myPictureUrl for element 13.
        Object obj = null;
        if (zO || value.errorCode != 0) {
            ((i7.f_2) cVarC).D(0, value.errorCode, td2);
        }
        if (cVarC.o(td2) || value.errorMessage != null) {
            cVarC.q(td2, 1, cl.g1_2.a, value.errorMessage);
        }
        if (cVarC.o(td2) || value.resultCode != null) {
            cVarC.q(td2, 2, cl.g1_2.a, value.resultCode);
        }
        if (cVarC.o(td2) || value.resultMessage != null) {
            cVarC.q(td2, 3, cl.g1_2.a, value.resultMessage);
        }
        if (cVarC.o(td2) || value.result) {
            ((i7.f_2) cVarC).y(td2, 4, value.result);
        }
        if (cVarC.o(td2) || !Intrinsics.areEqual(value.myNote, "")) {
            ((i7.f_2) cVarC).G(td2, 5, value.myNote);
        }
        if (cVarC.o(td2) || value.nickName != null) {
            cVarC.q(td2, 6, cl.g1_2.a, value.nickName);
        }
        if (cVarC.o(td2) || value.gender != null) {
            cVarC.q(td2, 7, cl.g1_2.a, value.gender);
        }
        if (cVarC.o(td2) || value.panelYn != null) {
            cVarC.q(td2, 8, cl.g1_2.a, value.panelYn);
        }
        if (cVarC.o(td2) || value.badgeCount != 0) {
            ((i7.f_2) cVarC).D(9, value.badgeCount, td2);
        }
        if (cVarC.o(td2) || !Intrinsics.areEqual(value.panelFriendYn, "N")) {
            ((i7.f_2) cVarC).G(td2, 10, value.panelFriendYn);
        }
        if (cVarC.o(td2) || value.myRecommendCode != null) {
            cVarC.q(td2, 11, cl.g1_2.a, value.myRecommendCode);
        }
        if (cVarC.o(td2) || value.panelRejoinDay != 0) {
            ((i7.f_2) cVarC).D(12, value.panelRejoinDay, td2);
        }
        if (cVarC.o(td2) || value.myPictureUrl != null) {
            obj = value.myPictureUrl;
            cVarC.q(td2, 13, cl.g1_2.a, obj);
        }
        cVarC.a(td2);

    }
}
