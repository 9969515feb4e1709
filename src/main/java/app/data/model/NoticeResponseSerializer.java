package app.data.model;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import kotlinx.serialization.UnknownFieldException;

/**
 * Serializer for NoticeResponse, which has seven optional elements.
 */
public final class NoticeResponseSerializer implements cl.a0_2 {
  public static final NoticeResponseSerializer INSTANCE;
  public static final cl.v0_2 descriptor;

  static {
    NoticeResponseSerializer noticeResponseSerializer = new NoticeResponseSerializer();
    INSTANCE = noticeResponseSerializer;
    // Element indexes 0 to 6 follow the order of these calls. The array from c(), the switch in
    // d() and the write order in e() all rely on that order. The true flag makes each key
    // optional.
    cl.v0_2 desc = new cl.v0_2("com.callenia.run2gather.data.model.NoticeResponse", noticeResponseSerializer, 7);
    desc.b("error_code", true);
    desc.b("error_message", true);
    desc.b("result_code", true);
    desc.b("result_message", true);
    desc.b("result", true);
    desc.b("total_count", true);
    desc.b("alarms", true);
    descriptor = desc;
  }

  // Element serializers in descriptor order.
  @Override // cl.a0_2
  public final zk.b_2[] c() {
    zk.b_2[] childSerializers = NoticeResponse.childSerializers;
    zk.b_2[] serializers = new zk.b_2[7];
    cl.f0_2 intSerializer = cl.f0_2.a;
    serializers[0] = intSerializer;
    cl.g1_2 stringSerializer = cl.g1_2.a;
    serializers[1] = com.google.crypto.tink.internal.t_2.z(stringSerializer);
    serializers[2] = com.google.crypto.tink.internal.t_2.z(stringSerializer);
    serializers[3] = com.google.crypto.tink.internal.t_2.z(stringSerializer);
    serializers[4] = cl.g_2.a;
    serializers[5] = intSerializer;
    serializers[6] = childSerializers[6];
    return serializers;
  }

  @Override // zk.b_2
  public final al.g_2 a() {
    return descriptor;
  }

  @Override // zk.b_2
  public final java.lang.Object d(bl.c_2 decoder) {
    Intrinsics.checkNotNullParameter(decoder, "decoder");

    cl.v0_2 desc = descriptor;
    bl.a_2 composite = decoder.c(desc);
    zk.b_2[] childSerializers = NoticeResponse.childSerializers;

    composite.v();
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
      // An index of -1 ends the object. Each element index n sets bit 1 << n in seen, and the
      // constructor uses those bits to choose defaults. Any index outside 0 to 6 throws
      // UnknownFieldException.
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
          totalCount = composite.u(desc, 5);
          seen |= 32;
          continue;
        case 6:
          items = composite.i(desc, 6, childSerializers[6], items);
          seen |= 64;
          continue;
        default:
          throw new UnknownFieldException(index);
      }
    }
    composite.a(desc);
    // The constructor argument order differs from the descriptor order: result and totalCount come
    // before items.
    return new NoticeResponse(seen, errorCode, (String) errorMessage, (String) resultCode, (String) resultMessage, result, totalCount, (List) items);
  }

  @Override // zk.b_2
  public final void e(bl.d_2 encoder, java.lang.Object obj) {
    NoticeResponse value = (NoticeResponse) obj;
    Intrinsics.checkNotNullParameter(encoder, "encoder");
    Intrinsics.checkNotNullParameter(value, "value");

    cl.v0_2 desc = descriptor;
    bl.b_2 composite = encoder.c(desc);

    // Each element is written when composite.o(desc) asks for it, or when its value differs from
    // the decoder's default. For example, errorCode 0 is left out.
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

    if (composite.o(desc) || value.totalCount != 0) {
      ((i7.f_2) composite).D(5, value.totalCount, desc);
    }

    // Items are skipped only when they equal the shared ph.r_2.b under p91.d.
    if (composite.o(desc) || !Intrinsics.areEqual(value.items, ph.r_2.b)) {
      zk.b_2 itemsSerializer = NoticeResponse.childSerializers[6];
      ((i7.f_2) composite).F(desc, 6, itemsSerializer, value.items);
    }
    composite.a(desc);
  }

  @Override // cl.a0_2
  public final void b() {}
}
