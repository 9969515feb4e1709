package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Base for the ad video screen: the layout the player is added to, the content layout and the
 * guide text. No bound variables.
 */
public abstract class ContentLayoutBinding extends ViewDataBinding {

    public final RelativeLayout headerLayout;

    public final ConstraintLayout contentLayout;

    public final AppCompatTextView titleText;

    public ContentLayoutBinding(Object bindingComponent, View root, RelativeLayout headerLayout,
            ConstraintLayout contentLayout, AppCompatTextView titleText) {
        super(bindingComponent, root, 0);
        this.headerLayout = headerLayout;
        this.contentLayout = contentLayout;
        this.titleText = titleText;
    }

    public static ContentLayoutBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.callenia.run2gather.R.layout.activity_ad_video, root, attachToRoot, null);
    }
}
