/*
 * Converts a notice reply between its encoded form and a NoticeResponse using the
 * kotlinx.serialization element API. The static block creates the single shared instance and a
 * seven-element descriptor that names the wire keys; the other methods address elements by its
 * indexes, 0 to 6. deserialize gathers each element into a local and records its presence as bit 1
 * << index in a mask. It then hands the mask and the values to the NoticeResponse constructor.
 * serialize writes each element only when the format requests defaults or the value is not 0,
 * null, false or an empty list.
 */
package app.data.model;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import kotlinx.serialization.UnknownFieldException;
import kotlin.collections.EmptyList;
import kotlinx.serialization.KSerializer;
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

public final class NoticeResponseSerializer implements GeneratedSerializer {
  public static final NoticeResponseSerializer INSTANCE;
  public static final PluginGeneratedSerialDescriptor descriptor;

  static {
    NoticeResponseSerializer noticeResponseSerializer = new NoticeResponseSerializer();
    INSTANCE = noticeResponseSerializer;
    // Element 3 is keyed result_message here, not result_msg as in the attendance descriptor. Each
    // element is added with true, marking it optional, so absent keys do not stop decoding.
    PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("com.callenia.run2gather.data.model.NoticeResponse", noticeResponseSerializer, 7);
    desc.addElement("error_code", true);
    desc.addElement("error_message", true);
    desc.addElement("result_code", true);
    desc.addElement("result_message", true);
    desc.addElement("result", true);
    desc.addElement("total_count", true);
    desc.addElement("alarms", true);
    descriptor = desc;
  }

  // Element serializers in descriptor order.
  @Override // cl.a0_2
  public final KSerializer[] childSerializers() {
    // Only index 6 is taken from NoticeResponse's array. That keeps the alarms list on one
    // serializer across childSerializers, deserialize and serialize.
    KSerializer[] childSerializers = NoticeResponse.childSerializers;
    KSerializer[] serializers = new KSerializer[7];
    IntSerializer intSerializer = IntSerializer.INSTANCE;
    serializers[0] = intSerializer;
    StringSerializer stringSerializer = StringSerializer.INSTANCE;
    serializers[1] = BuiltinSerializersKt.getNullable(stringSerializer);
    serializers[2] = BuiltinSerializersKt.getNullable(stringSerializer);
    serializers[3] = BuiltinSerializersKt.getNullable(stringSerializer);
    serializers[4] = BooleanSerializer.INSTANCE;
    // total_count reuses the same int serializer instance as error_code.
    serializers[5] = intSerializer;
    serializers[6] = childSerializers[6];
    return serializers;
  }

  @Override // zk.b_2
  public final SerialDescriptor getDescriptor() {
    return descriptor;
  }

  @Override // zk.b_2
  public final java.lang.Object deserialize(Decoder decoder) {
    Intrinsics.checkNotNullParameter(decoder, "decoder");

    PluginGeneratedSerialDescriptor desc = descriptor;
    CompositeDecoder composite = decoder.beginStructure(desc);
    KSerializer[] childSerializers = NoticeResponse.childSerializers;

    // The result is ignored. The loop below always reads by element index, accepting keys in any
    // order.
    composite.decodeSequentially();
    Object resultCode = null;
    int seen = 0;
    int errorCode = 0;
    boolean result = false;
    int totalCount = 0;
    boolean decoding = true;
    Object resultMessage = null;
    Object items = null;
    Object errorMessage = null;
    while (decoding) {
      // An index of -1 ends the loop. An index outside 0 to 6 throws UnknownFieldException.
      int index = composite.decodeElementIndex(desc);
      switch (index) {
        case -1:
          decoding = false;
          continue;
        case 0:
          errorCode = composite.decodeIntElement(desc, 0);
          seen |= 1;
          continue;
        case 1:
          errorMessage = composite.decodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, errorMessage);
          seen |= 2;
          continue;
        case 2:
          resultCode = composite.decodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, resultCode);
          seen |= 4;
          continue;
        case 3:
          resultMessage = composite.decodeNullableSerializableElement(desc, 3, StringSerializer.INSTANCE, resultMessage);
          seen |= 8;
          continue;
        case 4:
          result = composite.decodeBooleanElement(desc, 4);
          seen |= 16;
          continue;
        case 5:
          totalCount = composite.decodeIntElement(desc, 5);
          // total_count is bit 32. For example, input with result, total_count and alarms gives a
          // mask of 16 | 32 | 64 = 112.
          seen |= 32;
          continue;
        case 6:
          // The earlier value is passed back, so a repeated alarms key hands the previous list to
          // the element serializer.
          items = composite.decodeSerializableElement(desc, 6, childSerializers[6], items);
          seen |= 64;
          continue;
        default:
          throw new UnknownFieldException(index);
      }
    }
    composite.endStructure(desc);
    // Unlike the attendance serializer, these arguments follow descriptor order, with the mask
    // first.
    return new NoticeResponse(seen, errorCode, (String) errorMessage, (String) resultCode, (String) resultMessage, result, totalCount, (List) items);
  }

  @Override // zk.b_2
  public final void serialize(Encoder encoder, java.lang.Object obj) {
    NoticeResponse value = (NoticeResponse) obj;
    Intrinsics.checkNotNullParameter(encoder, "encoder");
    Intrinsics.checkNotNullParameter(value, "value");

    PluginGeneratedSerialDescriptor desc = descriptor;
    CompositeEncoder composite = encoder.beginStructure(desc);

    if (composite.shouldEncodeElementDefault(desc, 0) || value.errorCode != 0) {
      composite.encodeIntElement(desc, 0, value.errorCode);
    }

    if (composite.shouldEncodeElementDefault(desc, 1) || value.errorMessage != null) {
      composite.encodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, value.errorMessage);
    }

    if (composite.shouldEncodeElementDefault(desc, 2) || value.resultCode != null) {
      composite.encodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, value.resultCode);
    }

    if (composite.shouldEncodeElementDefault(desc, 3) || value.resultMessage != null) {
      composite.encodeNullableSerializableElement(desc, 3, StringSerializer.INSTANCE, value.resultMessage);
    }

    if (composite.shouldEncodeElementDefault(desc, 4) || value.result) {
      composite.encodeBooleanElement(desc, 4, value.result);
    }

    // With defaults skipped, a totalCount of 0 is omitted while 12 is written.
    if (composite.shouldEncodeElementDefault(desc, 5) || value.totalCount != 0) {
      composite.encodeIntElement(desc, 5, value.totalCount);
    }

    // Any empty list equals EmptyList here, so an empty list is left out unless the format encodes
    // defaults.
    if (composite.shouldEncodeElementDefault(desc, 6) || !Intrinsics.areEqual(value.items, EmptyList.INSTANCE)) {
      KSerializer itemsSerializer = NoticeResponse.childSerializers[6];
      composite.encodeSerializableElement(desc, 6, itemsSerializer, value.items);
    }
    composite.endStructure(desc);
  }

  @Override // cl.a0_2
  public final KSerializer[] typeParametersSerializers() { return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this); }
}
