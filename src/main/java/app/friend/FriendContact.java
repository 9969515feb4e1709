package app.friend;

import kotlin.jvm.internal.Intrinsics;

/**
 * Simple container coupling a contact's display name and phone number.
 * @property name The contact display name.
 * @property number The contact phone number.
 */
public final class FriendContact {

   public final String name;
   public final String number;

   /**
    * Both values are checked against null, so hashCode can rely on number.
    */
   public FriendContact(String name, String number) {
      Intrinsics.checkNotNullParameter(name, "name");
      Intrinsics.checkNotNullParameter(number, "number");
      this.name = name;
      this.number = number;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("FriendContact(name=");
      builder.append(this.name);
      builder.append(", number=");
      builder.append(this.number);
      builder.append(')');
      return builder.toString();
   }

   // Contacts are equal when their numbers match.
   @Override
   public final boolean equals(Object other) {
      FriendContact contact;
      if(other instanceof FriendContact) {
         contact = (FriendContact)other;
      } else {
         contact = null;
      }

      String otherNumber = null;
      if(contact != null) {
         otherNumber = contact.number;
      }

      return Intrinsics.areEqual(this.number, otherNumber);
   }

   @Override
   public final int hashCode() {
      // Only number is hashed, matching equals. Two contacts with different names but the same
      // number therefore collapse in a set or map.
      return this.number.hashCode();
   }

   /** The phone number, under the name the contact sync reads it by. */
   public final String getPhone() {
      return this.number;
   }
}
