/*
 * Converts an attendance reply between its encoded form and an AttendListResponse through the
 * kotlinx.serialization element API. A static block builds one shared instance and a six-element
 * descriptor whose element names are the wire keys. childSerializers, deserialize and serialize
 * all address elements by the same indexes, 0 to 5. Decoding collects each element it meets into a
 * local, marks it in a bit mask, and passes the mask with the values to the AttendListResponse
 * constructor. Encoding writes an element only when the format asks for defaults or the value
 * differs from its default.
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

public final class AttendResponseSerializer implements GeneratedSerializer {
  public static final AttendResponseSerializer INSTANCE;
  public static final PluginGeneratedSerialDescriptor descriptor;

  static {
    AttendResponseSerializer attendResponseSerializer = new AttendResponseSerializer();
    INSTANCE = attendResponseSerializer;
    // The third argument fixes the element count at six. Every addElement below passes true, which
    // marks the element optional, so input without that key still decodes.
    PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("com.callenia.run2gather.data.model.AttendResponse", attendResponseSerializer, 6);
    desc.addElement("error_code", true);
    desc.addElement("error_message", true);
    desc.addElement("result_code", true);
    desc.addElement("result_msg", true);
    desc.addElement("result", true);
    desc.addElement("data_list", true);
    descriptor = desc;
  }

  // Element serializers in descriptor order.
  @Override
  public final KSerializer[] childSerializers() {
    // Index 5 is taken from AttendListResponse's own array, so the list element uses the same
    // serializer here, in deserialize and in serialize.
    KSerializer[] childSerializers = AttendListResponse.childSerializers;
    KSerializer[] serializers = new KSerializer[6];
    serializers[0] = IntSerializer.INSTANCE;
    StringSerializer stringSerializer = StringSerializer.INSTANCE;
    // The three string elements accept null, unlike the int at index 0 and the boolean at index 4.
    serializers[1] = BuiltinSerializersKt.getNullable(stringSerializer);
    serializers[2] = BuiltinSerializersKt.getNullable(stringSerializer);
    serializers[3] = BuiltinSerializersKt.getNullable(stringSerializer);
    serializers[4] = BooleanSerializer.INSTANCE;
    serializers[5] = childSerializers[5];
    return serializers;
  }

  @Override
  public final SerialDescriptor getDescriptor() {
    return descriptor;
  }

  @Override
  public final Object deserialize(Decoder decoder) {
    Intrinsics.checkNotNullParameter(decoder, "decoder");
    PluginGeneratedSerialDescriptor desc = descriptor;
    CompositeDecoder composite = decoder.beginStructure(desc);
    KSerializer[] childSerializers = AttendListResponse.childSerializers;
    // The return value is not used. Elements are always read through the index loop below, in
    // whatever order the decoder reports them.
    composite.decodeSequentially();
    Object errorMessage = null;
    boolean decoding = true;
    int seen = 0;
    int errorCode = 0;
    boolean result = false;
    Object items = null;
    Object resultMessage = null;
    Object resultCode = null;
    while (decoding) {
      // An index of -1 means no elements remain. Any index outside 0 to 5 reaches the default
      // branch and throws UnknownFieldException.
      int index = composite.decodeElementIndex(desc);
      switch (index) {
        case -1:
          decoding = false;
          continue;
        case 0:
          errorCode = composite.decodeIntElement(desc, 0);
          // Element n sets bit 1 << n. For input holding only error_code and result, the mask ends
          // as 1 | 16 = 17.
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
          // The previously decoded value is handed back, so a repeated key gives the list
          // serializer the earlier list.
          items = composite.decodeSerializableElement(desc, 5, childSerializers[5], items);
          seen |= 32;
          continue;
        default:
          throw new UnknownFieldException(index);
      }
    }
    composite.endStructure(desc);
    // The mask goes first. The list is passed before the boolean, which is not descriptor order,
    // so the argument positions must match the constructor rather than the descriptor.
    return new AttendListResponse(seen, errorCode, (String) errorMessage, (String) resultCode, (String) resultMessage, (List) items, result);
  }

  @Override
  public final void serialize(Encoder encoder, Object obj) {
    AttendListResponse value = (AttendListResponse) obj;
    Intrinsics.checkNotNullParameter(encoder, "encoder");
    Intrinsics.checkNotNullParameter(value, "value");
    PluginGeneratedSerialDescriptor desc = descriptor;
    CompositeEncoder composite = encoder.beginStructure(desc);
    // With a format that skips defaults, errorCode 0 is left out and 5 is written. The same test
    // applies to the null strings below and to a false result.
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
    // The list is compared by equality with EmptyList, so any empty list counts as the default and
    // is omitted unless defaults are requested.
    if (composite.shouldEncodeElementDefault(desc, 5) || !Intrinsics.areEqual(value.items, EmptyList.INSTANCE)) {
      KSerializer itemsSerializer = AttendListResponse.childSerializers[5];
      composite.encodeSerializableElement(desc, 5, itemsSerializer, value.items);
    }
    composite.endStructure(desc);
  }

  @Override
  public final KSerializer[] typeParametersSerializers() { return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this); }
}
