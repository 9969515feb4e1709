package app.data.model;

import kotlin.jvm.internal.Intrinsics;
import com.google.crypto.tink.internal.t_2;

import kotlinx.serialization.UnknownFieldException;

/**
 * Reads and writes Badge as eleven indexed fields. Each field's index in the descriptor, in c(),
 * in the decode switch and in the encode calls must agree, so add, remove or reorder fields in all
 * four places together.
 */
public final class BadgeSerializer implements cl.a0_2 {

    public static final BadgeSerializer instance;
    public static final cl.v0_2 descriptor;

    static {
        // The instance is created first because the descriptor below is built with a reference to
        // it.
        BadgeSerializer badgeSerializer = new BadgeSerializer();
        instance = badgeSerializer;
        // The 11 here must equal the number of names added below, and their order fixes the
        // indexes 0 to 10.
        cl.v0_2 serialDescriptor = new cl.v0_2("com.callenia.run2gather.data.model.Badge", badgeSerializer, 11);
        serialDescriptor.b("id", true);
        serialDescriptor.b("type", true);
        serialDescriptor.b("name", true);
        serialDescriptor.b("description", true);
        serialDescriptor.b("accomplish_yn", true);
        serialDescriptor.b("display_yn", true);
        serialDescriptor.b("priority", true);
        serialDescriptor.b("reg_date", true);
        serialDescriptor.b("resourceId", true);
        serialDescriptor.b("badgeType", true);
        serialDescriptor.b("editShow", true);
        descriptor = serialDescriptor;
    }

    @Override
    public final void b() {
    }

    @Override
    public final zk.b_2[] c() {
        cl.f0_2 intSerializer = cl.f0_2.a;
        cl.g1_2 stringSerializer = cl.g1_2.a;
        // One entry per index: ints at 0, 6, 8 and 9, strings at 1 to 5, then the entries for
        // regDate at 7 and editShow at 10.
        return new zk.b_2[]{intSerializer, t_2.z(stringSerializer), t_2.z(stringSerializer), t_2.z(stringSerializer), t_2.z(stringSerializer), t_2.z(stringSerializer), intSerializer, cl.m0_2.a, intSerializer, intSerializer, cl.g_2.a};
    }

    @Override
    public final Object d(bl.c_2 decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        cl.v0_2 serialDescriptor = descriptor;
        bl.a_2 input = decoder.c(serialDescriptor);
        input.v();
        // one bit per field index that was read
        int presentFields = 0;
        int id = 0;
        Object type = null;
        Object name = null;
        Object description = null;
        Object accomplishYn = null;
        Object displayYn = null;
        int priority = 0;
        // Any field absent from the input keeps its starting value here: 0, null, 0L or false.
        long regDate = 0L;
        int resourceId = 0;
        int badgeType = 0;
        boolean editShow = false;
        boolean reading = true;
        // Indexes may arrive in any order. -1 ends the loop, and an index outside 0 to 10 throws
        // UnknownFieldException.
        while (reading) {
            int index = input.y(serialDescriptor);
            switch (index) {
                case -1:
                    reading = false;
                    break;
                // Each bit is 1 shifted left by the field index. Index 7 gives 128, and all eleven
                // fields present gives 2047.
                case 0:
                    id = input.u(serialDescriptor, 0);
                    presentFields |= 1;
                    break;
                case 1:
                    type = input.n(serialDescriptor, 1, cl.g1_2.a, type);
                    presentFields |= 2;
                    break;
                case 2:
                    name = input.n(serialDescriptor, 2, cl.g1_2.a, name);
                    presentFields |= 4;
                    break;
                case 3:
                    description = input.n(serialDescriptor, 3, cl.g1_2.a, description);
                    presentFields |= 8;
                    break;
                case 4:
                    accomplishYn = input.n(serialDescriptor, 4, cl.g1_2.a, accomplishYn);
                    presentFields |= 16;
                    break;
                case 5:
                    displayYn = input.n(serialDescriptor, 5, cl.g1_2.a, displayYn);
                    presentFields |= 32;
                    break;
                case 6:
                    priority = input.u(serialDescriptor, 6);
                    presentFields |= 64;
                    break;
                case 7:
                    regDate = input.D(serialDescriptor, 7);
                    presentFields |= 128;
                    break;
                case 8:
                    resourceId = input.u(serialDescriptor, 8);
                    presentFields |= 256;
                    break;
                case 9:
                    badgeType = input.u(serialDescriptor, 9);
                    presentFields |= 512;
                    break;
                case 10:
                    editShow = input.F(serialDescriptor, 10);
                    presentFields |= 1024;
                    break;
                default:
                    throw new UnknownFieldException(index);
            }
        }
        // Runs only after -1 has ended the loop.
        input.a(serialDescriptor);
        // presentFields is passed ahead of the values so the constructor receives both which
        // fields were read and what they hold.
        return new Badge(presentFields, id, (String) type, (String) name, (String) description, (String) accomplishYn, (String) displayYn, priority, regDate, resourceId, badgeType, editShow);
    }

    @Override
    public final void e(bl.d_2 encoder, Object value) {
        Badge badge = (Badge) value;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(badge, "value");
        cl.v0_2 serialDescriptor = descriptor;
        bl.b_2 output = encoder.c(serialDescriptor);
        // A field is written when output.o(...) is true or when its value differs from 0, null or
        // false. Otherwise a default-valued field is left out.
        if (output.o(serialDescriptor) || badge.id != 0) {
            ((i7.f_2) output).D(0, badge.id, serialDescriptor);
        }
        if (output.o(serialDescriptor) || badge.type != null) {
            output.q(serialDescriptor, 1, cl.g1_2.a, badge.type);
        }
        if (output.o(serialDescriptor) || badge.name != null) {
            output.q(serialDescriptor, 2, cl.g1_2.a, badge.name);
        }
        if (output.o(serialDescriptor) || badge.description != null) {
            output.q(serialDescriptor, 3, cl.g1_2.a, badge.description);
        }
        if (output.o(serialDescriptor) || badge.accomplishYn != null) {
            output.q(serialDescriptor, 4, cl.g1_2.a, badge.accomplishYn);
        }
        if (output.o(serialDescriptor) || badge.displayYn != null) {
            output.q(serialDescriptor, 5, cl.g1_2.a, badge.displayYn);
        }
        if (output.o(serialDescriptor) || badge.priority != 0) {
            ((i7.f_2) output).D(6, badge.priority, serialDescriptor);
        }
        if (output.o(serialDescriptor) || badge.regDate != 0L) {
            ((i7.f_2) output).E(serialDescriptor, 7, badge.regDate);
        }
        if (output.o(serialDescriptor) || badge.resourceId != 0) {
            ((i7.f_2) output).D(8, badge.resourceId, serialDescriptor);
        }
        if (output.o(serialDescriptor) || badge.badgeType != 0) {
            ((i7.f_2) output).D(9, badge.badgeType, serialDescriptor);
        }
        if (output.o(serialDescriptor) || badge.editShow) {
            ((i7.f_2) output).y(serialDescriptor, 10, badge.editShow);
        }
        output.a(serialDescriptor);
    }

    @Override
    public final al.g_2 a() {
        return descriptor;
    }
}
