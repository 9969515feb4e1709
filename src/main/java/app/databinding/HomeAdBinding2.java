/*
 * Base binding for a home ad list row, holding its card, image, scroll view and title, plus the ad
 * and view-model variables. Setting either variable stores it and calls invalidateAll, so the row
 * is rebound as a whole; inflate builds the row from list_item_home_ad.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;

import app.data.model.AdPopup;

import com.callenia.run2gather.ui.dialog.HomeAdViewModel;

public abstract class HomeAdBinding2 extends androidx.databinding.ViewDataBinding {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    public HomeAdBinding2(Object _bindingComponent, View _root
        , CardView adCard
        , AppCompatImageView adImage
        , NestedScrollView adScroll
        , AppCompatTextView adTitle
    ) {
        // Zero local observable slots: nothing in this base registers LiveData.
        super(_bindingComponent, _root, 0);
        this.adCard = adCard;
        this.adImage = adImage;
        this.adScroll = adScroll;
        this.adTitle = adTitle;
    }

    public final CardView adCard;
    public final AppCompatImageView adImage;
    public final NestedScrollView adScroll;
    public final AppCompatTextView adTitle;

    public HomeAdViewModel homeAdViewModel;

    public AdPopup adItem;

    /**
     * Passes no binding component, so the library's default mapper supplies the concrete binding
     * for the layout.
     */
    public static HomeAdBinding2 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.callenia.run2gather.R.layout.list_item_home_ad, root, attachToRoot, null);
    }

    /** The variables under the names the survey list's adapter sets; each set rebinds the row. */
    public final HomeAdViewModel getViewModel() { return homeAdViewModel; }
    /**
     * Each setter marks the whole binding dirty rather than a single bit.
     */
    public final void setViewModel(HomeAdViewModel viewModel) { homeAdViewModel = viewModel; invalidateAll(); }
    public final AdPopup getAd() { return adItem; }
    public final void setAd(AdPopup ad) { adItem = ad; invalidateAll(); }
}
