package app.dialog;

import androidx.recyclerview.widget.w1_2;

import app.databinding.ImageTextBinding;

/**
 * Row holder that keeps its binding so onBindViewHolder can set the badge directly.
 */
public final class BadgeViewHolder extends w1_2 {
    public static final int viewType = 0;

    public final ImageTextBinding binding;

    public BadgeViewHolder(ImageTextBinding imageTextBinding) {
        super(imageTextBinding.h);
        binding = imageTextBinding;
    }
}
