package app.data.model;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.UnknownFieldException;

/**
 * Serializes Step as four optional elements. Each one is a boxed Integer or Long that may be null.
 */
public final class StepSerializer implements cl.a0_2 {
    public static final StepSerializer instance = new StepSerializer();
    public static final cl.v0_2 descriptor;

    static {
        cl.v0_2 descriptor2 = new cl.v0_2("com.callenia.run2gather.data.model.Step", instance, 4);
        descriptor2.b("index", true);
        descriptor2.b("start", true);
        descriptor2.b("end", true);
        descriptor2.b("step", true);
        descriptor = descriptor2;
    }

    @Override
    public final zk.b_2[] c() {
        cl.m0_2 longSerializer = cl.m0_2.a;
        cl.f0_2 intSerializer = cl.f0_2.a;
        zk.b_2[] childSerializers = new zk.b_2[4];
        // index and step use ints and start and end use longs, all wrapped by t_2.z.
        childSerializers[0] = com.google.crypto.tink.internal.t_2.z(intSerializer);
        childSerializers[1] = com.google.crypto.tink.internal.t_2.z(longSerializer);
        childSerializers[2] = com.google.crypto.tink.internal.t_2.z(longSerializer);
        childSerializers[3] = com.google.crypto.tink.internal.t_2.z(intSerializer);
        return childSerializers;
    }

    @Override
    public final al.g_2 a() {
        return descriptor;
    }

    @Override
    public final Object d(bl.c_2 decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        cl.v0_2 descriptor2 = descriptor;
        bl.a_2 composite = decoder.c(descriptor2);
        composite.v();
        boolean reading = true;
        // Bit n of the mask is set once element n has been read.
        int mask = 0;
        Object index = null;
        Object start = null;
        Object end = null;
        Object step = null;
        // This is the same loop as a switch. -1 stops it, 0 to 3 fill a field and set bit 1, 2, 4
        // or 8, and any other index throws.
        while (reading) {
            int element = composite.y(descriptor2);
            if (element == -1) {
                reading = false;
            } else if (element == 0) {
                index = composite.n(descriptor2, 0, cl.f0_2.a, index);
                mask |= 1;
            } else if (element == 1) {
                start = composite.n(descriptor2, 1, cl.m0_2.a, start);
                mask |= 2;
            } else if (element == 2) {
                end = composite.n(descriptor2, 2, cl.m0_2.a, end);
                mask |= 4;
            } else if (element != 3) {
                throw new UnknownFieldException(element);
            } else {
                step = composite.n(descriptor2, 3, cl.f0_2.a, step);
                mask |= 8;
            }
        }
        composite.a(descriptor2);
        // The casts match the serializers read above: Integer for index and step, Long for start
        // and end.
        return new Step(mask, (Integer) index, (Long) start, (Long) end, (Integer) step);
    }

    @Override
    public final void e(bl.d_2 encoder, Object value) {
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        cl.v0_2 descriptor2 = descriptor;
        bl.b_2 composite = encoder.c(descriptor2);
        Integer index = ((Step) value).index;
        // Only a zero value is skipped, so null is still written. For example, index 0 is omitted
        // while null or 3 is written, unless composite.o(descriptor2) forces every element.
        if (composite.o(descriptor2) || index == null || index.intValue() != 0) {
            composite.q(descriptor2, 0, cl.f0_2.a, index);
        }
        Long start = ((Step) value).start;
        if (composite.o(descriptor2) || start == null || start.longValue() != 0) {
            composite.q(descriptor2, 1, cl.m0_2.a, start);
        }
        Long end = ((Step) value).end;
        if (composite.o(descriptor2) || end == null || end.longValue() != 0) {
            composite.q(descriptor2, 2, cl.m0_2.a, end);
        }
        Integer step = ((Step) value).step;
        if (composite.o(descriptor2) || step == null || step.intValue() != 0) {
            composite.q(descriptor2, 3, cl.f0_2.a, step);
        }
        composite.a(descriptor2);
    }

    @Override
    public final void b() {
    }
}
