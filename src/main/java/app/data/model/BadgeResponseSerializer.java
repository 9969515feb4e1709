/*
 * Converts BadgeResponse to and from kotlinx.serialization formats through one shared INSTANCE and
 * a 14-element descriptor built in the static block. The descriptor's element order ties
 * everything together: childSerializers, the switch cases in deserialize, the writes in serialize
 * and slots 9 to 13 of BadgeResponse.serializers all use the same indices. deserialize collects
 * the values and a bit mask of the indices it saw, then hands both to the BadgeResponse
 * constructor. serialize writes a field only when the format asks for defaults or when the value
 * differs from its default. Every element is declared optional, so any key may be missing from the
 * input.
 */
package app.data.model;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

import java.util.List;

import kotlin.collections.EmptyList;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.StringSerializer;

public final class BadgeResponseSerializer implements GeneratedSerializer
{
    public static final BadgeResponseSerializer INSTANCE;

    /**
     * Built once in the static block; its element indices 0 to 13 are the ones every switch case
     * and encode call below uses.
     */
    public static final PluginGeneratedSerialDescriptor        descriptor;


    @Override
    public
    KSerializer[]
    childSerializers ()
    {
        // Only slots 9 to 13 of BadgeResponse.serializers are read here; they hold the list
        // serializers.
        KSerializer[]          serializers = BadgeResponse.serializers;
        // Entries follow descriptor order: 0 is an int, 1 to 4 are nullable strings, 5 is a
        // boolean, 6 is an int, 7 is a nullable string, 8 is a boolean and 9 to 13 are lists.
        // Moving one entry without changing the descriptor and the switch misaligns every field
        // after it.
        KSerializer[] childSerializers = new KSerializer[]{
            IntSerializer.INSTANCE,

            BuiltinSerializersKt.getNullable (StringSerializer.INSTANCE),
            BuiltinSerializersKt.getNullable (StringSerializer.INSTANCE),
            BuiltinSerializersKt.getNullable (StringSerializer.INSTANCE),
            BuiltinSerializersKt.getNullable (StringSerializer.INSTANCE),

            BooleanSerializer.INSTANCE,

            IntSerializer.INSTANCE,

            BuiltinSerializersKt.getNullable (StringSerializer.INSTANCE),

            BooleanSerializer.INSTANCE,

            serializers[9],
            serializers[10],
            serializers[11],
            serializers[12],
            serializers[13]
        };

        return childSerializers;
    }

    @Override
    public
    Object
    deserialize (final Decoder decoder)
    {
        Intrinsics.checkNotNullParameter(decoder, "decoder");

        final PluginGeneratedSerialDescriptor                      descriptor   = BadgeResponseSerializer.descriptor;
        // The descriptor lets the format map keys to indices, and this structure must be closed
        // with endStructure once the loop ends.
        final CompositeDecoder   structure    = decoder.beginStructure (descriptor);
        KSerializer[]             serializers = BadgeResponse.serializers;

        // The boolean this returns is ignored, so every format goes through the index loop below,
        // even one that could decode in order.
        structure.decodeSequentially ();

        // Bit n is set when element n is read. For example, input holding only error_code and
        // walk_list gives 0x1 | 0x200 = 0x201.
        int      mask      = 0;

        // The locals start at the field defaults (0, null, false), so a key that never appears
        // leaves its value untouched.
        int      errorCode = 0;

        String   errorMessage  = null;
        String   resultCode    = null;
        String   resultMessage = null;
        String   resultMsg     = null;
        boolean  result        = false;

        int      count         = 0;

        String   displayYn     = null;

        boolean  isShow        = false;

        // The list slots are typed Object because their serializers come untyped from
        // BadgeResponse.serializers; they are cast to List only when the response is built.
        Object   walkList      = null;
        Object   missionList   = null;
        Object   friendList    = null;
        Object   challengeList = null;
        Object   rankList      = null;
        boolean  reading       = true;

        while (reading)
        {
            // Returns the descriptor index of the next key, or -1 (CompositeDecoder.DECODE_DONE)
            // once the structure is exhausted.
            final int index = structure.decodeElementIndex (descriptor);

            switch (index)
            {
                case -1:
                    {
                        reading = false;
                        break;
                    }
                case 0:
                    {
                        errorCode = structure.decodeIntElement (descriptor, 0);
                        mask |= 0x00000001;
                        break;
                    }
                case 1:
                    {
                        // The value decoded so far is passed as previousValue, as the library
                        // expects for repeated keys. For strings the newer value simply replaces
                        // it.
                        errorMessage = (String) structure.decodeNullableSerializableElement (descriptor, 1, StringSerializer.INSTANCE, errorMessage);
                        mask |= 0x00000002;

                        break;
                    }
                case 2:
                    {
                        // result_code

                        resultCode =   (String) structure.decodeNullableSerializableElement (descriptor, 2, StringSerializer.INSTANCE, resultCode);
                        mask |= 0x00000004;

                        break;
                    }
                case 3:
                    {
                        resultMessage =   (String) structure.decodeNullableSerializableElement (descriptor, 3, StringSerializer.INSTANCE, resultMessage);
                        mask |= 0x00000008;

                        break;
                    }
                case 4:
                    {
                        resultMsg =   (String) structure.decodeNullableSerializableElement (descriptor, 4, StringSerializer.INSTANCE, resultMsg);
                        mask |= 0x00000010;

                        break;
                    }
                case 5:
                    {
                        result =    structure.decodeBooleanElement (descriptor, 5);
                        mask |= 0x00000020;

                        break;
                    }
                case 6:
                    {
                        // Element 6 is keyed accomplish_count in the descriptor, not count.
                        count =    structure.decodeIntElement (descriptor, 6);
                        mask |= 0x00000040;

                        break;
                    }
                case 7:
                    {
                        // Element 7 arrives under the key badge_display_yn.
                        displayYn =   (String) structure.decodeNullableSerializableElement (descriptor, 7, StringSerializer.INSTANCE, displayYn);
                        mask |= 0x00000080;

                        break;
                    }
                case 8:
                    {
                        isShow =    structure.decodeBooleanElement (descriptor, 8);
                        mask |= 0x00000100;

                        break;
                    }
                case 9:
                    {
                        // The list elements use the same serializer slots that childSerializers
                        // reports, and each passes the prior list as previousValue.
                        walkList = structure.decodeSerializableElement (descriptor, 9, serializers[9], walkList);
                        mask |= 0x00000200;

                        break;
                    }
                case 10:
                    {
                        // mission_list

                        missionList  =  structure.decodeSerializableElement (descriptor, 10, serializers[10], missionList);
                        mask |= 0x00000400;

                        break;
                    }
                case 11:
                    {
                        friendList  =  structure.decodeSerializableElement (descriptor, 11, serializers[11], friendList);
                        mask |= 0x00000800;

                        break;
                    }
                case 12:
                    {
                        challengeList  =  structure.decodeSerializableElement (descriptor, 12, serializers[12], challengeList);
                        mask |= 0x00001000;

                        break;
                    }
                case 13:
                    {
                        rankList     =  structure.decodeSerializableElement (descriptor, 13, serializers[13], rankList);
                        mask |= 0x00002000;

                        break;
                    }
                default:
                    {
                        // Any index outside 0 to 13, other than -1, stops decoding with an
                        // UnknownFieldException that carries that index.
                        throw new UnknownFieldException (index);
                    }
            }// .switch
        }// .while

        // Must follow the loop so the decoder leaves the object; the values become a BadgeResponse
        // only after this.
        structure.endStructure (descriptor);

        // Lists that never appeared are passed as null with their mask bits clear. The mask goes
        // first, followed by the fields in descriptor order.
        return (Object)(new BadgeResponse (mask, errorCode, errorMessage, resultCode, resultMessage, resultMsg, result, count, displayYn, isShow, (List)(walkList), (List)(missionList), (List)(friendList), (List)(challengeList), (List)(rankList)));
    }

    @Override
    public
    void
    serialize (final Encoder encoder, final Object response)
    {
        // The cast runs before the null checks, so a value of the wrong type fails with a
        // ClassCastException before anything is written.
        final BadgeResponse badgeResponse = (BadgeResponse)(response);

        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(badgeResponse, "value");

        final PluginGeneratedSerialDescriptor                      descriptor   = BadgeResponseSerializer.descriptor;
        // Each element below is guarded by the same rule: write it if the format encodes defaults
        // for that index, or if the value differs from 0, null, false or an empty list.
        final CompositeEncoder    output    = encoder.beginStructure (descriptor);

        final TermSerializers              companion   = BadgeResponse.Companion;

        // Example: with defaults off, an errorCode of 0 is skipped and the output has no
        // error_code key, while an errorCode of 5 is always written.
        if (
                output.shouldEncodeElementDefault (descriptor, 0)
            ||  (badgeResponse.errorCode) != 0
        )
        {
            output.encodeIntElement (descriptor, 0, badgeResponse.errorCode);
        }

        // A null errorMessage is written as an explicit null only when the format encodes
        // defaults.
        if (
                output.shouldEncodeElementDefault (descriptor, 1)
            ||  (badgeResponse.errorMessage) != null
        )
        {
            output.encodeNullableSerializableElement (descriptor, 1, StringSerializer.INSTANCE, badgeResponse.errorMessage);
        }

        if (
                output.shouldEncodeElementDefault (descriptor, 2)
            ||  (badgeResponse.resultCode) != null
        )
        {
            output.encodeNullableSerializableElement (descriptor, 2, StringSerializer.INSTANCE, badgeResponse.resultCode);
        }

        if (
                output.shouldEncodeElementDefault (descriptor, 3)
            ||  (badgeResponse.resultMessage) != null
        )
        {
            output.encodeNullableSerializableElement (descriptor, 3, StringSerializer.INSTANCE, badgeResponse.resultMessage);
        }

        if (
                output.shouldEncodeElementDefault (descriptor, 4)
            ||  (badgeResponse.resultMsg) != null
        )
        {
            output.encodeNullableSerializableElement (descriptor, 4, StringSerializer.INSTANCE, badgeResponse.resultMsg);
        }

        // The != false test passes only for true, so a false result is left out unless defaults
        // are encoded.
        if (
                output.shouldEncodeElementDefault (descriptor, 5)
            ||  (badgeResponse.result) != false
        )
        {

            final boolean result = badgeResponse.result;

            output.encodeBooleanElement (descriptor, 5, result);
        }

        if (
                output.shouldEncodeElementDefault (descriptor, 6)
            ||  (badgeResponse.count) != 0
        )
        {
            output.encodeIntElement (descriptor, 6, badgeResponse.count);
        }

        if (
                output.shouldEncodeElementDefault (descriptor, 7)
            ||  (badgeResponse.displayYn) != null
        )
        {
            output.encodeNullableSerializableElement (descriptor, 7, StringSerializer.INSTANCE, badgeResponse.displayYn);
        }

        if (
                output.shouldEncodeElementDefault (descriptor, 8)
            ||  (badgeResponse.isShow) != false
        )
        {

            final boolean isShow = badgeResponse.isShow;

            output.encodeBooleanElement (descriptor, 8, isShow);
        }

        // areEqual calls walkList.equals(EmptyList.INSTANCE). Under List equality any empty list
        // matches, so an empty ArrayList is left out just like EmptyList.
        if (
            output.shouldEncodeElementDefault (descriptor, 9)
            ||  !Intrinsics.areEqual(
                    badgeResponse.walkList,
                    EmptyList.INSTANCE
                )
        )
        {

            final List sets = badgeResponse.walkList;

            // Uses the same slot 9 that deserialize reads, which keeps both directions symmetric.
            final KSerializer               serializer    = BadgeResponse.serializers[9];

            output.encodeSerializableElement (descriptor, 9, serializer, sets);
        }

        if (
                output.shouldEncodeElementDefault (descriptor, 10)
            ||  !Intrinsics.areEqual(
                    badgeResponse.missionList,
                    EmptyList.INSTANCE
                )
        )
        {

            final List missions = badgeResponse.missionList;

            final KSerializer               serializer    = BadgeResponse.serializers[10];

            output.encodeSerializableElement (descriptor, 10, serializer, missions);
        }

        if (
                output.shouldEncodeElementDefault (descriptor, 11)
            ||  !Intrinsics.areEqual(
                    badgeResponse.friendList,
                    EmptyList.INSTANCE
                )
        )
        {

            final List friends = badgeResponse.friendList;

            final KSerializer               serializer    = BadgeResponse.serializers[11];

            output.encodeSerializableElement (descriptor, 11, serializer, friends);
        }

        if (
                output.shouldEncodeElementDefault (descriptor, 12)
            ||  !Intrinsics.areEqual(
                    badgeResponse.challengeList,
                    EmptyList.INSTANCE
                )
        )
        {

            final List challenges = badgeResponse.challengeList;

            final KSerializer               serializer    = BadgeResponse.serializers[12];

            output.encodeSerializableElement (descriptor, 12, serializer, challenges);
        }

        if (
                output.shouldEncodeElementDefault (descriptor, 13)
            ||  !Intrinsics.areEqual(
                    badgeResponse.rankList,
                    EmptyList.INSTANCE
                )
        )
        {

            final List ranks = badgeResponse.rankList;

            final KSerializer               serializer    = BadgeResponse.serializers[13];

            output.encodeSerializableElement (descriptor, 13, serializer, ranks);
        }

        // Must run after the last element so the encoder closes the object it opened at
        // beginStructure.
        output.endStructure (descriptor);
    }

    @Override
    public
    SerialDescriptor
    getDescriptor ()
    {
        // Returns the static descriptor, so every caller shares one instance.
        return BadgeResponseSerializer.descriptor;
    }

    /**
     * Defers to the GeneratedSerializer default rather than listing serializers for type
     * parameters.
     */
    @Override
    public
    KSerializer[]
    typeParametersSerializers ()
    { return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }

    static
    {
        // INSTANCE must exist before the descriptor is built, because the descriptor constructor
        // receives it.
        INSTANCE = new BadgeResponseSerializer ();

        // The descriptor is declared with 14 elements, and the addElement calls add exactly that
        // many in index order; the name of each one is its serialized key.
        final PluginGeneratedSerialDescriptor classDescriptor;

        (classDescriptor = new PluginGeneratedSerialDescriptor ("com.callenia.run2gather.data.model.BadgeResponse", INSTANCE, 14)).addElement ("error_code", true);
        // The second argument, true, marks each element optional, so a missing key does not fail
        // decoding.
        classDescriptor.addElement ("error_message", true);

        classDescriptor.addElement ("result_code", true);
        classDescriptor.addElement ("result_message", true);
        classDescriptor.addElement ("result_msg", true);
        classDescriptor.addElement ("result", true);

        classDescriptor.addElement ("accomplish_count", true);

        classDescriptor.addElement ("badge_display_yn", true);

        // This key keeps the camel-case field name, while the other keys are snake_case.
        classDescriptor.addElement ("isShow", true);
        classDescriptor.addElement ("walk_list", true);

        classDescriptor.addElement ("mission_list", true);
        classDescriptor.addElement ("friend_list", true);

        classDescriptor.addElement ("challenge_list", true);

        classDescriptor.addElement ("rank_list", true);

        // Published to the static field only after all 14 elements have been added.
        descriptor = classDescriptor;
    }

}
