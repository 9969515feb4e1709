/*
 * Holds the intro layout's start button, logo, title, subtitle and skip views plus a page index
 * and an IntroViewModel for a data binding; the constructor only stores the views a subclass
 * passes in.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class IntroBinding2 extends ViewDataBinding {

    public static final int sIncludes = 0;
    /**
     * These two public fields have no setter here, so assigning them requests no rebind by itself.
     */
    public Integer mPageIndex;
    public com.callenia.run2gather.ui.intro.IntroViewModel mViewModel;
    public final androidx.appcompat.widget.AppCompatButton mStartButton;
    public final androidx.appcompat.widget.AppCompatImageView mLogoImage;
    public final androidx.appcompat.widget.AppCompatTextView mTitleText;
    public final android.widget.TextView mSubtitleText;
    public final androidx.appcompat.widget.AppCompatTextView mSkipText;

    public IntroBinding2(Object _bindingComponent, View _root
        , androidx.appcompat.widget.AppCompatButton MStartButton
        , androidx.appcompat.widget.AppCompatImageView MLogoImage
        , androidx.appcompat.widget.AppCompatTextView MTitleText
        , android.widget.TextView MSubtitleText
        , androidx.appcompat.widget.AppCompatTextView MSkipText
    ) {
        // The zero reserves no local observer slots for LiveData registration.
        super(_bindingComponent, _root, 0);
        this.mStartButton = MStartButton;

        this.mLogoImage = MLogoImage;

        this.mTitleText = MTitleText;

        this.mSubtitleText = MSubtitleText;

        this.mSkipText = MSkipText;

    }
}
