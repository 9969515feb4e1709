/*
 * Holds join data as an immutable value with value equality: nickname, email, height, weight, two
 * address lines, a recommendation, a social ID and a login provider. Callers build it with the
 * nine-argument constructor, which demands a non-null login provider. The serializer builds it
 * with the masked constructor, which supplies defaults for absent elements. equals, hashCode and
 * toString cover all nine fields in the same order.
 */
package app.data.model;

import kotlin.jvm.internal.Intrinsics;

import common.AdSlotNames;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

@Serializable
public final class Join {
   public static final JoinCompanion Companion = new JoinCompanion();
   public static final KSerializer[] childSerializers;
   public final String address1;
   public final String address2;
   public final String email;
   public final String height;
   public final SocialProvider loginType;
   public final String nickName;
   public final String recommend;
   public final String snsId;
   public final String weight;

   static {
      // Only slot 8, loginType, gets a serializer here, taken from SocialProvider's companion; the
      // eight string slots stay null.
      KSerializer[] serializers = new KSerializer[9];
      serializers[8] = SocialProvider.Companion.serializer();
      childSerializers = serializers;
   }

   public Join(String nickName, String email, String height, String weight, String address1, String address2, String recommend, String snsId, SocialProvider loginType) {
      // A null loginType is rejected here, while every string field may be null.
      Intrinsics.checkNotNullParameter(loginType, "loginType");
      this.nickName = nickName;
      this.email = email;
      this.height = height;
      this.weight = weight;
      this.address1 = address1;
      this.address2 = address2;
      this.recommend = recommend;
      this.snsId = snsId;
      this.loginType = loginType;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof Join)) {
         return false;
      } else {
         Join join = (Join)other;
         if (!Intrinsics.areEqual(this.nickName, join.nickName)) {
            return false;
         } else if (!Intrinsics.areEqual(this.email, join.email)) {
            return false;
         } else if (!Intrinsics.areEqual(this.height, join.height)) {
            return false;
         } else if (!Intrinsics.areEqual(this.weight, join.weight)) {
            return false;
         } else if (!Intrinsics.areEqual(this.address1, join.address1)) {
            return false;
         } else if (!Intrinsics.areEqual(this.address2, join.address2)) {
            return false;
         } else if (!Intrinsics.areEqual(this.recommend, join.recommend)) {
            return false;
         } else if (!Intrinsics.areEqual(this.snsId, join.snsId)) {
            return false;
         } else {
            // loginType is compared by reference with ==, and every other field with areEqual.
            return this.loginType == join.loginType;
         }
      }
   }

   @Override
   public final int hashCode() {
      // The chain starts from nickName's hash times 31, mixes email, address1 and address2 through
      // AdSlotNames.mixStringHash, and adds null-checked hashes of the others with multiplier 31;
      // loginType is added last with no multiply.
      int hash = this.nickName.hashCode() * 31;
      hash = AdSlotNames.mixStringHash(this.email, hash, 31);
      String height = this.height;
      hash = (hash + (height == null ? 0 : height.hashCode())) * 31;
      String weight = this.weight;
      hash = (hash + (weight == null ? 0 : weight.hashCode())) * 31;
      hash = AdSlotNames.mixStringHash(this.address1, hash, 31);
      hash = AdSlotNames.mixStringHash(this.address2, hash, 31);
      String recommend = this.recommend;
      hash = (hash + (recommend == null ? 0 : recommend.hashCode())) * 31;
      String snsId = this.snsId;
      hash = (hash + (snsId != null ? snsId.hashCode() : 0)) * 31;
      return this.loginType.hashCode() + hash;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("Join(nickName=");
      builder.append(this.nickName);
      builder.append(", email=");
      builder.append(this.email);
      builder.append(", height=");
      builder.append(this.height);
      builder.append(", weight=");
      builder.append(this.weight);
      builder.append(", address1=");
      builder.append(this.address1);
      builder.append(", address2=");
      builder.append(this.address2);
      builder.append(", recommend=");
      builder.append(this.recommend);
      builder.append(", snsId=");
      builder.append(this.snsId);
      builder.append(", loginType=");
      builder.append(this.loginType);
      builder.append(")");
      // Prints each field's string form in declaration order, with null fields shown as null.
      return builder.toString();
   }

   // Used by the generated serializer; each bit of seen marks a decoded field, missing ones get defaults.
   public Join(int seen, String nickName, String email, String height, String weight, String address1, String address2, String recommend, String snsId, SocialProvider loginType) {
      if ((seen & 0) != 0) {
         PluginExceptionsKt.throwMissingFieldException(seen, 0, RequestJoinSerializer.descriptor);
         throw null;
      } else {
         // Bits follow element order: 1 nickName, 2 email, 4 height, 8 weight, 16 address1, 32
         // address2, 64 recommend, 128 snsId, 256 loginType. Example: seen 3 keeps nickName and
         // email and sets the other seven to defaults.
         if ((seen & 1) == 0) {
            this.nickName = "";
         } else {
            this.nickName = nickName;
         }

         if ((seen & 2) == 0) {
            this.email = "";
         } else {
            this.email = email;
         }

         if ((seen & 4) == 0) {
            this.height = "";
         } else {
            this.height = height;
         }

         if ((seen & 8) == 0) {
            this.weight = "";
         } else {
            this.weight = weight;
         }

         if ((seen & 16) == 0) {
            this.address1 = "";
         } else {
            this.address1 = address1;
         }

         if ((seen & 32) == 0) {
            this.address2 = "";
         } else {
            this.address2 = address2;
         }

         if ((seen & 64) == 0) {
            this.recommend = "";
         } else {
            this.recommend = recommend;
         }

         if ((seen & 128) == 0) {
            // snsId alone defaults to null; the other string fields default to the empty string.
            this.snsId = null;
         } else {
            this.snsId = snsId;
         }

         if ((seen & 256) == 0) {
            // Without a loginType element the provider falls back to a fixed SocialProvider
            // constant rather than null.
            this.loginType = SocialProvider.RUN2GATHER;
         } else {
            this.loginType = loginType;
         }
      }
   }
}
