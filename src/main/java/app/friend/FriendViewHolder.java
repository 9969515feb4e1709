/*
 * Wraps a friend list row binding and uses the binding's root as the item view; VIEW_TYPE gives
 * this row type the value 0.
 */
package app.friend;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.FriendListItemBinding;

public final class FriendViewHolder extends RecyclerView.ViewHolder {

   public static final int VIEW_TYPE = 0;
   public final FriendListItemBinding binding;

   public FriendViewHolder(FriendListItemBinding binding) {
      super(binding.getRoot());
      this.binding = binding;
   }
}
