package app.friend;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;

import app.data.model.Friend;

/**
 * Immutable holder pairing a friend list entry with the button that opens its menu.
 * @property item The friend list entry.
 * @property menuButton The menu button.
 */
public final class FriendMenuEntry {

   public final Friend item;
   public final View menuButton;


   /**
    * The button is taken as an AppCompatImageButton but stored as a plain View.
    */
   public FriendMenuEntry(Friend item, AppCompatImageButton menuButton) {
      this.item = item;
      this.menuButton = menuButton;
   }

   /** The view the entry's popup menu opens on: its menu button. */
   public final View getAnchor() {
      return this.menuButton;
   }
}
