/*
 * Binds the login screen's three buttons to LoginViewModel. The constructor locates the views,
 * creates one ClickListener per button with source ids 1–3, and requests a full rebind.
 * executeBindings then attaches those listeners, and onClick turns each source id into a
 * LoginProvider value passed to setLoginResult. There is no observed data, so bit 2 of dirtyFlags
 * is the only state.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.LoginProvider;
import callback.ClickHandler;
import callback.ClickListener;
import com.callenia.run2gather.R;
import com.callenia.run2gather.ui.login.LoginViewModel;
import com.facebook.login.widget.LoginButton;

public final class LoginBinding2 extends LoginBinding implements ClickHandler {
   /**
    * Five views found by id take slots 4–8, including a LoginButton from the Facebook SDK; the
    * constructor casts them but keeps them in no field.
    */
   public static final SparseIntArray sViewIds = new SparseIntArray();
   public final ClickListener kakaoClickListener;
   public long dirtyFlags;
   public final ClickListener naverClickListener;
   public final ClickListener run2gatherClickListener;

   static {
      sViewIds.put(R.id.tv_guide, 4);
      sViewIds.put(R.id.iv_logo, 5);
      sViewIds.put(R.id.iv_logo_running_man, 6);
      sViewIds.put(R.id.btn_login_facebook, 7);
      sViewIds.put(R.id.btn_login_facebook_custom, 8);
   }

   public LoginBinding2(View root) {
      this(root, mapBindings(null, root, 9, null, sViewIds));
   }

   private LoginBinding2(View root, Object[] bindings) {
      super(null, root, (AppCompatImageButton)bindings[2], (AppCompatButton)bindings[1], (AppCompatImageButton)bindings[3]);
      this.dirtyFlags = -1L;
      LoginButton facebookLoginButton = (LoginButton)bindings[7];
      AppCompatImageButton facebookCustomButton = (AppCompatImageButton)bindings[8];
      AppCompatImageView logoImage = (AppCompatImageView)bindings[5];
      AppCompatImageView runningManImage = (AppCompatImageView)bindings[6];
      AppCompatTextView guideText = (AppCompatTextView)bindings[4];
      this.closeButton.setTag(null);
      this.loginButton.setTag(null);
      this.helpButton.setTag(null);
      ((ConstraintLayout)bindings[0]).setTag(null);
      root.setTag(R.id.dataBinding, this);
      // The source ids given here are what onClick switches on: as wired in executeBindings, 1
      // goes to loginButton, 2 to closeButton and 3 to helpButton.
      this.naverClickListener = new ClickListener(this, 2, 0);
      this.kakaoClickListener = new ClickListener(this, 3, 0);
      this.run2gatherClickListener = new ClickListener(this, 1, 0);
      this.invalidateAll();
   }

   @Override
   public final void executeBindings() {
      long dirtyFlags;
      synchronized (this) {
         dirtyFlags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      // Only the full-rebind bit leads here; the listeners are final, so attaching them once per
      // full rebind is enough.
      if ((dirtyFlags & 2L) != 0L) {
         this.closeButton.setOnClickListener(this.naverClickListener);
         this.loginButton.setOnClickListener(this.run2gatherClickListener);
         this.helpButton.setOnClickListener(this.kakaoClickListener);
      }

   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized (this) {
         if (this.dirtyFlags != 0L) {
            return true;
         }
         return false;
      }
   }

   @Override
   public final void invalidateAll() {
      synchronized (this) {
         // Bit 2 is the only bit; hasPendingBindings stays true until executeBindings clears it.
         this.dirtyFlags = 2L;
      }

      this.requestRebind();
   }

   @Override
   public final void onClick(int sourceId) {
      LoginViewModel viewmodel;
      // Each source id maps to one LoginProvider constant; with no view model, the click is
      // dropped.
      switch(sourceId) {
      case 1:
         viewmodel = this.viewModel;
         if(viewmodel != null) {
            viewmodel.setLoginResult(LoginProvider.LOGIN_RUN2GATHER);
            return;
         }
         break;
      case 2:
         viewmodel = this.viewModel;
         if(viewmodel != null) {
            viewmodel.setLoginResult(LoginProvider.LOGIN_NAVER);
            return;
         }
         break;
      case 3:
         viewmodel = this.viewModel;
         if(viewmodel != null) {
            viewmodel.setLoginResult(LoginProvider.LOGIN_KAKAO);
            return;
         }
      }

   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // No LiveData is registered, so no field change ever triggers a rebind.
      return false;
   }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // The app binds no variables by id: screens assign the fields.
        return false;
    }
}
