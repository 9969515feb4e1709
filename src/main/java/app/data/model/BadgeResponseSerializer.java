package app.data.model;

import kotlin.jvm.internal.Intrinsics;
import com.google.crypto.tink.internal.t_2;

import java.util.List;

import collections.EmptyValueList;
import descriptors.Descriptor;
import encoders.BaseStructureEncoder;
import encoding.StructureDecoder;
import encoding.StructureEncoder;
import encoding.ValueDecoder;
import encoding.ValueEncoder;
import kotlinx.serialization.UnknownFieldException;
import serialization.Serializer;
import serializers.BooleanValueSerializer;
import serializers.ClassDescriptor;
import serializers.IntValueSerializer;
import serializers.ModelSerializer;
import serializers.StringValueSerializer;

/**
 * Serializer for BadgeResponse with 14 elements. The indices 0 to 13 must agree across the
 * descriptor, childSerializers, the decode switch and the mask bits.
 */
public final class BadgeResponseSerializer implements ModelSerializer
{
    public static final BadgeResponseSerializer INSTANCE;

    public static final ClassDescriptor        descriptor;


    @Override
    public
    Serializer[]
    childSerializers ()
    {
        Serializer[]          serializers = BadgeResponse.serializers;
        // Order must follow the descriptor elements. The string entries pass through t_2.z,
        // matching the nullable decoding below. The list entries reuse BadgeResponse.serializers
        // at the same indices.
        Serializer[] childSerializers = new Serializer[]{
            IntValueSerializer.INSTANCE,

            t_2.z (StringValueSerializer.INSTANCE),
            t_2.z (StringValueSerializer.INSTANCE),
            t_2.z (StringValueSerializer.INSTANCE),
            t_2.z (StringValueSerializer.INSTANCE),

            BooleanValueSerializer.INSTANCE,

            IntValueSerializer.INSTANCE,

            t_2.z (StringValueSerializer.INSTANCE),

            BooleanValueSerializer.INSTANCE,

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
    deserialize (final ValueDecoder decoder)
    {
        Intrinsics.checkNotNullParameter(decoder, "decoder");

        final ClassDescriptor                      descriptor   = BadgeResponseSerializer.descriptor;
        final StructureDecoder   structure    = decoder.beginStructure (descriptor);
        Serializer[]             serializers = BadgeResponse.serializers;

        structure.decodeSequentially ();

        // Bit n is set once element n has been read. For example, reading only elements 0 and 5
        // gives 0x21. The mask goes to the BadgeResponse constructor together with the values.
        int      mask      = 0;

        int      errorCode = 0;

        String   errorMessage  = null;
        String   resultCode    = null;
        String   resultMessage = null;
        String   resultMsg     = null;
        boolean  result        = false;

        int      count         = 0;

        String   displayYn     = null;

        boolean  isShow        = false;

        // Lists stay null until their element is read. The previous value is passed back in when
        // an element repeats.
        Object   walkList      = null;
        Object   missionList   = null;
        Object   friendList    = null;
        Object   challengeList = null;
        Object   rankList      = null;
        boolean  reading       = true;

        while (reading)
        {
            final int index = structure.decodeElementIndex (descriptor);

            switch (index)
            {
                // -1 marks the end of the structure and stops the loop.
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
                        errorMessage = (String) structure.decodeNullableSerializableElement (descriptor, 1, StringValueSerializer.INSTANCE, errorMessage);
                        mask |= 0x00000002;

                        break;
                    }
                case 2:
                    {
                        // result_code

                        resultCode =   (String) structure.decodeNullableSerializableElement (descriptor, 2, StringValueSerializer.INSTANCE, resultCode);
                        mask |= 0x00000004;

                        break;
                    }
                case 3:
                    {
                        resultMessage =   (String) structure.decodeNullableSerializableElement (descriptor, 3, StringValueSerializer.INSTANCE, resultMessage);
                        mask |= 0x00000008;

                        break;
                    }
                case 4:
                    {
                        resultMsg =   (String) structure.decodeNullableSerializableElement (descriptor, 4, StringValueSerializer.INSTANCE, resultMsg);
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
                        count =    structure.decodeIntElement (descriptor, 6);
                        mask |= 0x00000040;

                        break;
                    }
                case 7:
                    {
                        displayYn =   (String) structure.decodeNullableSerializableElement (descriptor, 7, StringValueSerializer.INSTANCE, displayYn);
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
                        // An index outside 0 to 13 fails the whole decode instead of being
                        // skipped.
                        throw new UnknownFieldException (index);
                    }
            }// .switch
        }// .while

        // Must run after the loop so the decoder finishes the structure.
        structure.endStructure (descriptor);

        return (Object)(new BadgeResponse (mask, errorCode, errorMessage, resultCode, resultMessage, resultMsg, result, count, displayYn, isShow, (List)(walkList), (List)(missionList), (List)(friendList), (List)(challengeList), (List)(rankList)));
    }

    @Override
    public
    void
    serialize (final ValueEncoder encoder, final Object response)
    {
        final BadgeResponse badgeResponse = (BadgeResponse)(response);

        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(badgeResponse, "value");

        final ClassDescriptor                      descriptor   = BadgeResponseSerializer.descriptor;
        final StructureEncoder    output    = encoder.beginStructure (descriptor);

        final TermSerializers              companion   = BadgeResponse.Companion;

        // Each element is written only when defaults are encoded or its value differs from its
        // default. Decoding must therefore restore the same defaults for omitted elements.
        if (
                output.encodeDefaults (descriptor)
            ||  (badgeResponse.errorCode) != 0
        )
        {
            ((BaseStructureEncoder)(output)).encodeIntElement (0, badgeResponse.errorCode, descriptor);
        }

        if (
                output.encodeDefaults (descriptor)
            ||  (badgeResponse.errorMessage) != null
        )
        {
            output.encodeNullableSerializableElement (descriptor, 1, StringValueSerializer.INSTANCE, badgeResponse.errorMessage);
        }

        if (
                output.encodeDefaults (descriptor)
            ||  (badgeResponse.resultCode) != null
        )
        {
            output.encodeNullableSerializableElement (descriptor, 2, StringValueSerializer.INSTANCE, badgeResponse.resultCode);
        }

        if (
                output.encodeDefaults (descriptor)
            ||  (badgeResponse.resultMessage) != null
        )
        {
            output.encodeNullableSerializableElement (descriptor, 3, StringValueSerializer.INSTANCE, badgeResponse.resultMessage);
        }

        if (
                output.encodeDefaults (descriptor)
            ||  (badgeResponse.resultMsg) != null
        )
        {
            output.encodeNullableSerializableElement (descriptor, 4, StringValueSerializer.INSTANCE, badgeResponse.resultMsg);
        }

        if (
                output.encodeDefaults (descriptor)
            ||  (badgeResponse.result) != false
        )
        {

            final boolean result = badgeResponse.result;

            ((BaseStructureEncoder)(output)).encodeBooleanElement (descriptor, 5, result);
        }

        if (
                output.encodeDefaults (descriptor)
            ||  (badgeResponse.count) != 0
        )
        {
            ((BaseStructureEncoder)(output)).encodeIntElement (6, badgeResponse.count, descriptor);
        }

        if (
                output.encodeDefaults (descriptor)
            ||  (badgeResponse.displayYn) != null
        )
        {
            output.encodeNullableSerializableElement (descriptor, 7, StringValueSerializer.INSTANCE, badgeResponse.displayYn);
        }

        if (
                output.encodeDefaults (descriptor)
            ||  (badgeResponse.isShow) != false
        )
        {

            final boolean isShow = badgeResponse.isShow;

            ((BaseStructureEncoder)(output)).encodeBooleanElement (descriptor, 8, isShow);
        }

        // A list equal by p91.d to EmptyValueList.INSTANCE counts as the default and is left out
        // unless defaults are encoded.
        if (
            output.encodeDefaults (descriptor)
            ||  !Intrinsics.areEqual(
                    badgeResponse.walkList,
                    EmptyValueList.INSTANCE
                )
        )
        {

            final List sets = badgeResponse.walkList;

            final Serializer               serializer    = BadgeResponse.serializers[9];

            ((BaseStructureEncoder)(output)).encodeSerializableElement (descriptor, 9, serializer, sets);
        }

        if (
                output.encodeDefaults (descriptor)
            ||  !Intrinsics.areEqual(
                    badgeResponse.missionList,
                    EmptyValueList.INSTANCE
                )
        )
        {

            final List missions = badgeResponse.missionList;

            final Serializer               serializer    = BadgeResponse.serializers[10];

            ((BaseStructureEncoder)(output)).encodeSerializableElement (descriptor, 10, serializer, missions);
        }

        if (
                output.encodeDefaults (descriptor)
            ||  !Intrinsics.areEqual(
                    badgeResponse.friendList,
                    EmptyValueList.INSTANCE
                )
        )
        {

            final List friends = badgeResponse.friendList;

            final Serializer               serializer    = BadgeResponse.serializers[11];

            ((BaseStructureEncoder)(output)).encodeSerializableElement (descriptor, 11, serializer, friends);
        }

        if (
                output.encodeDefaults (descriptor)
            ||  !Intrinsics.areEqual(
                    badgeResponse.challengeList,
                    EmptyValueList.INSTANCE
                )
        )
        {

            final List challenges = badgeResponse.challengeList;

            final Serializer               serializer    = BadgeResponse.serializers[12];

            ((BaseStructureEncoder)(output)).encodeSerializableElement (descriptor, 12, serializer, challenges);
        }

        if (
                output.encodeDefaults (descriptor)
            ||  !Intrinsics.areEqual(
                    badgeResponse.rankList,
                    EmptyValueList.INSTANCE
                )
        )
        {

            final List ranks = badgeResponse.rankList;

            final Serializer               serializer    = BadgeResponse.serializers[13];

            ((BaseStructureEncoder)(output)).encodeSerializableElement (descriptor, 13, serializer, ranks);
        }

        output.endStructure (descriptor);
    }

    @Override
    public
    Descriptor
    getDescriptor ()
    {
        return BadgeResponseSerializer.descriptor;
    }

    @Override
    public
    void
    typeParameters ()
    {
    }

    static
    {
        INSTANCE = new BadgeResponseSerializer ();

        // The element names are the wire keys, and their order fixes the indices. Every element is
        // marked optional, which is why every field needs a default.
        final ClassDescriptor classDescriptor;

        (classDescriptor = new ClassDescriptor ("com.callenia.run2gather.data.model.BadgeResponse", INSTANCE, 14)).addElement ("error_code", true);
        classDescriptor.addElement ("error_message", true);

        classDescriptor.addElement ("result_code", true);
        classDescriptor.addElement ("result_message", true);
        classDescriptor.addElement ("result_msg", true);
        classDescriptor.addElement ("result", true);

        // count is read and written under the key accomplish_count.
        classDescriptor.addElement ("accomplish_count", true);

        // displayYn is read and written under the key badge_display_yn.
        classDescriptor.addElement ("badge_display_yn", true);

        // Unlike the other keys this one is camel case and must match the input exactly.
        classDescriptor.addElement ("isShow", true);
        classDescriptor.addElement ("walk_list", true);

        classDescriptor.addElement ("mission_list", true);
        classDescriptor.addElement ("friend_list", true);

        classDescriptor.addElement ("challenge_list", true);

        classDescriptor.addElement ("rank_list", true);

        descriptor = classDescriptor;
    }

}
