/*
 * Converts a friend record between its object form and an eighteen-element serial form. The form
 * mixes response status fields, the friend's own details, a nested list and a type. A shared
 * instance and descriptor are built once, and the addElement order defines the indexes that
 * childSerializers, deserialize and serialize rely on. Decoding gathers elements in any order into
 * locals, sets one mask bit per element seen and passes everything to the Friend constructor,
 * which fills the missing ones. Encoding skips an element holding its default unless the format
 * requests defaults. The list and type elements take their serializers from
 * Friend.childSerializers.
 */
package app.data.model;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

import java.util.ArrayList;
import java.util.List;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.KSerializer;

import kotlinx.serialization.UnknownFieldException;

public final class FriendSerializer implements GeneratedSerializer {
   public static final FriendSerializer INSTANCE;
   public static final PluginGeneratedSerialDescriptor descriptor;

   static {
      FriendSerializer serializer = new FriendSerializer();
      INSTANCE = serializer;
      // Every element is optional; result_message and result_msg are separate elements at indexes
      // 2 and 3, each carried on its own.
      PluginGeneratedSerialDescriptor serialDesc = new PluginGeneratedSerialDescriptor("com.callenia.run2gather.data.model.Friend", serializer, 18);
      serialDesc.addElement("result", true);
      serialDesc.addElement("result_code", true);
      serialDesc.addElement("result_message", true);
      serialDesc.addElement("result_msg", true);
      serialDesc.addElement("group_id", true);
      serialDesc.addElement("friend_id", true);
      serialDesc.addElement("name", true);
      serialDesc.addElement("nickname", true);
      serialDesc.addElement("enabled_yn", true);
      serialDesc.addElement("url", true);
      serialDesc.addElement("gender", true);
      serialDesc.addElement("my_note", true);
      serialDesc.addElement("step_count", true);
      serialDesc.addElement("invitation_date", true);
      serialDesc.addElement("mobile_no", true);
      serialDesc.addElement("friend_list", true);
      serialDesc.addElement("type", true);
      serialDesc.addElement("isExpand", true);
      descriptor = serialDesc;
   }

   @Override
   public final KSerializer[] childSerializers() {
      // Slots 15 and 16 come from Friend's own table, so whatever Friend declares for friend_list
      // and type is used here, with slot 16 made nullable.
      KSerializer[] friendSerializers = Friend.childSerializers;
      KSerializer[] serializers = new KSerializer[18];
      BooleanSerializer booleanSerializer = BooleanSerializer.INSTANCE;
      serializers[0] = booleanSerializer;
      StringSerializer stringSerializer = StringSerializer.INSTANCE;
      // Most string elements are nullable; only result, group_id, friend_id, step_count and
      // isExpand are plain primitives.
      serializers[1] = BuiltinSerializersKt.getNullable(stringSerializer);
      serializers[2] = BuiltinSerializersKt.getNullable(stringSerializer);
      serializers[3] = BuiltinSerializersKt.getNullable(stringSerializer);
      IntSerializer intSerializer = IntSerializer.INSTANCE;
      serializers[4] = intSerializer;
      serializers[5] = intSerializer;
      serializers[6] = BuiltinSerializersKt.getNullable(stringSerializer);
      serializers[7] = BuiltinSerializersKt.getNullable(stringSerializer);
      serializers[8] = BuiltinSerializersKt.getNullable(stringSerializer);
      serializers[9] = BuiltinSerializersKt.getNullable(stringSerializer);
      serializers[10] = BuiltinSerializersKt.getNullable(stringSerializer);
      serializers[11] = BuiltinSerializersKt.getNullable(stringSerializer);
      serializers[12] = intSerializer;
      serializers[13] = BuiltinSerializersKt.getNullable(stringSerializer);
      serializers[14] = BuiltinSerializersKt.getNullable(stringSerializer);
      serializers[15] = friendSerializers[15];
      // type may be null, so Friend's serializer for it is wrapped as nullable; friend_list in
      // slot 15 is not wrapped.
      serializers[16] = BuiltinSerializersKt.getNullable(friendSerializers[16]);
      serializers[17] = booleanSerializer;
      return serializers;
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final KSerializer[] typeParametersSerializers() { return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      Intrinsics.checkNotNullParameter(decoder, "decoder");
      PluginGeneratedSerialDescriptor serialDesc = descriptor;
      CompositeDecoder input = decoder.beginStructure(serialDesc);
      // Read before the loop so the list and type cases decode with the same serializers that
      // childSerializers reports.
      KSerializer[] friendSerializers = Friend.childSerializers;
      input.decodeSequentially();
      // These Object locals hold the nullable and reference results; each stays null unless its
      // element appears and is cast to its real type only when the Friend is built.
      Object gender = null;
      Object groupItems = null;
      Object resultMessage = null;
      Object resultMsg = null;
      Object name = null;
      Object enabledYn = null;
      Object nickName = null;
      Object type = null;
      Object myNote = null;
      Object number = null;
      Object invitationDate = null;
      Object url = null;
      Object resultCode = null;
      // Each decoded element sets its bit so the constructor can fill in defaults for the rest.
      int mask = 0;
      boolean decoding = true;
      boolean result = false;
      int groupId = 0;
      int friendId = 0;
      int stepCount = 0;
      boolean isExpand = false;

      while (decoding) {
         int elementIndex = input.decodeElementIndex(serialDesc);
         // Index -1 ends the loop; each index from 0 to 17 decodes one element and sets bit 1 <<
         // index.
         switch (elementIndex) {
         case -1:
            decoding = false;
            break;
         case 0:
            result = input.decodeBooleanElement(serialDesc, 0);
            mask |= 1;
            break;
         case 1:
            resultCode = input.decodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, resultCode);
            mask |= 2;
            break;
         case 2:
            resultMessage = input.decodeNullableSerializableElement(serialDesc, 2, StringSerializer.INSTANCE, resultMessage);
            mask |= 4;
            break;
         case 3:
            resultMsg = input.decodeNullableSerializableElement(serialDesc, 3, StringSerializer.INSTANCE, resultMsg);
            mask |= 8;
            break;
         case 4:
            groupId = input.decodeIntElement(serialDesc, 4);
            // From here the bits are written in hex but still equal 1 << index: group_id at index
            // 4 is 0x10, and isExpand at 17 is 0x20000.
            mask |= 0x10;
            break;
         case 5:
            friendId = input.decodeIntElement(serialDesc, 5);
            mask |= 0x20;
            break;
         case 6:
            name = input.decodeNullableSerializableElement(serialDesc, 6, StringSerializer.INSTANCE, name);
            mask |= 0x40;
            break;
         case 7:
            nickName = input.decodeNullableSerializableElement(serialDesc, 7, StringSerializer.INSTANCE, nickName);
            mask |= 0x80;
            break;
         case 8:
            enabledYn = input.decodeNullableSerializableElement(serialDesc, 8, StringSerializer.INSTANCE, enabledYn);
            mask |= 0x100;
            break;
         case 9:
            url = input.decodeNullableSerializableElement(serialDesc, 9, StringSerializer.INSTANCE, url);
            mask |= 0x200;
            break;
         case 10:
            gender = input.decodeNullableSerializableElement(serialDesc, 10, StringSerializer.INSTANCE, gender);
            mask |= 0x400;
            break;
         case 11:
            myNote = input.decodeNullableSerializableElement(serialDesc, 11, StringSerializer.INSTANCE, myNote);
            mask |= 0x800;
            break;
         case 12:
            stepCount = input.decodeIntElement(serialDesc, 12);
            mask |= 0x1000;
            break;
         case 13:
            invitationDate = input.decodeNullableSerializableElement(serialDesc, 13, StringSerializer.INSTANCE, invitationDate);
            mask |= 0x2000;
            break;
         case 14:
            number = input.decodeNullableSerializableElement(serialDesc, 14, StringSerializer.INSTANCE, number);
            mask |= 0x4000;
            break;
         case 15:
            // friend_list goes through decodeSerializableElement with Friend's non-nullable
            // serializer, unlike the nullable elements around it.
            groupItems = input.decodeSerializableElement(serialDesc, 15, friendSerializers[15], groupItems);
            mask |= 0x8000;
            break;
         case 16:
            type = input.decodeNullableSerializableElement(serialDesc, 16, friendSerializers[16], type);
            mask |= 0x10000;
            break;
         case 17:
            isExpand = input.decodeBooleanElement(serialDesc, 17);
            mask |= 0x20000;
            break;
         default:
            // An index beyond 17 means the descriptor and this switch disagree.
            throw new UnknownFieldException(elementIndex);
         }
      }

      input.endStructure(serialDesc);
      // Example: input with only friend_id and name gives mask 0x20 | 0x40 = 0x60, so the
      // constructor takes those two values and supplies the other sixteen. Casting a still-null
      // local to String, List or RequestType passes null through.
      return new Friend(mask, result, (String)resultCode, (String)resultMessage, (String)resultMsg, groupId, friendId, (String)name, (String)nickName, (String)enabledYn,
            (String)url, (String)gender, (String)myNote, stepCount, (String)invitationDate, (String)number, (List)groupItems, (RequestType)type, isExpand);
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      // The value is cast to Friend before the null check, so an object of another class fails
      // with a cast error.
      Friend friend = (Friend)value;
      Intrinsics.checkNotNullParameter(encoder, "encoder");
      Intrinsics.checkNotNullParameter(friend, "value");
      PluginGeneratedSerialDescriptor serialDesc = descriptor;
      CompositeEncoder output = encoder.beginStructure(serialDesc);
      ListItemSerializers companion = Friend.Companion;
      // Elements holding their default value are only written when the format asks for defaults.
      if (output.shouldEncodeElementDefault(serialDesc, 0) || friend.result) {
         output.encodeBooleanElement(serialDesc, 0, friend.result);
      }

      // Nullable elements are skipped when null and numbers when 0, unless the format asks for
      // defaults; result and isExpand are skipped when false.
      if (output.shouldEncodeElementDefault(serialDesc, 1) || friend.resultCode != null) {
         output.encodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, friend.resultCode);
      }

      if (output.shouldEncodeElementDefault(serialDesc, 2) || friend.resultMessage != null) {
         output.encodeNullableSerializableElement(serialDesc, 2, StringSerializer.INSTANCE, friend.resultMessage);
      }

      if (output.shouldEncodeElementDefault(serialDesc, 3) || friend.resultMsg != null) {
         output.encodeNullableSerializableElement(serialDesc, 3, StringSerializer.INSTANCE, friend.resultMsg);
      }

      if (output.shouldEncodeElementDefault(serialDesc, 4) || friend.groupId != 0) {
         output.encodeIntElement(serialDesc, 4, friend.groupId);
      }

      if (output.shouldEncodeElementDefault(serialDesc, 5) || friend.friendId != 0) {
         output.encodeIntElement(serialDesc, 5, friend.friendId);
      }

      if (output.shouldEncodeElementDefault(serialDesc, 6) || friend.name != null) {
         output.encodeNullableSerializableElement(serialDesc, 6, StringSerializer.INSTANCE, friend.name);
      }

      if (output.shouldEncodeElementDefault(serialDesc, 7) || friend.nickName != null) {
         output.encodeNullableSerializableElement(serialDesc, 7, StringSerializer.INSTANCE, friend.nickName);
      }

      if (output.shouldEncodeElementDefault(serialDesc, 8) || friend.enabledYn != null) {
         output.encodeNullableSerializableElement(serialDesc, 8, StringSerializer.INSTANCE, friend.enabledYn);
      }

      if (output.shouldEncodeElementDefault(serialDesc, 9) || friend.url != null) {
         output.encodeNullableSerializableElement(serialDesc, 9, StringSerializer.INSTANCE, friend.url);
      }

      if (output.shouldEncodeElementDefault(serialDesc, 10) || friend.gender != null) {
         output.encodeNullableSerializableElement(serialDesc, 10, StringSerializer.INSTANCE, friend.gender);
      }

      if (output.shouldEncodeElementDefault(serialDesc, 11) || friend.myNote != null) {
         output.encodeNullableSerializableElement(serialDesc, 11, StringSerializer.INSTANCE, friend.myNote);
      }

      if (output.shouldEncodeElementDefault(serialDesc, 12) || friend.stepCount != 0) {
         output.encodeIntElement(serialDesc, 12, friend.stepCount);
      }

      if (output.shouldEncodeElementDefault(serialDesc, 13) || friend.invitationDate != null) {
         output.encodeNullableSerializableElement(serialDesc, 13, StringSerializer.INSTANCE, friend.invitationDate);
      }

      if (output.shouldEncodeElementDefault(serialDesc, 14) || friend.number != null) {
         output.encodeNullableSerializableElement(serialDesc, 14, StringSerializer.INSTANCE, friend.number);
      }

      // friend_list counts as default when it equals an empty list; areEqual uses List.equals, so
      // an empty list of any List class is left out.
      boolean writeGroupItems = output.shouldEncodeElementDefault(serialDesc, 15) || !Intrinsics.areEqual(friend.groupItems, new ArrayList<>());
      KSerializer[] friendSerializers = Friend.childSerializers;
      if (writeGroupItems) {
         // Written with Friend's slot 15 serializer, the same one deserialize reads with.
         output.encodeSerializableElement(serialDesc, 15, friendSerializers[15], friend.groupItems);
      }

      if (output.shouldEncodeElementDefault(serialDesc, 16) || friend.type != null) {
         // When defaults are requested, a null type is still written, through
         // encodeNullableSerializableElement with Friend's slot 16 serializer.
         output.encodeNullableSerializableElement(serialDesc, 16, friendSerializers[16], friend.type);
      }

      if (output.shouldEncodeElementDefault(serialDesc, 17) || friend.isExpand) {
         output.encodeBooleanElement(serialDesc, 17, friend.isExpand);
      }

      // Closes the structure opened by beginStructure; every element write must come before it.
      output.endStructure(serialDesc);
   }
}
