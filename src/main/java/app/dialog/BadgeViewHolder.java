/*
 * Holds one badge row: the data binding that BadgeAdapter inflates, whose root view becomes the
 * item view that RecyclerView recycles.
 */
package app.dialog;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ImageTextBinding;

public final class BadgeViewHolder extends RecyclerView.ViewHolder {
    public static final int viewType = 0;

    public final ImageTextBinding binding;

    public BadgeViewHolder(ImageTextBinding imageTextBinding) {
        super(imageTextBinding.getRoot());
        binding = imageTextBinding;
    }
}
