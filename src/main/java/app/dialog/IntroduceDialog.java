/*
 * Dialog for editing the user's introduction text. It fills the input with the text passed in and
 * can't be closed by back press or an outside touch. Its two buttons go to shared click listeners,
 * and the second listener also receives the binding.
 */
package app.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.Window;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.callenia.run2gather.R;
import kotlin.jvm.internal.Intrinsics;

import app.attend.request.ClickDispatcher;
import androidx.viewbinding.ViewBinding;
import app.databinding.EditFormBinding;
import app.mypage2.IntroduceCallback;

public final class IntroduceDialog extends HiltBaseFragment {

    public static final int MAX_LENGTH = 0;

    public final DialogType dialogType;

    public final String introText;
    public final IntroduceCallback listener;

    public IntroduceDialog(String introText, IntroduceCallback listener) {
        // The type is the same for every instance, including ones built by the no-argument
        // constructor.
        dialogType = DialogType.CHANGE_MY_INTRODUCE;

        this.introText = introText;
        this.listener = listener;
    }

    /**
     * What the system calls when it recreates the dialog (after a rotation or a process restore).
     * The text and listener cannot come back, so that copy closes in onCreate.
     */
    public IntroduceDialog() {
        this(null, null);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            dismiss();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();

        // The window can only be sized once the dialog exists, so this runs on resume. The width
        // comes from a dimension resource and the height follows the content.
        int dialogWidth = getResources().getDimensionPixelSize(R.dimen.dialog_width);
        Dialog dialog = getDialog();
        // Both checks throw NullPointerException if the fragment has no dialog or its dialog has
        // no window.
        Intrinsics.checkNotNull(dialog);
        Window window = dialog.getWindow();
        Intrinsics.checkNotNull(window);
        window.setLayout(dialogWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public final ViewBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        EditFormBinding binding = (EditFormBinding) DataBindingUtil.inflate(inflater, R.layout.dialog_introduce, container, false, null);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(inflater, container, false)");
        return binding;
    }

    @Override
    public final void initViews(ViewBinding holder) {
        EditFormBinding binding = (EditFormBinding) holder;

        Dialog dialog = getDialog();
        if (dialog != null) {
            // Not cancelable, so only code, such as the button listeners, can close it.
            dialog.setCancelable(false);
        }

        // A null text, as with the no-argument constructor, leaves the field at its layout
        // default.
        if (introText != null) {
            binding.inputField.setText(introText);
        }

        binding.firstButton.setOnClickListener(new ClickDispatcher(this, 6));

        binding.secondButton.setOnClickListener(new MultiActionClickListener(0, this, binding));
    }
}
