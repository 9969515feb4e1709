/*
 * Abstract binding for the settings screen: it holds nine buttons, nine plain views and a title,
 * plus the click listener and MySettingViewModel for a subclass to bind. The constructor only
 * stores the views and wires nothing itself.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.callenia.run2gather.ui.my.setting.MySettingViewModel;

public abstract class MySettingBinding extends ViewDataBinding {
   public static final int DEFAULT_VALUE;
   public final AppCompatButton buttonOne;
   public final AppCompatButton buttonTwo;
   public final AppCompatButton buttonThree;
   public final AppCompatButton buttonFour;
   public final AppCompatButton buttonFive;
   public final AppCompatButton buttonSix;
   public final AppCompatButton buttonSeven;
   public final AppCompatButton buttonEight;
   public final AppCompatButton buttonNine;
   public final View viewOne;
   public final View viewTwo;
   public final View viewThree;
   public final View viewFour;
   public final View viewFive;
   public final View viewSix;
   public final View viewSeven;
   public final View viewEight;
   public final View viewNine;
   public final AppCompatTextView textTitle;
   /**
    * Public and not final, unlike the view fields, so it can be assigned after construction.
    */
   public View.OnClickListener clickListener;
   public MySettingViewModel viewModel;

   static {
      DEFAULT_VALUE = 0;
   }

   public MySettingBinding(Object bindingComponent, View root, AppCompatButton buttonOne, AppCompatButton buttonTwo, AppCompatButton buttonThree, AppCompatButton buttonFour, AppCompatButton buttonFive, AppCompatButton buttonSix, AppCompatButton buttonSeven, AppCompatButton buttonEight, AppCompatButton buttonNine, View viewOne, View viewTwo, View viewThree, View viewFour, View viewFive, View viewSix, View viewSeven, View viewEight, View viewNine, AppCompatTextView textTitle) {
      // 1 is the number of local observable fields this binding may register, unlike the row
      // bindings here that pass 0.
      super(bindingComponent, root, 1);
      this.buttonOne = buttonOne;
      this.buttonTwo = buttonTwo;
      this.buttonThree = buttonThree;
      this.buttonFour = buttonFour;
      this.buttonFive = buttonFive;
      this.buttonSix = buttonSix;
      this.buttonSeven = buttonSeven;
      this.buttonEight = buttonEight;
      this.buttonNine = buttonNine;
      this.viewOne = viewOne;
      this.viewTwo = viewTwo;
      this.viewThree = viewThree;
      this.viewFour = viewFour;
      this.viewFive = viewFive;
      this.viewSix = viewSix;
      this.viewSeven = viewSeven;
      this.viewEight = viewEight;
      this.viewNine = viewNine;
      this.textTitle = textTitle;
   }
}
