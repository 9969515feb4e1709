/*
 * Connects a layout's views to a MyInfoViewModel. The layout's views are mapped into numbered
 * slots, the binding watches thirty-two LiveData fields of the view model, and it copies their
 * values into text views, edit fields, spinners, a web view and visibility flags. State is shared
 * through the 64-bit dirtyFlags mask: onFieldChange and invalidateAll set bits, and
 * executeBindings takes and clears them under the same lock, then refreshes only the views whose
 * source bits are set. The view model's caller ActionType decides which rows and buttons get gone
 * flags, which text the two action buttons show and which icon appears. Listeners are attached on
 * every full rebind, which the constructor requests, and onClick turns button ids into view model
 * calls.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.binding.BindingAdapters;
import callback.ClickHandler;
import callback.ClickListener;
import com.callenia.run2gather.R;
import com.callenia.run2gather.ui.my.info.MyInfoViewModel;
import com.callenia.run2gather.ui.widget.ErrorEditText;
import kotlin.jvm.internal.Intrinsics;
import app.api.OneShotEvent;
import app.logging.Logger;
import logging.LoggerFactory;
import app.data.model.MyInfo;
import app.spinner.ListBindingAdapters;
import app.myinfo.tasks.ActionType;
import text.StringUtils;

import java.util.List;

/**
 * Every read and write of dirtyFlags happens while holding this object's monitor, so field changes
 * and binding passes never see a half-updated mask. Implementing ClickHandler gives the seven
 * ClickListener fields an onClick(int) to match their ids against.
 */
public final class MyInfoBindingImpl extends MyInfoBinding implements ClickHandler {
   /**
    * Maps view ids to slots 56 through 100 of the 101-slot array that mapBindings fills. Slots 0
    * to 55 are not listed here. Each slot number must match the cast that reads it in the private
    * constructor, or that cast would pick up a different view.
    */
   public static final SparseIntArray viewIdToIndex = new SparseIntArray();
   /**
    * The thirteen text and selection listeners, each built once with this binding and a small int.
    * The field number does not decide which view a listener serves: executeBindings fixes that
    * pairing, for example observer10 on spinnerAddrSecond.
    */
   public final ClickDispatcher observer1;
   public final MyInfoTextCallback observer10;
   public final ClickDispatcher observer11;
   public final MyInfoFieldUpdater observer12;
   public final MyInfoTextCallback observer13;
   public final MyInfoFieldUpdater observer2;
   public final MyInfoTextCallback observer3;
   public final ClickDispatcher observer4;
   public final MyInfoFieldUpdater observer5;
   public final MyInfoTextCallback observer6;
   public final ClickDispatcher observer7;
   public final MyInfoFieldUpdater observer8;
   public final MyInfoTextCallback observer9;
   /**
    * Bit n, for n from 0 to 31, marks the LiveData registered at index n. Bit 36 asks for a full
    * rebind, and bits 37 to 46 appear only in executeBindings' local copy. The field starts at -1,
    * every bit set, until the constructor's invalidateAll replaces it with bit 36 alone.
    */
   public long dirtyFlags = -1L;
   /**
    * These four views are held by this class rather than passed to the parent. Slots 19 and 26 are
    * the base and panel action layouts, and slots 20 and 27 are their buttons.
    */
   public final ConstraintLayout baseActionLayout;
   public final AppCompatButton baseActionButton;
   public final ConstraintLayout panelActionLayout;
   public final AppCompatButton panelActionButton;
   /**
    * Button listeners. The second constructor argument matches an onClick case: 7 for btnSubmit, 1
    * btnSave, 2 baseActionButton, 5 btnLogout, 6 btnCancel, 3 panelActionButton and 4 btnEdit, as
    * wired in executeBindings.
    */
   public final ClickListener clickListener1;
   public final ClickListener clickListener2;
   public final ClickListener clickListener3;
   public final ClickListener clickListener4;
   public final ClickListener clickListener5;
   public final ClickListener clickListener6;
   public final ClickListener clickListener7;

   static {
      // Forty-five ids, one for each slot from 56 through 100. A repeated or skipped slot here
      // would make a constructor cast read the wrong view.
      viewIdToIndex.put(R.id.iv_base_logo, 56);
      viewIdToIndex.put(R.id.tv_base_title, 57);
      viewIdToIndex.put(R.id.base_info, 58);
      viewIdToIndex.put(R.id.tv_base_info_name, 59);
      viewIdToIndex.put(R.id.tv_base_info_phone, 60);
      viewIdToIndex.put(R.id.tv_base_info_gender, 61);
      viewIdToIndex.put(R.id.tv_base_info_birth, 62);
      viewIdToIndex.put(R.id.tv_more_title, 63);
      viewIdToIndex.put(R.id.tv_more_info_nickname, 64);
      viewIdToIndex.put(R.id.tv_more_info_email, 65);
      viewIdToIndex.put(R.id.tv_more_info_address, 66);
      viewIdToIndex.put(R.id.tv_more_info_height, 67);
      viewIdToIndex.put(R.id.tv_more_info_weight, 68);
      viewIdToIndex.put(R.id.tv_panel_info_address, 69);
      viewIdToIndex.put(R.id.tv_panel_info_job, 70);
      viewIdToIndex.put(R.id.tv_panel_info_school, 71);
      viewIdToIndex.put(R.id.tv_panel_info_family, 72);
      viewIdToIndex.put(R.id.line_more_input_below, 73);
      viewIdToIndex.put(R.id.tv_more_input_nickname, 74);
      viewIdToIndex.put(R.id.tv_more_input_nickname_star, 75);
      viewIdToIndex.put(R.id.tv_more_input_email, 76);
      viewIdToIndex.put(R.id.tv_more_input_email_star, 77);
      viewIdToIndex.put(R.id.tv_more_input_addr, 78);
      viewIdToIndex.put(R.id.tv_more_input_addr_star, 79);
      viewIdToIndex.put(R.id.tv_more_input_height, 80);
      viewIdToIndex.put(R.id.tv_more_input_weight, 81);
      viewIdToIndex.put(R.id.iv_more_recommend_logo, 82);
      viewIdToIndex.put(R.id.tv_more_recommend_title, 83);
      viewIdToIndex.put(R.id.line_more_recommend_below, 84);
      viewIdToIndex.put(R.id.tv_more_recommend_code, 85);
      viewIdToIndex.put(R.id.line_more_input_bottom, 86);
      viewIdToIndex.put(R.id.line_panel_input_below, 87);
      viewIdToIndex.put(R.id.tv_panel_input_addr, 88);
      viewIdToIndex.put(R.id.tv_panel_input_addr_star, 89);
      viewIdToIndex.put(R.id.tv_panel_input_job, 90);
      viewIdToIndex.put(R.id.tv_panel_input_job_star, 91);
      viewIdToIndex.put(R.id.tv_panel_input_school, 92);
      viewIdToIndex.put(R.id.tv_panel_input_school_star, 93);
      viewIdToIndex.put(R.id.tv_panel_input_family, 94);
      viewIdToIndex.put(R.id.tv_panel_input_family_star, 95);
      viewIdToIndex.put(R.id.iv_panel_recommend_logo, 96);
      viewIdToIndex.put(R.id.tv_panel_recommend_title, 97);
      viewIdToIndex.put(R.id.line_panel_recommend_below, 98);
      viewIdToIndex.put(R.id.tv_panel_recommend_code, 99);
      viewIdToIndex.put(R.id.line_panel_bottom, 100);
   }

   /**
    * Takes a root view already inflated from the layout, collects its views into the slot array
    * and hands both to the private constructor.
    */
   public MyInfoBindingImpl(View root) {
      // 101 is the slot count: the highest index used, 100, plus one. Passing null for the
      // component and for the include table means no included layouts are mapped.
      this(root, ViewDataBinding.mapBindings(null, root, 101, null, viewIdToIndex));
   }

   private MyInfoBindingImpl(View root, Object[] bindings) {
      // Each cast throws ClassCastException as soon as the binding is built if the layout puts a
      // different view type in that slot. The argument order fixes which slot becomes which parent
      // field; for example, slot 8 becomes layoutRoot and slot 55 the WebView.
      super(null, root, (ConstraintLayout)bindings[8], (AppCompatTextView)bindings[10], (AppCompatButton)bindings[9],
            (AppCompatButton)bindings[53], (AppCompatButton)bindings[39], (AppCompatButton)bindings[40],
            (AppCompatButton)bindings[54], (ErrorEditText)bindings[35], (ErrorEditText)bindings[30],
            (ErrorEditText)bindings[36], (ErrorEditText)bindings[38], (ErrorEditText)bindings[52],
            (ErrorEditText)bindings[31], (AppCompatTextView)bindings[11], (AppCompatTextView)bindings[1],
            (AppCompatImageView)bindings[12], (View)bindings[73], (View)bindings[86], (View)bindings[84],
            (View)bindings[100], (View)bindings[87], (View)bindings[98], (ConstraintLayout)bindings[13],
            (ConstraintLayout)bindings[28], (ConstraintLayout)bindings[37], (ConstraintLayout)bindings[21],
            (ConstraintLayout)bindings[41], (ConstraintLayout)bindings[51], (AppCompatSpinner)bindings[32],
            (AppCompatSpinner)bindings[33], (AppCompatSpinner)bindings[42], (AppCompatSpinner)bindings[43],
            (AppCompatSpinner)bindings[49], (AppCompatSpinner)bindings[45], (AppCompatSpinner)bindings[47],
            (AppCompatTextView)bindings[5], (AppCompatTextView)bindings[6], (AppCompatTextView)bindings[7],
            (AppCompatTextView)bindings[4], (AppCompatTextView)bindings[2], (AppCompatTextView)bindings[3],
            (AppCompatTextView)bindings[16], (AppCompatTextView)bindings[15], (AppCompatTextView)bindings[17],
            (AppCompatTextView)bindings[14], (AppCompatTextView)bindings[18], (AppCompatTextView)bindings[34],
            (AppCompatTextView)bindings[29], (AppCompatTextView)bindings[22], (AppCompatTextView)bindings[25],
            (AppCompatTextView)bindings[23], (AppCompatTextView)bindings[24], (AppCompatTextView)bindings[44],
            (AppCompatTextView)bindings[50], (AppCompatTextView)bindings[46], (AppCompatTextView)bindings[48],
            (WebView)bindings[55]);
      // Views that have an id but are not bound; their casts still check the layout types.
      ConstraintLayout baseInfo = (ConstraintLayout)bindings[58];
      AppCompatImageView baseLogo = (AppCompatImageView)bindings[56];
      AppCompatImageView moreRecommendLogo = (AppCompatImageView)bindings[82];
      AppCompatImageView panelRecommendLogo = (AppCompatImageView)bindings[96];
      AppCompatTextView baseInfoBirth = (AppCompatTextView)bindings[62];
      AppCompatTextView baseInfoGender = (AppCompatTextView)bindings[61];
      AppCompatTextView baseInfoName = (AppCompatTextView)bindings[59];
      AppCompatTextView baseInfoPhone = (AppCompatTextView)bindings[60];
      AppCompatTextView baseTitle = (AppCompatTextView)bindings[57];
      AppCompatTextView moreInfoAddress = (AppCompatTextView)bindings[66];
      AppCompatTextView moreInfoEmail = (AppCompatTextView)bindings[65];
      AppCompatTextView moreInfoHeight = (AppCompatTextView)bindings[67];
      AppCompatTextView moreInfoNickname = (AppCompatTextView)bindings[64];
      AppCompatTextView moreInfoWeight = (AppCompatTextView)bindings[68];
      AppCompatTextView moreInputAddr = (AppCompatTextView)bindings[78];
      AppCompatTextView moreInputAddrStar = (AppCompatTextView)bindings[79];
      AppCompatTextView moreInputEmail = (AppCompatTextView)bindings[76];
      AppCompatTextView moreInputEmailStar = (AppCompatTextView)bindings[77];
      AppCompatTextView moreInputHeight = (AppCompatTextView)bindings[80];
      AppCompatTextView moreInputNickname = (AppCompatTextView)bindings[74];
      AppCompatTextView moreInputNicknameStar = (AppCompatTextView)bindings[75];
      AppCompatTextView moreInputWeight = (AppCompatTextView)bindings[81];
      AppCompatTextView moreRecommendCode = (AppCompatTextView)bindings[85];
      AppCompatTextView moreRecommendTitle = (AppCompatTextView)bindings[83];
      AppCompatTextView moreTitle = (AppCompatTextView)bindings[63];
      AppCompatTextView panelInfoAddress = (AppCompatTextView)bindings[69];
      AppCompatTextView panelInfoFamily = (AppCompatTextView)bindings[72];
      AppCompatTextView panelInfoJob = (AppCompatTextView)bindings[70];
      AppCompatTextView panelInfoSchool = (AppCompatTextView)bindings[71];
      AppCompatTextView panelInputAddr = (AppCompatTextView)bindings[88];
      AppCompatTextView panelInputAddrStar = (AppCompatTextView)bindings[89];
      AppCompatTextView panelInputFamily = (AppCompatTextView)bindings[94];
      AppCompatTextView panelInputFamilyStar = (AppCompatTextView)bindings[95];
      AppCompatTextView panelInputJob = (AppCompatTextView)bindings[90];
      AppCompatTextView panelInputJobStar = (AppCompatTextView)bindings[91];
      AppCompatTextView panelInputSchool = (AppCompatTextView)bindings[92];
      AppCompatTextView panelInputSchoolStar = (AppCompatTextView)bindings[93];
      AppCompatTextView panelRecommendCode = (AppCompatTextView)bindings[99];
      AppCompatTextView panelRecommendTitle = (AppCompatTextView)bindings[97];
      // ClickDispatcher gets ints 0 to 3, MyInfoFieldUpdater 0 to 3 and MyInfoTextCallback 0 to 4.
      // All three receive this binding, so they work against it rather than against a view.
      this.observer1 = new ClickDispatcher(this, 1);
      this.observer2 = new MyInfoFieldUpdater(this, 1);
      this.observer3 = new MyInfoTextCallback(this, 2);
      this.observer4 = new ClickDispatcher(this, 2);
      this.observer5 = new MyInfoFieldUpdater(this, 2);
      this.observer6 = new MyInfoTextCallback(this, 3);
      this.observer7 = new ClickDispatcher(this, 3);
      this.observer8 = new MyInfoFieldUpdater(this, 3);
      this.observer9 = new MyInfoTextCallback(this, 4);
      this.observer10 = new MyInfoTextCallback(this, 0);
      this.observer11 = new ClickDispatcher(this, 0);
      this.observer12 = new MyInfoFieldUpdater(this, 0);
      this.observer13 = new MyInfoTextCallback(this, 1);
      // Each bound view's tag is reset to null once the views have been mapped. The same is done
      // below for slot 0 and for the four views kept by this class.
      this.layoutRoot.setTag((Object)null);
      this.textTitle.setTag((Object)null);
      this.btnSave.setTag((Object)null);
      this.btnCancel.setTag((Object)null);
      this.btnEdit.setTag((Object)null);
      this.btnLogout.setTag((Object)null);
      this.btnSubmit.setTag((Object)null);
      this.inputName.setTag((Object)null);
      this.inputPhone.setTag((Object)null);
      this.inputEmail.setTag((Object)null);
      this.inputAddress.setTag((Object)null);
      this.inputNickname.setTag((Object)null);
      this.inputBirthday.setTag((Object)null);
      this.textLabelOne.setTag((Object)null);
      this.textLabelTwo.setTag((Object)null);
      this.imageAvatar.setTag((Object)null);
      ((ConstraintLayout)bindings[0]).setTag((Object)null);
      // These four are assigned here because they are fields of this class. Being final, they must
      // be set before the constructor ends and before any binding pass reads them.
      this.baseActionLayout = (ConstraintLayout)bindings[19];
      this.baseActionLayout.setTag((Object)null);
      this.baseActionButton = (AppCompatButton)bindings[20];
      this.baseActionButton.setTag((Object)null);
      this.panelActionLayout = (ConstraintLayout)bindings[26];
      this.panelActionLayout.setTag((Object)null);
      this.panelActionButton = (AppCompatButton)bindings[27];
      this.panelActionButton.setTag((Object)null);
      this.baseInfoNickItem.setTag((Object)null);
      this.baseInfoEmailItem.setTag((Object)null);
      this.baseInfoAddressItem.setTag((Object)null);
      this.baseInfoHeightItem.setTag((Object)null);
      this.baseInfoWeightItem.setTag((Object)null);
      this.baseInfoBirthItem.setTag((Object)null);
      this.spinnerCityFirst.setTag((Object)null);
      this.spinnerCitySecond.setTag((Object)null);
      this.spinnerAddrFirst.setTag((Object)null);
      this.spinnerAddrSecond.setTag((Object)null);
      this.spinnerAddrThird.setTag((Object)null);
      this.spinnerAddrFourth.setTag((Object)null);
      this.spinnerAddrFifth.setTag((Object)null);
      this.textValueOne.setTag((Object)null);
      this.textValueTwo.setTag((Object)null);
      this.textValueThree.setTag((Object)null);
      this.textValueFour.setTag((Object)null);
      this.textValueFive.setTag((Object)null);
      this.textValueSix.setTag((Object)null);
      this.textValueSeven.setTag((Object)null);
      this.textValueEight.setTag((Object)null);
      this.textValueNine.setTag((Object)null);
      this.textValueTen.setTag((Object)null);
      this.textValueEleven.setTag((Object)null);
      this.textValueTwelve.setTag((Object)null);
      this.textValueThirteen.setTag((Object)null);
      this.textValueFourteen.setTag((Object)null);
      this.textValueFifteen.setTag((Object)null);
      this.textValueSixteen.setTag((Object)null);
      this.textValueSeventeen.setTag((Object)null);
      this.textValueEighteen.setTag((Object)null);
      this.textValueNineteen.setTag((Object)null);
      this.textValueTwenty.setTag((Object)null);
      this.textValueTwentyOne.setTag((Object)null);
      this.webView.setTag((Object)null);
      // Stores this binding on the root under R.id.dataBinding, so code that holds only the root
      // view can get back to the binding.
      root.setTag(R.id.dataBinding, this);
      // The ids given here are the ones onClick switches on. Reusing an id would make two buttons
      // run the same case.
      this.clickListener1 = new ClickListener(this, 7, 0);
      this.clickListener2 = new ClickListener(this, 1, 0);
      this.clickListener3 = new ClickListener(this, 2, 0);
      this.clickListener4 = new ClickListener(this, 5, 0);
      this.clickListener5 = new ClickListener(this, 6, 0);
      this.clickListener6 = new ClickListener(this, 3, 0);
      this.clickListener7 = new ClickListener(this, 4, 0);
      // Sets bit 36 and asks for a rebind, so the first executeBindings reads every LiveData and
      // attaches every listener. It comes last, after every listener field is assigned, so no
      // binding pass can see an unset listener.
      this.invalidateAll();
   }

   @Override
   public final void executeBindings() {
      long dirty;
      // Copies and clears the bits under the lock. A field change that arrives while views are
      // being updated then sets fresh bits for the next pass instead of being wiped by this one.
      synchronized (this) {
         dirty = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }
      // Read once for the whole pass. With a null view model every source below is null: texts and
      // lists become null, Boolean sources unbox to false, and each registration index is given
      // null.
      MyInfoViewModel viewModel = this.mViewModel;
      int notPanelJoin;
      boolean notBaseChange;
      String nickname;
      String heightAndWeight;
      String panelAddress;
      String emailInput;
      List weightOptions;
      String addrThirdSelection;
      String addrFirstSelection;
      List addrFirstOptions;
      String secondWarning;
      String addrFourthSelection;
      String fourthWarning;
      boolean fourthWarningEmpty;
      String addrSecondSelection;
      List addrSecondOptions;
      String thirdWarning;
      boolean thirdWarningEmpty;
      String heightInput;
      String birthdayError;
      ActionType caller;
      boolean notBaseInfo;
      boolean notBaseJoin;
      boolean birthItemGone;
      List addrThirdOptions;
      String weightInput;
      boolean addressEnabled;
      boolean webViewGone;
      List addrFifthOptions;
      String addrFifthSelection;
      List addrFourthOptions;
      String birth;
      String birthDate;
      String gender;
      String name;
      String job;
      String phone;
      String family;
      String contact;
      String school;
      List heightOptions;
      boolean notPanelInfo;
      boolean secondWarningEmpty;
      boolean titleGone;
      String phoneInput;
      String baseActionText;
      String panelActionText;
      String birthInput;
      String phoneError;
      String nicknameInput;
      String addressInput;
      String addressError;
      String email;
      String warningMessage;
      boolean warningEmpty;
      // 0x12ffffffff covers bits 0 to 31, bit 33 and bit 36. Every view update after this block
      // tests the same mask as the read of its source, so a default chosen in a skipped branch is
      // never written to a view.
      if ((0x12ffffffffL & dirty) != 0L) {
         // Each block tests its field's bit together with bits 33 and 36, re-registers the
         // observer at the same index and reads the current value. Registering a different
         // LiveData at an index replaces the earlier one, so a new view model moves every
         // observer.
         if ((dirty & 0x1200000001L) != 0L) {
            MutableLiveData source = viewModel != null ? viewModel.birthdayError : null;
            this.updateLiveDataRegistration(0, source);
            birthdayError = source != null ? (String)source.getValue() : null;
         } else {
            birthdayError = null;
         }
         if ((dirty & 0x1200000002L) != 0L) {
            MutableLiveData source = viewModel != null ? viewModel.titleVisible : null;
            this.updateLiveDataRegistration(1, source);
            // safeUnbox turns a null Boolean into false, so a missing titleVisible value gives
            // titleGone true.
            titleGone = !ViewDataBinding.safeUnbox(source != null ? (Boolean)source.getValue() : null);
         } else {
            titleGone = false;
         }
         // Index 2 is phoneError. Later it is set as the error of inputPhone, not of inputName.
         if ((dirty & 0x1200000004L) != 0L) {
            MutableLiveData source = viewModel != null ? viewModel.phoneError : null;
            this.updateLiveDataRegistration(2, source);
            phoneError = source != null ? (String)source.getValue() : null;
         } else {
            phoneError = null;
         }
         // Index 3 is emailInput, which ends up as the text of inputBirthday rather than
         // inputEmail.
         if ((dirty & 0x1200000008L) != 0L) {
            MutableLiveData source = viewModel != null ? viewModel.emailInput : null;
            this.updateLiveDataRegistration(3, source);
            emailInput = source != null ? (String)source.getValue() : null;
         } else {
            emailInput = null;
         }
         if ((dirty & 0x1200000010L) != 0L) {
            MutableLiveData source = viewModel != null ? viewModel.weightOptions : null;
            this.updateLiveDataRegistration(4, source);
            weightOptions = source != null ? (List)source.getValue() : null;
         } else {
            weightOptions = null;
         }
         if ((dirty & 0x1200000020L) != 0L) {
            MutableLiveData source = viewModel != null ? viewModel.addrThirdSelection : null;
            this.updateLiveDataRegistration(5, source);
            addrThirdSelection = source != null ? (String)source.getValue() : null;
         } else {
            addrThirdSelection = null;
         }
         if ((dirty & 0x1200000040L) != 0L) {
            MutableLiveData source = viewModel != null ? viewModel.warningMessage : null;
            this.updateLiveDataRegistration(6, source);
            warningMessage = source != null ? (String)source.getValue() : null;
            // Empty means null or zero length. Null gives length 0 through the conditional, so
            // warningEmpty is true for both; a one-character message gives length 1 and false.
            warningEmpty = (warningMessage != null ? warningMessage.length() : 0) == 0;
         } else {
            warningMessage = null;
            warningEmpty = false;
         }
         if ((dirty & 0x1200000080L) != 0L) {
            MutableLiveData source = viewModel != null ? viewModel.addrFirstSelection : null;
            this.updateLiveDataRegistration(7, source);
            addrFirstSelection = source != null ? (String)source.getValue() : null;
         } else {
            addrFirstSelection = null;
         }
         if ((dirty & 0x1200000100L) != 0L) {
            MutableLiveData source = viewModel != null ? viewModel.addrFirstOptions : null;
            this.updateLiveDataRegistration(8, source);
            addrFirstOptions = source != null ? (List)source.getValue() : null;
         } else {
            addrFirstOptions = null;
         }
         if ((dirty & 0x1200000200L) != 0L) {
            MutableLiveData source = viewModel != null ? viewModel.addrFourthSelection : null;
            this.updateLiveDataRegistration(9, source);
            addrFourthSelection = source != null ? (String)source.getValue() : null;
         } else {
            addrFourthSelection = null;
         }
         if ((dirty & 0x1200000400L) != 0L) {
            MutableLiveData source = viewModel != null ? viewModel.secondWarning : null;
            this.updateLiveDataRegistration(10, source);
            secondWarning = source != null ? (String)source.getValue() : null;
            secondWarningEmpty = (secondWarning != null ? secondWarning.length() : 0) == 0;
         } else {
            secondWarning = null;
            secondWarningEmpty = false;
         }
         if ((dirty & 0x1200000800L) != 0L) {
            MutableLiveData source = viewModel != null ? viewModel.fourthWarning : null;
            this.updateLiveDataRegistration(11, source);
            fourthWarning = source != null ? (String)source.getValue() : null;
            fourthWarningEmpty = (fourthWarning != null ? fourthWarning.length() : 0) == 0;
         } else {
            fourthWarning = null;
            fourthWarningEmpty = false;
         }
         if ((dirty & 0x1200001000L) != 0L) {
            MutableLiveData source = viewModel != null ? viewModel.addrSecondSelection : null;
            this.updateLiveDataRegistration(12, source);
            addrSecondSelection = source != null ? (String)source.getValue() : null;
         } else {
            addrSecondSelection = null;
         }
         if ((dirty & 0x1200002000L) != 0L) {
            MutableLiveData source = viewModel != null ? viewModel.addrSecondOptions : null;
            this.updateLiveDataRegistration(13, source);
            addrSecondOptions = source != null ? (List)source.getValue() : null;
         } else {
            addrSecondOptions = null;
         }
         if ((dirty & 0x1200004000L) != 0L) {
            MutableLiveData source = viewModel != null ? viewModel.thirdWarning : null;
            this.updateLiveDataRegistration(14, source);
            thirdWarning = source != null ? (String)source.getValue() : null;
            thirdWarningEmpty = (thirdWarning != null ? thirdWarning.length() : 0) == 0;
         } else {
            thirdWarning = null;
            thirdWarningEmpty = false;
         }
         if ((dirty & 0x1200008000L) != 0L) {
            MutableLiveData source = viewModel != null ? viewModel.heightInput : null;
            this.updateLiveDataRegistration(15, source);
            heightInput = source != null ? (String)source.getValue() : null;
         } else {
            heightInput = null;
         }
         // callerDirty is nonzero for a change to caller (bit 16) or for bit 33 or 36. Every
         // caller-derived value and every view updated from it depends on this test.
         long callerDirty = dirty & 0x1200010000L;
         if (callerDirty != 0L) {
            MutableLiveData source = viewModel != null ? viewModel.caller : null;
            this.updateLiveDataRegistration(16, source);
            caller = source != null ? (ActionType)source.getValue() : null;
            // Enum constants compare by identity. A null caller differs from all of them, so each
            // not-flag becomes true and each is-flag 0.
            ActionType panelJoin = ActionType.PANEL_JOIN;
            notPanelJoin = caller != panelJoin ? 1 : 0;
            int isPanelJoin = caller == panelJoin ? 1 : 0;
            notBaseChange = caller != ActionType.BASE_CHANGE;
            notPanelInfo = caller != ActionType.PANEL_INFO;
            notBaseInfo = caller != ActionType.BASE_INFO;
            ActionType baseJoin = ActionType.BASE_JOIN;
            notBaseJoin = caller != baseJoin;
            int isBaseJoin = caller == baseJoin ? 1 : 0;
            // Each step records one caller test as one of a pair of bits: 42 if not PANEL_JOIN
            // else 41, 44 or 43 for PANEL_JOIN, 40 if not PANEL_INFO else 39, 46 or 45 for not
            // BASE_JOIN, and 38 or 37 for BASE_JOIN. Bits 40 and 42 are tested again at the
            // PANEL_CHANGE check after this block. These bits live only in the local copy, not in
            // dirtyFlags.
            if (callerDirty != 0L) {
               dirty |= notPanelJoin != 0 ? 4398046511104L : 2199023255552L;
            }
            if ((dirty & 0x1200010000L) != 0L) {
               dirty |= isPanelJoin != 0 ? 17592186044416L : 8796093022208L;
            }
            if ((dirty & 0x1200010000L) != 0L) {
               dirty |= notPanelInfo ? 1099511627776L : 549755813888L;
            }
            if ((dirty & 0x1200010000L) != 0L) {
               dirty |= notBaseJoin ? 70368744177664L : 35184372088832L;
            }
            if ((dirty & 0x1200010000L) != 0L) {
               dirty |= isBaseJoin != 0 ? 274877906944L : 137438953472L;
            }
            // btnSubmit gets R.string.action_join when caller is PANEL_JOIN and
            // R.string.action_change otherwise, null caller included. btnLogout follows the same
            // rule for BASE_JOIN. Both strings are loaded from the button's own resources.
            panelActionText = this.btnSubmit.getResources()
                  .getString(isPanelJoin != 0 ? R.string.action_join : R.string.action_change);
            baseActionText = this.btnLogout.getResources()
                  .getString(isBaseJoin != 0 ? R.string.action_join : R.string.action_change);
         } else {
            notBaseChange = false;
            notPanelJoin = 0;
            notBaseJoin = false;
            notBaseInfo = false;
            panelActionText = null;
            baseActionText = null;
            notPanelInfo = false;
            caller = null;
         }
         if ((dirty & 0x1200020000L) != 0L) {
            MutableLiveData source = viewModel != null ? viewModel.phoneInput : null;
            this.updateLiveDataRegistration(17, source);
            phoneInput = source != null ? (String)source.getValue() : null;
         } else {
            phoneInput = null;
         }
         if ((dirty & 0x1200040000L) != 0L) {
            MutableLiveData source = viewModel != null ? viewModel.birthItemHidden : null;
            this.updateLiveDataRegistration(18, source);
            // Unlike titleGone and webViewGone, this flag is not negated, so a null
            // birthItemHidden gives false.
            birthItemGone = ViewDataBinding.safeUnbox(source != null ? (Boolean)source.getValue() : null);
         } else {
            birthItemGone = false;
         }
         if ((dirty & 0x1200080000L) != 0L) {
            MutableLiveData source = viewModel != null ? viewModel.nicknameInput : null;
            this.updateLiveDataRegistration(19, source);
            nicknameInput = source != null ? (String)source.getValue() : null;
         } else {
            nicknameInput = null;
         }
         if ((dirty & 0x1200100000L) != 0L) {
            MutableLiveData source = viewModel != null ? viewModel.addressError : null;
            this.updateLiveDataRegistration(20, source);
            addressError = source != null ? (String)source.getValue() : null;
         } else {
            addressError = null;
         }
         if ((dirty & 0x1200200000L) != 0L) {
            MutableLiveData source = viewModel != null ? viewModel.addrThirdOptions : null;
            this.updateLiveDataRegistration(21, source);
            addrThirdOptions = source != null ? (List)source.getValue() : null;
         } else {
            addrThirdOptions = null;
         }
         if ((dirty & 0x1200400000L) != 0L) {
            MutableLiveData source = viewModel != null ? viewModel.weightInput : null;
            this.updateLiveDataRegistration(22, source);
            weightInput = source != null ? (String)source.getValue() : null;
         } else {
            weightInput = null;
         }
         if ((dirty & 0x1200800000L) != 0L) {
            MutableLiveData source = viewModel != null ? viewModel.addressInput : null;
            this.updateLiveDataRegistration(23, source);
            addressInput = source != null ? (String)source.getValue() : null;
         } else {
            addressInput = null;
         }
         if ((dirty & 0x1201000000L) != 0L) {
            MutableLiveData source = viewModel != null ? viewModel.addressLocked : null;
            this.updateLiveDataRegistration(24, source);
            // addressEnabled is the negation of addressLocked, so a null value unboxes to false
            // and the field is enabled.
            addressEnabled = !ViewDataBinding.safeUnbox(source != null ? (Boolean)source.getValue() : null);
         } else {
            addressEnabled = false;
         }
         if ((dirty & 0x1202000000L) != 0L) {
            MutableLiveData source = viewModel != null ? viewModel.birthInput : null;
            this.updateLiveDataRegistration(25, source);
            birthInput = source != null ? (String)source.getValue() : null;
         } else {
            birthInput = null;
         }
         if ((dirty & 0x1204000000L) != 0L) {
            MutableLiveData source = viewModel != null ? viewModel.webViewVisible : null;
            this.updateLiveDataRegistration(26, source);
            webViewGone = !ViewDataBinding.safeUnbox(source != null ? (Boolean)source.getValue() : null);
         } else {
            webViewGone = false;
         }
         if ((dirty & 0x1208000000L) != 0L) {
            MutableLiveData source = viewModel != null ? viewModel.addrFifthOptions : null;
            this.updateLiveDataRegistration(27, source);
            addrFifthOptions = source != null ? (List)source.getValue() : null;
         } else {
            addrFifthOptions = null;
         }
         if ((dirty & 0x1210000000L) != 0L) {
            MutableLiveData source = viewModel != null ? viewModel.addrFifthSelection : null;
            this.updateLiveDataRegistration(28, source);
            addrFifthSelection = source != null ? (String)source.getValue() : null;
         } else {
            addrFifthSelection = null;
         }
         if ((dirty & 0x1220000000L) != 0L) {
            MutableLiveData source = viewModel != null ? viewModel.addrFourthOptions : null;
            this.updateLiveDataRegistration(29, source);
            addrFourthOptions = source != null ? (List)source.getValue() : null;
         } else {
            addrFourthOptions = null;
         }
         if ((dirty & 0x1240000000L) != 0L) {
            MutableLiveData source = viewModel != null ? viewModel.heightOptions : null;
            this.updateLiveDataRegistration(30, source);
            heightOptions = source != null ? (List)source.getValue() : null;
         } else {
            heightOptions = null;
         }
         if ((dirty & 0x1280000000L) != 0L) {
            MutableLiveData source = viewModel != null ? viewModel.myInfo : null;
            this.updateLiveDataRegistration(31, source);
            // A value that is not a MyInfo throws ClassCastException here and stops the pass.
            MyInfo info = source != null ? (MyInfo)source.getValue() : null;
            String height;
            String panelCity;
            String panelDistrict;
            String weight;
            // A null MyInfo leaves every field null, and the concat calls below still run on those
            // nulls.
            // In this binding's names, as in its click case 2 and the view model's form sync, height
            // and weight are the address's city and district (the summary's address row), phone and
            // birth the height and weight rows; contact and birthDate are the phone and birth date.
            if (info != null) {
               nickname = info.nickName;
               email = info.email;
               birth = info.weight;
               gender = info.gender;
               name = info.name;
               birthDate = info.birth;
               job = info.job;
               weight = info.address2;
               phone = info.height;
               height = info.address1;
               panelDistrict = info.panelAddress2;
               panelCity = info.panelAddress1;
               school = info.school;
               family = info.family;
               contact = info.phone;
            } else {
               nickname = null;
               height = null;
               panelCity = null;
               weight = null;
               panelDistrict = null;
               email = null;
               birth = null;
               birthDate = null;
               gender = null;
               name = null;
               job = null;
               phone = null;
               family = null;
               contact = null;
               school = null;
            }
            // concat runs twice: first on the first address level and a single space, then on that
            // result and the second level. panelAddress is built the same way from the two panel
            // fields.
            String heightPrefix = StringUtils.concat(height, " ");
            String panelCityPrefix = StringUtils.concat(panelCity, " ");
            heightAndWeight = StringUtils.concat(heightPrefix, weight);
            panelAddress = StringUtils.concat(panelCityPrefix, panelDistrict);
         } else {
            nickname = null;
            heightAndWeight = null;
            panelAddress = null;
            email = null;
            birth = null;
            birthDate = null;
            gender = null;
            name = null;
            job = null;
            phone = null;
            family = null;
            contact = null;
            school = null;
         }
      } else {
         notBaseChange = false;
         notPanelJoin = 0;
         fourthWarningEmpty = false;
         thirdWarningEmpty = false;
         birthItemGone = false;
         addressEnabled = false;
         secondWarningEmpty = false;
         warningEmpty = false;
         nicknameInput = null;
         panelActionText = null;
         addressInput = null;
         caller = null;
         phoneError = null;
         baseActionText = null;
         phoneInput = null;
         addressError = null;
         emailInput = null;
         birthdayError = null;
         heightInput = null;
         heightOptions = null;
         weightOptions = null;
         weightInput = null;
         addrFirstSelection = null;
         addrFirstOptions = null;
         addrSecondOptions = null;
         addrSecondSelection = null;
         addrThirdSelection = null;
         addrThirdOptions = null;
         addrFourthSelection = null;
         addrFourthOptions = null;
         addrFifthSelection = null;
         addrFifthOptions = null;
         birthDate = null;
         email = null;
         gender = null;
         name = null;
         contact = null;
         heightAndWeight = null;
         phone = null;
         nickname = null;
         birth = null;
         panelAddress = null;
         family = null;
         job = null;
         school = null;
         warningMessage = null;
         secondWarning = null;
         thirdWarning = null;
         fourthWarning = null;
         notBaseJoin = false;
         notPanelInfo = false;
         titleGone = false;
         birthInput = null;
         webViewGone = false;
         notBaseInfo = false;
      }
      boolean notPanelJoinOrChange;
      // When bit 42 (not PANEL_JOIN) or bit 40 (not PANEL_INFO) is set, this starts as caller !=
      // PANEL_CHANGE, and the lines below narrow it. For caller PANEL_CHANGE, bits 42 and 40 are
      // both set but the comparison fails, so the value is false.
      if ((dirty & 0x50000000000L) != 0L && caller != ActionType.PANEL_CHANGE) {
         notPanelJoinOrChange = true;
      } else {
         notPanelJoinOrChange = false;
      }
      long callerDirty = dirty & 0x1200010000L;
      // The && binds before ?:, so this is true only when callerDirty is set and caller is neither
      // BASE_JOIN nor BASE_CHANGE. For example, BASE_INFO gives true and BASE_CHANGE gives false.
      boolean notBaseJoinOrChange = callerDirty != 0L && notBaseJoin ? notBaseChange : false;
      boolean notPanelInfoOrChange;
      if (callerDirty != 0L) {
         // When notPanelInfo is true, bit 40 is set, so notPanelJoinOrChange here equals caller !=
         // PANEL_CHANGE. The result is therefore true only for a caller that is neither PANEL_INFO
         // nor PANEL_CHANGE. It must be read before the next lines narrow notPanelJoinOrChange.
         notPanelInfoOrChange = notPanelInfo ? notPanelJoinOrChange : false;
         // For PANEL_JOIN the flag is cleared. Otherwise bit 42 was set and the earlier value
         // stands, so the final value is true only when caller is neither PANEL_JOIN nor
         // PANEL_CHANGE.
         if (notPanelJoin == 0) {
            notPanelJoinOrChange = false;
         }
      } else {
         notPanelJoinOrChange = false;
         notPanelInfoOrChange = false;
      }
      // Worked case for caller BASE_INFO: notBaseInfo is false while notBaseChange, notBaseJoin
      // and notPanelInfo are true. So baseActionLayout and baseInfoNickItem get false, while
      // layoutRoot, textLabelTwo, baseInfoAddressItem and textValueThirteen get true.
      if (callerDirty != 0L) {
         BindingAdapters.setGone(this.layoutRoot, notBaseChange);
         BindingAdapters.setText(this.btnLogout, baseActionText);
         BindingAdapters.setText(this.btnSubmit, panelActionText);
         BindingAdapters.setGone(this.textLabelOne, notPanelInfoOrChange);
         BindingAdapters.setGone(this.textLabelTwo, notBaseJoin);
         AppCompatImageView imageView = this.imageAvatar;
         // checkNotNullParameter throws a NullPointerException naming imageView if the view is
         // null, before any icon is set.
         Intrinsics.checkNotNullParameter(imageView, "imageView");
         // A null caller, as with no view model or no value yet, is read as ordinal -1 and so
         // gets the user icon. The icon depends on
         // declaration position: ordinals 1, 3 and 6 give the edit icon and every other ordinal
         // the user icon. Reordering the ActionType constants therefore changes which icon is
         // shown.
         int ordinal = caller != null ? caller.ordinal() : -1;
         if (ordinal != 0) {
            if (ordinal != 1 && ordinal != 3) {
               if (ordinal == 5) {
                  imageView.setImageResource(R.drawable.icon_user_gray_16_px);
               } else if (ordinal != 6) {
                  imageView.setImageResource(R.drawable.icon_user_gray_16_px);
               } else {
                  imageView.setImageResource(R.drawable.icon_edit_gray_16_px);
               }
            } else {
               imageView.setImageResource(R.drawable.icon_edit_gray_16_px);
            }
         } else {
            imageView.setImageResource(R.drawable.icon_user_gray_16_px);
         }
         // baseActionLayout and baseInfoNickItem share notBaseInfo, and panelActionLayout and
         // baseInfoHeightItem share notPanelInfo, so each pair always gets the same flag.
         BindingAdapters.setGone(this.baseActionLayout, notBaseInfo);
         BindingAdapters.setGone(this.panelActionLayout, notPanelInfo);
         BindingAdapters.setGone(this.baseInfoNickItem, notBaseInfo);
         BindingAdapters.setGone(this.baseInfoEmailItem, notBaseJoinOrChange);
         BindingAdapters.setGone(this.baseInfoAddressItem, notBaseJoin);
         BindingAdapters.setGone(this.baseInfoHeightItem, notPanelInfo);
         // baseInfoWeightItem is false only for PANEL_JOIN and PANEL_CHANGE. textValueTwo and
         // textValueThree, like textLabelOne, are false only for PANEL_INFO and PANEL_CHANGE.
         BindingAdapters.setGone(this.baseInfoWeightItem, notPanelJoinOrChange);
         BindingAdapters.setGone(this.textValueTwo, notPanelInfoOrChange);
         BindingAdapters.setGone(this.textValueThree, notPanelInfoOrChange);
         BindingAdapters.setGone(this.textValueThirteen, notBaseJoin);
      }
      // Bit 1 is titleVisible. The title's flag is independent of the caller and changes only with
      // that field or a full rebind.
      if ((dirty & 0x1200000002L) != 0L) {
         BindingAdapters.setGone(this.textTitle, titleGone);
      }
      // Only bit 36 gates this block, so field changes never attach listeners again. Every full
      // rebind hands the same final listener objects to the same views.
      if ((0x1000000000L & dirty) != 0L) {
         this.btnSave.setOnClickListener(this.clickListener2);
         this.btnCancel.setOnClickListener(this.clickListener5);
         this.btnEdit.setOnClickListener(this.clickListener7);
         this.btnLogout.setOnClickListener(this.clickListener4);
         this.btnSubmit.setOnClickListener(this.clickListener1);
         BindingAdapters.setTextListener(this.inputName, this.observer1);
         BindingAdapters.setTextListener(this.inputPhone, this.observer2);
         BindingAdapters.setTextListener(this.inputEmail, this.observer3);
         BindingAdapters.setTextListener(this.inputAddress, this.observer4);
         BindingAdapters.setTextListener(this.inputNickname, this.observer5);
         BindingAdapters.setTextListener(this.inputBirthday, this.observer6);
         this.baseActionButton.setOnClickListener(this.clickListener3);
         this.panelActionButton.setOnClickListener(this.clickListener6);
         ListBindingAdapters.setSelectionListener(this.spinnerCityFirst, this.observer7);
         ListBindingAdapters.setSelectionListener(this.spinnerCitySecond, this.observer8);
         ListBindingAdapters.setSelectionListener(this.spinnerAddrFirst, this.observer9);
         ListBindingAdapters.setSelectionListener(this.spinnerAddrSecond, this.observer10);
         ListBindingAdapters.setSelectionListener(this.spinnerAddrThird, this.observer11);
         ListBindingAdapters.setSelectionListener(this.spinnerAddrFourth, this.observer12);
         ListBindingAdapters.setSelectionListener(this.spinnerAddrFifth, this.observer13);
      }
      // Edit fields are not paired with view model fields by name: inputName shows phoneInput,
      // inputPhone nicknameInput, inputEmail birthInput and inputBirthday emailInput. A changed
      // pairing needs its mask changed too, to the source's bit plus 0x1200000000.
      if ((dirty & 0x1200020000L) != 0L) {
         BindingAdapters.setText(this.inputName, phoneInput);
      }
      if ((dirty & 0x1200080000L) != 0L) {
         BindingAdapters.setText(this.inputPhone, nicknameInput);
      }
      // inputPhone's error comes from phoneError while its text comes from nicknameInput. The two
      // LiveData are refreshed independently.
      if ((dirty & 0x1200000004L) != 0L) {
         BindingAdapters.setError(this.inputPhone, phoneError);
      }
      if ((dirty & 0x1202000000L) != 0L) {
         BindingAdapters.setText(this.inputEmail, birthInput);
      }
      // addressInput and addressError both fill inputAddress and inputNickname, so after any pass
      // touching bit 23 or bit 20 the two fields show the same text or error.
      if ((dirty & 0x1200800000L) != 0L) {
         BindingAdapters.setText(this.inputAddress, addressInput);
         BindingAdapters.setText(this.inputNickname, addressInput);
      }
      if ((dirty & 0x1200100000L) != 0L) {
         BindingAdapters.setError(this.inputAddress, addressError);
         BindingAdapters.setError(this.inputNickname, addressError);
      }
      // Only inputAddress's inner content follows addressLocked. inputNickname shows the same
      // address but is not enabled or disabled here.
      if ((0x1201000000L & dirty) != 0L) {
         ErrorEditText editText = this.inputAddress;
         Intrinsics.checkNotNullParameter(editText, "view");
         editText.getInputContent().setEnabled(addressEnabled);
      }
      if ((dirty & 0x1200000008L) != 0L) {
         BindingAdapters.setText(this.inputBirthday, emailInput);
      }
      // birthdayError is shown on inputBirthday, whose text is emailInput.
      if ((dirty & 0x1200000001L) != 0L) {
         BindingAdapters.setError(this.inputBirthday, birthdayError);
      }
      if ((0x1200040000L & dirty) != 0L) {
         BindingAdapters.setGone(this.baseInfoBirthItem, birthItemGone);
      }
      // The order of setSelectedItem and setEntries differs by spinner. When both bits are dirty,
      // spinnerCityFirst, spinnerAddrFirst, spinnerAddrThird and spinnerAddrFourth get their
      // selection before their entries; spinnerCitySecond, spinnerAddrSecond and spinnerAddrFifth
      // get the reverse.
      if ((0x1200008000L & dirty) != 0L) {
         // spinnerCityFirst is driven by heightInput and heightOptions, and spinnerCitySecond by
         // weightInput and weightOptions. Case 2 of onClick loads those two inputs from address1
         // and address2.
         ListBindingAdapters.setSelectedItem(this.spinnerCityFirst, heightInput);
      }
      if ((0x1240000000L & dirty) != 0L) {
         ListBindingAdapters.setEntries(this.spinnerCityFirst, heightOptions);
      }
      if ((dirty & 0x1200000010L) != 0L) {
         ListBindingAdapters.setEntries(this.spinnerCitySecond, weightOptions);
      }
      if ((0x1200400000L & dirty) != 0L) {
         ListBindingAdapters.setSelectedItem(this.spinnerCitySecond, weightInput);
      }
      if ((dirty & 0x1200000080L) != 0L) {
         ListBindingAdapters.setSelectedItem(this.spinnerAddrFirst, addrFirstSelection);
      }
      if ((dirty & 0x1200000100L) != 0L) {
         ListBindingAdapters.setEntries(this.spinnerAddrFirst, addrFirstOptions);
      }
      if ((0x1200002000L & dirty) != 0L) {
         ListBindingAdapters.setEntries(this.spinnerAddrSecond, addrSecondOptions);
      }
      if ((0x1200001000L & dirty) != 0L) {
         ListBindingAdapters.setSelectedItem(this.spinnerAddrSecond, addrSecondSelection);
      }
      if ((dirty & 0x1200000020L) != 0L) {
         ListBindingAdapters.setSelectedItem(this.spinnerAddrThird, addrThirdSelection);
      }
      if ((0x1200200000L & dirty) != 0L) {
         ListBindingAdapters.setEntries(this.spinnerAddrThird, addrThirdOptions);
      }
      if ((0x1200000200L & dirty) != 0L) {
         ListBindingAdapters.setSelectedItem(this.spinnerAddrFourth, addrFourthSelection);
      }
      if ((0x1220000000L & dirty) != 0L) {
         ListBindingAdapters.setEntries(this.spinnerAddrFourth, addrFourthOptions);
      }
      if ((0x1208000000L & dirty) != 0L) {
         ListBindingAdapters.setEntries(this.spinnerAddrFifth, addrFifthOptions);
      }
      if ((0x1210000000L & dirty) != 0L) {
         ListBindingAdapters.setSelectedItem(this.spinnerAddrFifth, addrFifthSelection);
      }
      // All fourteen rows share bit 31. email is written to both textValueThree and
      // textValueEight. textValueOne shows birthDate (info.birth), textValueSix shows contact
      // (info.phone) and textValueSeven shows the joined address.
      if ((0x1280000000L & dirty) != 0L) {
         BindingAdapters.setText(this.textValueOne, birthDate);
         BindingAdapters.setText(this.textValueThree, email);
         BindingAdapters.setText(this.textValueFour, gender);
         BindingAdapters.setText(this.textValueFive, name);
         BindingAdapters.setText(this.textValueSix, contact);
         BindingAdapters.setText(this.textValueSeven, heightAndWeight);
         BindingAdapters.setText(this.textValueEight, email);
         BindingAdapters.setText(this.textValueNine, phone);
         BindingAdapters.setText(this.textValueTen, nickname);
         BindingAdapters.setText(this.textValueEleven, birth);
         BindingAdapters.setText(this.textValueFourteen, panelAddress);
         BindingAdapters.setText(this.textValueFifteen, family);
         BindingAdapters.setText(this.textValueSixteen, job);
         BindingAdapters.setText(this.textValueSeventeen, school);
      }
      // One warningMessage drives two rows, textValueTwelve and textValueEighteen. Each gets the
      // text and a gone flag that is true for null or empty.
      if ((dirty & 0x1200000040L) != 0L) {
         BindingAdapters.setText(this.textValueTwelve, warningMessage);
         BindingAdapters.setGone(this.textValueTwelve, warningEmpty);
         BindingAdapters.setText(this.textValueEighteen, warningMessage);
         BindingAdapters.setGone(this.textValueEighteen, warningEmpty);
      }
      // The second, third and fourth warnings each drive one row, with the same empty test as
      // above.
      if ((0x1200000400L & dirty) != 0L) {
         BindingAdapters.setText(this.textValueNineteen, secondWarning);
         BindingAdapters.setGone(this.textValueNineteen, secondWarningEmpty);
      }
      if ((0x1200004000L & dirty) != 0L) {
         BindingAdapters.setText(this.textValueTwenty, thirdWarning);
         BindingAdapters.setGone(this.textValueTwenty, thirdWarningEmpty);
      }
      if ((0x1200000800L & dirty) != 0L) {
         BindingAdapters.setText(this.textValueTwentyOne, fourthWarning);
         BindingAdapters.setGone(this.textValueTwentyOne, fourthWarningEmpty);
      }
      // webViewGone is webViewVisible negated, so a null value passes true.
      if ((dirty & 0x1204000000L) != 0L) {
         BindingAdapters.setGone(this.webView, webViewGone);
      }
   }

   /**
    * True while any bit is set, including bit 36 from invalidateAll before its pass runs. It is
    * read under the same lock that executeBindings clears the bits under.
    */
   @Override
   public final boolean hasPendingBindings() {
      synchronized (this) {
         if (this.dirtyFlags != 0L) {
            return true;
         }
         return false;
      }
   }

   /**
    * The bits are assigned rather than ORed, so pending field bits are replaced by bit 36. Nothing
    * is lost, because every update mask includes bit 36. requestRebind is called outside the lock.
    */
   @Override
   public final void invalidateAll() {
      synchronized (this) {
         this.dirtyFlags = 68719476736L;
      }
      this.requestRebind();
   }

   /**
    * localFieldId is the index given to updateLiveDataRegistration, and case n sets bit 1 << n;
    * for example caller, registered at 16, sets 0x10000. Only fieldId 0 marks a change. Any other
    * id, or an index above 31, returns false, and a true return is what leads the base class to
    * request a rebind.
    */
   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      boolean handled = true;
      switch (localFieldId) {
         case 0: {
            // Each case casts to LiveData or MutableLiveData before checking fieldId. An object of
            // another type for that index throws ClassCastException.
            LiveData observable = (LiveData)object;
            if (fieldId == 0) {
               synchronized (this) {
                  this.dirtyFlags |= 1L;
               }
            } else {
               handled = false;
            }
            return handled;
         }
         case 1: {
            LiveData observable = (LiveData)object;
            if (fieldId == 0) {
               synchronized (this) {
                  this.dirtyFlags |= 2L;
               }
            } else {
               handled = false;
            }
            return handled;
         }
         case 2: {
            LiveData observable = (LiveData)object;
            if (fieldId == 0) {
               synchronized (this) {
                  this.dirtyFlags |= 4L;
               }
            } else {
               handled = false;
            }
            return handled;
         }
         case 3: {
            MutableLiveData observable = (MutableLiveData)object;
            if (fieldId == 0) {
               synchronized (this) {
                  this.dirtyFlags |= 8L;
               }
            } else {
               handled = false;
            }
            return handled;
         }
         case 4: {
            LiveData observable = (LiveData)object;
            if (fieldId == 0) {
               synchronized (this) {
                  this.dirtyFlags |= 0x10L;
               }
            } else {
               handled = false;
            }
            return handled;
         }
         case 5: {
            MutableLiveData observable = (MutableLiveData)object;
            if (fieldId == 0) {
               synchronized (this) {
                  this.dirtyFlags |= 0x20L;
               }
            } else {
               handled = false;
            }
            return handled;
         }
         case 6: {
            LiveData observable = (LiveData)object;
            if (fieldId == 0) {
               synchronized (this) {
                  this.dirtyFlags |= 0x40L;
               }
            } else {
               handled = false;
            }
            return handled;
         }
         case 7: {
            MutableLiveData observable = (MutableLiveData)object;
            if (fieldId == 0) {
               synchronized (this) {
                  this.dirtyFlags |= 0x80L;
               }
            } else {
               handled = false;
            }
            return handled;
         }
         case 8: {
            LiveData observable = (LiveData)object;
            if (fieldId == 0) {
               synchronized (this) {
                  this.dirtyFlags |= 0x100L;
               }
            } else {
               handled = false;
            }
            return handled;
         }
         case 9: {
            MutableLiveData observable = (MutableLiveData)object;
            if (fieldId == 0) {
               synchronized (this) {
                  this.dirtyFlags |= 0x200L;
               }
            } else {
               handled = false;
            }
            return handled;
         }
         case 10: {
            LiveData observable = (LiveData)object;
            if (fieldId == 0) {
               synchronized (this) {
                  this.dirtyFlags |= 0x400L;
               }
            } else {
               handled = false;
            }
            return handled;
         }
         case 11: {
            LiveData observable = (LiveData)object;
            if (fieldId == 0) {
               synchronized (this) {
                  this.dirtyFlags |= 0x800L;
               }
            } else {
               handled = false;
            }
            return handled;
         }
         case 12: {
            MutableLiveData observable = (MutableLiveData)object;
            if (fieldId == 0) {
               synchronized (this) {
                  this.dirtyFlags |= 0x1000L;
               }
            } else {
               handled = false;
            }
            return handled;
         }
         case 13: {
            LiveData observable = (LiveData)object;
            if (fieldId == 0) {
               synchronized (this) {
                  this.dirtyFlags |= 0x2000L;
               }
            } else {
               handled = false;
            }
            return handled;
         }
         case 14: {
            LiveData observable = (LiveData)object;
            if (fieldId == 0) {
               synchronized (this) {
                  this.dirtyFlags |= 0x4000L;
               }
            } else {
               handled = false;
            }
            return handled;
         }
         case 15: {
            MutableLiveData observable = (MutableLiveData)object;
            if (fieldId == 0) {
               synchronized (this) {
                  this.dirtyFlags |= 0x8000L;
               }
            } else {
               handled = false;
            }
            return handled;
         }
         case 16: {
            LiveData observable = (LiveData)object;
            if (fieldId == 0) {
               synchronized (this) {
                  this.dirtyFlags |= 0x10000L;
               }
            } else {
               handled = false;
            }
            return handled;
         }
         case 17: {
            MutableLiveData observable = (MutableLiveData)object;
            if (fieldId == 0) {
               synchronized (this) {
                  this.dirtyFlags |= 0x20000L;
               }
            } else {
               handled = false;
            }
            return handled;
         }
         case 18: {
            LiveData observable = (LiveData)object;
            if (fieldId == 0) {
               synchronized (this) {
                  this.dirtyFlags |= 0x40000L;
               }
            } else {
               handled = false;
            }
            return handled;
         }
         case 19: {
            MutableLiveData observable = (MutableLiveData)object;
            if (fieldId == 0) {
               synchronized (this) {
                  this.dirtyFlags |= 0x80000L;
               }
            } else {
               handled = false;
            }
            return handled;
         }
         case 20: {
            LiveData observable = (LiveData)object;
            if (fieldId == 0) {
               synchronized (this) {
                  this.dirtyFlags |= 0x100000L;
               }
            } else {
               handled = false;
            }
            return handled;
         }
         case 21: {
            LiveData observable = (LiveData)object;
            if (fieldId == 0) {
               synchronized (this) {
                  this.dirtyFlags |= 0x200000L;
               }
            } else {
               handled = false;
            }
            return handled;
         }
         case 22: {
            MutableLiveData observable = (MutableLiveData)object;
            if (fieldId == 0) {
               synchronized (this) {
                  this.dirtyFlags |= 0x400000L;
               }
            } else {
               handled = false;
            }
            return handled;
         }
         case 23: {
            MutableLiveData observable = (MutableLiveData)object;
            if (fieldId == 0) {
               synchronized (this) {
                  this.dirtyFlags |= 0x800000L;
               }
            } else {
               handled = false;
            }
            return handled;
         }
         case 24: {
            LiveData observable = (LiveData)object;
            if (fieldId == 0) {
               synchronized (this) {
                  this.dirtyFlags |= 0x1000000L;
               }
            } else {
               handled = false;
            }
            return handled;
         }
         case 25: {
            MutableLiveData observable = (MutableLiveData)object;
            if (fieldId == 0) {
               synchronized (this) {
                  this.dirtyFlags |= 0x2000000L;
               }
            } else {
               handled = false;
            }
            return handled;
         }
         case 26: {
            LiveData observable = (LiveData)object;
            if (fieldId == 0) {
               synchronized (this) {
                  this.dirtyFlags |= 0x4000000L;
               }
            } else {
               handled = false;
            }
            return handled;
         }
         case 27: {
            LiveData observable = (LiveData)object;
            if (fieldId == 0) {
               synchronized (this) {
                  this.dirtyFlags |= 0x8000000L;
               }
            } else {
               handled = false;
            }
            return handled;
         }
         case 28: {
            MutableLiveData observable = (MutableLiveData)object;
            if (fieldId == 0) {
               synchronized (this) {
                  this.dirtyFlags |= 0x10000000L;
               }
            } else {
               handled = false;
            }
            return handled;
         }
         case 29: {
            LiveData observable = (LiveData)object;
            if (fieldId == 0) {
               synchronized (this) {
                  this.dirtyFlags |= 0x20000000L;
               }
            } else {
               handled = false;
            }
            return handled;
         }
         case 30: {
            LiveData observable = (LiveData)object;
            if (fieldId == 0) {
               synchronized (this) {
                  this.dirtyFlags |= 0x40000000L;
               }
            } else {
               handled = false;
            }
            return handled;
         }
         case 31: {
            LiveData observable = (LiveData)object;
            if (fieldId == 0) {
               synchronized (this) {
                  this.dirtyFlags |= 0x80000000L;
               }
            } else {
               handled = false;
            }
            return handled;
         }
         // Indexes above 31 were never registered by executeBindings, so they report no change.
         default:
            return false;
      }
   }

   /**
    * Every case does nothing when the view model is null. Ids 4 and 6 both call onNextClicked, and
    * 5 and 7 both call onSubmitClicked. Unknown ids reach the default and are ignored.
    */
   @Override
   public final void onClick(int sourceId) {
      switch (sourceId) {
         case 1: {
            MyInfoViewModel viewModel = this.mViewModel;
            if (viewModel != null) {
               // btnSave's id 1 posts a OneShotEvent carrying TRUE on toastEvent.
               // LiveData.setValue must be called on the main thread.
               viewModel.toastEvent.setValue(new OneShotEvent(Boolean.TRUE));
            }
            break;
         }
         case 2: {
            MyInfoViewModel viewModel = this.mViewModel;
            if (viewModel != null) {
               // Each cast throws ClassCastException if myInfo holds something other than a
               // MyInfo, and that happens before pageState changes. A null value passes every
               // cast.
               LoggerFactory.forTag(viewModel.tag);
               LiveData myInfo = viewModel.myInfo;
               MyInfo.class.cast(myInfo.getValue());
               MyInfo.class.cast(myInfo.getValue());
               MyInfo.class.cast(myInfo.getValue());
               MyInfo.class.cast(myInfo.getValue());
               MyInfo.class.cast(myInfo.getValue());
               MyInfo.class.cast(myInfo.getValue());
               MyInfo.class.cast(myInfo.getValue());
               MyInfo.class.cast(myInfo.getValue());
               MyInfo.class.cast(myInfo.getValue());
               MyInfo.class.cast(myInfo.getValue());
               Object[] args = new Object[0];
               Logger.log(args);
               // setValue delivers to active observers at once, so they see BASE_CHANGE while the
               // inputs still hold their old values.
               viewModel.pageState.setValue(ActionType.BASE_CHANGE);
               MyInfo info = (MyInfo)myInfo.getValue();
               // Only non-null fields are copied, so a null field leaves its input with whatever
               // it held before. A null MyInfo copies nothing.
               // Each input gets the stored field it is sent back as (syncFormToUserInfo): heightInput
               // address1, weightInput address2, birthInput the weight and phoneInput the height.
               if (info != null) {
                  String nickname = info.nickName;
                  if (nickname != null) {
                     viewModel.nicknameInput.setValue(nickname);
                  }
                  String email = info.email;
                  if (email != null) {
                     viewModel.emailInput.setValue(email);
                  }
                  String height = info.address1;
                  if (height != null) {
                     viewModel.heightInput.setValue(height);
                     // The stored city string is looked up in the addr_city array and its index is
                     // passed to setCity. A string not in the list gives -1, which is passed on as
                     // is. A null list skips setCity, but heightInput has already been set.
                     List cities = viewModel.repository.getStringList(R.array.addr_city);
                     if (cities != null) {
                        viewModel.setCity(cities.indexOf(height));
                     }
                  }
                  String weight = info.address2;
                  if (weight != null) {
                     viewModel.weightInput.setValue(weight);
                  }
                  String birth = info.weight;
                  if (birth != null) {
                     viewModel.birthInput.setValue(birth);
                  }
                  String phone = info.height;
                  if (phone != null) {
                     viewModel.phoneInput.setValue(phone);
                  }
               }
            }
            break;
         }
         case 3: {
            // panelActionButton's listener carries id 3. It reloads through loadInfoFields and
            // does nothing when the view model is null.
            MyInfoViewModel viewModel = this.mViewModel;
            if (viewModel != null) {
               viewModel.loadInfoFields();
            }
            break;
         }
         case 4: {
            // Id 4 belongs to btnEdit and id 6 to btnCancel, so both buttons end in the same
            // onNextClicked call.
            MyInfoViewModel viewModel = this.mViewModel;
            if (viewModel != null) {
               viewModel.onNextClicked();
            }
            break;
         }
         case 5: {
            // Id 5 belongs to btnLogout and id 7 to btnSubmit, so both buttons end in the same
            // onSubmitClicked call.
            MyInfoViewModel viewModel = this.mViewModel;
            if (viewModel != null) {
               viewModel.onSubmitClicked();
            }
            break;
         }
         case 6: {
            MyInfoViewModel viewModel = this.mViewModel;
            if (viewModel != null) {
               viewModel.onNextClicked();
            }
            break;
         }
         case 7: {
            MyInfoViewModel viewModel = this.mViewModel;
            if (viewModel != null) {
               viewModel.onSubmitClicked();
            }
            break;
         }
         default:
            break;
      }
   }

    /**
     * Because this always returns false, a setVariable call through the base API never changes
     * mViewModel. executeBindings reads mViewModel directly, so the view model reaches this
     * binding only through that field.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // The app binds no variables by id: screens assign the fields.
        return false;
    }
}
