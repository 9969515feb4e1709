/*
 * Abstract binding for a card item layout. It exposes an action button, left and right icons, and
 * title and subtitle text views, plus a click listener and a text field that subclasses bind.
 */
package app.databinding;

import android.view.View;

public abstract class ItemCardBinding extends androidx.databinding.ViewDataBinding {

    public static final int DEFAULT_VALUE;

    public final androidx.appcompat.widget.AppCompatButton actionButton;

    public final androidx.appcompat.widget.AppCompatImageView leftIcon;

    public final androidx.appcompat.widget.AppCompatImageView rightIcon;

    public final androidx.appcompat.widget.AppCompatTextView subtitleView;

    public final androidx.appcompat.widget.AppCompatTextView titleView;

    public android.view.View.OnClickListener clickListener;

    public String text;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * The parameter order is button, left icon, right icon, title, subtitle. Callers must follow
     * this order because both icon parameters and both text parameters share a type.
     */
    public ItemCardBinding(Object obj, View view, androidx.appcompat.widget.AppCompatButton appCompatButton, androidx.appcompat.widget.AppCompatImageView appCompatImageView, androidx.appcompat.widget.AppCompatImageView appCompatImageView1, androidx.appcompat.widget.AppCompatTextView appCompatTextView, androidx.appcompat.widget.AppCompatTextView appCompatTextView1) {
        // Reserves no observable slots, so no LiveData change can reach onFieldChange for this
        // layout.
        super(obj, view, 0);
        actionButton = appCompatButton;
        leftIcon = appCompatImageView;
        rightIcon = appCompatImageView1;
        titleView = appCompatTextView;
        subtitleView = appCompatTextView1;
    }
}
