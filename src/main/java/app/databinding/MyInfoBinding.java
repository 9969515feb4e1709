/*
 * Holds every view of the fragment_my_info layout as final fields that the constructor fills by
 * position, and exposes several of those views a second time under another name. inflate creates
 * the binding through the data binding library. setViewModel stores the MyInfoViewModel and
 * invalidates every binding. getSrlRefresh looks up the refresh layout by id on each call. The
 * join and my page view models are plain fields that callers assign.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.callenia.run2gather.ui.my.info.MyInfoViewModel;
import com.callenia.run2gather.ui.widget.ErrorEditText;

/**
 * Abstract, so a concrete subclass supplies the binding methods that ViewDataBinding declares
 * abstract.
 */
public abstract class MyInfoBinding extends androidx.databinding.ViewDataBinding {
    public static final int NO_FLAG;
    public final AppCompatTextView textLabelOne;
    public final AppCompatTextView textLabelTwo;
    public final AppCompatTextView textTitle;
    public final AppCompatTextView textValueOne;
    public final AppCompatTextView textValueTwo;
    public final AppCompatTextView textValueThree;
    public final AppCompatTextView textValueFour;
    public final AppCompatTextView textValueFive;
    public final AppCompatTextView textValueSix;
    public final AppCompatTextView textValueSeven;
    public final AppCompatTextView textValueEight;
    public final AppCompatTextView textValueNine;
    public final AppCompatTextView textValueTen;
    public final AppCompatTextView textValueEleven;
    public final AppCompatTextView textValueTwelve;
    public final AppCompatTextView textValueThirteen;
    public final AppCompatTextView textValueFourteen;
    public final AppCompatTextView textValueFifteen;
    public final AppCompatTextView textValueSixteen;
    public final AppCompatTextView textValueSeventeen;
    public final AppCompatTextView textValueEighteen;
    public final AppCompatTextView textValueNineteen;
    public final AppCompatTextView textValueTwenty;
    public final AppCompatTextView textValueTwentyOne;
    /**
     * The buttons, inputs and spinners are exposed as they are; this class attaches no listener to
     * any of them.
     */
    public final AppCompatButton btnSave;
    public final AppCompatButton btnCancel;
    public final AppCompatButton btnEdit;
    public final AppCompatButton btnLogout;
    public final AppCompatButton btnSubmit;
    public final AppCompatImageView imageAvatar;
    public final AppCompatSpinner spinnerOne;
    public final AppCompatSpinner spinnerTwo;
    public final AppCompatSpinner spinnerThree;
    public final AppCompatSpinner spinnerFour;
    public final AppCompatSpinner spinnerFive;
    public final AppCompatSpinner spinnerSix;
    public final AppCompatSpinner spinnerSeven;
    public final ConstraintLayout layoutRow1;
    public final ConstraintLayout layoutRow2;
    public final ConstraintLayout layoutRow3;
    public final ConstraintLayout layoutRow4;
    public final ConstraintLayout layoutRow5;
    public final ConstraintLayout layoutRow6;
    public final ConstraintLayout layoutRoot;
    public final ErrorEditText inputName;
    public final ErrorEditText inputPhone;
    public final ErrorEditText inputEmail;
    public final ErrorEditText inputAddress;
    public final ErrorEditText inputNickname;
    public final ErrorEditText inputBirthday;
    public final View divider1;
    public final View divider2;
    public final View divider3;
    public final View divider4;
    public final View divider5;
    public final View divider6;
    /**
     * Held for callers and subclasses; no method here loads content into it.
     */
    public final WebView webView;
    // The same views under the names that the my-info implementation uses.
    public final ConstraintLayout baseInfoNickItem;
    public final ConstraintLayout baseInfoEmailItem;
    public final ConstraintLayout baseInfoAddressItem;
    public final ConstraintLayout baseInfoHeightItem;
    public final ConstraintLayout baseInfoWeightItem;
    public final ConstraintLayout baseInfoBirthItem;
    /**
     * spinnerCityFirst and spinnerCitySecond are the same objects as spinnerOne and spinnerTwo;
     * the five address spinners take the other five spinners in the order the constructor sets.
     */
    public final AppCompatSpinner spinnerCityFirst;
    public final AppCompatSpinner spinnerCitySecond;
    public final AppCompatSpinner spinnerAddrFirst;
    public final AppCompatSpinner spinnerAddrSecond;
    public final AppCompatSpinner spinnerAddrThird;
    public final AppCompatSpinner spinnerAddrFourth;
    public final AppCompatSpinner spinnerAddrFifth;

    static {
        NO_FLAG = 0;
    }

    public MyInfoViewModel mViewModel;

    /**
     * Parameters arrive in layout order, not field order. Swapping two views of the same type
     * still compiles but binds the wrong view, so a caller's argument order must match this list
     * exactly.
     */
    public MyInfoBinding(Object component, View root, ConstraintLayout layoutRoot, AppCompatTextView textTitle, AppCompatButton btnSave, AppCompatButton btnCancel, AppCompatButton btnEdit, AppCompatButton btnLogout, AppCompatButton btnSubmit, ErrorEditText inputName, ErrorEditText inputPhone, ErrorEditText inputEmail, ErrorEditText inputAddress, ErrorEditText inputNickname, ErrorEditText inputBirthday, AppCompatTextView textLabelOne, AppCompatTextView textLabelTwo, AppCompatImageView imageAvatar, View divider1, View divider2, View divider3, View divider4, View divider5, View divider6, ConstraintLayout layoutRow1, ConstraintLayout layoutRow2, ConstraintLayout layoutRow3, ConstraintLayout layoutRow4, ConstraintLayout layoutRow5, ConstraintLayout layoutRow6, AppCompatSpinner spinnerOne, AppCompatSpinner spinnerTwo, AppCompatSpinner spinnerThree, AppCompatSpinner spinnerFour, AppCompatSpinner spinnerFive, AppCompatSpinner spinnerSix, AppCompatSpinner spinnerSeven, AppCompatTextView textValueOne, AppCompatTextView textValueTwo, AppCompatTextView textValueThree, AppCompatTextView textValueFour, AppCompatTextView textValueFive, AppCompatTextView textValueSix, AppCompatTextView textValueSeven, AppCompatTextView textValueEight, AppCompatTextView textValueNine, AppCompatTextView textValueTen, AppCompatTextView textValueEleven, AppCompatTextView textValueTwelve, AppCompatTextView textValueThirteen, AppCompatTextView textValueFourteen, AppCompatTextView textValueFifteen, AppCompatTextView textValueSixteen, AppCompatTextView textValueSeventeen, AppCompatTextView textValueEighteen, AppCompatTextView textValueNineteen, AppCompatTextView textValueTwenty, AppCompatTextView textValueTwentyOne, WebView webView) {
        // 32 is the number of local field slots the library allocates for observed values.
        super(component, root, 32);
        this.layoutRoot = layoutRoot;
        this.textTitle = textTitle;
        this.btnSave = btnSave;
        this.btnCancel = btnCancel;
        this.btnEdit = btnEdit;
        this.btnLogout = btnLogout;
        this.btnSubmit = btnSubmit;
        this.inputName = inputName;
        this.inputPhone = inputPhone;
        this.inputEmail = inputEmail;
        this.inputAddress = inputAddress;
        this.inputNickname = inputNickname;
        this.inputBirthday = inputBirthday;
        this.textLabelOne = textLabelOne;
        this.textLabelTwo = textLabelTwo;
        this.imageAvatar = imageAvatar;
        this.divider1 = divider1;
        this.divider2 = divider2;
        this.divider3 = divider3;
        this.divider4 = divider4;
        this.divider5 = divider5;
        this.divider6 = divider6;
        this.layoutRow1 = layoutRow1;
        this.layoutRow2 = layoutRow2;
        this.layoutRow3 = layoutRow3;
        this.layoutRow4 = layoutRow4;
        this.layoutRow5 = layoutRow5;
        this.layoutRow6 = layoutRow6;
        this.spinnerOne = spinnerOne;
        this.spinnerTwo = spinnerTwo;
        this.spinnerThree = spinnerThree;
        this.spinnerFour = spinnerFour;
        this.spinnerFive = spinnerFive;
        this.spinnerSix = spinnerSix;
        this.spinnerSeven = spinnerSeven;
        this.textValueOne = textValueOne;
        this.textValueTwo = textValueTwo;
        this.textValueThree = textValueThree;
        this.textValueFour = textValueFour;
        this.textValueFive = textValueFive;
        this.textValueSix = textValueSix;
        this.textValueSeven = textValueSeven;
        this.textValueEight = textValueEight;
        this.textValueNine = textValueNine;
        this.textValueTen = textValueTen;
        this.textValueEleven = textValueEleven;
        this.textValueTwelve = textValueTwelve;
        this.textValueThirteen = textValueThirteen;
        this.textValueFourteen = textValueFourteen;
        this.textValueFifteen = textValueFifteen;
        this.textValueSixteen = textValueSixteen;
        this.textValueSeventeen = textValueSeventeen;
        this.textValueEighteen = textValueEighteen;
        this.textValueNineteen = textValueNineteen;
        this.textValueTwenty = textValueTwenty;
        this.textValueTwentyOne = textValueTwentyOne;
        this.webView = webView;
        // Each alias is the same object as its row field, so a visibility or tag set through one
        // name shows through the other: Nick is row 1, Email row 2, Address row 3, Height row 4,
        // Weight row 5 and Birth row 6.
        this.baseInfoNickItem = layoutRow1;
        this.baseInfoEmailItem = layoutRow2;
        this.baseInfoAddressItem = layoutRow3;
        this.baseInfoHeightItem = layoutRow4;
        this.baseInfoWeightItem = layoutRow5;
        this.baseInfoBirthItem = layoutRow6;
        this.spinnerCityFirst = spinnerOne;
        this.spinnerCitySecond = spinnerTwo;
        // The panel spinners: each is the view its write-back listener reads (MyInfoTextCallback 4,
        // 0 and 1, ClickDispatcher 0, MyInfoFieldUpdater 0).
        this.spinnerAddrFirst = spinnerSeven;
        this.spinnerAddrSecond = spinnerThree;
        this.spinnerAddrThird = spinnerFive;
        this.spinnerAddrFourth = spinnerSix;
        this.spinnerAddrFifth = spinnerFour;
    }

    /**
     * Inflates fragment_my_info under root and attaches it only when attachToRoot is true. The
     * null component makes the library use its default binding component, and the generic result
     * is inferred as MyInfoBinding.
     */
    public static MyInfoBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.callenia.run2gather.R.layout.fragment_my_info, root, attachToRoot, null);
    }

    /** The join and my page view models the my info screen hands over with its own. */
    public com.callenia.run2gather.ui.join.JoinViewModel joinViewModel;
    public com.callenia.run2gather.ui.my.MyPageViewModel myPageViewModel;

    public final MyInfoViewModel getViewModel() { return mViewModel; }
    /**
     * Invalidating after the assignment makes the next pass bind every expression against the new
     * model; null is stored as it is.
     */
    public final void setViewModel(MyInfoViewModel viewModel) { mViewModel = viewModel; invalidateAll(); }

    /** The pull to refresh of the screen (found by id: no binding expression uses it). */
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout getSrlRefresh() {
        // Searches the whole view tree on each call and returns null when no view carries
        // srl_refresh.
        return getRoot().findViewById(com.callenia.run2gather.R.id.srl_refresh);
    }
}
