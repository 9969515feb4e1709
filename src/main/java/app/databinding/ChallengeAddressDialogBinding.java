/*
 * Abstract binding for the challenge address dialog: a confirm check box, a title, an address
 * input, cancel and confirm texts, and a view model that the dialog assigns directly. The
 * constructor stores the address input twice, in addressInput and editAddress, so both fields and
 * getAddressField return the same view. inflate builds the dialog_challenge_address layout through
 * inflateInternal with no binding component.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.callenia.run2gather.ui.dialog.ChallengeAddressDialogViewModel;
import com.callenia.run2gather.ui.widget.ErrorEditText;

public abstract class ChallengeAddressDialogBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  static {
    DEFAULT_VALUE = 0;
  }

  @NonNull
  public final CheckBox confirmCheckBox;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final ErrorEditText addressInput;
  /** The address input under the name that the implementation uses. */
  public final ErrorEditText editAddress;

  @NonNull
  public final AppCompatTextView cancelText;

  @NonNull
  public final AppCompatTextView confirmText;

  public ChallengeAddressDialogViewModel viewModel;

  public ChallengeAddressDialogBinding(Object _bindingComponent, View _root,
      CheckBox confirmCheckBox, AppCompatTextView titleText, ErrorEditText addressInput,
      AppCompatTextView cancelText, AppCompatTextView confirmText) {
    // The 6 is the number of local field ids the base class reserves for observed values.
    super(_bindingComponent, _root, 6);
    this.confirmCheckBox = confirmCheckBox;
    this.titleText = titleText;
    this.addressInput = addressInput;
    this.editAddress = addressInput;
    this.cancelText = cancelText;
    this.confirmText = confirmText;
  }

    public static ChallengeAddressDialogBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.callenia.run2gather.R.layout.dialog_challenge_address, root, attachToRoot, null);
    }

    /** The address input under the name the two-way listener reads. */
    public final ErrorEditText getAddressField() { return addressInput; }
}
