/*
 * Abstract binding that holds the login screen's close, login and help buttons and a view model
 * assigned from outside; the base class gets zero observed-field slots. inflate builds the
 * activity_login layout through inflateInternal with no parent and no binding component, leaving
 * the caller to place the root view, for example as the activity's content.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.ViewDataBinding;

import com.callenia.run2gather.ui.login.LoginViewModel;

public abstract class LoginBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  static {
    DEFAULT_VALUE = 0;
  }

  @NonNull
  public final AppCompatImageButton closeButton;

  @NonNull
  public final AppCompatButton loginButton;

  @NonNull
  public final AppCompatImageButton helpButton;

  public LoginViewModel viewModel;

  public LoginBinding(Object _bindingComponent, View _root,
      AppCompatImageButton closeButton, AppCompatButton loginButton,
      AppCompatImageButton helpButton) {
    super(_bindingComponent, _root, 0);
    this.closeButton = closeButton;
    this.loginButton = loginButton;
    this.helpButton = helpButton;
  }

    public static LoginBinding inflate(android.view.LayoutInflater inflater) {
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.callenia.run2gather.R.layout.activity_login, null, false, null);
    }
}
