/*
 * Abstract binding for a list row with a menu button, an image, a container, a title and a
 * subtitle, and the root layout; the constructor only stores these views for subclasses and for
 * the code that inflates the row.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ListItemBinding extends ViewDataBinding {
   public final AppCompatImageButton buttonMenu;
   public final AppCompatImageView imageView;
   public final LinearLayout layoutContainer;
   public final AppCompatTextView textTitle;
   public final AppCompatTextView textSubtitle;
   public final ConstraintLayout layoutRoot;

   public ListItemBinding(Object bindingComponent, View root, AppCompatImageButton buttonMenu, AppCompatImageView imageView, LinearLayout layoutContainer, AppCompatTextView textTitle, AppCompatTextView textSubtitle, ConstraintLayout layoutRoot) {
      // Passes 0 as the observed-field count: this row has no data variables to watch.
      super(bindingComponent, root, 0);
      this.buttonMenu = buttonMenu;
      this.imageView = imageView;
      this.layoutContainer = layoutContainer;
      this.textTitle = textTitle;
      this.textSubtitle = textSubtitle;
      this.layoutRoot = layoutRoot;
   }
}
