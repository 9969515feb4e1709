/*
 * Abstract binding that holds a layout's negative and positive buttons, which subclasses pass to
 * the constructor; the base class gets zero observed-field slots. inflate builds the
 * dialog_picture_select layout through inflateInternal with no binding component, and attaches it
 * to root only when attachToRoot is true.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ButtonPairBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  static {
    DEFAULT_VALUE = 0;
  }

  @NonNull
  public final Button negativeButton;

  @NonNull
  public final Button positiveButton;

  public ButtonPairBinding(Object _bindingComponent, View _root,
      Button negativeButton, Button positiveButton) {
    super(_bindingComponent, _root, 0);
    this.negativeButton = negativeButton;
    this.positiveButton = positiveButton;
  }

    public static ButtonPairBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.callenia.run2gather.R.layout.dialog_picture_select, root, attachToRoot, null);
    }
}
