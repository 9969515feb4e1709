/*
 * Converts an event record between its object form and a four-element serial form: event_id,
 * title, step_count and user_step_count. A shared instance and descriptor are created once, and
 * the element order they define is the index used when decoding and encoding. Decoding accepts
 * elements in any order and passes a presence mask to the Event constructor. Encoding skips
 * event_id and title at their defaults but writes both step counts every time.
 */
package app.data.model;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.KSerializer;

import kotlinx.serialization.UnknownFieldException;

/**
 * Serializer for HomeResponse.Event with four optional elements: event_id as bit 1, title as bit
 * 2, step_count as bit 4 and user_step_count as bit 8.
 */
public final class HomeResponseEventSerializer implements GeneratedSerializer {
   public static final HomeResponseEventSerializer INSTANCE;
   public static final PluginGeneratedSerialDescriptor descriptor;

   static {
      HomeResponseEventSerializer serializer = new HomeResponseEventSerializer();
      INSTANCE = serializer;
      // All four elements are optional, so input lacking any of them still decodes.
      PluginGeneratedSerialDescriptor serialDesc = new PluginGeneratedSerialDescriptor("com.callenia.run2gather.data.model.HomeResponse.Event", serializer, 4);
      serialDesc.addElement("event_id", true);
      serialDesc.addElement("title", true);
      serialDesc.addElement("step_count", true);
      serialDesc.addElement("user_step_count", true);
      descriptor = serialDesc;
   }

   @Override
   public final KSerializer[] childSerializers() {
      // Slot order must match element order: IntSerializer for event_id, then StringSerializer for
      // title, then IntSerializer for step_count and user_step_count.
      return new KSerializer[]{IntSerializer.INSTANCE, StringSerializer.INSTANCE, IntSerializer.INSTANCE, IntSerializer.INSTANCE};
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
      input.decodeSequentially();
      String title = null;
      boolean decoding = true;
      int mask = 0;
      int eventId = 0;
      int stepCount = 0;
      int userStepCount = 0;

      while (decoding) {
         int elementIndex = input.decodeElementIndex(serialDesc);
         // Nested checks act as a switch. -1 ends the loop, 0 to 3 decode fields, and any other
         // index throws UnknownFieldException.
         if (elementIndex != -1) {
            if (elementIndex != 0) {
               // Indexes 2 and 3 are tested first and continue the loop at once; index 1 reaches
               // the title decode only after the other indexes are ruled out.
               if (elementIndex == 2) {
                  stepCount = input.decodeIntElement(serialDesc, 2);
                  mask |= 4;
                  continue;
               }
               if (elementIndex == 3) {
                  userStepCount = input.decodeIntElement(serialDesc, 3);
                  mask |= 8;
                  continue;
               }
               if (elementIndex != 1) {
                  throw new UnknownFieldException(elementIndex);
               }

               title = input.decodeStringElement(serialDesc, 1);
               mask |= 2;
            } else {
               eventId = input.decodeIntElement(serialDesc, 0);
               mask |= 1;
            }
         } else {
            decoding = false;
         }
      }

      input.endStructure(serialDesc);
      // Example: input holding only title and step_count gives mask 2 | 4 = 6, so eventId and
      // userStepCount are left for the constructor to supply.
      return new Event(mask, eventId, title, stepCount, userStepCount);
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      Event event = (Event)value;
      Intrinsics.checkNotNullParameter(encoder, "encoder");
      Intrinsics.checkNotNullParameter(event, "value");
      PluginGeneratedSerialDescriptor serialDesc = descriptor;
      CompositeEncoder output = encoder.beginStructure(serialDesc);
      // event_id is written when nonzero or when the format asks for defaults; 0 is its default.
      if (output.shouldEncodeElementDefault(serialDesc, 0) || event.eventId != 0) {
         output.encodeIntElement(serialDesc, 0, event.eventId);
      }

      // title counts as default when equal to the empty string.
      if (output.shouldEncodeElementDefault(serialDesc, 1) || !Intrinsics.areEqual(event.title, "")) {
         output.encodeStringElement(serialDesc, 1, event.title);
      }

      // step_count and user_step_count have no default check, so they appear in the output even
      // when 0.
      output.encodeIntElement(serialDesc, 2, event.stepCount);
      output.encodeIntElement(serialDesc, 3, event.userStepCount);

      // Closes the structure after all four elements have been offered to the encoder.
      output.endStructure(serialDesc);
   }
}
