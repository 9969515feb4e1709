/*
 * Base binding for a layout with no view fields and no observed field slots.
 */
package app.databinding;

import android.view.View;

public abstract class SimpleBinding extends androidx.databinding.ViewDataBinding {

    public SimpleBinding(final Object bindingComponent, final View root
                                 ) {
        super(bindingComponent, root, 0);
    }

}
