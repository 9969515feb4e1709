/*
 * Abstract binding for the activity_my_page layout that exposes its toolbar and the my-page view
 * model; inflate builds it with no parent, so the caller must attach the root view itself.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.callenia.run2gather.ui.my.MyPageViewModel;
import com.google.android.material.appbar.MaterialToolbar;

public abstract class MyPageBinding3 extends ViewDataBinding {
    
    public final MaterialToolbar toolbar;
    
    public MyPageViewModel mViewModel;
    
    
    public MyPageBinding3(Object bindingComponent, View root, MaterialToolbar toolbar) {
        super(bindingComponent, root, 1);
        this.toolbar = ((MaterialToolbar)(toolbar));
    }

    public static MyPageBinding3 inflate(android.view.LayoutInflater inflater) {
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.callenia.run2gather.R.layout.activity_my_page, null, false, null);
    }
}
