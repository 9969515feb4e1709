/*
 * Abstract binding base for two layouts. One constructor fills the profile image, name and score
 * views; the other fills the challenge row views and leaves those three null. setViewModel and
 * setItem store a HomeViewModel or a Challenge and then call invalidateAll, so the subclass
 * rebinds the whole row, while setDisplayName is left for the subclass to implement.
 */
package app.databinding;

import android.view.View;

import com.callenia.run2gather.ui.main.home.HomeViewModel;
import app.model.IconTextItem;

public abstract class HomeBinding extends androidx.databinding.ViewDataBinding {

    public static final int DEFAULT_VALUE;

    public final androidx.appcompat.widget.AppCompatImageView profileImage;
    public final androidx.appcompat.widget.AppCompatTextView tvName;
    public final androidx.appcompat.widget.AppCompatTextView tvScore;

    /**
     * Separate from homeViewModel below: setViewModel writes only homeViewModel, and nothing in
     * this class assigns mHomeViewModel or mClickHandler.
     */
    public HomeViewModel mHomeViewModel;
    public IconTextItem mClickHandler;

    /**
     * The challenge row of list_item_home: views, the view model, the challenge it shows and the
     * display name that the countdown writes. Set by the second constructor only.
     */
    public androidx.constraintlayout.widget.ConstraintLayout detailLayout;
    public androidx.appcompat.widget.AppCompatTextView goalStepText;
    public androidx.appcompat.widget.AppCompatImageView typeIcon;
    public androidx.appcompat.widget.AppCompatImageView actionIcon;
    public androidx.appcompat.widget.AppCompatTextView dateText;
    public androidx.appcompat.widget.AppCompatTextView titleText;
    public androidx.appcompat.widget.AppCompatTextView countLabelText;
    public androidx.appcompat.widget.AppCompatTextView reservationText;
    public androidx.appcompat.widget.AppCompatTextView stepProgressLabel;
    public androidx.appcompat.widget.AppCompatTextView userStepText;
    public androidx.appcompat.widget.AppCompatTextView statusText;
    public androidx.appcompat.widget.AppCompatTextView displayNameText;
    public androidx.appcompat.widget.AppCompatTextView progressText;
    public HomeViewModel homeViewModel;
    public app.data.model.Challenge homeState;
    /**
     * Not assigned in this class; only the abstract setDisplayName below is declared to receive
     * it.
     */
    public String displayName;

    static {
        DEFAULT_VALUE = 0;
    }

    public HomeBinding(Object _bindingComponent, View root
        , androidx.appcompat.widget.AppCompatImageView profileImage
        , androidx.appcompat.widget.AppCompatTextView tvName
        , androidx.appcompat.widget.AppCompatTextView tvScore
        ) {
        // Zero local fields means this base class registers no LiveData or observable itself.
        super(_bindingComponent, root, 0);
        this.profileImage = profileImage;
        this.tvName = tvName;
        this.tvScore = tvScore;
    }

    /**
     * The challenge row: the views in the order the list_item_home implementation passes them.
     */
    public HomeBinding(Object _bindingComponent, View root
        , androidx.constraintlayout.widget.ConstraintLayout detailLayout
        , androidx.appcompat.widget.AppCompatTextView goalStepText
        , androidx.appcompat.widget.AppCompatImageView typeIcon
        , androidx.appcompat.widget.AppCompatImageView actionIcon
        , androidx.appcompat.widget.AppCompatTextView dateText
        , androidx.appcompat.widget.AppCompatTextView titleText
        , androidx.appcompat.widget.AppCompatTextView countLabelText
        , androidx.appcompat.widget.AppCompatTextView reservationText
        , androidx.appcompat.widget.AppCompatTextView stepProgressLabel
        , androidx.appcompat.widget.AppCompatTextView userStepText
        , androidx.appcompat.widget.AppCompatTextView statusText
        , androidx.appcompat.widget.AppCompatTextView displayNameText
        , androidx.appcompat.widget.AppCompatTextView progressText
        ) {
        super(_bindingComponent, root, 0);
        // The three profile views are final and must be assigned in every constructor, so a row
        // binding holds null in each; code that may get either kind of binding must check them
        // before use.
        this.profileImage = null;
        this.tvName = null;
        this.tvScore = null;
        this.detailLayout = detailLayout;
        this.goalStepText = goalStepText;
        this.typeIcon = typeIcon;
        this.actionIcon = actionIcon;
        this.dateText = dateText;
        this.titleText = titleText;
        this.countLabelText = countLabelText;
        this.reservationText = reservationText;
        this.stepProgressLabel = stepProgressLabel;
        this.userStepText = userStepText;
        this.statusText = statusText;
        this.displayNameText = displayNameText;
        this.progressText = progressText;
    }

    /** The name shown on the row while a countdown runs; empty once it ends. */
    public abstract void setDisplayName(String displayName);

    public void setViewModel(HomeViewModel viewModel) {
        // The value is stored before invalidateAll, so the rebind it requests reads the new view
        // model; the concrete subclass implements invalidateAll.
        this.homeViewModel = viewModel;
        invalidateAll();
    }

    public void setItem(app.data.model.Challenge item) {
        // Same order as setViewModel; a null item is stored as it is, and the full rebind still
        // follows.
        this.homeState = item;
        invalidateAll();
    }

}
