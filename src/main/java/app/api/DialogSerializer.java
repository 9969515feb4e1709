/*
 * Converts Dialog2 to and from any kotlinx.serialization format through a fixed descriptor of
 * seven optional nullable string elements, indexed 0 for title through 6 for right. deserialize
 * takes elements in whatever order the decoder reports them and records each index it saw as a
 * bit. It then hands that mask to Dialog2's mask constructor. serialize writes the elements in
 * index order and skips null ones unless the encoder asks for defaults. The single instance and
 * the static descriptor are shared by every caller.
 */
package app.api;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class DialogSerializer implements GeneratedSerializer {
    /**
     * Must stay above the static block. Static initializers run in source order, and the
     * descriptor is built with this instance, which would still be null if the order were swapped.
     */
    public static final DialogSerializer instance = new DialogSerializer();
    public static final PluginGeneratedSerialDescriptor descriptor;
    
    static {
        // Seven is the element count. The order of the addElement calls fixes the indexes 0 to 6
        // used everywhere below. The true argument marks each element optional, so input that
        // lacks it is not an error.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.callenia.run2gather.data.Dialog", instance, 7);
        serialDescriptor.addElement("title", true);
        serialDescriptor.addElement("message", true);
        serialDescriptor.addElement("subTitle", true);
        serialDescriptor.addElement("subMessage", true);
        serialDescriptor.addElement("left", true);
        serialDescriptor.addElement("center", true);
        serialDescriptor.addElement("right", true);
        descriptor = serialDescriptor;
    }
    
    @Override 
    public final KSerializer[] childSerializers() {
        final StringSerializer stringSerializer = StringSerializer.INSTANCE;
        return new KSerializer[] {
                BuiltinSerializersKt.getNullable(stringSerializer),
                BuiltinSerializersKt.getNullable(stringSerializer),
                BuiltinSerializersKt.getNullable(stringSerializer),
                BuiltinSerializersKt.getNullable(stringSerializer),
                BuiltinSerializersKt.getNullable(stringSerializer),
                BuiltinSerializersKt.getNullable(stringSerializer),
                BuiltinSerializersKt.getNullable(stringSerializer) };
    }
    
    @Override 
    public final Object deserialize(final Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        final PluginGeneratedSerialDescriptor descriptor = DialogSerializer.descriptor;
        final CompositeDecoder composite = decoder.beginStructure(descriptor);
        composite.decodeSequentially();
        String right = null;
        boolean reading = true;
        int seen = 0;
        Object title = null;
        Object message = null;
        Object subTitle = null;
        Object subMessage = null;
        Object left = null;
        Object center = null;
        while (reading) {
            final int index = composite.decodeElementIndex(descriptor);
            switch (index) {
                default: {
                    throw new UnknownFieldException(index);
                }
                case -1: {
                    reading = false;
                    break;
                }
                case 0: {
                    // The current value goes back in as the previous value. A key that appears
                    // twice is decoded again, the later value replaces the earlier one, and
                    // setting its bit a second time has no effect.
                    title = composite.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, title);
                    seen |= 0x1;
                    break;
                }
                case 1: {
                    message = composite.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, message);
                    seen |= 0x2;
                    break;
                }
                case 2: {
                    subTitle = composite.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, subTitle);
                    seen |= 0x4;
                    break;
                }
                case 3: {
                    subMessage = composite.decodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, subMessage);
                    seen |= 0x8;
                    break;
                }
                case 4: {
                    left = composite.decodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, left);
                    seen |= 0x10;
                    break;
                }
                case 5: {
                    center = composite.decodeNullableSerializableElement(descriptor, 5, StringSerializer.INSTANCE, center);
                    seen |= 0x20;
                    break;
                }
                case 6: {
                    right = (String) composite.decodeNullableSerializableElement(descriptor, 6, StringSerializer.INSTANCE, right);
                    seen |= 0x40;
                    break;
                }
            }
        }
        // Runs only after the loop has reached the end marker, closing the structure opened by
        // beginStructure.
        composite.endStructure(descriptor);
        // The casts hold because these variables only ever receive results of StringSerializer
        // decoding, or stay null.
        return new Dialog2(seen, (String) title, (String) message, (String) subTitle, (String) subMessage, (String) left, (String) center, right);
    }
    
    @Override 
    public final void serialize(final Encoder encoder, final Object o) {
        // The cast runs before the null checks. A null value therefore passes the cast and is then
        // rejected by checkNotNullParameter, while a value that is not a Dialog2 fails with
        // ClassCastException.
        final Dialog2 dialog = (Dialog2) o;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(dialog, "value");
        final PluginGeneratedSerialDescriptor descriptor = DialogSerializer.descriptor;
        final CompositeEncoder composite = encoder.beginStructure(descriptor);
        // Each element is written only when it is non-null or shouldEncodeElementDefault returns
        // true for it. With a format that skips defaults, null fields are left out and decode back
        // to null because their bit stays clear.
        if (composite.shouldEncodeElementDefault(descriptor, 0) || dialog.title != null) {
            composite.encodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, dialog.title);
        }
        if (composite.shouldEncodeElementDefault(descriptor, 1) || dialog.message != null) {
            composite.encodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, dialog.message);
        }
        if (composite.shouldEncodeElementDefault(descriptor, 2) || dialog.subTitle != null) {
            composite.encodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, dialog.subTitle);
        }
        if (composite.shouldEncodeElementDefault(descriptor, 3) || dialog.subMessage != null) {
            composite.encodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, dialog.subMessage);
        }
        if (composite.shouldEncodeElementDefault(descriptor, 4) || dialog.left != null) {
            composite.encodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, dialog.left);
        }
        if (composite.shouldEncodeElementDefault(descriptor, 5) || dialog.center != null) {
            composite.encodeNullableSerializableElement(descriptor, 5, StringSerializer.INSTANCE, dialog.center);
        }
        if (composite.shouldEncodeElementDefault(descriptor, 6) || dialog.right != null) {
            composite.encodeNullableSerializableElement(descriptor, 6, StringSerializer.INSTANCE, dialog.right);
        }
        // Closes the structure opened by beginStructure, after all seven optional writes.
        composite.endStructure(descriptor);
    }
    
    @Override 
    public final SerialDescriptor getDescriptor() {
        return DialogSerializer.descriptor;
    }

    /**
     * Dialog2 has no type parameters, so the interface's default result is used.
     */
    @Override
    public final KSerializer[] typeParametersSerializers() { return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this); }
}
