/*
 * Abstract binding base with no views or variables, tracking zero observable local fields.
 */
package app.databinding;

import android.view.View;

public abstract class StubBinding extends androidx.databinding.ViewDataBinding {

    public static final int DEFAULT_VALUE = 0;

    public StubBinding(View view, Object dataBindingComponent) {
        super(dataBindingComponent, view, 0);
    }
}
