/*
 * Converts Badge objects to and from a kotlinx.serialization format using a fixed table of eleven
 * named elements. The static block builds one shared serializer and a descriptor whose element
 * order defines indices 0 to 10, and childSerializers, deserialize and serialize all rely on those
 * indices. Decoding walks the element indices the format reports and fills typed locals. It
 * records each index seen as a bit in a mask and passes that mask with the values to the Badge
 * constructor. Encoding writes an element only when the format wants defaults or the field differs
 * from its default value.
 */
package app.data.model;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class BadgeSerializer implements GeneratedSerializer {

    /**
     * Shared instance; the class holds no per-call state, so one object serves every encode and
     * decode.
     */
    public static final BadgeSerializer instance;
    /**
     * Describes the eleven elements; every element call in both directions passes it, so indices
     * resolve against the same names.
     */
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        // The serializer object must exist before the descriptor, which keeps a reference to it.
        BadgeSerializer badgeSerializer = new BadgeSerializer();
        instance = badgeSerializer;
        // The element count 11 must match the number of addElement calls below and the length of
        // the childSerializers array.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.callenia.run2gather.data.model.Badge", badgeSerializer, 11);
        // The true flag marks each element optional, so input may omit any key and the matching
        // local keeps its initial value. The order of these calls fixes the indices, so reordering
        // them would send id, type and the rest to the wrong switch cases.
        serialDescriptor.addElement("id", true);
        serialDescriptor.addElement("type", true);
        serialDescriptor.addElement("name", true);
        serialDescriptor.addElement("description", true);
        serialDescriptor.addElement("accomplish_yn", true);
        serialDescriptor.addElement("display_yn", true);
        serialDescriptor.addElement("priority", true);
        serialDescriptor.addElement("reg_date", true);
        serialDescriptor.addElement("resourceId", true);
        serialDescriptor.addElement("badgeType", true);
        serialDescriptor.addElement("editShow", true);
        descriptor = serialDescriptor;
    }

    @Override
    public final KSerializer[] typeParametersSerializers() { return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Per-element serializers in descriptor index order: plain int, long and boolean for the
        // primitive fields and nullable string for the five text fields.
        IntSerializer intSerializer = IntSerializer.INSTANCE;
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Position i must serialize element i; for example index 7 is reg_date and uses
        // LongSerializer, matching decodeLongElement in deserialize.
        return new KSerializer[]{intSerializer, BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), intSerializer, LongSerializer.INSTANCE, intSerializer, intSerializer, BooleanSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
        // Opens the badge object in the input; every element read below goes through this
        // composite decoder until endStructure.
        CompositeDecoder input = decoder.beginStructure(serialDescriptor);
        // The returned flag is not used, so elements are always read through the index loop below.
        input.decodeSequentially();
        // one bit per field index that was read
        int presentFields = 0;
        // Locals start at the values a missing element leaves: 0 for the ints, 0L for reg_date,
        // false for editShow and null for the strings.
        int id = 0;
        Object type = null;
        Object name = null;
        Object description = null;
        Object accomplishYn = null;
        Object displayYn = null;
        int priority = 0;
        long regDate = 0L;
        int resourceId = 0;
        int badgeType = 0;
        boolean editShow = false;
        boolean reading = true;
        // Reads elements in whatever order the format delivers them until the decoder signals the
        // end.
        while (reading) {
            int index = input.decodeElementIndex(serialDescriptor);
            switch (index) {
                // -1 is the decoder's end-of-structure index and the only way the loop stops
                // without an exception.
                case -1:
                    reading = false;
                    break;
                case 0:
                    id = input.decodeIntElement(serialDescriptor, 0);
                    // Each case ORs in 1 shifted by its index, so id sets bit 0 and editShow sets
                    // 1024; a badge with only id and name present ends with mask 1 | 4 = 5.
                    presentFields |= 1;
                    break;
                case 1:
                    // The current value is passed in as the previous one for repeated keys; an
                    // explicit null in the input leaves type null but still sets its bit.
                    type = input.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, type);
                    presentFields |= 2;
                    break;
                case 2:
                    name = input.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, name);
                    presentFields |= 4;
                    break;
                case 3:
                    description = input.decodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, description);
                    presentFields |= 8;
                    break;
                case 4:
                    accomplishYn = input.decodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, accomplishYn);
                    presentFields |= 16;
                    break;
                case 5:
                    displayYn = input.decodeNullableSerializableElement(serialDescriptor, 5, StringSerializer.INSTANCE, displayYn);
                    presentFields |= 32;
                    break;
                case 6:
                    priority = input.decodeIntElement(serialDescriptor, 6);
                    presentFields |= 64;
                    break;
                case 7:
                    regDate = input.decodeLongElement(serialDescriptor, 7);
                    presentFields |= 128;
                    break;
                case 8:
                    resourceId = input.decodeIntElement(serialDescriptor, 8);
                    presentFields |= 256;
                    break;
                case 9:
                    badgeType = input.decodeIntElement(serialDescriptor, 9);
                    presentFields |= 512;
                    break;
                case 10:
                    editShow = input.decodeBooleanElement(serialDescriptor, 10);
                    presentFields |= 1024;
                    break;
                // An index outside 0 to 10 means the decoder reported an element this descriptor
                // does not know, and decoding fails with UnknownFieldException.
                default:
                    throw new UnknownFieldException(index);
            }
        }
        input.endStructure(serialDescriptor);
        // Strings are cast back from Object; the mask is passed first, ahead of the values, and
        // tells the constructor which of the eleven elements the input contained.
        return new Badge(presentFields, id, (String) type, (String) name, (String) description, (String) accomplishYn, (String) displayYn, priority, regDate, resourceId, badgeType, editShow);
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        // The value arrives untyped through the interface; anything other than a Badge fails here
        // with ClassCastException, before the null checks.
        Badge badge = (Badge) value;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(badge, "value");
        PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder output = encoder.beginStructure(serialDescriptor);
        // Each element follows one rule: write it when the format asks for defaults, otherwise
        // only when it differs from its default, so an id of 0 is omitted under a format that
        // skips defaults.
        if (output.shouldEncodeElementDefault(serialDescriptor, 0) || badge.id != 0) {
            output.encodeIntElement(serialDescriptor, 0, badge.id);
        }
        if (output.shouldEncodeElementDefault(serialDescriptor, 1) || badge.type != null) {
            output.encodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, badge.type);
        }
        if (output.shouldEncodeElementDefault(serialDescriptor, 2) || badge.name != null) {
            output.encodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, badge.name);
        }
        if (output.shouldEncodeElementDefault(serialDescriptor, 3) || badge.description != null) {
            output.encodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, badge.description);
        }
        if (output.shouldEncodeElementDefault(serialDescriptor, 4) || badge.accomplishYn != null) {
            output.encodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, badge.accomplishYn);
        }
        if (output.shouldEncodeElementDefault(serialDescriptor, 5) || badge.displayYn != null) {
            output.encodeNullableSerializableElement(serialDescriptor, 5, StringSerializer.INSTANCE, badge.displayYn);
        }
        if (output.shouldEncodeElementDefault(serialDescriptor, 6) || badge.priority != 0) {
            output.encodeIntElement(serialDescriptor, 6, badge.priority);
        }
        // regDate compares against 0L, the long default, so a badge with regDate 0 is left out in
        // the same way.
        if (output.shouldEncodeElementDefault(serialDescriptor, 7) || badge.regDate != 0L) {
            output.encodeLongElement(serialDescriptor, 7, badge.regDate);
        }
        if (output.shouldEncodeElementDefault(serialDescriptor, 8) || badge.resourceId != 0) {
            output.encodeIntElement(serialDescriptor, 8, badge.resourceId);
        }
        if (output.shouldEncodeElementDefault(serialDescriptor, 9) || badge.badgeType != 0) {
            output.encodeIntElement(serialDescriptor, 9, badge.badgeType);
        }
        // editShow is written only when true unless defaults are requested, since false is its
        // default.
        if (output.shouldEncodeElementDefault(serialDescriptor, 10) || badge.editShow) {
            output.encodeBooleanElement(serialDescriptor, 10, badge.editShow);
        }
        // Closes the object opened by beginStructure; all element writes must come before this
        // call.
        output.endStructure(serialDescriptor);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        // Returns the shared static descriptor used by every element call above.
        return descriptor;
    }
}
