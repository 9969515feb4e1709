/*
 * Holds a dialog's left and right buttons for data binding, with an attend view model a screen
 * assigns.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;

import com.callenia.run2gather.ui.attend.AttendViewModel;

public abstract class DialogPointMoreBinding extends androidx.databinding.ViewDataBinding {

	public final AppCompatButton
		leftButton,
		rightButton;

	public AttendViewModel viewModel;

	public DialogPointMoreBinding(
		Object bindingComponent,
		View root,
		AppCompatButton leftButton,
		AppCompatButton rightButton
	) {
		// Zero observed local field slots, so nothing here gets change callbacks.
		super(bindingComponent, root, 0);

		this.leftButton = leftButton;
		this.rightButton = rightButton;
	}

	public static final int LAYOUT_ID;

	static {
		LAYOUT_ID = 0;
	}
}
