/*
 * Converts RankGroup to and from kotlinx.serialization formats through one shared serializer and a
 * five-element descriptor: group id, name, url, the member's own rank and the ranking list.
 * deserialize reads elements in any order, records a bit for each element read, and passes that
 * mask with the values to the RankGroup constructor. serialize skips an element that equals its
 * default (-1, an empty string, a default Rank or an empty list) unless the encoder asks for
 * defaults. Element 4's list serializer comes from RankGroup.childSerializers in both directions.
 */
package app.data.model;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.UnknownFieldException;
import kotlin.collections.EmptyList;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.StringSerializer;

public final class RankGroupSerializer implements GeneratedSerializer {

    public static final RankGroupSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        RankGroupSerializer rankGroupSerializer = new RankGroupSerializer();
        INSTANCE = rankGroupSerializer;

        // INSTANCE is set before the descriptor, which takes it as owner; the 5 must match the
        // addElement calls, whose order fixes indices 0 to 4 and whose true flag makes each
        // element optional.
        PluginGeneratedSerialDescriptor modelDescriptor = new PluginGeneratedSerialDescriptor("com.callenia.run2gather.data.model.RankGroup", rankGroupSerializer, 5);
        modelDescriptor.addElement("group_id", true);
        modelDescriptor.addElement("name", true);
        modelDescriptor.addElement("url", true);
        modelDescriptor.addElement("user_rank", true);
        modelDescriptor.addElement("ranking", true);
        descriptor = modelDescriptor;
    }

    @Override
    public final KSerializer[] typeParametersSerializers() { return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }

    @Override
    public final KSerializer[] childSerializers() {
        KSerializer[] serializers = RankGroup.childSerializers;
        // Slots 0 to 3 are fixed here, and slot 4 reuses RankGroup's list serializer, so changing
        // that array changes how ranking is read and written.
        return new KSerializer[]{IntSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, RankSerializer.INSTANCE, serializers[4]};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor desc = descriptor;
        CompositeDecoder input = decoder.beginStructure(desc);
        KSerializer[] serializers = RankGroup.childSerializers;
        input.decodeSequentially();
        boolean reading = true;
        // Held as Object because decodeSerializableElement returns Object; they are cast to Rank
        // and List when the group is built.
        Object myRank = null;
        Object memberList = null;
        // Bit n is set once element n has been read.
        int seenMask = 0;
        // An absent element is passed on as 0 or null, with its bit in seenMask left clear.
        int groupId = 0;
        String groupName = null;
        String url = null;
        while (reading) {
            int index = input.decodeElementIndex(desc);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                groupId = input.decodeIntElement(desc, 0);
                seenMask |= 1;
            } else if (index == 1) {
                // name and url use decodeStringElement, which reads a non-null string.
                groupName = input.decodeStringElement(desc, 1);
                seenMask |= 2;
            } else if (index == 2) {
                url = input.decodeStringElement(desc, 2);
                seenMask |= 4;
            } else if (index == 3) {
                myRank = input.decodeSerializableElement(desc, 3, RankSerializer.INSTANCE, myRank);
                seenMask |= 8;
            } else {
                // Any index other than -1 and 0..4 ends decoding with UnknownFieldException.
                if (index != 4) {
                    throw new UnknownFieldException(index);
                }
                // Passing the earlier memberList as the previous value lets a repeated key replace
                // it.
                memberList = input.decodeSerializableElement(desc, 4, serializers[4], memberList);
                seenMask |= 16;
            }
        }
        input.endStructure(desc);
        return new RankGroup(seenMask, groupId, groupName, url, (Rank) myRank, (List) memberList);
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        RankGroup group = (RankGroup) value;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(group, "value");
        PluginGeneratedSerialDescriptor desc = descriptor;
        CompositeEncoder output = encoder.beginStructure(desc);
        SerializerAccessorF companion = RankGroup.Companion;
        // groupId is omitted only when it is -1; 0 is written. For example, a group with id 0, an
        // empty name and url, the default rank and an empty list writes just group_id unless
        // defaults are forced.
        if (output.shouldEncodeElementDefault(desc, 0) || group.groupId != -1) {
            output.encodeIntElement(desc, 0, group.groupId);
        }
        if (output.shouldEncodeElementDefault(desc, 1) || !Intrinsics.areEqual(group.groupName, "")) {
            output.encodeStringElement(desc, 1, group.groupName);
        }
        if (output.shouldEncodeElementDefault(desc, 2) || !Intrinsics.areEqual(group.url, "")) {
            output.encodeStringElement(desc, 2, group.url);
        }
        // Builds a new Rank from the shown arguments on every call and compares it with equals;
        // myRank is written only when it differs.
        if (output.shouldEncodeElementDefault(desc, 3) || !Intrinsics.areEqual(group.myRank, new Rank(0, null, null, 0, false, null, null, null, null, 8191))) {
            output.encodeSerializableElement(desc, 3, RankSerializer.INSTANCE, group.myRank);
        }
        // List equality compares contents, so any empty memberList, not only EmptyList.INSTANCE
        // itself, is skipped unless defaults are forced.
        if (output.shouldEncodeElementDefault(desc, 4) || !Intrinsics.areEqual(group.memberList, EmptyList.INSTANCE)) {
            output.encodeSerializableElement(desc, 4, RankGroup.childSerializers[4], group.memberList);
        }
        output.endStructure(desc);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
