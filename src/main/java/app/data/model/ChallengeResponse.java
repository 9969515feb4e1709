/*
 * Holds the outcome of a challenge request as an immutable value with value equality: a result
 * flag, codes and messages, and a list of items. Instances come from the serialization
 * constructor, whose seen mask says which of the six elements were present and which get defaults.
 * equals, hashCode and toString walk the fields in the same order: result, resultCode,
 * resultMessage, errorCode, errorMessage, items.
 */
package app.data.model;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import kotlin.collections.EmptyList;
import common.AdSlotNames;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.ArrayListSerializer;

@Serializable
public final class ChallengeResponse {
   public static final BadgeCompanion Companion = new BadgeCompanion();
   /**
    * Only slot 5, the items list, has a serializer here, a list serializer over
    * ChallengeSerializer elements; the other five slots are null.
    */
   public static final KSerializer[] childSerializers = new KSerializer[]{null, null, null, null, null, new ArrayListSerializer(ChallengeSerializer.INSTANCE)};
   public final int errorCode;
   public final String errorMessage;
   public final List items;
   public final boolean result;
   public final String resultCode;
   public final String resultMessage;

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ChallengeResponse)) {
         return false;
      } else {
         ChallengeResponse response = (ChallengeResponse)other;
         if (this.result != response.result) {
            return false;
         } else if (!Intrinsics.areEqual(this.resultCode, response.resultCode)) {
            return false;
         } else if (!Intrinsics.areEqual(this.resultMessage, response.resultMessage)) {
            return false;
         } else if (this.errorCode != response.errorCode) {
            return false;
         } else if (!Intrinsics.areEqual(this.errorMessage, response.errorMessage)) {
            return false;
         } else {
            // Fields are compared in declaration order and the first difference returns false;
            // items is compared with List equality through areEqual.
            return Intrinsics.areEqual(this.items, response.items);
         }
      }
   }

   @Override
   public final int hashCode() {
      int resultHash = this.result ? 1 : 0;
      // The result flag adds 1 or 0 before the multiply-by-31 chain, and null strings add 0.
      // Example: result true with resultCode and resultMessage null gives 31, then 961, then 29791
      // before errorCode is mixed in.
      int hash = (resultHash != 0 ? 1 : resultHash) * 31;
      String resultCode = this.resultCode;
      hash = (hash + (resultCode == null ? 0 : resultCode.hashCode())) * 31;
      String resultMessage = this.resultMessage;
      hash = (hash + (resultMessage == null ? 0 : resultMessage.hashCode())) * 31;
      hash = AdSlotNames.mixIntHash(this.errorCode, hash, 31);
      String errorMessage = this.errorMessage;
      hash = (hash + (errorMessage != null ? errorMessage.hashCode() : 0)) * 31;
      // items is added last, with no further multiply.
      return this.items.hashCode() + hash;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("ChallengeResponse(result=");
      builder.append(this.result);
      builder.append(", resultCode=");
      builder.append(this.resultCode);
      builder.append(", resultMessage=");
      builder.append(this.resultMessage);
      builder.append(", errorCode=");
      builder.append(this.errorCode);
      builder.append(", errorMessage=");
      builder.append(this.errorMessage);
      builder.append(", items=");
      return AdSlotNames.appendAndFinish(builder, this.items, ")");
   }

   // Used by the generated serializer; each bit of seen marks a decoded field, missing ones get defaults.
   public ChallengeResponse(int seen, int errorCode, String resultCode, String resultMessage, String errorMessage, List items, boolean result) {
      if ((seen & 0) != 0) {
         PluginExceptionsKt.throwMissingFieldException(seen, 0, ChallengeResponseSerializer.descriptor);
         throw null;
      } else {
         // Bit values follow element order: 1 result, 2 resultCode, 4 resultMessage, 8 errorCode,
         // 16 errorMessage, 32 items. Example: seen 33 keeps result and items from the arguments,
         // sets the three strings to null and sets errorCode to 0.
         if ((seen & 1) == 0) {
            this.result = false;
         } else {
            this.result = result;
         }

         if ((seen & 2) == 0) {
            this.resultCode = null;
         } else {
            this.resultCode = resultCode;
         }

         if ((seen & 4) == 0) {
            this.resultMessage = null;
         } else {
            this.resultMessage = resultMessage;
         }

         if ((seen & 8) == 0) {
            this.errorCode = 0;
         } else {
            this.errorCode = errorCode;
         }

         if ((seen & 16) == 0) {
            this.errorMessage = null;
         } else {
            this.errorMessage = errorMessage;
         }

         if ((seen & 32) == 0) {
            // A missing items element becomes the shared empty Kotlin list, so an absent list
            // reads as empty rather than null.
            this.items = EmptyList.INSTANCE;
         } else {
            this.items = items;
         }
      }
   }
}
