/*
 * Abstract binding for an event row: it holds two text views and the root ConstraintLayout, along
 * with the EventItemModel item and EventViewModel that subclasses read when binding.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.data.model.EventItemModel;
import com.callenia.run2gather.ui.main.event.EventViewModel;

public abstract class EventItemBinding extends ViewDataBinding {
   public static final int DEFAULT_VALUE;
   public final AppCompatTextView textFirst;
   public final AppCompatTextView textSecond;
   public final ConstraintLayout layoutRoot;
   public EventItemModel item;
   public EventViewModel viewModel;

   static {
      DEFAULT_VALUE = 0;
   }

   public EventItemBinding(Object bindingComponent, View root, AppCompatTextView textFirst, AppCompatTextView textSecond, ConstraintLayout layoutRoot) {
      // The third argument is the count of observed local fields, and there are none here.
      super(bindingComponent, root, 0);
      this.textFirst = textFirst;
      this.textSecond = textSecond;
      this.layoutRoot = layoutRoot;
   }
}
