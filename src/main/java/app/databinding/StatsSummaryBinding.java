/*
 * Holds the views of a summary dialog for data binding: three rows, an action button, an icon, a
 * title and five info texts. It carries no view model field, and inflate builds it from the
 * dialog_complete layout.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

public abstract class StatsSummaryBinding extends androidx.databinding.ViewDataBinding {

	public final LinearLayoutCompat
		rowOne,
		rowTwo,
		rowThree;
	public final AppCompatButton actionButton;
	public final AppCompatImageView iconView;
	public final AppCompatTextView
		titleText,
		infoText1,
		infoText2,
		infoText3,
		infoText4,
		infoText5;

	public StatsSummaryBinding(
		Object bindingComponent,
		View root,
		LinearLayoutCompat rowOne,
		LinearLayoutCompat rowTwo,
		LinearLayoutCompat rowThree,
		AppCompatButton actionButton,
		AppCompatImageView iconView,
		AppCompatTextView titleText,
		AppCompatTextView infoText1,
		AppCompatTextView infoText2,
		AppCompatTextView infoText3,
		AppCompatTextView infoText4,
		AppCompatTextView infoText5
	) {
		// Zero observed local field slots, so no LiveData is tracked for these views.
		super(bindingComponent, root, 0);

		this.rowOne = rowOne;
		this.rowTwo = rowTwo;
		this.rowThree = rowThree;
		this.actionButton = actionButton;
		this.iconView = iconView;
		this.titleText = titleText;
		this.infoText1 = infoText1;
		this.infoText2 = infoText2;
		this.infoText3 = infoText3;
		this.infoText4 = infoText4;
		this.infoText5 = infoText5;
	}

	public static final int LAYOUT_ID;

	static {
		LAYOUT_ID = 0;
	}

    /**
     * root and attachToRoot are passed on to the inflater. With attachToRoot true the inflated
     * view is added to root; with false, root only supplies layout parameters.
     */
    public static StatsSummaryBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.callenia.run2gather.R.layout.dialog_complete, root, attachToRoot, null);
    }
}
