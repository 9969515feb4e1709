package app.data.model;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import kotlinx.serialization.UnknownFieldException;

/**
 * Serializer for AttendResponse, which has six optional elements.
 */
public final class AttendResponseSerializer implements cl.a0_2 {
  public static final AttendResponseSerializer INSTANCE;
  public static final cl.v0_2 descriptor;

  static {
    AttendResponseSerializer attendResponseSerializer = new AttendResponseSerializer();
    INSTANCE = attendResponseSerializer;
    // Element indexes 0 to 5 follow the order of these calls. c(), the decode switch and the
    // encode order all depend on it. The key here is result_msg, not result_message.
    cl.v0_2 desc = new cl.v0_2("com.callenia.run2gather.data.model.AttendResponse", attendResponseSerializer, 6);
    desc.b("error_code", true);
    desc.b("error_message", true);
    desc.b("result_code", true);
    desc.b("result_msg", true);
    desc.b("result", true);
    desc.b("data_list", true);
    descriptor = desc;
  }

  // Element serializers in descriptor order.
  @Override
  public final zk.b_2[] c() {
    zk.b_2[] childSerializers = AttendResponse.childSerializers;
    zk.b_2[] serializers = new zk.b_2[6];
    serializers[0] = cl.f0_2.a;
    cl.g1_2 stringSerializer = cl.g1_2.a;
    serializers[1] = com.google.crypto.tink.internal.t_2.z(stringSerializer);
    serializers[2] = com.google.crypto.tink.internal.t_2.z(stringSerializer);
    serializers[3] = com.google.crypto.tink.internal.t_2.z(stringSerializer);
    serializers[4] = cl.g_2.a;
    // Only data_list takes its serializer from AttendResponse.childSerializers, in slot 5.
    serializers[5] = childSerializers[5];
    return serializers;
  }

  @Override
  public final al.g_2 a() {
    return descriptor;
  }

  @Override
  public final Object d(bl.c_2 decoder) {
    Intrinsics.checkNotNullParameter(decoder, "decoder");
    cl.v0_2 desc = descriptor;
    bl.a_2 composite = decoder.c(desc);
    zk.b_2[] childSerializers = AttendResponse.childSerializers;
    composite.v();
    Object errorMessage = null;
    boolean decoding = true;
    int seen = 0;
    int errorCode = 0;
    boolean result = false;
    Object items = null;
    Object resultMessage = null;
    Object resultCode = null;
    while (decoding) {
      // An index of -1 ends the object. Each index n sets bit 1 << n in seen, and an unknown index
      // throws UnknownFieldException.
      int index = composite.y(desc);
      switch (index) {
        case -1:
          decoding = false;
          continue;
        case 0:
          errorCode = composite.u(desc, 0);
          seen |= 1;
          continue;
        case 1:
          errorMessage = composite.n(desc, 1, cl.g1_2.a, errorMessage);
          seen |= 2;
          continue;
        case 2:
          resultCode = composite.n(desc, 2, cl.g1_2.a, resultCode);
          seen |= 4;
          continue;
        case 3:
          resultMessage = composite.n(desc, 3, cl.g1_2.a, resultMessage);
          seen |= 8;
          continue;
        case 4:
          result = composite.F(desc, 4);
          seen |= 16;
          continue;
        case 5:
          items = composite.i(desc, 5, childSerializers[5], items);
          seen |= 32;
          continue;
        default:
          throw new UnknownFieldException(index);
      }
    }
    composite.a(desc);
    // The constructor takes items before result, which is the reverse of the descriptor order.
    return new AttendResponse(seen, errorCode, (String) errorMessage, (String) resultCode, (String) resultMessage, (List) items, result);
  }

  @Override
  public final void e(bl.d_2 encoder, Object obj) {
    AttendResponse value = (AttendResponse) obj;
    Intrinsics.checkNotNullParameter(encoder, "encoder");
    Intrinsics.checkNotNullParameter(value, "value");
    cl.v0_2 desc = descriptor;
    bl.b_2 composite = encoder.c(desc);
    // Each element is written when composite.o(desc) requires it, or when its value differs from
    // the default the decoder would fill in. For example, an errorCode of 0 is omitted.
    if (composite.o(desc) || value.errorCode != 0) {
      ((i7.f_2) composite).D(0, value.errorCode, desc);
    }
    if (composite.o(desc) || value.errorMessage != null) {
      composite.q(desc, 1, cl.g1_2.a, value.errorMessage);
    }
    if (composite.o(desc) || value.resultCode != null) {
      composite.q(desc, 2, cl.g1_2.a, value.resultCode);
    }
    if (composite.o(desc) || value.resultMessage != null) {
      composite.q(desc, 3, cl.g1_2.a, value.resultMessage);
    }
    if (composite.o(desc) || value.result) {
      ((i7.f_2) composite).y(desc, 4, value.result);
    }
    // Items equal to the shared ph.r_2.b under p91.d are not written.
    if (composite.o(desc) || !Intrinsics.areEqual(value.items, ph.r_2.b)) {
      zk.b_2 itemsSerializer = AttendResponse.childSerializers[5];
      ((i7.f_2) composite).F(desc, 5, itemsSerializer, value.items);
    }
    composite.a(desc);
  }

  @Override
  public final void b() {}
}
