/*
 * Converts a question's answer between its object form and a nine-element serial form for
 * kotlinx.serialization. One shared instance and one descriptor are built in the static
 * initializer. The descriptor's element order fixes the index that childSerializers, deserialize
 * and serialize all use. Decoding takes elements in any order, records each one seen as a bit in a
 * mask, and passes the mask with the values to the Answer constructor, which supplies the absent
 * ones. Encoding writes an element only when it differs from its default or the format asks for
 * defaults.
 */
package app.data.model;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.KSerializer;

import kotlinx.serialization.UnknownFieldException;

public final class AnswerSerializer implements GeneratedSerializer {
   /**
    * Shared singleton, returned by AnswerSerializerProvider.
    */
   public static final AnswerSerializer INSTANCE;
   public static final PluginGeneratedSerialDescriptor descriptor;

   static {
      AnswerSerializer serializer = new AnswerSerializer();
      INSTANCE = serializer;
      // Registers nine elements, each marked optional by the true argument, so a missing key is
      // not an error; each element's index is its position in this list, from answer_id at 0 to
      // enable at 8.
      PluginGeneratedSerialDescriptor serialDesc = new PluginGeneratedSerialDescriptor("com.callenia.run2gather.data.model.Question.Answer", serializer, 9);
      serialDesc.addElement("answer_id", true);
      serialDesc.addElement("questionIndex", true);
      serialDesc.addElement("index", true);
      serialDesc.addElement("answer_sequence", true);
      serialDesc.addElement("title", true);
      serialDesc.addElement("next_question", true);
      serialDesc.addElement("linked_quesiton_sequence_name", true);
      serialDesc.addElement("checked", true);
      serialDesc.addElement("enable", true);
      descriptor = serialDesc;
   }

   @Override
   public final KSerializer[] childSerializers() {
      // Slot i holds the serializer for element i of the descriptor, so this array must change
      // together with the addElement calls and both switches.
      KSerializer[] serializers = new KSerializer[9];
      IntSerializer intSerializer = IntSerializer.INSTANCE;
      serializers[0] = intSerializer;
      serializers[1] = intSerializer;
      serializers[2] = intSerializer;
      serializers[3] = intSerializer;
      StringSerializer stringSerializer = StringSerializer.INSTANCE;
      serializers[4] = stringSerializer;
      // next_question is the only nullable element, so its Int serializer is wrapped to accept
      // null.
      serializers[5] = BuiltinSerializersKt.getNullable(intSerializer);
      serializers[6] = stringSerializer;
      BooleanSerializer booleanSerializer = BooleanSerializer.INSTANCE;
      serializers[7] = booleanSerializer;
      serializers[8] = booleanSerializer;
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
      input.decodeSequentially();
      Object nextQuestion = null;
      boolean decoding = true;
      String title = null;
      String linkQuestion = null;
      // Each decoded element sets its bit so the constructor can fill in defaults for the rest.
      int mask = 0;
      int answerId = 0;
      int questionIndex = 0;
      int index = 0;
      int answerSequence = 0;
      boolean checked = false;
      boolean enable = false;

      while (decoding) {
         // Gives the next element index to read, or -1 once the structure has no more elements.
         int elementIndex = input.decodeElementIndex(serialDesc);
         switch (elementIndex) {
         case -1:
            decoding = false;
            break;
         case 0:
            answerId = input.decodeIntElement(serialDesc, 0);
            mask |= 1;
            break;
         case 1:
            questionIndex = input.decodeIntElement(serialDesc, 1);
            mask |= 2;
            break;
         case 2:
            index = input.decodeIntElement(serialDesc, 2);
            mask |= 4;
            break;
         case 3:
            answerSequence = input.decodeIntElement(serialDesc, 3);
            mask |= 8;
            break;
         case 4:
            title = input.decodeStringElement(serialDesc, 4);
            mask |= 16;
            break;
         case 5:
            // The nullable element is read through decodeNullableSerializableElement, which can
            // yield null; the current value goes in as the previous value.
            nextQuestion = input.decodeNullableSerializableElement(serialDesc, 5, IntSerializer.INSTANCE, nextQuestion);
            mask |= 32;
            break;
         case 6:
            linkQuestion = input.decodeStringElement(serialDesc, 6);
            mask |= 64;
            break;
         case 7:
            checked = input.decodeBooleanElement(serialDesc, 7);
            mask |= 128;
            break;
         case 8:
            enable = input.decodeBooleanElement(serialDesc, 8);
            mask |= 256;
            break;
         default:
            // An index outside 0 to 8 means the descriptor and this switch disagree, so decoding
            // stops with an exception.
            throw new UnknownFieldException(elementIndex);
         }
      }

      input.endStructure(serialDesc);
      // Example: input holding only answer_id and title gives mask 1 | 16 = 17, so the constructor
      // keeps those two values and fills the other seven itself; nextQuestion may still be null
      // and is cast to Integer, not unboxed.
      return new Answer(mask, answerId, questionIndex, index, answerSequence, title, (Integer)nextQuestion, linkQuestion, checked, enable);
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      Answer answer = (Answer)value;
      Intrinsics.checkNotNullParameter(encoder, "encoder");
      Intrinsics.checkNotNullParameter(answer, "value");
      PluginGeneratedSerialDescriptor serialDesc = descriptor;
      CompositeEncoder output = encoder.beginStructure(serialDesc);
      // Elements holding their default value are only written when the format asks for defaults.
      if (output.shouldEncodeElementDefault(serialDesc, 0) || answer.answerId != 0) {
         output.encodeIntElement(serialDesc, 0, answer.answerId);
      }

      // The default for questionIndex is -1, not 0, so an answer with questionIndex 0 is still
      // written when defaults are skipped.
      if (output.shouldEncodeElementDefault(serialDesc, 1) || answer.questionIndex != -1) {
         output.encodeIntElement(serialDesc, 1, answer.questionIndex);
      }

      if (output.shouldEncodeElementDefault(serialDesc, 2) || answer.index != 0) {
         output.encodeIntElement(serialDesc, 2, answer.index);
      }

      if (output.shouldEncodeElementDefault(serialDesc, 3) || answer.answerSequence != 0) {
         output.encodeIntElement(serialDesc, 3, answer.answerSequence);
      }

      // title and linkQuestion count as default when equal to the empty string; areEqual compares
      // with equals and accepts null.
      if (output.shouldEncodeElementDefault(serialDesc, 4) || !Intrinsics.areEqual(answer.title, "")) {
         output.encodeStringElement(serialDesc, 4, answer.title);
      }

      if (output.shouldEncodeElementDefault(serialDesc, 5) || answer.nextQuestion != null) {
         output.encodeNullableSerializableElement(serialDesc, 5, IntSerializer.INSTANCE, answer.nextQuestion);
      }

      if (output.shouldEncodeElementDefault(serialDesc, 6) || !Intrinsics.areEqual(answer.linkQuestion, "")) {
         output.encodeStringElement(serialDesc, 6, answer.linkQuestion);
      }

      if (output.shouldEncodeElementDefault(serialDesc, 7) || answer.checked) {
         output.encodeBooleanElement(serialDesc, 7, answer.checked);
      }

      // enable defaults to true, so it is written only when false unless defaults are requested;
      // checked is the reverse case.
      if (output.shouldEncodeElementDefault(serialDesc, 8) || !answer.enable) {
         output.encodeBooleanElement(serialDesc, 8, answer.enable);
      }

      output.endStructure(serialDesc);
   }
}
