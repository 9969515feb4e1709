/*
 * Abstract binding base for the farm screen layout: the subclass passes every view in a fixed
 * order, and the constructor stores each one in a final field under its layout name. Three more
 * fields alias existing views, and a run of getters returns the same views under numbered generic
 * names, so callers can reach one view by either name. The bound FarmViewModel and click listener
 * sit in plain public fields that a subclass or caller assigns and that the last two getters
 * return.
 */
package app.databinding;

import android.view.View;

import com.callenia.run2gather.ui.farm.FarmViewModel;

public abstract class FarmLayoutBinding extends androidx.databinding.ViewDataBinding {

    public static final int DEFAULT_VALUE;

    /**
     * containerView is also reachable as adLayout, while topContainer, containerTwo and
     * containerThree are returned by getLayoutHeader, getLayoutBody and getLayoutFooter.
     */
    public final androidx.constraintlayout.widget.ConstraintLayout containerView;
    public final androidx.constraintlayout.widget.ConstraintLayout topContainer;
    public final androidx.constraintlayout.widget.ConstraintLayout containerTwo;
    public final androidx.constraintlayout.widget.ConstraintLayout containerThree;
    /**
     * ivTop and ivBottom are TopCropImageView instances, and no getter returns either of them.
     */
    public final com.callenia.run2gather.ui.widget.TopCropImageView ivTop;
    /**
     * itemBox1 to itemBox8 back getLayoutSlot1 to getLayoutSlot8. In both the declarations and the
     * constructor, ivBottom sits between itemBox7 and itemBox8, so keep that order when passing
     * views.
     */
    public final androidx.constraintlayout.widget.ConstraintLayout itemBox1;
    public final androidx.constraintlayout.widget.ConstraintLayout itemBox2;
    public final androidx.constraintlayout.widget.ConstraintLayout itemBox3;
    public final androidx.constraintlayout.widget.ConstraintLayout itemBox4;
    public final androidx.constraintlayout.widget.ConstraintLayout itemBox5;
    public final androidx.constraintlayout.widget.ConstraintLayout itemBox6;
    public final androidx.constraintlayout.widget.ConstraintLayout itemBox7;
    public final com.callenia.run2gather.ui.widget.TopCropImageView ivBottom;
    public final androidx.constraintlayout.widget.ConstraintLayout itemBox8;
    /**
     * The same object is also stored as layoutRelative.
     */
    public final android.widget.RelativeLayout layoutItems;
    /**
     * These four snake_case layouts back getLayoutSlot9 to getLayoutSlot12, in order.
     */
    public final androidx.constraintlayout.widget.ConstraintLayout layout_recover_item;
    public final androidx.constraintlayout.widget.ConstraintLayout layout_recover_item_2;
    public final androidx.constraintlayout.widget.ConstraintLayout layout_recover_item_3;
    public final androidx.constraintlayout.widget.ConstraintLayout layout_recover_item_4;
    /**
     * btnBasic, btnIce and btnEarth back getButtonOne, getButtonTwo and getButtonThree.
     */
    public final androidx.appcompat.widget.AppCompatButton btnBasic;
    public final androidx.appcompat.widget.AppCompatButton btnIce;
    public final androidx.appcompat.widget.AppCompatButton btnEarth;
    /**
     * itemButton1 to itemButton6 back getButtonFour to getButtonNine, so getButtonN returns
     * itemButton(N minus 3); recover_item below backs getButtonTen.
     */
    public final androidx.appcompat.widget.AppCompatButton itemButton1;
    public final androidx.appcompat.widget.AppCompatButton itemButton2;
    public final androidx.appcompat.widget.AppCompatButton itemButton3;
    public final androidx.appcompat.widget.AppCompatButton itemButton4;
    public final androidx.appcompat.widget.AppCompatButton itemButton5;
    public final androidx.appcompat.widget.AppCompatButton itemButton6;
    public final androidx.appcompat.widget.AppCompatButton recover_item;
    /**
     * The first six GifImageView fields back getGifOne to getGifSix, while layoutGifWash and
     * layoutGifErrand further down have no getter.
     */
    public final pl.droidsonroids.gif.GifImageView layoutGif;
    public final pl.droidsonroids.gif.GifImageView layoutGifHarvest;
    public final pl.droidsonroids.gif.GifImageView layoutGifDrying;
    public final pl.droidsonroids.gif.GifImageView layoutGifOil;
    public final pl.droidsonroids.gif.GifImageView layoutGif5;
    public final pl.droidsonroids.gif.GifImageView layoutGif6;
    /**
     * itemIcon1 to itemIcon9 back getIconOne to getIconNine. itemIcon8 and itemIcon9 come after
     * the wash and errand GIFs, both here and in the constructor.
     */
    public final androidx.appcompat.widget.AppCompatImageView itemIcon1;
    public final androidx.appcompat.widget.AppCompatImageView itemIcon2;
    public final androidx.appcompat.widget.AppCompatImageView itemIcon3;
    public final androidx.appcompat.widget.AppCompatImageView itemIcon4;
    public final androidx.appcompat.widget.AppCompatImageView itemIcon5;
    public final androidx.appcompat.widget.AppCompatImageView itemIcon6;
    public final androidx.appcompat.widget.AppCompatImageView itemIcon7;
    public final pl.droidsonroids.gif.GifImageView layoutGifWash;
    public final pl.droidsonroids.gif.GifImageView layoutGifErrand;
    public final androidx.appcompat.widget.AppCompatImageView itemIcon8;
    public final androidx.appcompat.widget.AppCompatImageView itemIcon9;
    /**
     * divider and transparent are plain View fields with no getter.
     */
    public final android.view.View divider;
    /**
     * Returned by getProgressBar, while layout_speed below is what getLayoutProgress returns.
     */
    public final android.widget.ProgressBar farmProgress;
    public final androidx.constraintlayout.widget.ConstraintLayout layout_speed;
    public final com.google.android.material.appbar.MaterialToolbar toolBar;
    public final androidx.appcompat.widget.AppCompatTextView title;
    /**
     * tvTime1, tvTime2 and tvTime3 are FarmDigitTextView instances, while harvest and step are
     * plain AppCompatTextView instances; the value getters at the end show how they map.
     */
    public final com.callenia.run2gather.ui.widget.FarmDigitTextView tvTime1;
    /**
     * harvest is also exposed as labelText.
     */
    public final androidx.appcompat.widget.AppCompatTextView harvest;
    public final com.callenia.run2gather.ui.widget.FarmDigitTextView tvTime2;
    public final androidx.appcompat.widget.AppCompatTextView step;
    public final com.callenia.run2gather.ui.widget.FarmDigitTextView tvTime3;
    public final android.view.View transparent;
    /** The ad container, the player frame and the guide text under the names the ad screens use. */
    public final androidx.constraintlayout.widget.ConstraintLayout adLayout;
    /**
     * layoutRelative is the same object as layoutItems, and labelText the same as harvest; both
     * are assigned in the constructor.
     */
    public final android.widget.RelativeLayout layoutRelative;
    public final androidx.appcompat.widget.AppCompatTextView labelText;

    /**
     * Plain fields with no setter here; getViewModel and getClickListener return them as stored,
     * which is null until something assigns them.
     */
    public FarmViewModel mFarmViewModel;
    public android.view.View.OnClickListener mClickListener;

    static {
        DEFAULT_VALUE = 0;
    }

    public FarmLayoutBinding(Object _bindingComponent, View root
        , androidx.constraintlayout.widget.ConstraintLayout containerView
        , androidx.constraintlayout.widget.ConstraintLayout topContainer
        , androidx.constraintlayout.widget.ConstraintLayout containerTwo
        , androidx.constraintlayout.widget.ConstraintLayout containerThree
        , com.callenia.run2gather.ui.widget.TopCropImageView ivTop
        , androidx.constraintlayout.widget.ConstraintLayout itemBox1
        , androidx.constraintlayout.widget.ConstraintLayout itemBox2
        , androidx.constraintlayout.widget.ConstraintLayout itemBox3
        , androidx.constraintlayout.widget.ConstraintLayout itemBox4
        , androidx.constraintlayout.widget.ConstraintLayout itemBox5
        , androidx.constraintlayout.widget.ConstraintLayout itemBox6
        , androidx.constraintlayout.widget.ConstraintLayout itemBox7
        , com.callenia.run2gather.ui.widget.TopCropImageView ivBottom
        , androidx.constraintlayout.widget.ConstraintLayout itemBox8
        , android.widget.RelativeLayout layoutItems
        , androidx.constraintlayout.widget.ConstraintLayout layout_recover_item
        , androidx.constraintlayout.widget.ConstraintLayout layout_recover_item_2
        , androidx.constraintlayout.widget.ConstraintLayout layout_recover_item_3
        , androidx.constraintlayout.widget.ConstraintLayout layout_recover_item_4
        , androidx.appcompat.widget.AppCompatButton btnBasic
        , androidx.appcompat.widget.AppCompatButton btnIce
        , androidx.appcompat.widget.AppCompatButton btnEarth
        , androidx.appcompat.widget.AppCompatButton itemButton1
        , androidx.appcompat.widget.AppCompatButton itemButton2
        , androidx.appcompat.widget.AppCompatButton itemButton3
        , androidx.appcompat.widget.AppCompatButton itemButton4
        , androidx.appcompat.widget.AppCompatButton itemButton5
        , androidx.appcompat.widget.AppCompatButton itemButton6
        , androidx.appcompat.widget.AppCompatButton recover_item
        , pl.droidsonroids.gif.GifImageView layoutGif
        , pl.droidsonroids.gif.GifImageView layoutGifHarvest
        , pl.droidsonroids.gif.GifImageView layoutGifDrying
        , pl.droidsonroids.gif.GifImageView layoutGifOil
        , pl.droidsonroids.gif.GifImageView layoutGif5
        , pl.droidsonroids.gif.GifImageView layoutGif6
        , androidx.appcompat.widget.AppCompatImageView itemIcon1
        , androidx.appcompat.widget.AppCompatImageView itemIcon2
        , androidx.appcompat.widget.AppCompatImageView itemIcon3
        , androidx.appcompat.widget.AppCompatImageView itemIcon4
        , androidx.appcompat.widget.AppCompatImageView itemIcon5
        , androidx.appcompat.widget.AppCompatImageView itemIcon6
        , androidx.appcompat.widget.AppCompatImageView itemIcon7
        , pl.droidsonroids.gif.GifImageView layoutGifWash
        , pl.droidsonroids.gif.GifImageView layoutGifErrand
        , androidx.appcompat.widget.AppCompatImageView itemIcon8
        , androidx.appcompat.widget.AppCompatImageView itemIcon9
        , android.view.View divider
        , android.widget.ProgressBar farmProgress
        , androidx.constraintlayout.widget.ConstraintLayout layout_speed
        , com.google.android.material.appbar.MaterialToolbar toolBar
        , androidx.appcompat.widget.AppCompatTextView title
        , com.callenia.run2gather.ui.widget.FarmDigitTextView tvTime1
        , androidx.appcompat.widget.AppCompatTextView harvest
        , com.callenia.run2gather.ui.widget.FarmDigitTextView tvTime2
        , androidx.appcompat.widget.AppCompatTextView step
        , com.callenia.run2gather.ui.widget.FarmDigitTextView tvTime3
        , android.view.View transparent
        ) {
        // 16 sizes the table of local observable fields, indexes 0 to 15, that a subclass can
        // register; this base class registers none itself.
        super(_bindingComponent, root, 16);
        // Each field takes the parameter of the same name. Several neighbouring parameters share a
        // type, so only the parameter order, not the types, decides which view lands in which
        // field.
        this.containerView = containerView;
        this.topContainer = topContainer;
        this.containerTwo = containerTwo;
        this.containerThree = containerThree;
        this.ivTop = ivTop;
        this.itemBox1 = itemBox1;
        this.itemBox2 = itemBox2;
        this.itemBox3 = itemBox3;
        this.itemBox4 = itemBox4;
        this.itemBox5 = itemBox5;
        this.itemBox6 = itemBox6;
        this.itemBox7 = itemBox7;
        this.ivBottom = ivBottom;
        this.itemBox8 = itemBox8;
        this.layoutItems = layoutItems;
        this.layout_recover_item = layout_recover_item;
        this.layout_recover_item_2 = layout_recover_item_2;
        this.layout_recover_item_3 = layout_recover_item_3;
        this.layout_recover_item_4 = layout_recover_item_4;
        this.btnBasic = btnBasic;
        this.btnIce = btnIce;
        this.btnEarth = btnEarth;
        this.itemButton1 = itemButton1;
        this.itemButton2 = itemButton2;
        this.itemButton3 = itemButton3;
        this.itemButton4 = itemButton4;
        this.itemButton5 = itemButton5;
        this.itemButton6 = itemButton6;
        this.recover_item = recover_item;
        this.layoutGif = layoutGif;
        this.layoutGifHarvest = layoutGifHarvest;
        this.layoutGifDrying = layoutGifDrying;
        this.layoutGifOil = layoutGifOil;
        this.layoutGif5 = layoutGif5;
        this.layoutGif6 = layoutGif6;
        this.itemIcon1 = itemIcon1;
        this.itemIcon2 = itemIcon2;
        this.itemIcon3 = itemIcon3;
        this.itemIcon4 = itemIcon4;
        this.itemIcon5 = itemIcon5;
        this.itemIcon6 = itemIcon6;
        this.itemIcon7 = itemIcon7;
        this.layoutGifWash = layoutGifWash;
        this.layoutGifErrand = layoutGifErrand;
        this.itemIcon8 = itemIcon8;
        this.itemIcon9 = itemIcon9;
        this.divider = divider;
        this.farmProgress = farmProgress;
        this.layout_speed = layout_speed;
        this.toolBar = toolBar;
        this.title = title;
        this.tvTime1 = tvTime1;
        this.harvest = harvest;
        this.tvTime2 = tvTime2;
        this.step = step;
        this.tvTime3 = tvTime3;
        this.transparent = transparent;
        // The ad screens place their players and messages here.
        this.adLayout = containerView;
        this.layoutRelative = layoutItems;
        this.labelText = harvest;
    }

    // The farm binding (FragmentFarmBinding.kt) and the ad screens reach the same views under
    // these names: each one reads the field of the view it stands for.
    public final androidx.constraintlayout.widget.ConstraintLayout getLayoutHeader() { return topContainer; }
    /**
     * getLayoutHeader above returns topContainer, not containerView; body and footer return
     * containerTwo and containerThree.
     */
    public final androidx.constraintlayout.widget.ConstraintLayout getLayoutBody() { return containerTwo; }
    public final androidx.constraintlayout.widget.ConstraintLayout getLayoutFooter() { return containerThree; }
    /**
     * Up to 8, the slot numbers match the item box numbers: getLayoutSlot1 to getLayoutSlot8
     * return itemBox1 to itemBox8.
     */
    public final androidx.constraintlayout.widget.ConstraintLayout getLayoutSlot1() { return itemBox1; }
    public final androidx.constraintlayout.widget.ConstraintLayout getLayoutSlot2() { return itemBox2; }
    public final androidx.constraintlayout.widget.ConstraintLayout getLayoutSlot3() { return itemBox3; }
    public final androidx.constraintlayout.widget.ConstraintLayout getLayoutSlot4() { return itemBox4; }
    public final androidx.constraintlayout.widget.ConstraintLayout getLayoutSlot5() { return itemBox5; }
    public final androidx.constraintlayout.widget.ConstraintLayout getLayoutSlot6() { return itemBox6; }
    public final androidx.constraintlayout.widget.ConstraintLayout getLayoutSlot7() { return itemBox7; }
    public final androidx.constraintlayout.widget.ConstraintLayout getLayoutSlot8() { return itemBox8; }
    /**
     * From slot 9 the numbering moves to the recover layouts: getLayoutSlot9 returns
     * layout_recover_item, and slots 10 to 12 return layout_recover_item_2 to
     * layout_recover_item_4.
     */
    public final androidx.constraintlayout.widget.ConstraintLayout getLayoutSlot9() { return layout_recover_item; }
    public final androidx.constraintlayout.widget.ConstraintLayout getLayoutSlot10() { return layout_recover_item_2; }
    public final androidx.constraintlayout.widget.ConstraintLayout getLayoutSlot11() { return layout_recover_item_3; }
    public final androidx.constraintlayout.widget.ConstraintLayout getLayoutSlot12() { return layout_recover_item_4; }
    /**
     * Returns the layout layout_speed, not the progress bar; getProgressBar returns the bar.
     */
    public final androidx.constraintlayout.widget.ConstraintLayout getLayoutProgress() { return layout_speed; }
    /**
     * Buttons one to three are btnBasic, btnIce and btnEarth. From four on, the getter number runs
     * three ahead of the item button, so getButtonFive returns itemButton2.
     */
    public final androidx.appcompat.widget.AppCompatButton getButtonOne() { return btnBasic; }
    public final androidx.appcompat.widget.AppCompatButton getButtonTwo() { return btnIce; }
    public final androidx.appcompat.widget.AppCompatButton getButtonThree() { return btnEarth; }
    public final androidx.appcompat.widget.AppCompatButton getButtonFour() { return itemButton1; }
    public final androidx.appcompat.widget.AppCompatButton getButtonFive() { return itemButton2; }
    public final androidx.appcompat.widget.AppCompatButton getButtonSix() { return itemButton3; }
    public final androidx.appcompat.widget.AppCompatButton getButtonSeven() { return itemButton4; }
    public final androidx.appcompat.widget.AppCompatButton getButtonEight() { return itemButton5; }
    public final androidx.appcompat.widget.AppCompatButton getButtonNine() { return itemButton6; }
    /**
     * Returns recover_item, which follows the six item buttons.
     */
    public final androidx.appcompat.widget.AppCompatButton getButtonTen() { return recover_item; }
    /**
     * GIF getters one to four return layoutGif, layoutGifHarvest, layoutGifDrying and
     * layoutGifOil; five and six return layoutGif5 and layoutGif6.
     */
    public final pl.droidsonroids.gif.GifImageView getGifOne() { return layoutGif; }
    public final pl.droidsonroids.gif.GifImageView getGifTwo() { return layoutGifHarvest; }
    public final pl.droidsonroids.gif.GifImageView getGifThree() { return layoutGifDrying; }
    public final pl.droidsonroids.gif.GifImageView getGifFour() { return layoutGifOil; }
    public final pl.droidsonroids.gif.GifImageView getGifFive() { return layoutGif5; }
    public final pl.droidsonroids.gif.GifImageView getGifSix() { return layoutGif6; }
    /**
     * The icon getters match their numbers exactly, from getIconOne returning itemIcon1 to
     * getIconNine returning itemIcon9.
     */
    public final androidx.appcompat.widget.AppCompatImageView getIconOne() { return itemIcon1; }
    public final androidx.appcompat.widget.AppCompatImageView getIconTwo() { return itemIcon2; }
    public final androidx.appcompat.widget.AppCompatImageView getIconThree() { return itemIcon3; }
    public final androidx.appcompat.widget.AppCompatImageView getIconFour() { return itemIcon4; }
    public final androidx.appcompat.widget.AppCompatImageView getIconFive() { return itemIcon5; }
    public final androidx.appcompat.widget.AppCompatImageView getIconSix() { return itemIcon6; }
    public final androidx.appcompat.widget.AppCompatImageView getIconSeven() { return itemIcon7; }
    public final androidx.appcompat.widget.AppCompatImageView getIconEight() { return itemIcon8; }
    public final androidx.appcompat.widget.AppCompatImageView getIconNine() { return itemIcon9; }
    public final android.widget.ProgressBar getProgressBar() { return farmProgress; }
    public final com.google.android.material.appbar.MaterialToolbar getToolbar() { return toolBar; }
    public final androidx.appcompat.widget.AppCompatTextView getTitleText() { return title; }
    /**
     * The value getters do not follow the field numbers: one and two return tvTime1 and tvTime2,
     * three returns step, and getCaptionText returns tvTime3.
     */
    public final com.callenia.run2gather.ui.widget.FarmDigitTextView getValueDigitsOne() { return tvTime1; }
    public final com.callenia.run2gather.ui.widget.FarmDigitTextView getValueDigitsTwo() { return tvTime2; }
    /**
     * Because it returns step, its type is AppCompatTextView rather than FarmDigitTextView like
     * its neighbours.
     */
    public final androidx.appcompat.widget.AppCompatTextView getValueDigitsThree() { return step; }
    public final com.callenia.run2gather.ui.widget.FarmDigitTextView getCaptionText() { return tvTime3; }

    /** The bound view model and click listener, as the Kotlin binding reads them. */
    public final FarmViewModel getViewModel() { return mFarmViewModel; }
    public final android.view.View.OnClickListener getClickListener() { return mClickListener; }
}
