/*
 * Converts offer wall responses to and from the kotlinx serialization format through a descriptor
 * of seven optional elements: an error code and message, three result texts, a result flag and a
 * result_data list. Decoding collects each element into a local, records a presence bit and then
 * builds an OfferWallResponse. Encoding writes each element unless it still holds its default and
 * the encoder does not ask for defaults. The list element's serializer comes from
 * OfferWallResponse.childSerializers slot 6 in all three places, so decode and encode stay
 * consistent with the model's own table.
 */
package app.data.model;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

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
import kotlin.collections.EmptyList;
import kotlinx.serialization.KSerializer;

import java.util.List;

import kotlinx.serialization.UnknownFieldException;

public final class OfferWallResponseSerializer implements GeneratedSerializer {
   public static final OfferWallResponseSerializer INSTANCE = new OfferWallResponseSerializer();
   public static final PluginGeneratedSerialDescriptor descriptor;

   static {
      // The count 7 must match the addElement calls. All seven elements are optional, so an empty
      // object decodes with every bit clear.
      PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("com.callenia.run2gather.data.model.OfferWallResponse", INSTANCE, 7);
      desc.addElement("error_code", true);
      desc.addElement("error_message", true);
      desc.addElement("result_code", true);
      desc.addElement("result_message", true);
      desc.addElement("result_msg", true);
      desc.addElement("result", true);
      desc.addElement("result_data", true);
      descriptor = desc;
   }

   @Override
   public final KSerializer[] typeParametersSerializers() { return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
   }

   @Override
   public final KSerializer[] childSerializers() {
      // Entries 0 to 5 are built here, and only entry 6 is taken from the model's table, keeping
      // one source for the list serializer.
      KSerializer[] responseSerializers = OfferWallResponse.childSerializers;
      KSerializer[] childSerializers = new KSerializer[7];
      childSerializers[0] = IntSerializer.INSTANCE;
      StringSerializer stringSerializer = StringSerializer.INSTANCE;
      childSerializers[1] = BuiltinSerializersKt.getNullable(stringSerializer);
      childSerializers[2] = BuiltinSerializersKt.getNullable(stringSerializer);
      childSerializers[3] = BuiltinSerializersKt.getNullable(stringSerializer);
      childSerializers[4] = BuiltinSerializersKt.getNullable(stringSerializer);
      childSerializers[5] = BooleanSerializer.INSTANCE;
      childSerializers[6] = responseSerializers[6];
      return childSerializers;
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      Intrinsics.checkNotNullParameter(decoder, "decoder");
      PluginGeneratedSerialDescriptor desc = descriptor;
      CompositeDecoder input = decoder.beginStructure(desc);
      // Read once before the loop, so element 6 decodes with the same serializer that
      // childSerializers reports.
      KSerializer[] responseSerializers = OfferWallResponse.childSerializers;
      input.decodeSequentially();
      Object resultCode = null;
      // Element i sets bit 1 << i. For example, error_code and result_data present give 1 | 64 =
      // 65.
      int seenFields = 0;
      int errorCode = 0;
      boolean result = false;
      boolean reading = true;
      Object resultMessage = null;
      Object resultData = null;
      Object resultMsg = null;
      Object errorMessage = null;

      // Reads elements until the decoder reports the end of the structure (-1).
      while(reading) {
         int index = input.decodeElementIndex(desc);
         switch(index) {
         case -1:
            reading = false;
            break;
         case 0:
            errorCode = input.decodeIntElement(desc, 0);
            seenFields |= 1;
            break;
         case 1:
            errorMessage = input.decodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, errorMessage);
            seenFields |= 2;
            break;
         case 2:
            resultCode = input.decodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, resultCode);
            seenFields |= 4;
            break;
         case 3:
            resultMessage = input.decodeNullableSerializableElement(desc, 3, StringSerializer.INSTANCE, resultMessage);
            seenFields |= 8;
            break;
         case 4:
            resultMsg = input.decodeNullableSerializableElement(desc, 4, StringSerializer.INSTANCE, resultMsg);
            seenFields |= 16;
            break;
         case 5:
            result = input.decodeBooleanElement(desc, 5);
            seenFields |= 32;
            break;
         case 6:
            // Unlike the string elements, the list is decoded as non-nullable, and the earlier
            // value is passed as the previous one.
            resultData = input.decodeSerializableElement(desc, 6, responseSerializers[6], resultData);
            seenFields |= 64;
            break;
         default:
            // An index beyond 6 is an element the descriptor does not list, and decoding stops
            // with this exception.
            throw new UnknownFieldException(index);
         }
      }

      input.endStructure(desc);
      // The locals are held as Object and cast here. The constructor takes resultData before
      // result, so the argument order differs from element order at the end.
      return new OfferWallResponse(seenFields, errorCode, (String)errorMessage, (String)resultCode, (String)resultMessage, (String)resultMsg, (List)resultData, result);
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      // The cast precedes the null checks, so a value of another type fails with
      // ClassCastException.
      OfferWallResponse response = (OfferWallResponse)value;
      Intrinsics.checkNotNullParameter(encoder, "encoder");
      Intrinsics.checkNotNullParameter(response, "value");
      PluginGeneratedSerialDescriptor desc = descriptor;
      CompositeEncoder output = encoder.beginStructure(desc);
      // Fields still at their default value are written only when the encoder asks for defaults.
      int errorCode = response.errorCode;
      // Example: with defaults off, errorCode 0 is skipped while 3 is written.
      if (output.shouldEncodeElementDefault(desc, 0) || errorCode != 0) {
         output.encodeIntElement(desc, 0, errorCode);
      }

      boolean encodeDefault = output.shouldEncodeElementDefault(desc, 1);
      String errorMessage = response.errorMessage;
      if (encodeDefault || errorMessage != null) {
         output.encodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, errorMessage);
      }

      encodeDefault = output.shouldEncodeElementDefault(desc, 2);
      String resultCode = response.resultCode;
      if (encodeDefault || resultCode != null) {
         output.encodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, resultCode);
      }

      encodeDefault = output.shouldEncodeElementDefault(desc, 3);
      String resultMessage = response.resultMessage;
      if (encodeDefault || resultMessage != null) {
         output.encodeNullableSerializableElement(desc, 3, StringSerializer.INSTANCE, resultMessage);
      }

      encodeDefault = output.shouldEncodeElementDefault(desc, 4);
      String resultMsg = response.resultMsg;
      if (encodeDefault || resultMsg != null) {
         output.encodeNullableSerializableElement(desc, 4, StringSerializer.INSTANCE, resultMsg);
      }

      encodeDefault = output.shouldEncodeElementDefault(desc, 5);
      boolean result = response.result;
      if (encodeDefault || result) {
         output.encodeBooleanElement(desc, 5, result);
      }

      encodeDefault = output.shouldEncodeElementDefault(desc, 6);
      // Element 6, result_data, is written from the bannerList field.
      List resultData = response.bannerList;
      // The comparison uses standard List equality, so any empty list, not only this singleton,
      // counts as default and is skipped when defaults are off.
      if (encodeDefault || !Intrinsics.areEqual(resultData, EmptyList.INSTANCE)) {
         KSerializer dataSerializer = OfferWallResponse.childSerializers[6];
         output.encodeSerializableElement(desc, 6, dataSerializer, resultData);
      }

      // Must follow the last element so the encoder closes the structure.
      output.endStructure(desc);
   }
}
