/*
 * Binds one offer row. It shows the item's image and two texts, picks which part is visible from
 * the item's type, and turns a row click into a one-shot offer-wall event on the EventViewModel.
 * The constructor maps six views, passes three of them to EventItemBinding, keeps the container
 * and the image itself, and calls invalidateAll. executeBindings and onClick both read the item
 * and viewModel fields that the screen sets, each at the moment it runs.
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
import app.api.OneShotEvent;
import app.data.model.EventItemModel;
import com.callenia.run2gather.R;
import com.callenia.run2gather.ui.main.event.EventViewModel;
import kotlin.jvm.internal.Intrinsics;
import callback.ClickCallback;
import callback.FarmClickHandler;

public final class OfferItemBinding
        extends EventItemBinding
        implements FarmClickHandler
{
    public final LinearLayout container;

    public final AppCompatImageView imageView;

    /**
     * Bit value 4 comes from invalidateAll and selects the click wiring. Mask 5 also admits bit
     * value 1, and either of these bits refreshes the shown data.
     */
    public long dirtyFlags;

    public final ClickCallback clickCallback;

    public OfferItemBinding(View view)
    {
        // Six slots: btn_move is found by id through viewIdMap, and the rest come from their
        // binding tags.
        this(view, ViewDataBinding.mapBindings(null, view, 6, null, viewIdMap));
    }

    private OfferItemBinding(View view, Object[] bindings)
    {
        super(null, view, (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[2], (ConstraintLayout) bindings[1]);
        // Cast is kept so a wrong layout still fails here.
        AppCompatImageButton button = (AppCompatImageButton) bindings[5];
        this.dirtyFlags = -1L;
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.imageView = (AppCompatImageView) bindings[4];
        this.imageView.setTag(null);
        this.textFirst.setTag(null);
        this.textSecond.setTag(null);
        this.layoutRoot.setTag(null);
        view.setTag(R.id.dataBinding, this);
        this.clickCallback = new ClickCallback(this, 1, 0);
        this.invalidateAll();
    }

    public static final SparseIntArray viewIdMap;

    static
    {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        // btn_move lands in slot 5, which the constructor casts to AppCompatImageButton.
        sparseIntArray.put(R.id.btn_move, 5);
    }

    @Override
    public final void executeBindings()
    {
        String imageUrl;
        long dirty;
        EventItemModel eventItemModel;
        String secondText;
        String type;
        String firstText;
        boolean isTypeI;
        boolean isTypeT;
        synchronized (this)
        {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        eventItemModel = this.item;
        // These nulls are what the views receive when the item is null.
        imageUrl = null;
        type = null;
        firstText = null;
        secondText = null;
        if ((dirty & 5L) != 0L)
        {
            if (eventItemModel != null)
            {
                type = eventItemModel.type;
                secondText = eventItemModel.secondText;
                firstText = eventItemModel.firstText;
                imageUrl = eventItemModel.imageUrl;
            }

            isTypeT = false;

            isTypeI = false;
            // The type picks the layout: "T" turns on only imageView, "I" only layoutRoot, and
            // null or any other value leaves both flags false.
            if (type != null)
            {
                isTypeT = type.equals("T");
                isTypeI = type.equals("I");
            }
        }

        else
        {
            isTypeI = false;
            isTypeT = false;
            secondText = null;
            imageUrl = null;
        }

        if ((dirty & 4L) != 0L)
        {
            this.container.setOnClickListener(this.clickCallback);
        }

        if ((5L & dirty) != 0L)
        {
            // Example: an item with type "T" loads its image, passes true for imageView and false
            // for layoutRoot, and still sets both texts.
            BindingAdapters.loadImage(this.imageView, imageUrl);
            BindingAdapters.setVisible(this.imageView, isTypeT);
            BindingAdapters.setText(this.textFirst, firstText);
            BindingAdapters.setText(this.textSecond, secondText);
            BindingAdapters.setVisible(this.layoutRoot, isTypeI);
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
        return false;
    }

    /* ********************************************************************* */
    /* FarmClickHandler                                                        */
    /* ********************************************************************* */
    
    @Override
    public final void onClick(int i)
    {
        EventItemModel eventItemModel = this.item;
        EventViewModel eventViewModel = this.viewModel;
        // When no view model has been assigned, a click does nothing.
        if ((eventViewModel != null ? 1 : 0) != 0)
        {
            eventViewModel.getClass();
            // Throws if item is null, so a row with a view model must have its item assigned
            // before it is clicked.
            Intrinsics.checkNotNullParameter(eventItemModel, "offerWall");
            // Each click posts a new OneShotEvent that wraps the current item.
            eventViewModel.offerWallEvent.setValue(new OneShotEvent(eventItemModel));
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // The app binds no variables by id: screens assign the fields.
        return false;
    }
}
