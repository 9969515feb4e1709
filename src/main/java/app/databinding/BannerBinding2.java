/*
 * Binds a banner list item whose only work is to wire two click listeners and blank out its image
 * and texts. The constructor maps the inflated views into a seven-slot array, passes them to
 * ListItemBinding, clears the mapping tags and calls invalidateAll, which sets the dirty bits and
 * asks for a rebind. executeBindings takes a snapshot of those bits, clears them under the lock on
 * this, and does only the work the bits select.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.binding.BindingAdapters;
import com.callenia.run2gather.R;
import callback.ClickCallback;
import callback.FarmClickHandler;

public final class BannerBinding2
        extends ListItemBinding
        implements FarmClickHandler
{
    /**
     * Listener for the whole item, set on layoutRoot and built with id 1; the menu callback below
     * gets id 2.
     */
    public final ClickCallback layoutClickCallback;
    
    public final ClickCallback menuClickCallback;
    
    /**
     * Bit mask of pending work that executeBindings reads and clears under the lock on this.
     */
    public long dirtyFlags;
    
    public BannerBinding2(View view)
    {
        // mapBindings walks the inflated tree and fills seven slots: view_banner goes to slot 6
        // through viewIdMap, and the other views go to the slots their binding tags name.
        this(view, ViewDataBinding.mapBindings(null, view, 7, null, viewIdMap));
    }

    private BannerBinding2(View view, Object[] bindings)
    {
        super(null, view, (AppCompatImageButton) bindings[5], (AppCompatImageView) bindings[2],
                (LinearLayout) bindings[0], (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[3],
                (ConstraintLayout) bindings[1]);
        AppCompatImageButton button = (AppCompatImageButton) bindings[5];
        AppCompatImageView image = (AppCompatImageView) bindings[2];
        LinearLayout layout = (LinearLayout) bindings[0];
        AppCompatTextView title = (AppCompatTextView) bindings[4];
        AppCompatTextView subtitle = (AppCompatTextView) bindings[3];
        // Cast is kept so a wrong layout still fails here.
        ConstraintLayout bannerLayout = (ConstraintLayout) bindings[6];
        // Starts with every bit set, but invalidateAll below overwrites it with 4, so the first
        // executeBindings runs both blocks.
        dirtyFlags = -1L;
        // Clearing the tags removes the markers that mapBindings read, which leaves each view's
        // plain tag free for app code.
        buttonMenu.setTag(null);
        imageView.setTag(null);
        layoutContainer.setTag(null);
        textTitle.setTag(null);
        textSubtitle.setTag(null);
        layoutRoot.setTag(null);
        // Storing the binding under R.id.dataBinding lets the data binding library find this
        // binding again from its root view.
        view.setTag(R.id.dataBinding, this);
        layoutClickCallback = new ClickCallback(this, 1, 0);
        menuClickCallback = new ClickCallback(this, 2, 0);
        invalidateAll();
    }
    
    public static final SparseIntArray viewIdMap;
    
    static
    {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        // Only view_banner is looked up by id; it lands in slot 6, which the constructor casts to
        // ConstraintLayout.
        sparseIntArray.put(R.id.view_banner, 6);
    }
    
    @Override
    public final void executeBindings()
    {
        long dirty;
        synchronized (this)
        {
            // The snapshot and the reset happen in one locked step, so a concurrent invalidateAll
            // sets its bit either before the snapshot or after the reset.
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Mask 6 covers bit values 2 and 4. After invalidateAll, dirty is 4, and 4 & 6 = 4, so the
        // reset block runs along with the listener block.
        long changed = (dirty & 6L);
        if ((dirty & 4L) != 0L)
        {
            this.buttonMenu.setOnClickListener(this.menuClickCallback);
            this.layoutRoot.setOnClickListener(this.layoutClickCallback);
        }

        if (changed != 0L)
        {
            // The banner binds no data: the image gets a null URL, both texts get null and the
            // container is made unclickable.
            BindingAdapters.loadImage(this.imageView, (String)null);
            this.layoutContainer.setClickable(false);
            BindingAdapters.setText(this.textTitle, (String)null);
            BindingAdapters.setText(this.textSubtitle, (String)null);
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
            this.dirtyFlags = 4L;
        }
        this.requestRebind();
    }
    
    @Override
    public final boolean onFieldChange(int i, Object object, int j)
    {
        // No observable fields are tracked, so a change notification never leads to a rebind.
        return false;
    }

    /* ********************************************************************* */
    /* FarmClickHandler                                                        */
    /* ********************************************************************* */

    @Override
    public final void onClick(int i)
    {

    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // The app binds no variables by id: screens assign the fields.
        return false;
    }
}
