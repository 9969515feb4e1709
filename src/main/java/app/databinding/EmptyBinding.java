/*
 * Binding base that holds no views or variables; it takes the root first and passes the parent no
 * observed field slots.
 */
package app.databinding;

import android.view.View;

public abstract class EmptyBinding extends androidx.databinding.ViewDataBinding {
    public EmptyBinding(final View root, final Object bindingComponent) {
        super(bindingComponent, root, 0);
    }
}
