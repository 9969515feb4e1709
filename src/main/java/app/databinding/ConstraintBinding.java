/*
 * Concrete binding for a layout whose root is a ConstraintLayout and which has no bound
 * expressions. It maps only the root view and registers itself on that view. Its state is a single
 * dirty flag, which lets the framework ask whether a rebind is pending.
 */
package app.databinding;

import android.view.View;

public final class ConstraintBinding extends RootBindingBase {

    public long dirtyFlags = -1;

    public ConstraintBinding(View view) {
        super(view, null);
        Object[] bindings = androidx.databinding.ViewDataBinding.mapBindings(null, view, 1, null, null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag((Object) null);
        // Storing the binding under the dataBinding tag on the root lets the library find this
        // binding again from the view.
        view.setTag(com.callenia.run2gather.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // There are no expressions to apply, so a pass only clears the pending flag.
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Setting 1 makes hasPendingBindings return true until the next executeBindings clears
            // it.
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int index, Object object, int propId) {
        switch (index) {
        default:
            return false;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // The app binds no variables by id: screens assign the fields.
        return false;
    }
}
