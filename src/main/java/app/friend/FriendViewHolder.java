package app.friend;

import androidx.recyclerview.widget.w1_2;

import app.databinding.FriendListItemBinding;

/**
 * Row holder that keeps the friend list item binding for later binding.
 */
public final class FriendViewHolder extends w1_2 {

   public static final int VIEW_TYPE = 0;
   public final FriendListItemBinding binding;

   public FriendViewHolder(FriendListItemBinding binding) {
      super(binding.h);
      this.binding = binding;
   }
}
