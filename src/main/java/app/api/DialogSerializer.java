package app.api;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.UnknownFieldException;

/**
 * Serializer for Dialog2; field indices 0 to 6 run title, message, subTitle, subMessage, left,
 * center, right everywhere below.
 */
public final class DialogSerializer implements cl.a0_2 {
    /**
     * Declared before the static block, so the instance is already set when the descriptor below
     * receives it.
     */
    public static final DialogSerializer instance = new DialogSerializer();
    public static final cl.v0_2 descriptor;
    
    static {
        // Registration order fixes each field's index; reordering breaks d, e, c and the Dialog2
        // bitmask together.
        cl.v0_2 serialDescriptor = new cl.v0_2("com.callenia.run2gather.data.Dialog", instance, 7);
        serialDescriptor.b("title", true);
        serialDescriptor.b("message", true);
        serialDescriptor.b("subTitle", true);
        serialDescriptor.b("subMessage", true);
        serialDescriptor.b("left", true);
        serialDescriptor.b("center", true);
        serialDescriptor.b("right", true);
        descriptor = serialDescriptor;
    }
    
    @Override 
    public final zk.b_2[] c() {
        // One element serializer per field, in descriptor order, all built from the same string
        // serializer.
        final cl.g1_2 stringSerializer = cl.g1_2.a;
        return new zk.b_2[] {
                com.google.crypto.tink.internal.t_2.z(stringSerializer),
                com.google.crypto.tink.internal.t_2.z(stringSerializer),
                com.google.crypto.tink.internal.t_2.z(stringSerializer),
                com.google.crypto.tink.internal.t_2.z(stringSerializer),
                com.google.crypto.tink.internal.t_2.z(stringSerializer),
                com.google.crypto.tink.internal.t_2.z(stringSerializer),
                com.google.crypto.tink.internal.t_2.z(stringSerializer) };
    }
    
    @Override 
    public final Object d(final bl.c_2 decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        final cl.v0_2 descriptor = DialogSerializer.descriptor;
        final bl.a_2 composite = decoder.c(descriptor);
        composite.v();
        String right = null;
        boolean reading = true;
        int seen = 0;
        Object title = null;
        Object message = null;
        Object subTitle = null;
        Object subMessage = null;
        Object left = null;
        Object center = null;
        // Runs until the index is -1; any index outside 0 to 6 throws UnknownFieldException.
        while (reading) {
            final int index = composite.y(descriptor);
            switch (index) {
                default: {
                    throw new UnknownFieldException(index);
                }
                case -1: {
                    reading = false;
                    break;
                }
                // Bit 1 << index records that the field was read; e.g. title and right only give
                // seen = 0x41. A repeated field is read again with its earlier value passed in,
                // and its bit stays set.
                case 0: {
                    title = composite.n(descriptor, 0, cl.g1_2.a, title);
                    seen |= 0x1;
                    break;
                }
                case 1: {
                    message = composite.n(descriptor, 1, cl.g1_2.a, message);
                    seen |= 0x2;
                    break;
                }
                case 2: {
                    subTitle = composite.n(descriptor, 2, cl.g1_2.a, subTitle);
                    seen |= 0x4;
                    break;
                }
                case 3: {
                    subMessage = composite.n(descriptor, 3, cl.g1_2.a, subMessage);
                    seen |= 0x8;
                    break;
                }
                case 4: {
                    left = composite.n(descriptor, 4, cl.g1_2.a, left);
                    seen |= 0x10;
                    break;
                }
                case 5: {
                    center = composite.n(descriptor, 5, cl.g1_2.a, center);
                    seen |= 0x20;
                    break;
                }
                case 6: {
                    right = (String) composite.n(descriptor, 6, cl.g1_2.a, right);
                    seen |= 0x40;
                    break;
                }
            }
        }
        composite.a(descriptor);
        // Fields whose bit is clear end up null.
        return new Dialog2(seen, (String) title, (String) message, (String) subTitle, (String) subMessage, (String) left, (String) center, right);
    }
    
    @Override 
    public final void e(final bl.d_2 encoder, final Object o) {
        final Dialog2 dialog = (Dialog2) o;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(dialog, "value");
        final cl.v0_2 descriptor = DialogSerializer.descriptor;
        final bl.b_2 composite = encoder.c(descriptor);
        // A null field is skipped unless composite.o(descriptor) returns true; decoding then
        // leaves it null.
        if (composite.o(descriptor) || dialog.title != null) {
            composite.q(descriptor, 0, cl.g1_2.a, dialog.title);
        }
        if (composite.o(descriptor) || dialog.message != null) {
            composite.q(descriptor, 1, cl.g1_2.a, dialog.message);
        }
        if (composite.o(descriptor) || dialog.subTitle != null) {
            composite.q(descriptor, 2, cl.g1_2.a, dialog.subTitle);
        }
        if (composite.o(descriptor) || dialog.subMessage != null) {
            composite.q(descriptor, 3, cl.g1_2.a, dialog.subMessage);
        }
        if (composite.o(descriptor) || dialog.left != null) {
            composite.q(descriptor, 4, cl.g1_2.a, dialog.left);
        }
        if (composite.o(descriptor) || dialog.center != null) {
            composite.q(descriptor, 5, cl.g1_2.a, dialog.center);
        }
        if (composite.o(descriptor) || dialog.right != null) {
            composite.q(descriptor, 6, cl.g1_2.a, dialog.right);
        }
        composite.a(descriptor);
    }
    
    @Override 
    public final al.g_2 a() {
        return DialogSerializer.descriptor;
    }

    @Override
    public final void b() {}
}
