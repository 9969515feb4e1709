package app.data.model;

import kotlin.jvm.internal.Intrinsics;
import com.google.crypto.tink.internal.t_2;

import i7.f_2;
import kotlinx.serialization.UnknownFieldException;

/**
 * Reads and writes MyInfo as 24 indexed elements. An element's index links its name in the static
 * block, its slot in the array from c(), its case in d() and its write in e(), so all four must
 * change together.
 */
public final class MyInfoSerializer implements cl.a0_2 {
    public static final MyInfoSerializer INSTANCE;
    public static final cl.v0_2 descriptor;

    static {
        MyInfoSerializer myInfoSerializer = new MyInfoSerializer();
        INSTANCE = myInfoSerializer;
        // The count 24 must equal the number of b(...) calls below. The serial name is a fixed
        // string, so moving this class to another package does not change it.
        cl.v0_2 serialDescriptor = new cl.v0_2("com.callenia.run2gather.data.model.MyInfo", myInfoSerializer, 24);
        // Registration order sets each index: isAlreadyRegistered is 0 and loginInfo is 23. Every
        // call passes true.
        serialDescriptor.b("isAlreadyRegistered", true);
        serialDescriptor.b("name", true);
        serialDescriptor.b("phone", true);
        serialDescriptor.b("gender", true);
        serialDescriptor.b("birth", true);
        serialDescriptor.b("email", true);
        serialDescriptor.b("nickName", true);
        serialDescriptor.b("address1", true);
        serialDescriptor.b("address2", true);
        serialDescriptor.b("height", true);
        serialDescriptor.b("weight", true);
        serialDescriptor.b("userType", true);
        serialDescriptor.b("recommend", true);
        serialDescriptor.b("snsId", true);
        serialDescriptor.b("snstype", true);
        serialDescriptor.b("panelAddress1", true);
        serialDescriptor.b("panelAddress2", true);
        serialDescriptor.b("job", true);
        serialDescriptor.b("school", true);
        serialDescriptor.b("family", true);
        serialDescriptor.b("quitYn", true);
        serialDescriptor.b("invitationYn", true);
        serialDescriptor.b("isPanel", true);
        serialDescriptor.b("loginInfo", true);
        descriptor = serialDescriptor;
    }

    @Override
    public final zk.b_2[] c() {
        zk.b_2[] serializers = MyInfo.childSerializers;
        // Slot n serves element n. Slots 0 and 3 and the two entries taken from
        // MyInfo.childSerializers (11 and 14) are not passed through t_2.z. Slot 22 uses cl.g_2.a
        // and slot 23 the LoginResponse serializer, matching the calls in d().
        return new zk.b_2[]{cl.f0_2.a, t_2.z(cl.g1_2.a), t_2.z(cl.g1_2.a), cl.g1_2.a, t_2.z(cl.g1_2.a), t_2.z(cl.g1_2.a), t_2.z(cl.g1_2.a), t_2.z(cl.g1_2.a), t_2.z(cl.g1_2.a), t_2.z(cl.g1_2.a), t_2.z(cl.g1_2.a), serializers[11], t_2.z(cl.g1_2.a), t_2.z(cl.g1_2.a), serializers[14], t_2.z(cl.g1_2.a), t_2.z(cl.g1_2.a), t_2.z(cl.g1_2.a), t_2.z(cl.g1_2.a), t_2.z(cl.g1_2.a), t_2.z(cl.g1_2.a), t_2.z(cl.g1_2.a), t_2.z(cl.g_2.a), t_2.z(LoginResponseSerializer.INSTANCE)};
    }

    @Override
    public final Object d(bl.c_2 decoder) {
        int flag;
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        cl.v0_2 desc = descriptor;
        bl.a_2 input = decoder.c(desc);
        zk.b_2[] serializers = MyInfo.childSerializers;
        input.v();
        Object name = null;
        Object phone = null;
        Object birth = null;
        Object email = null;
        Object nickName = null;
        Object address1 = null;
        Object address2 = null;
        Object height = null;
        Object weight = null;
        Object userType = null;
        Object recommend = null;
        Object snsId = null;
        Object snsType = null;
        Object panelAddress1 = null;
        Object panelAddress2 = null;
        Object job = null;
        Object school = null;
        Object family = null;
        Object quitYn = null;
        Object invitationYn = null;
        Object isPanel = null;
        Object loginInfo = null;
        String gender = null;
        // An element missing from the input keeps its starting value here (null, or 0 for
        // isAlreadyRegistered), and its bit stays clear.
        int isAlreadyRegistered = 0;
        // bit mask of the elements that were present in the input
        int mask = 0;
        boolean reading = true;
        // Element k sets bit 1 << k. For example, 15 gives 32768 and 23 gives 8388608, and reading
        // all 24 yields 16777215. An int mask has room for 32 elements at most.
        while (reading) {
            int index = input.y(desc);
            switch (index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    isAlreadyRegistered = input.u(desc, 0);
                    mask |= 1;
                    break;
                case 1:
                    // The value read so far is passed back in. A repeated index therefore calls
                    // again with the first result, and the bit is set either way.
                    name = input.n(desc, 1, cl.g1_2.a, name);
                    mask |= 2;
                    break;
                case 2:
                    phone = input.n(desc, 2, cl.g1_2.a, phone);
                    mask |= 4;
                    break;
                case 3:
                    // Gender is read with d rather than n, matching slot 3 of c(), which is not
                    // passed through t_2.z.
                    gender = input.d(desc, 3);
                    mask |= 8;
                    break;
                case 4:
                    birth = input.n(desc, 4, cl.g1_2.a, birth);
                    mask |= 16;
                    break;
                case 5:
                    email = input.n(desc, 5, cl.g1_2.a, email);
                    mask |= 32;
                    break;
                case 6:
                    nickName = input.n(desc, 6, cl.g1_2.a, nickName);
                    mask |= 64;
                    break;
                case 7:
                    address1 = input.n(desc, 7, cl.g1_2.a, address1);
                    mask |= 128;
                    break;
                case 8:
                    address2 = input.n(desc, 8, cl.g1_2.a, address2);
                    mask |= 256;
                    break;
                case 9:
                    height = input.n(desc, 9, cl.g1_2.a, height);
                    mask |= 512;
                    break;
                case 10:
                    weight = input.n(desc, 10, cl.g1_2.a, weight);
                    mask |= 1024;
                    break;
                case 11:
                    // userType and snsType go through i with the serializers from
                    // MyInfo.childSerializers at the same indices used in c().
                    userType = input.i(desc, 11, serializers[11], userType);
                    mask |= 2048;
                    break;
                case 12:
                    recommend = input.n(desc, 12, cl.g1_2.a, recommend);
                    mask |= 4096;
                    break;
                case 13:
                    snsId = input.n(desc, 13, cl.g1_2.a, snsId);
                    mask |= 8192;
                    break;
                case 14:
                    snsType = input.i(desc, 14, serializers[14], snsType);
                    mask |= 16384;
                    break;
                case 15:
                    panelAddress1 = input.n(desc, 15, cl.g1_2.a, panelAddress1);
                    flag = 32768;
                    mask |= flag;
                    break;
                case 16:
                    panelAddress2 = input.n(desc, 16, cl.g1_2.a, panelAddress2);
                    flag = 65536;
                    mask |= flag;
                    break;
                case 17:
                    job = input.n(desc, 17, cl.g1_2.a, job);
                    flag = 131072;
                    mask |= flag;
                    break;
                case 18:
                    school = input.n(desc, 18, cl.g1_2.a, school);
                    flag = 262144;
                    mask |= flag;
                    break;
                case 19:
                    family = input.n(desc, 19, cl.g1_2.a, family);
                    flag = 524288;
                    mask |= flag;
                    break;
                case 20:
                    quitYn = input.n(desc, 20, cl.g1_2.a, quitYn);
                    flag = 1048576;
                    mask |= flag;
                    break;
                case 21:
                    invitationYn = input.n(desc, 21, cl.g1_2.a, invitationYn);
                    flag = 2097152;
                    mask |= flag;
                    break;
                case 22:
                    isPanel = input.n(desc, 22, cl.g_2.a, isPanel);
                    flag = 4194304;
                    mask |= flag;
                    break;
                case 23:
                    loginInfo = input.n(desc, 23, LoginResponseSerializer.INSTANCE, loginInfo);
                    flag = 8388608;
                    mask |= flag;
                    break;
                default:
                    // Any index outside -1..23 stops decoding with UnknownFieldException instead
                    // of skipping the element.
                    throw new UnknownFieldException(index);
            }
        }
        // Reached only after index -1 ends the loop. An exception above leaves it unreached.
        input.a(desc);
        // The mask comes first, then the 24 values in index order 0..23.
        return new MyInfo(mask, isAlreadyRegistered, (String) name, (String) phone, gender, (String) birth, (String) email, (String) nickName, (String) address1, (String) address2, (String) height, (String) weight, (ProductType) userType, (String) recommend, (String) snsId, (SocialProvider) snsType, (String) panelAddress1, (String) panelAddress2, (String) job, (String) school, (String) family, (String) quitYn, (String) invitationYn, (Boolean) isPanel, (LoginResponse) loginInfo);
    }

    @Override
    public final al.g_2 a() {
        return descriptor;
    }

    @Override
    public final void e(bl.d_2 encoder, Object value) {
        MyInfo self = (MyInfo) value;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(self, "value");
        cl.v0_2 desc = descriptor;
        bl.b_2 output = encoder.c(desc);
        UserInfoConverter userInfoConverter = MyInfo.Companion;
        // Each element is written when output.o(desc) is true or the value differs from its
        // comparison value. Otherwise it is left out. For isAlreadyRegistered the comparison value
        // is -1, so a 0 is still written.
        boolean requiresBit0 = (output.o(desc) || self.isAlreadyRegistered != -1);
        if (requiresBit0) {
            int isAlreadyRegistered = self.isAlreadyRegistered;
            f_2 outputImpl = (f_2) output;
            outputImpl.D(0, isAlreadyRegistered, desc);
        }
        // Elements 1, 2, 4 to 10 and 12 are compared with "". Elements 13 and 15 to 23 are
        // compared with null. Changing either rule changes which fields appear in the output.
        boolean requiresBit1 = (output.o(desc) || !Intrinsics.areEqual(self.name, ""));
        if (requiresBit1) {
            output.q(desc, 1, cl.g1_2.a, self.name);
        }
        boolean requiresBit2 = (output.o(desc) || !Intrinsics.areEqual(self.phone, ""));
        if (requiresBit2) {
            output.q(desc, 2, cl.g1_2.a, self.phone);
        }
        // Gender's comparison value is "1", unlike the other strings.
        boolean requiresBit3 = (output.o(desc) || !Intrinsics.areEqual(self.gender, "1"));
        if (requiresBit3) {
            ((f_2) output).G(desc, 3, self.gender);
        }
        boolean requiresBit4 = (output.o(desc) || !Intrinsics.areEqual(self.birth, ""));
        if (requiresBit4) {
            output.q(desc, 4, cl.g1_2.a, self.birth);
        }
        boolean requiresBit5 = (output.o(desc) || !Intrinsics.areEqual(self.email, ""));
        if (requiresBit5) {
            output.q(desc, 5, cl.g1_2.a, self.email);
        }
        boolean requiresBit6 = (output.o(desc) || !Intrinsics.areEqual(self.nickName, ""));
        if (requiresBit6) {
            output.q(desc, 6, cl.g1_2.a, self.nickName);
        }
        boolean requiresBit7 = (output.o(desc) || !Intrinsics.areEqual(self.address1, ""));
        if (requiresBit7) {
            output.q(desc, 7, cl.g1_2.a, self.address1);
        }
        boolean requiresBit8 = (output.o(desc) || !Intrinsics.areEqual(self.address2, ""));
        if (requiresBit8) {
            output.q(desc, 8, cl.g1_2.a, self.address2);
        }
        boolean requiresBit9 = (output.o(desc) || !Intrinsics.areEqual(self.height, ""));
        if (requiresBit9) {
            output.q(desc, 9, cl.g1_2.a, self.height);
        }
        boolean requiresBit10 = (output.o(desc) || !Intrinsics.areEqual(self.weight, ""));
        if (requiresBit10) {
            output.q(desc, 10, cl.g1_2.a, self.weight);
        }
        // userType is left out only when it is ProductType.TYPE_M and output.o(desc) is false.
        // snsType follows the same rule with SocialProvider.NONE.
        boolean requiresBit11 = (output.o(desc) || self.userType != ProductType.TYPE_M);
        zk.b_2[] serializers = MyInfo.childSerializers;
        if (requiresBit11) {
            ((f_2) output).F(desc, 11, serializers[11], self.userType);
        }
        boolean requiresBit12 = (output.o(desc) || !Intrinsics.areEqual(self.recommend, ""));
        if (requiresBit12) {
            output.q(desc, 12, cl.g1_2.a, self.recommend);
        }
        boolean requiresBit13 = (output.o(desc) || self.snsId != null);
        if (requiresBit13) {
            output.q(desc, 13, cl.g1_2.a, self.snsId);
        }
        boolean requiresBit14 = (output.o(desc) || self.snsType != SocialProvider.NONE);
        if (requiresBit14) {
            ((f_2) output).F(desc, 14, serializers[14], self.snsType);
        }
        boolean requiresBit15 = (output.o(desc) || self.panelAddress1 != null);
        if (requiresBit15) {
            output.q(desc, 15, cl.g1_2.a, self.panelAddress1);
        }
        boolean requiresBit16 = (output.o(desc) || self.panelAddress2 != null);
        if (requiresBit16) {
            output.q(desc, 16, cl.g1_2.a, self.panelAddress2);
        }
        boolean requiresBit17 = (output.o(desc) || self.job != null);
        if (requiresBit17) {
            output.q(desc, 17, cl.g1_2.a, self.job);
        }
        boolean requiresBit18 = (output.o(desc) || self.school != null);
        if (requiresBit18) {
            output.q(desc, 18, cl.g1_2.a, self.school);
        }
        boolean requiresBit19 = (output.o(desc) || self.family != null);
        if (requiresBit19) {
            output.q(desc, 19, cl.g1_2.a, self.family);
        }
        boolean requiresBit20 = (output.o(desc) || self.quitYn != null);
        if (requiresBit20) {
            output.q(desc, 20, cl.g1_2.a, self.quitYn);
        }
        boolean requiresBit21 = (output.o(desc) || self.invitationYn != null);
        if (requiresBit21) {
            output.q(desc, 21, cl.g1_2.a, self.invitationYn);
        }
        boolean requiresBit22 = (output.o(desc) || self.isPanel != null);
        if (requiresBit22) {
            output.q(desc, 22, cl.g_2.a, self.isPanel);
        }
        boolean requiresBit23 = (output.o(desc) || self.loginInfo != null);
        if (requiresBit23) {
            output.q(desc, 23, LoginResponseSerializer.INSTANCE, self.loginInfo);
        }
        // Called after all 24 checks, so writes happen in index order 0..23.
        output.a(desc);
    }

    @Override
    public final void b() {
    }
}
