package app.data.model;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.UnknownFieldException;

public final class LoginRun2GatherSerializer implements cl.a0_2 {

   public static final LoginRun2GatherSerializer INSTANCE;
   public static final cl.v0_2 descriptor;

   static {
      LoginRun2GatherSerializer serializer = new LoginRun2GatherSerializer();
      INSTANCE = serializer;
      // The four properties are added in index order 0 to 3, and the indexes used in d and e must
      // follow this same order.
      cl.v0_2 serialDescriptor = new cl.v0_2("com.callenia.run2gather.data.model.RequestData.LoginRun2Gather", serializer, 4);
      serialDescriptor.b("phone", false);
      serialDescriptor.b("uuid", false);
      serialDescriptor.b("fcm_token", false);
      serialDescriptor.b("gaid", false);
      descriptor = serialDescriptor;
   }

   // Serializers of the four nullable string properties.
   @Override
   public final zk.b_2[] c() {
      zk.b_2[] serializers = new zk.b_2[4];
      cl.g1_2 stringSerializer = cl.g1_2.a;
      zk.b_2 nullable = com.google.crypto.tink.internal.t_2.z(stringSerializer);
      serializers[0] = nullable;
      nullable = com.google.crypto.tink.internal.t_2.z(stringSerializer);
      serializers[1] = nullable;
      nullable = com.google.crypto.tink.internal.t_2.z(stringSerializer);
      serializers[2] = nullable;
      nullable = com.google.crypto.tink.internal.t_2.z(stringSerializer);
      serializers[3] = nullable;
      return serializers;
   }

   // Reads the properties in any order, recording each one seen in a bit mask.
   @Override
   public final Object d(bl.c_2 decoder) {
      Intrinsics.checkNotNullParameter(decoder, "decoder");
      cl.v0_2 desc = descriptor;
      bl.a_2 input = decoder.c(desc);
      input.v();
      Object phone = null;
      // Stays 1 until the decoder returns -1, which signals that no elements are left.
      int reading = 1;
      Object uuid = null;
      Object fcmToken = null;
      Object gaid = null;
      // Bit values are phone 1, uuid 2, fcm_token 4 and gaid 8. For example, input with only phone
      // and gaid gives 9.
      int seen = 0;

      while(true) {
         if(reading == 0) {
            input.a(desc);
            return new LoginRun2Gather(seen, (String)phone, (String)uuid, (String)fcmToken, (String)gaid);
         }

         int index = input.y(desc);
         if(index == -1) {
            reading = 0;
         } else if(index != 0) {
            if(index != 1) {
               if(index != 2) {
                  if(index != 3) {
                     // An index outside 0..3 is a property this descriptor does not list, so
                     // decoding fails instead of dropping it.
                     throw new UnknownFieldException(index);
                  }

                  gaid = input.n(desc, 3, cl.g1_2.a, gaid);
                  seen |= 8;
               } else {
                  fcmToken = input.n(desc, 2, cl.g1_2.a, fcmToken);
                  seen |= 4;
               }
            } else {
               uuid = input.n(desc, 1, cl.g1_2.a, uuid);
               seen |= 2;
            }
         } else {
            phone = input.n(desc, 0, cl.g1_2.a, phone);
            seen |= 1;
         }
      }
   }

   @Override
   public final void e(bl.d_2 encoder, Object value) {
      LoginRun2Gather request = (LoginRun2Gather)value;
      Intrinsics.checkNotNullParameter(encoder, "encoder");
      Intrinsics.checkNotNullParameter(request, "value");
      cl.v0_2 desc = descriptor;
      bl.b_2 output = encoder.c(desc);
      cl.g1_2 stringSerializer = cl.g1_2.a;
      // All four properties are written in descriptor order, including null ones.
      output.q(desc, 0, stringSerializer, request.phone);
      // The ssaid field is written under the "uuid" name at index 1.
      output.q(desc, 1, stringSerializer, request.ssaid);
      output.q(desc, 2, stringSerializer, request.fcmToken);
      output.q(desc, 3, stringSerializer, request.gaid);
      output.a(desc);
   }

   @Override
   public final al.g_2 a() {
      return descriptor;
   }

   @Override
   public final void b() {
   }
}
