/*
 * Holds the views of the fragment_event_roulette layout and the event view model for a data
 * binding. A subclass hands each view to the constructor, which stores it once in a final field.
 * inflate builds the binding through ViewDataBinding.inflateInternal. setViewModel stores the
 * model and calls invalidateAll, so the next rebind reads from it. The try-again field and the
 * open-event field refer to one button.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class EventBinding3 extends ViewDataBinding {

    public static final int sIncludes = 0;
    /**
     * Assigning this public field directly skips setViewModel, so no rebind is requested until
     * something else invalidates the binding.
     */
    public com.callenia.run2gather.ui.main.event.EventViewModel mViewModel;
    public final androidx.appcompat.widget.AppCompatButton mOpenEventButton;
    public final androidx.appcompat.widget.AppCompatImageView mCloseImage;
    public final androidx.appcompat.widget.AppCompatImageView mShareImage;
    public final androidx.appcompat.widget.AppCompatImageView mBadgeImage;
    public final android.view.View mCouponDivider;
    public final android.view.View mDivider;
    public final android.widget.ProgressBar mProgressBar;
    public final androidx.appcompat.widget.AppCompatTextView mTitleText;
    public final androidx.appcompat.widget.AppCompatTextView mMessageText;
    public final androidx.appcompat.widget.AppCompatTextView mPointText;
    public final androidx.appcompat.widget.AppCompatTextView mInfoText;
    // The open-event button under the name that the roulette implementation uses.
    public final androidx.appcompat.widget.AppCompatButton mTryAgainButton;
    public final androidx.appcompat.widget.AppCompatTextView mFooterText;

    public EventBinding3(Object _bindingComponent, View _root
        , androidx.appcompat.widget.AppCompatButton MOpenEventButton
        , androidx.appcompat.widget.AppCompatImageView MCloseImage
        , androidx.appcompat.widget.AppCompatImageView MShareImage
        , androidx.appcompat.widget.AppCompatImageView MBadgeImage
        , android.view.View MCouponDivider
        , android.view.View MDivider
        , android.widget.ProgressBar MProgressBar
        , androidx.appcompat.widget.AppCompatTextView MTitleText
        , androidx.appcompat.widget.AppCompatTextView MMessageText
        , androidx.appcompat.widget.AppCompatTextView MPointText
        , androidx.appcompat.widget.AppCompatTextView MInfoText
        , androidx.appcompat.widget.AppCompatTextView MFooterText
    ) {
        // The third argument reserves ten local observer slots; any slot index a subclass
        // registers LiveData under must be below ten.
        super(_bindingComponent, _root, 10);

        this.mOpenEventButton = MOpenEventButton;

        this.mCloseImage = MCloseImage;

        this.mShareImage = MShareImage;

        this.mBadgeImage = MBadgeImage;

        this.mCouponDivider = MCouponDivider;

        this.mDivider = MDivider;

        this.mProgressBar = MProgressBar;

        this.mTitleText = MTitleText;

        this.mMessageText = MMessageText;

        this.mPointText = MPointText;

        this.mInfoText = MInfoText;

        this.mFooterText = MFooterText;
        // Both fields get the same argument, so a listener or state set through either one changes
        // the same view.
        this.mTryAgainButton = MOpenEventButton;

    }

    /**
     * The returned binding is cast to EventBinding3, so the layout's generated binding must be an
     * EventBinding3 subclass or the call fails with a ClassCastException.
     */
    public static EventBinding3 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.callenia.run2gather.R.layout.fragment_event_roulette, root, attachToRoot, null);
    }

    /** The roulette wheel (the picture the screen spins) and the view model, as the roulette screen names them. */
    public final androidx.appcompat.widget.AppCompatImageView getRouletteImageView() { return mCloseImage; }
    public final com.callenia.run2gather.ui.main.event.EventViewModel getViewModel() { return mViewModel; }
    /**
     * invalidateAll marks every binding dirty, so the views are re-read from the new model rather
     * than left showing values from the old one.
     */
    public final void setViewModel(com.callenia.run2gather.ui.main.event.EventViewModel viewModel) { mViewModel = viewModel; invalidateAll(); }
}
