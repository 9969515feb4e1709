package app.data.model;

import kotlin.jvm.internal.Intrinsics;
import com.google.crypto.tink.internal.t_2;

import bl.a_2;
import bl.c_2;
import bl.d_2;
import cl.a0_2;
import cl.f0_2;
import cl.g1_2;
import cl.v0_2;
import cl.z_2;
import i7.f_2;
import kotlinx.serialization.UnknownFieldException;
import zk.b_2;

public final class RankSerializer implements a0_2 {
    public static final RankSerializer INSTANCE;
    public static final v0_2 descriptor;;

    static {
        RankSerializer rankSerializer = new RankSerializer();
        INSTANCE = rankSerializer;
        // The order of the b() calls fixes element indices 0 to 12, which d() and e() use by
        // number. All thirteen are optional.
        v0_2 serialDescriptor = new v0_2("com.callenia.run2gather.data.model.Rank", rankSerializer, 13);
        serialDescriptor.b("user_id", true);
        serialDescriptor.b("duration", true);
        serialDescriptor.b("user_nickname", true);
        serialDescriptor.b("rank", true);
        serialDescriptor.b("member_rank", true);
        serialDescriptor.b("total_step", true);
        serialDescriptor.b("user_height", true);
        serialDescriptor.b("user_weight", true);
        serialDescriptor.b("isMe", true);
        serialDescriptor.b("kcal", true);
        serialDescriptor.b("time", true);
        serialDescriptor.b("distance", true);
        serialDescriptor.b("speed", true);
        descriptor = serialDescriptor;
    }

    @Override
    public final b_2[] c() {
        f0_2 intSerializer = f0_2.a;
        g1_2 stringSerializer = g1_2.a;
        // Element order must match the static block. rank at index 3 is the only element wrapped
        // by t_2.z, while member_rank at index 4 is read with j(). kcal, time, distance and speed
        // at indices 9 to 12 are read with d().
        return new b_2[]{intSerializer, intSerializer, t_2.z(stringSerializer), t_2.z(z_2.a), z_2.a, intSerializer, intSerializer, intSerializer, cl.g_2.a, stringSerializer, stringSerializer, stringSerializer, stringSerializer};
    }

    @Override
    public final Object d(c_2 decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        v0_2 desc = descriptor;
        a_2 composite = decoder.c(desc);
        composite.v();
        int duration = 0;
        Object rank = null;
        String kcal = null;
        String time = null;
        String distance = null;
        String speed = null;
        Object userNickname = null;
        boolean reading = true;
        boolean isMe = false;
        int userHeight = 0;
        int userWeight = 0;
        // bit n is set once field n has been read
        int mask = 0;
        int totalStep = 0;
        float memberRank = 0.0f;
        int userId = 0;
        // Fields may arrive in any order. Each case ORs in its own bit, so a fully read Rank has
        // mask 8191 (bits 0 to 12). Reading only user_id and isMe gives 1 | 256 = 257.
        while (reading) {
            int index = composite.y(desc);
            switch (index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    userId = composite.u(desc, 0);
                    mask |= 1;
                    break;
                case 1:
                    duration = composite.u(desc, 1);
                    mask |= 2;
                    break;
                case 2:
                    userNickname = composite.n(desc, 2, g1_2.a, userNickname);
                    mask |= 4;
                    break;
                case 3:
                    rank = composite.n(desc, 3, z_2.a, rank);
                    mask |= 8;
                    break;
                case 4:
                    memberRank = composite.j(desc, 4);
                    mask |= 16;
                    break;
                case 5:
                    totalStep = composite.u(desc, 5);
                    mask |= 32;
                    break;
                case 6:
                    userHeight = composite.u(desc, 6);
                    mask |= 64;
                    break;
                case 7:
                    userWeight = composite.u(desc, 7);
                    mask |= 128;
                    break;
                case 8:
                    isMe = composite.F(desc, 8);
                    mask |= 256;
                    break;
                case 9:
                    kcal = composite.d(desc, 9);
                    mask |= 512;
                    break;
                case 10:
                    time = composite.d(desc, 10);
                    mask |= 1024;
                    break;
                case 11:
                    distance = composite.d(desc, 11);
                    mask |= 2048;
                    break;
                case 12:
                    speed = composite.d(desc, 12);
                    mask |= 4096;
                    break;
                default:
                    throw new UnknownFieldException(index);
            }
        }
        composite.a(desc);
        // rank is held as Object during the loop and cast to Float here, since n() returns Object.
        // The other values are passed as primitives or Strings.
        return new Rank(mask, userId, duration, (String) userNickname, (Float) rank, memberRank, totalStep, userHeight, userWeight, isMe, kcal, time, distance, speed);
    }

    @Override
    public final al.g_2 a() {
        return descriptor;
    }

    /**
     * The omit tests follow each field's default: 0 for ints, null for user_nickname, false for
     * isMe, Float 0.0 for rank, and the text "0" or "0.0" for the four string stats.
     */
    @Override
    public final void e(d_2 encoder, Object obj) {
        Rank value = (Rank) obj;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        v0_2 desc = descriptor;
        bl.b_2 composite = encoder.c(desc);
        // a field is written when it differs from its default or when o() asks for defaults too
        if (composite.o(desc) || value.userId != 0) {
            ((f_2) composite).D(0, value.userId, desc);
        }
        if (composite.o(desc) || value.duration != 0) {
            ((f_2) composite).D(1, value.duration, desc);
        }
        if (composite.o(desc) || value.userNickname != null) {
            composite.q(desc, 2, g1_2.a, value.userNickname);
        }
        if (composite.o(desc) || !Intrinsics.areEqual(value.rank, Float.valueOf(0.0f))) {
            composite.q(desc, 3, z_2.a, value.rank);
        }
        // Float.compare treats -0.0f as different from 0.0f, so a negative zero member_rank is
        // still written. NaN also compares unequal to 0.0f and is written.
        if (composite.o(desc) || Float.compare(value.memberRank, 0.0f) != 0) {
            ((f_2) composite).B(desc, 4, value.memberRank);
        }
        if (composite.o(desc) || value.totalStep != 0) {
            ((f_2) composite).D(5, value.totalStep, desc);
        }
        if (composite.o(desc) || value.userHeight != 0) {
            ((f_2) composite).D(6, value.userHeight, desc);
        }
        if (composite.o(desc) || value.userWeight != 0) {
            ((f_2) composite).D(7, value.userWeight, desc);
        }
        if (composite.o(desc) || value.isMe) {
            ((f_2) composite).y(desc, 8, value.isMe);
        }
        // The comparison is against the text "0", not a number. A kcal of "0.0" is therefore
        // written, while time and speed are omitted only at "0.0".
        if (composite.o(desc) || !Intrinsics.areEqual(value.kcal, "0")) {
            ((f_2) composite).G(desc, 9, value.kcal);
        }
        if (composite.o(desc) || !Intrinsics.areEqual(value.time, "0.0")) {
            ((f_2) composite).G(desc, 10, value.time);
        }
        if (composite.o(desc) || !Intrinsics.areEqual(value.distance, "0")) {
            ((f_2) composite).G(desc, 11, value.distance);
        }
        if (composite.o(desc) || !Intrinsics.areEqual(value.speed, "0.0")) {
            ((f_2) composite).G(desc, 12, value.speed);
        }
        composite.a(desc);
    }

    @Override
    public final void b() {
    }


}
