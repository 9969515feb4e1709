package app.data.model;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import kotlinx.serialization.UnknownFieldException;

/**
 * Serializer for FriendsResponse with eight elements, all added with true. The order in the static
 * block fixes indexes 0 to 7 across c, d and e.
 */
public final class FriendsResponseSerializer implements cl.a0_2 {
    public static final FriendsResponseSerializer instance = new FriendsResponseSerializer();
    public static final cl.v0_2 descriptor;

    static {
        cl.v0_2 desc = new cl.v0_2("com.callenia.run2gather.data.model.FriendsResponse", instance, 8);
        desc.b("error_code", true);
        desc.b("error_message", true);
        desc.b("result_code", true);
        desc.b("result_message", true);
        desc.b("result", true);
        desc.b("data_list", true);
        desc.b("group_list", true);
        desc.b("individual_list", true);
        descriptor = desc;
    }

    @Override
    public final zk.b_2[] c() {
        // Indexes 5 to 7 reuse FriendsResponse.serializers, so c, d and e all agree on the list
        // element types.
        zk.b_2[] serializers = FriendsResponse.serializers;
        return new zk.b_2[]{cl.f0_2.a, com.google.crypto.tink.internal.t_2.z(cl.g1_2.a), com.google.crypto.tink.internal.t_2.z(cl.g1_2.a), com.google.crypto.tink.internal.t_2.z(cl.g1_2.a), cl.g_2.a, serializers[5], serializers[6], serializers[7]};
    }

    @Override
    public final Object d(bl.c_2 decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        cl.v0_2 desc = descriptor;
        bl.a_2 composite = decoder.c(desc);
        zk.b_2[] serializers = FriendsResponse.serializers;
        composite.v();
        Object errorMessage = null;
        boolean reading = true;
        Object resultCode = null;
        int errorCode = 0;
        // Element n sets bit 1 << n. For example, reading only error_code and data_list gives 1 |
        // 32 = 33. FriendsResponse receives the mask to tell absent fields from present ones.
        int seenMask = 0;
        boolean result = false;
        Object resultMessage = null;
        Object friends = null;
        Object friendGroups = null;
        Object friendPersons = null;
        while (reading) {
            int index = composite.y(desc);
            switch (index) {
                case -1:
                    reading = false;
                    // An index of -1 ends the elements. continue re-tests reading and leaves the
                    // loop.
                    continue;
                case 0:
                    errorCode = composite.u(desc, 0);
                    seenMask |= 1;
                    break;
                case 1:
                    errorMessage = composite.n(desc, 1, cl.g1_2.a, errorMessage);
                    seenMask |= 2;
                    break;
                case 2:
                    resultCode = composite.n(desc, 2, cl.g1_2.a, resultCode);
                    seenMask |= 4;
                    break;
                case 3:
                    resultMessage = composite.n(desc, 3, cl.g1_2.a, resultMessage);
                    seenMask |= 8;
                    break;
                case 4:
                    result = composite.F(desc, 4);
                    seenMask |= 16;
                    break;
                case 5:
                    // The three lists are read with i and the matching serializers entry, while
                    // the strings use n with the string serializer.
                    friends = composite.i(desc, 5, serializers[5], friends);
                    seenMask |= 32;
                    break;
                case 6:
                    friendGroups = composite.i(desc, 6, serializers[6], friendGroups);
                    seenMask |= 64;
                    break;
                case 7:
                    friendPersons = composite.i(desc, 7, serializers[7], friendPersons);
                    seenMask |= 128;
                    break;
                default:
                    // An index outside 0 to 7 fails the decode instead of being ignored.
                    throw new UnknownFieldException(index);
            }
        }
        composite.a(desc);
        return new FriendsResponse(seenMask, errorCode, (String) errorMessage, (String) resultCode, (String) resultMessage, result, (List) friends, (List) friendGroups, (List) friendPersons);
    }

    @Override
    public final void e(bl.d_2 encoder, Object obj) {
        FriendsResponse value = (FriendsResponse) obj;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        cl.v0_2 desc = descriptor;
        bl.b_2 composite = encoder.c(desc);
        FriendsResponseCompanion companion = FriendsResponse.Companion;
        // Each field is written when o returns true or its value differs from the default. The
        // defaults are 0, null, false, or equality with ph.r_2.b.
        boolean encodeDefault = composite.o(desc);
        int errorCode = value.errorCode;
        if (encodeDefault || errorCode != 0) {
            ((i7.f_2) composite).D(0, errorCode, desc);
        }
        boolean encodeDefault2 = composite.o(desc);
        String errorMessage = value.errorMessage;
        if (encodeDefault2 || errorMessage != null) {
            composite.q(desc, 1, cl.g1_2.a, errorMessage);
        }
        boolean encodeDefault3 = composite.o(desc);
        String resultCode = value.resultCode;
        if (encodeDefault3 || resultCode != null) {
            composite.q(desc, 2, cl.g1_2.a, resultCode);
        }
        boolean encodeDefault4 = composite.o(desc);
        String resultMessage = value.resultMessage;
        if (encodeDefault4 || resultMessage != null) {
            composite.q(desc, 3, cl.g1_2.a, resultMessage);
        }
        boolean encodeDefault5 = composite.o(desc);
        boolean result = value.result;
        // false is left out unless o asks for defaults.
        if (encodeDefault5 || result) {
            ((i7.f_2) composite).y(desc, 4, result);
        }
        boolean encodeDefault6 = composite.o(desc);
        // A list equal to ph.r_2.b is skipped unless o returns true. Any other list is written.
        ph.r_2 emptyList = ph.r_2.b;
        List friends = value.friends;
        if (encodeDefault6 || !Intrinsics.areEqual(friends, emptyList)) {
            ((i7.f_2) composite).F(desc, 5, FriendsResponse.serializers[5], friends);
        }
        boolean encodeDefault7 = composite.o(desc);
        List friendGroups = value.friendGroups;
        if (encodeDefault7 || !Intrinsics.areEqual(friendGroups, emptyList)) {
            ((i7.f_2) composite).F(desc, 6, FriendsResponse.serializers[6], friendGroups);
        }
        boolean encodeDefault8 = composite.o(desc);
        List friendPersons = value.friendPersons;
        if (encodeDefault8 || !Intrinsics.areEqual(friendPersons, emptyList)) {
            ((i7.f_2) composite).F(desc, 7, FriendsResponse.serializers[7], friendPersons);
        }
        composite.a(desc);
    }

    @Override
    public final void b() {
    }

    @Override
    public final al.g_2 a() {
        return descriptor;
    }
}
