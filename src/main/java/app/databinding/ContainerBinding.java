/*
 * Binding for the event list's banner item: it keeps the banner's linear and constraint containers
 * and inflates the banner layout.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ContainerBinding extends ViewDataBinding {

    public final LinearLayout containerLinear;
    public final ConstraintLayout containerLayout;

    public ContainerBinding(Object obj, View view, LinearLayout linearLayout, ConstraintLayout constraintLayout) {
        // Zero observable-field slots, because the banner binds no data.
        super(obj, view, 0);
        this.containerLinear = linearLayout;
        this.containerLayout = constraintLayout;
    }

    public static ContainerBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false the item takes root's layout params but is not added to root,
        // which a recycled list row needs.
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.callenia.run2gather.R.layout.list_item_event_google_banner, root, attachToRoot, null);
    }

    /** The banner's container, as the event list's adapter names it (it places the ad view there). */
    public final LinearLayout getAdContainer() { return containerLinear; }
}
