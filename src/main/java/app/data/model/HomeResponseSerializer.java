/*
 * Converts HomeResponse to and from a structured format through kotlinx.serialization, mapping
 * seventeen snake_case element names to HomeResponse fields. The descriptor built once in the
 * static block fixes each element's index; deserialize, serialize and childSerializers all depend
 * on those indices staying in the same order. Decoding reads elements in whatever order the input
 * gives, records each one in a bitmask and hands the mask to the HomeResponse constructor.
 * Encoding writes an element only when the format asks for defaults or the value differs from 0,
 * false, null or the empty list. List element serializers come from HomeResponse.childSerializers
 * at indices 10 to 14.
 */
package app.data.model;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import kotlin.collections.EmptyList;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

public final class HomeResponseSerializer implements GeneratedSerializer {

   /**
    * This field is initialized before the static block runs, since static initializers run in
    * source order, so the descriptor below receives a non-null serializer.
    */
   public static final HomeResponseSerializer INSTANCE = new HomeResponseSerializer();

   public static final PluginGeneratedSerialDescriptor descriptor;

   static {
      // The third argument is the element count and must equal the number of addElement calls,
      // seventeen.
      PluginGeneratedSerialDescriptor elements = new PluginGeneratedSerialDescriptor("com.callenia.run2gather.data.model.HomeResponse", INSTANCE, 17);
      // Each element's index is its position in this sequence, matching the switch cases in
      // deserialize and the index arguments in serialize; the true flag marks every element
      // optional.
      elements.addElement("error_code", true);
      elements.addElement("error_message", true);
      elements.addElement("result_code", true);
      elements.addElement("result_message", true);
      elements.addElement("result", true);
      elements.addElement("app_version", true);
      elements.addElement("new_challenge_count", true);
      elements.addElement("user", true);
      elements.addElement("panel", true);
      elements.addElement("today_mission", true);
      elements.addElement("challenge", true);
      elements.addElement("event", true);
      elements.addElement("popup", true);
      elements.addElement("badge_popup", true);
      elements.addElement("ad_popup", true);
      elements.addElement("mission_plus", true);
      elements.addElement("admob_type", true);
      descriptor = elements;
   }

   @Override
   public final KSerializer[] childSerializers() {
      // Returns one serializer per element in descriptor order; wrapped ones accept null, while
      // the lists at 11, 12 and 14 are used unwrapped and so are non-null.
      KSerializer[] serializers = HomeResponse.childSerializers;
      KSerializer[] children = {
              IntSerializer.INSTANCE,
              BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
              BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
              BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
              BooleanSerializer.INSTANCE,
              IntSerializer.INSTANCE,
              IntSerializer.INSTANCE,
              BuiltinSerializersKt.getNullable(HomeResponseUserSerializer.INSTANCE),
              BuiltinSerializersKt.getNullable(HomeResponsePanelSerializer.INSTANCE),
              BuiltinSerializersKt.getNullable(TodayMissionSerializer.INSTANCE),
              BuiltinSerializersKt.getNullable(serializers[10]),
              serializers[11], serializers[12],
              BuiltinSerializersKt.getNullable(serializers[13]),
              serializers[14],
              BuiltinSerializersKt.getNullable(MissionPlusSerializer.INSTANCE),
              BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)
      };
      return children;
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      CompositeDecoder input = decoder.beginStructure(descriptor);
      KSerializer[] serializers = HomeResponse.childSerializers;
      // The return value is discarded, so decoding always goes through the index loop below.
      input.decodeSequentially();
      boolean result = false;
      boolean decoding = true;
      // Each accumulator starts at its default and is passed back to its decode call, so that call
      // receives the value decoded so far for its element.
      Object errorMessage = null;
      Object resultCode = null;
      Object resultMessage = null;
      Object user = null;
      Object panel = null;
      Object todayMission = null;
      Object challengeList = null;
      Object eventList = null;
      Object popupList = null;
      Object badgeList = null;
      Object adPopupList = null;
      Object missionPlus = null;
      Object admobType = null;
      // Bit i (1 << i) marks element i as decoded; input holding only error_code and result ends
      // with seen = 1 | 16 = 17.
      int seen = 0;
      int appVersion = 0;
      int newChallengeCount = 0;
      int errorCode = 0;

      while (decoding) {
         int index = input.decodeElementIndex(descriptor);
         switch (index) {
            // -1 is the decoder's end-of-structure signal and ends the loop.
            case -1:
               decoding = false;
               break;
            case 0:
               errorCode = input.decodeIntElement(descriptor, 0);
               seen |= 1;
               break;
            case 1:
               errorMessage = input.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, errorMessage);
               seen |= 2;
               break;
            case 2:
               resultCode = input.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, resultCode);
               seen |= 4;
               break;
            case 3:
               resultMessage = input.decodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, resultMessage);
               seen |= 8;
               break;
            case 4:
               result = input.decodeBooleanElement(descriptor, 4);
               seen |= 16;
               break;
            case 5:
               appVersion = input.decodeIntElement(descriptor, 5);
               seen |= 32;
               break;
            case 6:
               newChallengeCount = input.decodeIntElement(descriptor, 6);
               seen |= 64;
               break;
            case 7:
               user = input.decodeNullableSerializableElement(descriptor, 7, HomeResponseUserSerializer.INSTANCE, user);
               seen |= 128;
               break;
            case 8:
               panel = input.decodeNullableSerializableElement(descriptor, 8, HomeResponsePanelSerializer.INSTANCE, panel);
               seen |= 256;
               break;
            case 9:
               todayMission = input.decodeNullableSerializableElement(descriptor, 9, TodayMissionSerializer.INSTANCE, todayMission);
               seen |= 512;
               break;
            case 10:
               challengeList = input.decodeNullableSerializableElement(descriptor, 10, serializers[10], challengeList);
               seen |= 1024;
               break;
            case 11:
               // The non-nullable decode matches the unwrapped serializer for this index in
               // childSerializers; the same applies to elements 12 and 14.
               eventList = input.decodeSerializableElement(descriptor, 11, serializers[11], eventList);
               seen |= 2048;
               break;
            case 12:
               popupList = input.decodeSerializableElement(descriptor, 12, serializers[12], popupList);
               seen |= 4096;
               break;
            case 13:
               badgeList = input.decodeNullableSerializableElement(descriptor, 13, serializers[13], badgeList);
               seen |= 8192;
               break;
            case 14:
               adPopupList = input.decodeSerializableElement(descriptor, 14, serializers[14], adPopupList);
               seen |= 16384;
               break;
            case 15:
               missionPlus = input.decodeNullableSerializableElement(descriptor, 15, MissionPlusSerializer.INSTANCE, missionPlus);
               seen |= 32768;
               break;
            case 16:
               admobType = input.decodeNullableSerializableElement(descriptor, 16, StringSerializer.INSTANCE, admobType);
               seen |= 65536;
               break;
            // Any index outside 0 to 16 is rejected rather than skipped.
            default:
               throw new UnknownFieldException(index);
         }
      }

      // The structure is closed before the object is built, so the decoder finishes consuming the
      // input first.
      input.endStructure(descriptor);
      // Undecoded elements arrive here as null, 0 or false, and the seen mask lets the constructor
      // tell them apart from values that were actually decoded.
      return new HomeResponse(seen, errorCode, (String)errorMessage, (String)resultCode, (String)resultMessage, result, appVersion, newChallengeCount, (User2)user, (Panel)panel, (TodayMission)todayMission, (List)challengeList, (List)eventList, (List)popupList, (List)badgeList, (List)adPopupList, (MissionPlus)missionPlus, (String)admobType);
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      HomeResponse response = (HomeResponse)value;
      CompositeEncoder output = encoder.beginStructure(descriptor);
      FriendCompanion companion = HomeResponse.Companion;

      // Unless the format asks for defaults, a zero errorCode is left out; with errorCode 0 no
      // error_code key is written.
      if (output.shouldEncodeElementDefault(descriptor, 0) || response.errorCode != 0) {
         output.encodeIntElement(descriptor, 0, response.errorCode);
      }

      if (output.shouldEncodeElementDefault(descriptor, 1) || response.errorMessage != null) {
         output.encodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, response.errorMessage);
      }

      if (output.shouldEncodeElementDefault(descriptor, 2) || response.resultCode != null) {
         output.encodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, response.resultCode);
      }

      if (output.shouldEncodeElementDefault(descriptor, 3) || response.resultMessage != null) {
         output.encodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, response.resultMessage);
      }

      // false is the default, so the flag is written only when true or when defaults are forced.
      if (output.shouldEncodeElementDefault(descriptor, 4) || response.result) {
         output.encodeBooleanElement(descriptor, 4, response.result);
      }

      if (output.shouldEncodeElementDefault(descriptor, 5) || response.appVersion != 0) {
         output.encodeIntElement(descriptor, 5, response.appVersion);
      }

      if (output.shouldEncodeElementDefault(descriptor, 6) || response.newChallengeCount != 0) {
         output.encodeIntElement(descriptor, 6, response.newChallengeCount);
      }

      if (output.shouldEncodeElementDefault(descriptor, 7) || response.user != null) {
         output.encodeNullableSerializableElement(descriptor, 7, HomeResponseUserSerializer.INSTANCE, response.user);
      }

      if (output.shouldEncodeElementDefault(descriptor, 8) || response.panel != null) {
         output.encodeNullableSerializableElement(descriptor, 8, HomeResponsePanelSerializer.INSTANCE, response.panel);
      }

      if (output.shouldEncodeElementDefault(descriptor, 9) || response.todayMission != null) {
         output.encodeNullableSerializableElement(descriptor, 9, TodayMissionSerializer.INSTANCE, response.todayMission);
      }

      // Lists are compared by equals against the empty list, so any empty list counts as the
      // default and is omitted, while a null list is not equal and is written out as null.
      List emptyList = EmptyList.INSTANCE;
      boolean encodeChallenges = output.shouldEncodeElementDefault(descriptor, 10) || !Intrinsics.areEqual(response.challengeList, emptyList);
      KSerializer[] serializers = HomeResponse.childSerializers;
      if (encodeChallenges) {
         output.encodeNullableSerializableElement(descriptor, 10, serializers[10], response.challengeList);
      }

      if (output.shouldEncodeElementDefault(descriptor, 11) || !Intrinsics.areEqual(response.eventList, emptyList)) {
         output.encodeSerializableElement(descriptor, 11, serializers[11], response.eventList);
      }

      if (output.shouldEncodeElementDefault(descriptor, 12) || !Intrinsics.areEqual(response.popupList, emptyList)) {
         output.encodeSerializableElement(descriptor, 12, serializers[12], response.popupList);
      }

      // badge_popup uses the nullable encoder, matching its nullable-wrapped entry in
      // childSerializers.
      if (output.shouldEncodeElementDefault(descriptor, 13) || !Intrinsics.areEqual(response.badgeList, emptyList)) {
         output.encodeNullableSerializableElement(descriptor, 13, serializers[13], response.badgeList);
      }

      if (output.shouldEncodeElementDefault(descriptor, 14) || !Intrinsics.areEqual(response.adPopupList, emptyList)) {
         output.encodeSerializableElement(descriptor, 14, serializers[14], response.adPopupList);
      }

      if (output.shouldEncodeElementDefault(descriptor, 15) || response.missionPlus != null) {
         output.encodeNullableSerializableElement(descriptor, 15, MissionPlusSerializer.INSTANCE, response.missionPlus);
      }

      if (output.shouldEncodeElementDefault(descriptor, 16) || response.admobType != null) {
         output.encodeNullableSerializableElement(descriptor, 16, StringSerializer.INSTANCE, response.admobType);
      }

      // Closes the structure opened at the start of this method; every element write must come
      // before it.
      output.endStructure(descriptor);
   }

   /**
    * The serializer has no type parameters, so the default implementation is used.
    */
   @Override
   public final KSerializer[] typeParametersSerializers() { return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this); }
}
