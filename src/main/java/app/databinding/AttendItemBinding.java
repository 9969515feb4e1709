/*
 * Draws one attendance-day row as a single text view and turns taps on it into a view-model event.
 * Whether the bound AttendEvent has a positive savingPoint picks the checked or unchecked
 * background, color, size and text: checked rows show the points and other rows show the event
 * name. Setters store a variable and call invalidateAll, which sets dirty bit 4 and asks for a
 * rebind; executeBindings later consumes the bits.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.callenia.run2gather.R;
import com.callenia.run2gather.ui.attend.AttendViewModel;
import kotlin.jvm.internal.Intrinsics;

import app.attend.request.ItemBinding;
import callback.ClickCallback;
import callback.FarmClickHandler;
import app.binding.BindingAdapters;
import app.api.OneShotEvent;
import app.data.model.AttendEvent;
import graphics.DrawableUtils;

@SuppressWarnings("unchecked")
public final class AttendItemBinding extends AttendBinding implements FarmClickHandler {

	/**
	 * Starts with every bit set; the constructor's invalidateAll replaces this with 4 before any
	 * bind runs.
	 */
	public long mDirtyFlags = -1L;
	public final ClickCallback mClickListener;

	public AttendItemBinding(View view) {
		// The layout has one bound view, so mapBindings returns a one-slot array whose entry 0 is
		// the check-in text view.
		super(null, view, (AppCompatTextView) ViewDataBinding.mapBindings(null, view, 1, null, null)[0]);
		this.checkInText.setTag(null);
		view.setTag(R.id.dataBinding, this);
		this.mClickListener = new ClickCallback(this, 1, 0);
		this.invalidateAll();
	}

	@Override
	public final void executeBindings() {
		long dirtyFlags;
		// Bits are read and cleared under the same lock invalidateAll uses, so an invalidation
		// that arrives during binding leaves bits for the next pass.
		synchronized (this) {
			dirtyFlags = this.mDirtyFlags;
			this.mDirtyFlags = 0L;
		}

		AttendEvent attendStatus = this.attendStatus;
		long statusFlags = dirtyFlags & 6L;
		int savingPoint;
		int isChecked;
		Drawable background;
		int textColor;
		float textSize;
		if (statusFlags != 0L) {
			if (attendStatus != null) {
				savingPoint = attendStatus.savingPoint;
			} else {
				savingPoint = 0;
			}

			// A positive saving point means the day is already checked
			if (savingPoint > 0) {
				isChecked = 1;
			} else {
				isChecked = 0;
			}

			if (statusFlags != 0L) {
				if (isChecked != 0) {
					// These derived bits record the branch for the text step below: 256 allows the
					// points text and 128 the name. With savingPoint 30 the checked set is taken
					// and the label becomes "30P".
					dirtyFlags |= 16L | 64L | 256L;
					dirtyFlags |= 1024L;
				} else {
					dirtyFlags |= 8L | 32L | 128L;
					dirtyFlags |= 512L;
				}
			}

			background = DrawableUtils.getDrawable(this.checkInText.getContext(),
					isChecked != 0 ? R.drawable.icon_attend_check : R.drawable.bg_oval_orange_light);
			textColor = ViewDataBinding.getColorFromResource(this.checkInText, isChecked != 0 ? R.color.white : R.color.attend_check_not);
			if (isChecked != 0) {
				textSize = this.checkInText.getResources().getDimension(R.dimen.attend_check_point);
			} else {
				textSize = this.checkInText.getResources().getDimension(R.dimen.attend_check_point_not);
			}
		} else {
			textSize = 0.0F;
			background = null;
			textColor = 0;
			savingPoint = 0;
			isChecked = 0;
		}

		// A null attendStatus gives savingPoint 0, so the row takes the unchecked style and, with
		// no name to read, a null label.
		String pointText = (256L & dirtyFlags) != 0L ? savingPoint + "P" : null;
		String labelText = (128L & dirtyFlags) != 0L && attendStatus != null ? attendStatus.name : null;
		long textFlags = 6L & dirtyFlags;
		if (textFlags != 0L) {
			if (isChecked != 0) {
				labelText = pointText;
			}
		} else {
			labelText = null;
		}

		if (textFlags != 0L) {
			this.checkInText.setBackground(background);
			BindingAdapters.bindText(this.checkInText, labelText);
			this.checkInText.setTextColor(textColor);
			// getDimension returns pixels, and unit 0 is TypedValue.COMPLEX_UNIT_PX, so the size
			// is applied without being scaled again.
			this.checkInText.setTextSize(0, textSize);
		}

		// The click listener is attached only on a full invalidation, which sets bit 4.
		if ((dirtyFlags & 4L) != 0L) {
			this.checkInText.setOnClickListener(this.mClickListener);
		}
	}

	@Override
	public final boolean hasPendingBindings() {
		synchronized (this) {
			if (this.mDirtyFlags != 0L) {
				return true;
			}
		}

		return false;
	}

	@Override
	public final void invalidateAll() {
		synchronized (this) {
			this.mDirtyFlags = 4L;
		}

		this.requestRebind();
	}

	@Override
	public final void onClick(int sourceId) {
		AttendViewModel viewModel = this.viewModel;
		AttendEvent attendEvent = this.attendStatus;
		boolean flag = false;

		// Without a view model the tap is ignored; with one, a null attendStatus makes the Kotlin
		// null check throw before any event is posted.
		if (viewModel != null) {
			flag = true;
		}

		if (flag) {

			Intrinsics.checkNotNullParameter(attendEvent, "item");
			AppCompatTextView anchorView = this.checkInText;
			Intrinsics.checkNotNullParameter(anchorView, "anchorView");

			viewModel.attendClickEvent.setValue(new OneShotEvent(new ItemBinding(attendEvent, anchorView)));

		}

	}

	@Override
	public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

    /** The list adapter's row binding (MultiViewAdapter): each setter takes its variable and rebinds the whole row. */
    public final void setViewModel(com.callenia.run2gather.ui.attend.AttendViewModel viewModel) {
        this.viewModel = viewModel;
        invalidateAll();
    }

    public final void setAttendItem(AttendEvent attendItem) {
        this.attendStatus = attendItem;
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // The app binds no variables by id: screens assign the fields.
        return false;
    }
}
