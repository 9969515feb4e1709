/*
 * Fills a paged intro layout from a page index: one executeBindings pass picks the image, the two
 * texts and the visibility of the start button and subtitle for pages 1 to 6. It observes no
 * LiveData, so onFieldChange always returns false and invalidateAll is what schedules a pass here.
 * The start button's single click callback posts a OneShotEvent to the view model's mutableSlides.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.data.model.ConversionUtils;
import app.api.OneShotEvent;
import app.binding.BindingAdapters;
import callback.ClickCallback;
import callback.FarmClickHandler;

import com.callenia.run2gather.R;
import com.callenia.run2gather.ui.intro.IntroViewModel;

public final class IntroPageBindingImpl extends IntroBinding2 implements FarmClickHandler {

    /**
     * -1 keeps the binding pending until the first pass; invalidateAll then sets bit 4, the
     * full-rebind bit.
     */
    public long mDirtyFlags = -1L;
    public final ClickCallback mCallback;

    public IntroPageBindingImpl(View view) {
        // Six slots: the root at 0 and the five bound views at 1 to 5; no static views are mapped.
        this(view, androidx.databinding.ViewDataBinding.mapBindings(null, view, 6, null, null));
    }

    // Receives the views mapped once from the layout.
    private IntroPageBindingImpl(View view, Object[] bindings) {
        super(null, view, (AppCompatButton) bindings[5], (AppCompatImageView) bindings[1], (AppCompatTextView) bindings[3], (TextView) bindings[4], (AppCompatTextView) bindings[2]);
        mStartButton.setTag(null);
        mLogoImage.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        mTitleText.setTag(null);
        mSubtitleText.setTag(null);
        mSkipText.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Id 1 is the only click source; onClick does not look at the id it receives.
        mCallback = new ClickCallback(this, 1, 0);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            } else {
                return false;
            }
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int index, Object obj, int state) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // mPageIndex is read once per pass; a null index unboxes to 0 through safeUnbox.
        Integer num = mPageIndex;
        // Mask 5 covers bits 4 and 1, so a full rebind always recomputes the page content.
        long pageFlags = dirtyFlags & 5L;
        boolean showButton = false;
        int page;
        boolean showSubtitle;
        if (pageFlags != 0) {
            page = androidx.databinding.ViewDataBinding.safeUnbox(num);
            // The start button is hidden only on page 6 and the subtitle only on page 4; page 3,
            // for example, shows both.
            showButton = page != 6;
            showSubtitle = page != 4;
        } else {
            // These defaults apply only when no page bit is set, and then no page view is touched.
            page = 0;
            showSubtitle = false;
        }
        if ((dirtyFlags & 4L) != 0) {
            // The listener is attached only on a full rebind, since the callback is final and
            // never changes.
            this.mStartButton.setOnClickListener(this.mCallback);
        }
        if (pageFlags != 0) {
            BindingAdapters.setVisible(this.mStartButton, showButton);
            AppCompatImageView appCompatImageView = mLogoImage;
            // Pages outside 1 to 6, including the 0 from a null index, leave the current image in
            // place.
            switch (page) {
                case 1:
                    appCompatImageView.setImageResource(R.drawable.img_onboarding_01);
                    break;
                case 2:
                    appCompatImageView.setImageResource(R.drawable.img_onboarding_02);
                    break;
                case 3:
                    appCompatImageView.setImageResource(R.drawable.img_onboarding_03);
                    break;
                case 4:
                    appCompatImageView.setImageResource(R.drawable.img_onboarding_04);
                    break;
                case 5:
                    appCompatImageView.setImageResource(R.drawable.img_onboarding_05);
                    break;
                case 6:
                    appCompatImageView.setImageResource(R.drawable.img_onboarding_06);
                    break;
                default:
                    break;
            }
            AppCompatTextView appCompatTextView = mTitleText;
            String message;
            // Page n puts intro_message_n on mTitleText; an out-of-range page puts an empty string
            // there.
            switch (page) {
                case 1:
                    message = ConversionUtils.getString(appCompatTextView, R.string.intro_message_1);
                    break;
                case 2:
                    message = ConversionUtils.getString(appCompatTextView, R.string.intro_message_2);
                    break;
                case 3:
                    message = ConversionUtils.getString(appCompatTextView, R.string.intro_message_3);
                    break;
                case 4:
                    message = ConversionUtils.getString(appCompatTextView, R.string.intro_message_4);
                    break;
                case 5:
                    message = ConversionUtils.getString(appCompatTextView, R.string.intro_message_5);
                    break;
                case 6:
                    message = ConversionUtils.getString(appCompatTextView, R.string.intro_message_6);
                    break;
                default:
                    message = "";
                    break;
            }
            appCompatTextView.setText(message);
            BindingAdapters.setVisible(this.mSubtitleText, showSubtitle);
            AppCompatTextView skipText = this.mSkipText;
            String title;
            // mSkipText gets intro_title_n for the same page, so page 2 shows intro_message_2 and
            // intro_title_2 with both the button and subtitle visible.
            switch (page) {
                case 1:
                    title = ConversionUtils.getString(skipText, R.string.intro_title_1);
                    break;
                case 2:
                    title = ConversionUtils.getString(skipText, R.string.intro_title_2);
                    break;
                case 3:
                    title = ConversionUtils.getString(skipText, R.string.intro_title_3);
                    break;
                case 4:
                    title = ConversionUtils.getString(skipText, R.string.intro_title_4);
                    break;
                case 5:
                    title = ConversionUtils.getString(skipText, R.string.intro_title_5);
                    break;
                case 6:
                    title = ConversionUtils.getString(skipText, R.string.intro_title_6);
                    break;
                default:
                    title = "";
                    break;
            }
            skipText.setText(title);
        }
    }

    @Override
    public final void onClick(int sourceId) {
        // With no view model the click is dropped; otherwise each click posts a new
        // OneShotEvent(true), so a repeated click counts as a separate event.
        IntroViewModel introViewModel = this.mViewModel;
        if (introViewModel != null) {
            introViewModel.mutableSlides.setValue(new OneShotEvent(Boolean.TRUE));
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // The app binds no variables by id: screens assign the fields.
        return false;
    }
}
