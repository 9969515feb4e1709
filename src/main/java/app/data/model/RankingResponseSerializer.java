/*
 * Converts RankingResponse to and from a structured format through kotlinx.serialization, with
 * eleven snake_case elements covering error and result fields, statistics, age, an address flag
 * string, the user's rank and two ranking lists. The static block creates the single instance and
 * the descriptor; element order there fixes the indices used by childSerializers, deserialize and
 * serialize. deserialize collects values and a bitmask of seen elements and passes both to the
 * RankingResponse constructor. serialize omits each element whose value equals its default unless
 * the format requests defaults. Both list serializers come from RankingResponse.serializers at
 * indices 9 and 10.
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

public final class RankingResponseSerializer implements GeneratedSerializer {

   public static final RankingResponseSerializer INSTANCE;
   public static final PluginGeneratedSerialDescriptor descriptor;


   static {
      // INSTANCE is assigned before the descriptor is built, so the descriptor holds the same
      // single serializer that callers use.
      RankingResponseSerializer serializer = new RankingResponseSerializer();
      INSTANCE = serializer;
      // Eleven elements, which must equal the number of addElement calls below.
      PluginGeneratedSerialDescriptor elements = new PluginGeneratedSerialDescriptor("com.callenia.run2gather.data.model.RankingResponse", serializer, 11);
      elements.addElement("error_code", true);
      elements.addElement("error_message", true);
      elements.addElement("result_code", true);
      elements.addElement("result_message", true);
      elements.addElement("result", true);
      elements.addElement("statistic", true);
      elements.addElement("user_age", true);
      elements.addElement("address_yn", true);
      elements.addElement("user_rank", true);
      elements.addElement("ranking", true);
      elements.addElement("member_ranking", true);
      descriptor = elements;
   }

   @Override
   public final KSerializer[] childSerializers() {
      // Indices 9 and 10 are taken unwrapped, so the two ranking lists are never null, unlike the
      // wrapped statistic, address and rank slots.
      KSerializer[] serializers = RankingResponse.serializers;
      return new KSerializer[]{
              IntSerializer.INSTANCE,
              BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
              BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
              BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
              BooleanSerializer.INSTANCE,
              BuiltinSerializersKt.getNullable(RankStatisticSerializer.INSTANCE),
              IntSerializer.INSTANCE,
              BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
              BuiltinSerializersKt.getNullable(RankSerializer.INSTANCE),
              serializers[9], serializers[10]
      };
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      CompositeDecoder input = decoder.beginStructure(descriptor);
      KSerializer[] serializers = RankingResponse.serializers;
      // The return value is discarded, so elements are always read through the index loop.
      input.decodeSequentially();
      int errorCode = 0;
      boolean result = false;
      int age = 0;
      boolean decoding = true;
      Object errorMessage = null;
      Object resultCode = null;
      Object resultMessage = null;
      Object statistic = null;
      Object addressYn = null;
      Object rank = null;
      Object rankingList = null;
      Object friendsRankingList = null;
      // Bit i (1 << i) records that element i was read; input containing only user_age and ranking
      // leaves seen = 64 | 512 = 576.
      int seen = 0;

      while (decoding) {
         int index = input.decodeElementIndex(descriptor);
         switch (index) {
            // -1 is the end-of-structure signal; the loop stops there.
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
               statistic = input.decodeNullableSerializableElement(descriptor, 5, RankStatisticSerializer.INSTANCE, statistic);
               seen |= 32;
               break;
            case 6:
               age = input.decodeIntElement(descriptor, 6);
               seen |= 64;
               break;
            case 7:
               // address_yn is kept as a nullable string with no conversion to a boolean.
               addressYn = input.decodeNullableSerializableElement(descriptor, 7, StringSerializer.INSTANCE, addressYn);
               seen |= 128;
               break;
            case 8:
               rank = input.decodeNullableSerializableElement(descriptor, 8, RankSerializer.INSTANCE, rank);
               seen |= 256;
               break;
            case 9:
               // Lists use the non-nullable decode, matching their unwrapped serializers in
               // childSerializers.
               rankingList = input.decodeSerializableElement(descriptor, 9, serializers[9], rankingList);
               seen |= 512;
               break;
            case 10:
               friendsRankingList = input.decodeSerializableElement(descriptor, 10, serializers[10], friendsRankingList);
               seen |= 1024;
               break;
            // Indices outside 0 to 10 cause decoding to fail instead of being skipped.
            default:
               throw new UnknownFieldException(index);
         }
      }

      input.endStructure(descriptor);
      // Elements never read arrive as null, 0 or false, and the seen mask tells the constructor
      // which ones were actually decoded.
      return new RankingResponse(seen, errorCode, (String)errorMessage, (String)resultCode, (String)resultMessage, result, (RankStatistic)statistic, age, (String)addressYn, (Rank)rank, (List)rankingList, (List)friendsRankingList);
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      RankingResponse response = (RankingResponse)value;
      CompositeEncoder output = encoder.beginStructure(descriptor);
      RankingResponseCompanion companion = RankingResponse.Companion;

      // Scalars are written only when non-default or when the format forces defaults; errorCode 0
      // is normally left out.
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

      // The flag appears in the output only when true unless defaults are forced.
      if (output.shouldEncodeElementDefault(descriptor, 4) || response.result) {
         output.encodeBooleanElement(descriptor, 4, response.result);
      }

      if (output.shouldEncodeElementDefault(descriptor, 5) || response.statistic != null) {
         output.encodeNullableSerializableElement(descriptor, 5, RankStatisticSerializer.INSTANCE, response.statistic);
      }

      // An age of 0 counts as the default and is omitted unless defaults are forced.
      if (output.shouldEncodeElementDefault(descriptor, 6) || response.age != 0) {
         output.encodeIntElement(descriptor, 6, response.age);
      }

      if (output.shouldEncodeElementDefault(descriptor, 7) || response.addressYn != null) {
         output.encodeNullableSerializableElement(descriptor, 7, StringSerializer.INSTANCE, response.addressYn);
      }

      if (output.shouldEncodeElementDefault(descriptor, 8) || response.rank != null) {
         output.encodeNullableSerializableElement(descriptor, 8, RankSerializer.INSTANCE, response.rank);
      }

      // Equality with the empty list is element-wise, so any empty ranking list is treated as the
      // default and omitted.
      List emptyList = EmptyList.INSTANCE;
      boolean encodeRanking = output.shouldEncodeElementDefault(descriptor, 9) || !Intrinsics.areEqual(response.rankingList, emptyList);
      KSerializer[] serializers = RankingResponse.serializers;
      if (encodeRanking) {
         output.encodeSerializableElement(descriptor, 9, serializers[9], response.rankingList);
      }

      // The friends list follows the same empty-list rule and is written with the non-nullable
      // encoder.
      if (output.shouldEncodeElementDefault(descriptor, 10) || !Intrinsics.areEqual(response.friendsRankingList, emptyList)) {
         output.encodeSerializableElement(descriptor, 10, serializers[10], response.friendsRankingList);
      }

      // Ends the structure; all element writes above must happen before it.
      output.endStructure(descriptor);
   }

   @Override
   public final KSerializer[] typeParametersSerializers() { return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this); }
}
