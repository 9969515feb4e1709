/*
 * Immutable holder for one List reference, stored exactly as passed.
 */
package app.asset;

import java.util.List;

public final class ListHolder {
   public final List items;

   public ListHolder(List items) {
      this.items = items;
   }
}
