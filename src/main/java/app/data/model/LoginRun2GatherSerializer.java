/*
 * Converts a LoginRun2Gather request to and from kotlinx.serialization form as a structure of four
 * nullable strings named phone, uuid, fcm_token and gaid. The static block builds the single
 * instance and the shared descriptor that each method hands to the encoder or decoder. Element
 * indices 0 to 3 must therefore keep the same order in the descriptor, childSerializers,
 * deserialize and serialize. Decoding collects values by index along with a presence mask before
 * building the object, and encoding writes all four elements in index order.
 */
package app.data.model;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class LoginRun2GatherSerializer implements GeneratedSerializer {

   public static final LoginRun2GatherSerializer INSTANCE;
   public static final PluginGeneratedSerialDescriptor descriptor;

   static {
      LoginRun2GatherSerializer serializer = new LoginRun2GatherSerializer();
      INSTANCE = serializer;
      // The addElement calls below give indices 0 to 3 in call order, and passing false marks each
      // element as not optional.
      PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.callenia.run2gather.data.model.RequestData.LoginRun2Gather", serializer, 4);
      serialDescriptor.addElement("phone", false);
      serialDescriptor.addElement("uuid", false);
      serialDescriptor.addElement("fcm_token", false);
      serialDescriptor.addElement("gaid", false);
      descriptor = serialDescriptor;
   }

   // Serializers of the four nullable string properties.
   @Override
   public final KSerializer[] childSerializers() {
      // Each position in this array serves the descriptor element with the same index, so
      // reordering it without reordering the addElement calls would pair values with the wrong
      // names.
      KSerializer[] serializers = new KSerializer[4];
      StringSerializer stringSerializer = StringSerializer.INSTANCE;
      KSerializer nullable = BuiltinSerializersKt.getNullable(stringSerializer);
      serializers[0] = nullable;
      nullable = BuiltinSerializersKt.getNullable(stringSerializer);
      serializers[1] = nullable;
      nullable = BuiltinSerializersKt.getNullable(stringSerializer);
      serializers[2] = nullable;
      nullable = BuiltinSerializersKt.getNullable(stringSerializer);
      serializers[3] = nullable;
      return serializers;
   }

   // Reads the properties in any order, recording each one seen in a bit mask.
   @Override
   public final Object deserialize(Decoder decoder) {
      Intrinsics.checkNotNullParameter(decoder, "decoder");
      PluginGeneratedSerialDescriptor desc = descriptor;
      CompositeDecoder input = decoder.beginStructure(desc);
      input.decodeSequentially();
      Object phone = null;
      // reading stays 1 until the decoder reports that the structure has no more elements, and the
      // next loop pass then closes the structure and builds the result.
      int reading = 1;
      Object uuid = null;
      Object fcmToken = null;
      Object gaid = null;
      // seen gets bit 1 for phone, 2 for uuid, 4 for fcm_token and 8 for gaid. For example, input
      // holding only phone and gaid ends with seen = 9, which is passed to the LoginRun2Gather
      // constructor along with the values.
      int seen = 0;

      while(true) {
         if(reading == 0) {
            input.endStructure(desc);
            return new LoginRun2Gather(seen, (String)phone, (String)uuid, (String)fcmToken, (String)gaid);
         }

         // -1 marks the end of the structure and indices 0 to 3 select a property; any other index
         // throws UnknownFieldException.
         int index = input.decodeElementIndex(desc);
         if(index == -1) {
            reading = 0;
         } else if(index != 0) {
            if(index != 1) {
               if(index != 2) {
                  if(index != 3) {
                     throw new UnknownFieldException(index);
                  }

                  // The current value is passed back in as the previous value. If an index appears
                  // twice, the later read's result is kept and the mask bit is set again.
                  gaid = input.decodeNullableSerializableElement(desc, 3, StringSerializer.INSTANCE, gaid);
                  seen |= 8;
               } else {
                  fcmToken = input.decodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, fcmToken);
                  seen |= 4;
               }
            } else {
               uuid = input.decodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, uuid);
               seen |= 2;
            }
         } else {
            phone = input.decodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, phone);
            seen |= 1;
         }
      }
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      LoginRun2Gather request = (LoginRun2Gather)value;
      Intrinsics.checkNotNullParameter(encoder, "encoder");
      Intrinsics.checkNotNullParameter(request, "value");
      PluginGeneratedSerialDescriptor desc = descriptor;
      CompositeEncoder output = encoder.beginStructure(desc);
      StringSerializer stringSerializer = StringSerializer.INSTANCE;
      // Every element is written, nulls included. Element 1 takes the value of the ssaid property
      // even though its serial name is uuid.
      output.encodeNullableSerializableElement(desc, 0, stringSerializer, request.phone);
      output.encodeNullableSerializableElement(desc, 1, stringSerializer, request.ssaid);
      output.encodeNullableSerializableElement(desc, 2, stringSerializer, request.fcmToken);
      output.encodeNullableSerializableElement(desc, 3, stringSerializer, request.gaid);
      // endStructure must follow the four writes to close the structure that beginStructure
      // opened.
      output.endStructure(desc);
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final KSerializer[] typeParametersSerializers() { return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
   }
}
