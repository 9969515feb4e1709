/*
 * Holds one event read from serialized input: an id, a title and two step counts, each of which
 * falls back to 0 or an empty title when absent. Equality, hashing and the text form use only the
 * id and the title.
 */
package app.data.model;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.Serializable;

@Serializable
public final class Event {
   public static final OtherItemSerializers Companion = new OtherItemSerializers();
   public final int eventId;
   public final String title;
   /** step_count: the event's goal steps; user_step_count: the member's steps today (0 when absent). */
   public final int stepCount;
   public final int userStepCount;

   // Each bit of seenFields marks a field that was present in the serialized input; absent ones take their defaults.
   public Event(int seenFields, int eventId, String title, int stepCount, int userStepCount) {
      // The required-field mask is 0, so no field is required and any combination of present bits
      // is accepted.
      if (0 != (seenFields & 0)) {
         PluginExceptionsKt.throwMissingFieldException(seenFields, 0, HomeResponseEventSerializer.descriptor);
         throw null;
      } else {
         if (0 == (seenFields & 1)) {
            this.eventId = 0;
         } else {
            this.eventId = eventId;
         }

         if (0 == (seenFields & 2)) {
            this.title = "";
         } else {
            this.title = title;
         }
         this.stepCount = (seenFields & 4) == 0 ? 0 : stepCount;
         this.userStepCount = (seenFields & 8) == 0 ? 0 : userStepCount;

      }
   }

   /**
    * Two events are equal when id and title match, and differing step counts do not matter, which
    * keeps equals consistent with hashCode.
    */
   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof Event)) {
         return false;
      } else {
         Event event = (Event)other;
         if (this.eventId != event.eventId) {
            return false;
         } else if (!Intrinsics.areEqual(this.title, event.title)) {
            return false;
         } else {
            return true;
         }
      }
   }

   @Override
   public final int hashCode() {
      // Example: eventId 2 with an empty title gives 0 + 2 * 31 = 62.
      int eventHash = Integer.hashCode(this.eventId);
      return this.title.hashCode() + eventHash * 31;
   }

   @Override
   public final String toString() {
      return "Event(eventId=" + this.eventId + ", title=" + this.title + ")";
   }
}
