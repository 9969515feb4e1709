package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.i_2;

import com.callenia.run2gather.R;

/**
 * Binding for a layout that has only a root ConstraintLayout and no variables, so there is never
 * anything to bind.
 */
public final class SimpleItemBinding
        extends EmptyBinding
{
    public long dirtyFlags;
    
    public SimpleItemBinding(View rootLayout)
    {
        // One slot and no id map, so the root is the only view looked up.
        Object[] bindings = i_2.P0(rootLayout, 1, null, null);
        super(rootLayout, null);
        this.dirtyFlags = -1L;
        ((ConstraintLayout)bindings[0]).setTag(null);
        rootLayout.setTag(R.id.dataBinding, this);
        this.N0();
    }

    @Override
    public final void G0()
    {
        // Nothing to apply; the pass only clears the pending flag that L0 reports.
        synchronized (this)
        {
            this.dirtyFlags = 0L;
            return;
        }
    }

    @Override
    public final boolean L0()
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
    public final void N0()
    {
        synchronized (this)
        {
            // Bit 1 is the only flag used. L0 stays true until the next G0.
            this.dirtyFlags = 1L;
        }
        this.S0();
    }

    @Override
    public final boolean Q0(int i, int j, Object object)
    {
        return false;
    }
}
