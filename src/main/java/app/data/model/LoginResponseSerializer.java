package app.data.model;

import kotlin.jvm.internal.Intrinsics;
import com.google.crypto.tink.internal.t_2;

import descriptors.ModelTypeDescriptor;
import encoding.ElementDecoder;
import encoding.ElementEncoder;
import encoding.ModelDecoder;
import encoding.ModelEncoder;
import generated.BooleanModelSerializer;
import generated.GeneratedModelSerializer;
import generated.IntModelSerializer;
import generated.ModelDescriptor;
import generated.StringModelSerializer;
import serializers.ModelSerializer;
import streams.StreamElementEncoder;

import kotlinx.serialization.UnknownFieldException;

/**
 * Reads and writes LoginResponse as a structure of 17 elements. The element index, child
 * serializer slot, switch case and presence bit 1 << index must stay aligned. For example, token
 * is index 16 with bit 65536.
 */
public final class LoginResponseSerializer implements GeneratedModelSerializer {
   public static final LoginResponseSerializer INSTANCE = new LoginResponseSerializer();
   public static final ModelDescriptor descriptor;

   static {
      // The count 17 must equal the number of addElement calls. The names are the serialized keys,
      // and their order fixes each element's index.
      ModelDescriptor desc = new ModelDescriptor("com.callenia.run2gather.data.model.LoginResponse", INSTANCE, 17);
      desc.addElement("error_code", true);
      desc.addElement("error_message", true);
      desc.addElement("result_code", true);
      desc.addElement("result_message", true);
      desc.addElement("result", true);
      desc.addElement("is_registered", true);
      desc.addElement("guide_url", true);
      desc.addElement("auth_level", true);
      desc.addElement("member_id", true);
      desc.addElement("mobile_no", true);
      desc.addElement("etiquette_enable", true);
      desc.addElement("etiquette_start", true);
      desc.addElement("etiquette_end", true);
      desc.addElement("id", true);
      desc.addElement("nick_name", true);
      desc.addElement("push_enable", true);
      desc.addElement("token", true);
      descriptor = desc;
   }

   @Override
   public final void doNothing() {
   }

   @Override
   public final ModelSerializer[] getChildSerializers() {
      StringModelSerializer stringSerializer = StringModelSerializer.INSTANCE;
      BooleanModelSerializer booleanSerializer = BooleanModelSerializer.INSTANCE;
      ModelSerializer[] childSerializers = new ModelSerializer[17];
      IntModelSerializer intSerializer = IntModelSerializer.INSTANCE;
      // Slots wrapped by t_2.z are exactly the elements read with
      // decodeNullableSerializableElement. Bare int and boolean slots pair with decodeIntElement
      // and decodeBooleanElement.
      childSerializers[0] = intSerializer;
      childSerializers[1] = t_2.z(stringSerializer);
      childSerializers[2] = t_2.z(stringSerializer);
      childSerializers[3] = t_2.z(stringSerializer);
      childSerializers[4] = booleanSerializer;
      childSerializers[5] = t_2.z(booleanSerializer);
      childSerializers[6] = t_2.z(stringSerializer);
      childSerializers[7] = t_2.z(stringSerializer);
      childSerializers[8] = t_2.z(stringSerializer);
      childSerializers[9] = t_2.z(stringSerializer);
      childSerializers[10] = t_2.z(booleanSerializer);
      childSerializers[11] = intSerializer;
      childSerializers[12] = intSerializer;
      childSerializers[13] = intSerializer;
      childSerializers[14] = t_2.z(stringSerializer);
      childSerializers[15] = t_2.z(booleanSerializer);
      childSerializers[16] = t_2.z(stringSerializer);
      return childSerializers;
   }

   @Override
   public final ModelTypeDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final Object deserialize(ModelDecoder decoder) {
      Intrinsics.checkNotNullParameter(decoder, "decoder");
      ModelDescriptor desc = descriptor;
      ElementDecoder input = decoder.beginStructure(desc);
      // The return value is not used, so elements are always read through the index loop below.
      input.decodeSequentially();
      String token = null;
      String resultCode = null;
      Boolean isRegistered = null;
      String resultMessage = null;
      String memberId = null;
      String errorMessage = null;
      String nickName = null;
      String mobileNo = null;
      Boolean etiquetteEnable = null;
      String authLevel = null;
      String guideUrl = null;
      Boolean pushEnable = null;
      int seenFields = 0;
      boolean reading = true;
      int errorCode = 0;
      boolean result = false;
      int etiquetteStart = 0;
      int etiquetteEnd = 0;
      int id = 0;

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
            // The value read so far is passed back as the last argument, so a repeated key is
            // decoded with the previous value at hand.
            errorMessage = (String)input.decodeNullableSerializableElement(desc, 1, StringModelSerializer.INSTANCE, errorMessage);
            seenFields |= 2;
            break;
         case 2:
            resultCode = (String)input.decodeNullableSerializableElement(desc, 2, StringModelSerializer.INSTANCE, resultCode);
            seenFields |= 4;
            break;
         case 3:
            resultMessage = (String)input.decodeNullableSerializableElement(desc, 3, StringModelSerializer.INSTANCE, resultMessage);
            seenFields |= 8;
            break;
         case 4:
            result = input.decodeBooleanElement(desc, 4);
            seenFields |= 16;
            break;
         case 5:
            isRegistered = (Boolean)input.decodeNullableSerializableElement(desc, 5, BooleanModelSerializer.INSTANCE, isRegistered);
            seenFields |= 32;
            break;
         case 6:
            guideUrl = (String)input.decodeNullableSerializableElement(desc, 6, StringModelSerializer.INSTANCE, guideUrl);
            seenFields |= 64;
            break;
         case 7:
            authLevel = (String)input.decodeNullableSerializableElement(desc, 7, StringModelSerializer.INSTANCE, authLevel);
            seenFields |= 128;
            break;
         case 8:
            memberId = (String)input.decodeNullableSerializableElement(desc, 8, StringModelSerializer.INSTANCE, memberId);
            seenFields |= 256;
            break;
         case 9:
            mobileNo = (String)input.decodeNullableSerializableElement(desc, 9, StringModelSerializer.INSTANCE, mobileNo);
            seenFields |= 512;
            break;
         case 10:
            etiquetteEnable = (Boolean)input.decodeNullableSerializableElement(desc, 10, BooleanModelSerializer.INSTANCE, etiquetteEnable);
            seenFields |= 1024;
            break;
         case 11:
            etiquetteStart = input.decodeIntElement(desc, 11);
            seenFields |= 2048;
            break;
         case 12:
            etiquetteEnd = input.decodeIntElement(desc, 12);
            seenFields |= 4096;
            break;
         case 13:
            id = input.decodeIntElement(desc, 13);
            seenFields |= 8192;
            break;
         case 14:
            nickName = (String)input.decodeNullableSerializableElement(desc, 14, StringModelSerializer.INSTANCE, nickName);
            seenFields |= 16384;
            break;
         case 15:
            pushEnable = (Boolean)input.decodeNullableSerializableElement(desc, 15, BooleanModelSerializer.INSTANCE, pushEnable);
            seenFields |= 32768;
            break;
         case 16:
            token = (String)input.decodeNullableSerializableElement(desc, 16, StringModelSerializer.INSTANCE, token);
            seenFields |= 65536;
            break;
         default:
            // An index outside 0..16 stops decoding, and no LoginResponse is built.
            throw new UnknownFieldException(index);
         }
      }

      input.endStructure(desc);
      // Arguments follow element index order. The starting values of the locals reach the
      // constructor only together with an unset bit, so LoginResponse decides what an absent field
      // becomes.
      return new LoginResponse(seenFields, errorCode, errorMessage, resultCode, resultMessage, result, isRegistered, guideUrl, authLevel, memberId, mobileNo, etiquetteEnable, etiquetteStart, etiquetteEnd, id, nickName, pushEnable, token);
   }

   @Override
   public final void serialize(ModelEncoder encoder, Object value) {
      LoginResponse response = (LoginResponse)value;
      Intrinsics.checkNotNullParameter(encoder, "encoder");
      Intrinsics.checkNotNullParameter(response, "value");
      ModelDescriptor desc = descriptor;
      // Int and boolean elements go through a cast to StreamElementEncoder, so output must be that
      // type or the cast throws ClassCastException. encodeIntElement takes (index, value, desc),
      // while encodeBooleanElement takes (desc, index, value).
      ElementEncoder output = encoder.beginStructure(desc);
      // Fields still at their default value are written only when the encoder asks for defaults.
      if (output.shouldEncodeElementDefault(desc) || response.errorCode != 0) {
         ((StreamElementEncoder)output).encodeIntElement(0, response.errorCode, desc);
      }

      if (output.shouldEncodeElementDefault(desc) || response.errorMessage != null) {
         output.encodeNullableSerializableElement(desc, 1, StringModelSerializer.INSTANCE, response.errorMessage);
      }

      if (output.shouldEncodeElementDefault(desc) || response.resultCode != null) {
         output.encodeNullableSerializableElement(desc, 2, StringModelSerializer.INSTANCE, response.resultCode);
      }

      if (output.shouldEncodeElementDefault(desc) || response.resultMessage != null) {
         output.encodeNullableSerializableElement(desc, 3, StringModelSerializer.INSTANCE, response.resultMessage);
      }

      // result is written when it is true or when defaults are requested.
      if (output.shouldEncodeElementDefault(desc) || response.result) {
         ((StreamElementEncoder)output).encodeBooleanElement(desc, 4, response.result);
      }

      if (output.shouldEncodeElementDefault(desc) || response.isRegistered != null) {
         output.encodeNullableSerializableElement(desc, 5, BooleanModelSerializer.INSTANCE, response.isRegistered);
      }

      if (output.shouldEncodeElementDefault(desc) || response.guideUrl != null) {
         output.encodeNullableSerializableElement(desc, 6, StringModelSerializer.INSTANCE, response.guideUrl);
      }

      if (output.shouldEncodeElementDefault(desc) || response.authLevel != null) {
         output.encodeNullableSerializableElement(desc, 7, StringModelSerializer.INSTANCE, response.authLevel);
      }

      if (output.shouldEncodeElementDefault(desc) || response.memberId != null) {
         output.encodeNullableSerializableElement(desc, 8, StringModelSerializer.INSTANCE, response.memberId);
      }

      if (output.shouldEncodeElementDefault(desc) || response.mobileNo != null) {
         output.encodeNullableSerializableElement(desc, 9, StringModelSerializer.INSTANCE, response.mobileNo);
      }

      if (output.shouldEncodeElementDefault(desc) || response.etiquetteEnable != null) {
         output.encodeNullableSerializableElement(desc, 10, BooleanModelSerializer.INSTANCE, response.etiquetteEnable);
      }

      // etiquetteStart and etiquetteEnd are skipped only at -1, unlike the other ints, so a value
      // of 0 is written.
      if (output.shouldEncodeElementDefault(desc) || response.etiquetteStart != -1) {
         ((StreamElementEncoder)output).encodeIntElement(11, response.etiquetteStart, desc);
      }

      if (output.shouldEncodeElementDefault(desc) || response.etiquetteEnd != -1) {
         ((StreamElementEncoder)output).encodeIntElement(12, response.etiquetteEnd, desc);
      }

      if (output.shouldEncodeElementDefault(desc) || response.id != 0) {
         ((StreamElementEncoder)output).encodeIntElement(13, response.id, desc);
      }

      if (output.shouldEncodeElementDefault(desc) || response.nickName != null) {
         output.encodeNullableSerializableElement(desc, 14, StringModelSerializer.INSTANCE, response.nickName);
      }

      if (output.shouldEncodeElementDefault(desc) || response.pushEnable != null) {
         output.encodeNullableSerializableElement(desc, 15, BooleanModelSerializer.INSTANCE, response.pushEnable);
      }

      if (output.shouldEncodeElementDefault(desc) || response.token != null) {
         output.encodeNullableSerializableElement(desc, 16, StringModelSerializer.INSTANCE, response.token);
      }

      output.endStructure(desc);
   }
}
