/*
 * Holds one terms entry made of an integer id and four optional strings, and gives value-style
 * toString, equals and hashCode over all five fields. The deserializing constructor takes a
 * presence mask and fills each absent field with a default instead of the supplied argument. The
 * TermsInfoSerializer descriptor is used only when reporting a missing field.
 */
package app.data.model;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class TermsInfo {

   public static final FriendListSerializerProvider Companion = new FriendListSerializerProvider();
   public final int termsId;
   public final String type;
   public final String userType;
   public final String description;
   public final String openDate;

   // seen holds one bit per property that was present when deserializing
   public TermsInfo(int seen, int termsId, String type, String userType, String description, String openDate) {
      if((seen & 0) != 0) {
         PluginExceptionsKt.throwMissingFieldException(seen, 0, TermsInfoSerializer.descriptor);
         throw null;
      } else {
         // Bits 1, 2, 4, 8 and 16 stand for termsId, type, userType, description and openDate, and
         // a clear bit gives 0 or null. For seen = 5, termsId and userType keep their arguments
         // while type, description and openDate become null.
         if((seen & 1) == 0) {
            this.termsId = 0;
         } else {
            this.termsId = termsId;
         }

         if((seen & 2) == 0) {
            this.type = null;
         } else {
            this.type = type;
         }

         if((seen & 4) == 0) {
            this.userType = null;
         } else {
            this.userType = userType;
         }

         if((seen & 8) == 0) {
            this.description = null;
         } else {
            this.description = description;
         }

         if((seen & 16) == 0) {
            this.openDate = null;
         } else {
            this.openDate = openDate;
         }

      }
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("TermsInfo(termsId=");
      builder.append(this.termsId);
      builder.append(", type=");
      builder.append(this.type);
      builder.append(", userType=");
      builder.append(this.userType);
      builder.append(", description=");
      builder.append(this.description);
      builder.append(", openDate=");
      builder.append(this.openDate);
      builder.append(')');
      return builder.toString();
   }

   @Override
   public final boolean equals(Object other) {
      // Fields are compared in declaration order, and Intrinsics.areEqual treats two nulls as
      // equal, so the result agrees with hashCode.
      if(this == other) {
         return true;
      } else if(!(other instanceof TermsInfo)) {
         return false;
      } else {
         TermsInfo that = (TermsInfo)other;
         if(this.termsId != that.termsId) {
            return false;
         } else if(!Intrinsics.areEqual(this.type, that.type)) {
            return false;
         } else if(!Intrinsics.areEqual(this.userType, that.userType)) {
            return false;
         } else if(!Intrinsics.areEqual(this.description, that.description)) {
            return false;
         } else if(!Intrinsics.areEqual(this.openDate, that.openDate)) {
            return false;
         } else {
            return true;
         }
      }
   }

   @Override
   public final int hashCode() {
      // Each step multiplies the running total by 31 before adding the next field's hash, with a
      // null string counting as 0. Equal objects therefore hash alike, and field order affects the
      // result.
      int result = Integer.hashCode(this.termsId) * 31;
      String value = this.type;
      int hash;
      if(value == null) {
         hash = 0;
      } else {
         hash = value.hashCode();
      }

      result = (result + hash) * 31;
      value = this.userType;
      if(value == null) {
         hash = 0;
      } else {
         hash = value.hashCode();
      }

      result = (result + hash) * 31;
      value = this.description;
      if(value == null) {
         hash = 0;
      } else {
         hash = value.hashCode();
      }

      result = (result + hash) * 31;
      value = this.openDate;
      if(value == null) {
         hash = 0;
      } else {
         hash = value.hashCode();
      }

      return result + hash;
   }
}
