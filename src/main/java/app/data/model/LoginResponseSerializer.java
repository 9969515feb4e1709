/*
 * Converts login responses to and from the kotlinx serialization format through a descriptor of 17
 * optional named elements. Decoding walks the element indices the decoder reports, stores each
 * value in a local, sets the matching presence bit and hands everything to the LoginResponse
 * constructor, which chooses defaults for absent elements. Encoding writes the elements in index
 * order and skips any that still hold their default unless the encoder asks for defaults. The
 * descriptor order, the childSerializers table, the decode switch and the encode sequence are tied
 * together by index, so they must change together.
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
import kotlinx.serialization.KSerializer;

import kotlinx.serialization.UnknownFieldException;

public final class LoginResponseSerializer implements GeneratedSerializer {
   /**
    * Single shared instance. The static block below passes it to the descriptor, so it must be
    * initialised first, which its textual position before that block ensures.
    */
   public static final LoginResponseSerializer INSTANCE = new LoginResponseSerializer();
   /**
    * Built once in the static block. Its element index is the key used by decode, encode and
    * childSerializers.
    */
   public static final PluginGeneratedSerialDescriptor descriptor;

   static {
      // The count 17 must equal the number of addElement calls below. Each element is added with
      // true, marking it optional, so a response missing any of them still decodes.
      PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("com.callenia.run2gather.data.model.LoginResponse", INSTANCE, 17);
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
   public final KSerializer[] typeParametersSerializers() { return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
   }

   /**
    * Types per element index: ints at 0, 11, 12 and 13, a plain boolean at 4, nullable booleans at
    * 5, 10 and 15, and nullable strings everywhere else. The non-nullable entries match the
    * decodeIntElement and decodeBooleanElement calls in deserialize.
    */
   @Override
   public final KSerializer[] childSerializers() {
      StringSerializer stringSerializer = StringSerializer.INSTANCE;
      BooleanSerializer booleanSerializer = BooleanSerializer.INSTANCE;
      KSerializer[] childSerializers = new KSerializer[17];
      IntSerializer intSerializer = IntSerializer.INSTANCE;
      childSerializers[0] = intSerializer;
      childSerializers[1] = BuiltinSerializersKt.getNullable(stringSerializer);
      childSerializers[2] = BuiltinSerializersKt.getNullable(stringSerializer);
      childSerializers[3] = BuiltinSerializersKt.getNullable(stringSerializer);
      childSerializers[4] = booleanSerializer;
      childSerializers[5] = BuiltinSerializersKt.getNullable(booleanSerializer);
      childSerializers[6] = BuiltinSerializersKt.getNullable(stringSerializer);
      childSerializers[7] = BuiltinSerializersKt.getNullable(stringSerializer);
      childSerializers[8] = BuiltinSerializersKt.getNullable(stringSerializer);
      childSerializers[9] = BuiltinSerializersKt.getNullable(stringSerializer);
      childSerializers[10] = BuiltinSerializersKt.getNullable(booleanSerializer);
      childSerializers[11] = intSerializer;
      childSerializers[12] = intSerializer;
      childSerializers[13] = intSerializer;
      childSerializers[14] = BuiltinSerializersKt.getNullable(stringSerializer);
      childSerializers[15] = BuiltinSerializersKt.getNullable(booleanSerializer);
      childSerializers[16] = BuiltinSerializersKt.getNullable(stringSerializer);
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
      input.decodeSequentially();
      // Nullable fields start as null and the int and boolean fields as 0 or false. These starting
      // values reach the constructor only for elements whose bit stays clear.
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
      // Bit i of seenFields is set when element i is read, so bit values run from 1 for error_code
      // to 65536 for token. Example: an input with only result and token gives 16 | 65536 = 65552.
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
            // A repeated key is decoded again and replaces the local, so the last occurrence wins.
            errorMessage = (String)input.decodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, errorMessage);
            seenFields |= 2;
            break;
         case 2:
            resultCode = (String)input.decodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, resultCode);
            seenFields |= 4;
            break;
         case 3:
            resultMessage = (String)input.decodeNullableSerializableElement(desc, 3, StringSerializer.INSTANCE, resultMessage);
            seenFields |= 8;
            break;
         case 4:
            result = input.decodeBooleanElement(desc, 4);
            seenFields |= 16;
            break;
         case 5:
            isRegistered = (Boolean)input.decodeNullableSerializableElement(desc, 5, BooleanSerializer.INSTANCE, isRegistered);
            seenFields |= 32;
            break;
         case 6:
            guideUrl = (String)input.decodeNullableSerializableElement(desc, 6, StringSerializer.INSTANCE, guideUrl);
            seenFields |= 64;
            break;
         case 7:
            authLevel = (String)input.decodeNullableSerializableElement(desc, 7, StringSerializer.INSTANCE, authLevel);
            seenFields |= 128;
            break;
         case 8:
            memberId = (String)input.decodeNullableSerializableElement(desc, 8, StringSerializer.INSTANCE, memberId);
            seenFields |= 256;
            break;
         case 9:
            mobileNo = (String)input.decodeNullableSerializableElement(desc, 9, StringSerializer.INSTANCE, mobileNo);
            seenFields |= 512;
            break;
         case 10:
            etiquetteEnable = (Boolean)input.decodeNullableSerializableElement(desc, 10, BooleanSerializer.INSTANCE, etiquetteEnable);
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
            nickName = (String)input.decodeNullableSerializableElement(desc, 14, StringSerializer.INSTANCE, nickName);
            seenFields |= 16384;
            break;
         case 15:
            pushEnable = (Boolean)input.decodeNullableSerializableElement(desc, 15, BooleanSerializer.INSTANCE, pushEnable);
            seenFields |= 32768;
            break;
         case 16:
            token = (String)input.decodeNullableSerializableElement(desc, 16, StringSerializer.INSTANCE, token);
            seenFields |= 65536;
            break;
         default:
            // Any index outside 0 to 16 is an element this descriptor does not list, and decoding
            // stops with this exception.
            throw new UnknownFieldException(index);
         }
      }

      // endStructure must follow the loop so the decoder closes the structure before the object is
      // built.
      input.endStructure(desc);
      // After the bitmask, the arguments follow element order 0 to 16, and the constructor decides
      // defaults for elements whose bit is clear.
      return new LoginResponse(seenFields, errorCode, errorMessage, resultCode, resultMessage, result, isRegistered, guideUrl, authLevel, memberId, mobileNo, etiquetteEnable, etiquetteStart, etiquetteEnd, id, nickName, pushEnable, token);
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      LoginResponse response = (LoginResponse)value;
      // The cast comes before the null checks, so a value of the wrong type fails with
      // ClassCastException before the value check runs.
      Intrinsics.checkNotNullParameter(encoder, "encoder");
      Intrinsics.checkNotNullParameter(response, "value");
      PluginGeneratedSerialDescriptor desc = descriptor;
      CompositeEncoder output = encoder.beginStructure(desc);
      // Fields still at their default value are written only when the encoder asks for defaults.
      if (output.shouldEncodeElementDefault(desc, 0) || response.errorCode != 0) {
         output.encodeIntElement(desc, 0, response.errorCode);
      }

      if (output.shouldEncodeElementDefault(desc, 1) || response.errorMessage != null) {
         output.encodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, response.errorMessage);
      }

      if (output.shouldEncodeElementDefault(desc, 2) || response.resultCode != null) {
         output.encodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, response.resultCode);
      }

      if (output.shouldEncodeElementDefault(desc, 3) || response.resultMessage != null) {
         output.encodeNullableSerializableElement(desc, 3, StringSerializer.INSTANCE, response.resultMessage);
      }

      // A false result counts as default and is left out unless defaults are requested.
      if (output.shouldEncodeElementDefault(desc, 4) || response.result) {
         output.encodeBooleanElement(desc, 4, response.result);
      }

      if (output.shouldEncodeElementDefault(desc, 5) || response.isRegistered != null) {
         output.encodeNullableSerializableElement(desc, 5, BooleanSerializer.INSTANCE, response.isRegistered);
      }

      if (output.shouldEncodeElementDefault(desc, 6) || response.guideUrl != null) {
         output.encodeNullableSerializableElement(desc, 6, StringSerializer.INSTANCE, response.guideUrl);
      }

      if (output.shouldEncodeElementDefault(desc, 7) || response.authLevel != null) {
         output.encodeNullableSerializableElement(desc, 7, StringSerializer.INSTANCE, response.authLevel);
      }

      if (output.shouldEncodeElementDefault(desc, 8) || response.memberId != null) {
         output.encodeNullableSerializableElement(desc, 8, StringSerializer.INSTANCE, response.memberId);
      }

      // Element 9, mobile_no, is written from the phone field.
      if (output.shouldEncodeElementDefault(desc, 9) || response.phone != null) {
         output.encodeNullableSerializableElement(desc, 9, StringSerializer.INSTANCE, response.phone);
      }

      if (output.shouldEncodeElementDefault(desc, 10) || response.etiquetteEnable != null) {
         output.encodeNullableSerializableElement(desc, 10, BooleanSerializer.INSTANCE, response.etiquetteEnable);
      }

      // etiquetteStart and etiquetteEnd treat -1 as their skipped value, unlike the other ints, so
      // a value of 0 is written even when defaults are off.
      if (output.shouldEncodeElementDefault(desc, 11) || response.etiquetteStart != -1) {
         output.encodeIntElement(desc, 11, response.etiquetteStart);
      }

      if (output.shouldEncodeElementDefault(desc, 12) || response.etiquetteEnd != -1) {
         output.encodeIntElement(desc, 12, response.etiquetteEnd);
      }

      // Element 13, id, is read into the local id on decode but written here from offerWallId, and
      // 0 is its skipped value.
      if (output.shouldEncodeElementDefault(desc, 13) || response.offerWallId != 0) {
         output.encodeIntElement(desc, 13, response.offerWallId);
      }

      if (output.shouldEncodeElementDefault(desc, 14) || response.nickName != null) {
         output.encodeNullableSerializableElement(desc, 14, StringSerializer.INSTANCE, response.nickName);
      }

      if (output.shouldEncodeElementDefault(desc, 15) || response.pushEnable != null) {
         output.encodeNullableSerializableElement(desc, 15, BooleanSerializer.INSTANCE, response.pushEnable);
      }

      if (output.shouldEncodeElementDefault(desc, 16) || response.token != null) {
         output.encodeNullableSerializableElement(desc, 16, StringSerializer.INSTANCE, response.token);
      }

      // Closes the structure after the last element to match beginStructure.
      output.endStructure(desc);
   }
}
