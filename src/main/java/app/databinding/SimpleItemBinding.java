/*
 * Binds a row with no data: the constructor maps the single root ConstraintLayout, clears its tag,
 * registers itself on the root and requests a rebind. executeBindings only resets the dirty flag.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.callenia.run2gather.R;

public final class SimpleItemBinding
        extends EmptyBinding
{
    public long dirtyFlags;
    
    public SimpleItemBinding(View rootLayout)
    {
        // One slot and no id map: slot 0 holds the root view itself.
        this(rootLayout, ViewDataBinding.mapBindings(null, rootLayout, 1, null, null));
    }

    private SimpleItemBinding(View rootLayout, Object[] bindings)
    {
        super(rootLayout, null);
        this.dirtyFlags = -1L;
        ((ConstraintLayout)bindings[0]).setTag(null);
        rootLayout.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings()
    {
        synchronized (this)
        {
            // There is nothing to apply, so clearing the flag is the whole job; hasPendingBindings
            // then reports false until the next invalidateAll.
            this.dirtyFlags = 0L;
            return;
        }
    }

    @Override
    public final boolean hasPendingBindings()
    {
        synchronized (this)
        {
            if (this.dirtyFlags != 0L)
            {
                return true;
            }
            else
            {
                return false;
            }
        }
    }

    @Override
    public final void invalidateAll()
    {
        synchronized (this)
        {
            // Bit value 1 is the only flag this binding sets.
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object object, int j)
    {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // The app binds no variables by id: screens assign the fields.
        return false;
    }
}
