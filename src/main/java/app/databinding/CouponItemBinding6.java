/*
 * Abstract binding for a coupon row: it holds an image view and a text view, plus the
 * CouponCategory item and CouponViewModel that a subclass binds into them.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.data.model.CouponCategory;
import com.callenia.run2gather.ui.main.shop.CouponViewModel;

public abstract class CouponItemBinding6 extends ViewDataBinding {
   public static final int DEFAULT_VALUE;
   public final AppCompatImageView imageView;
   public final AppCompatTextView textView;
   public CouponCategory item;
   public CouponViewModel viewModel;

   static {
      DEFAULT_VALUE = 0;
   }

   public CouponItemBinding6(Object bindingComponent, View root, AppCompatImageView imageView, AppCompatTextView textView) {
      // 0 is the count of local observable fields, so this binding watches no LiveData of its own.
      super(bindingComponent, root, 0);
      this.imageView = imageView;
      this.textView = textView;
   }
}
