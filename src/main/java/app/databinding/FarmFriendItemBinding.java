/*
 * Concrete binding for one friend row, showing the friend's nickname, a character thumbnail and a
 * water button whose background and enabled state follow enableWater. Assigning a friend sets a
 * dirty bit and requests a rebind. executeBindings then takes the bits once, clears them and
 * updates only the views they cover. The water and help buttons route clicks through ClickCallback
 * objects into onClick, which posts one-shot events on the view model.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.callenia.run2gather.R;
import com.callenia.run2gather.ui.farm.dialog.FarmFriendViewModel;
import app.binding.BindingAdapters;
import app.api.OneShotEvent;
import app.farm.model.FarmFriend;
import callback.ClickCallback;
import callback.FarmClickHandler;
import graphics.DrawableUtils;

public final class FarmFriendItemBinding extends FarmFriendDialogBinding implements FarmClickHandler {
    
    /**
     * Pending changes: 0x1 means the friend item changed, and 0x4 means a full rebind that also
     * installs listeners. 0x8 and 0x10 record which drawable branch was chosen. The field starts
     * at -1 until the constructor's invalidateAll narrows it.
     */
    public long dirtyFlags = -1;
    
    public final AppCompatImageView thumbnail;
    
    public final ClickCallback primaryClickListener;
    
    public final ClickCallback secondaryClickListener;
    
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        FarmFriendItemBinding.sViewsWithIds.put(R.id.iv_friend_thumbnail, 5);
    }
    
    public FarmFriendItemBinding(View root) {
        // mapBindings walks the inflated tree and fills a six-slot array with the root and child
        // views, which the private constructor unpacks by index.
        this(root, ViewDataBinding.mapBindings(null, root, 6, null, FarmFriendItemBinding.sViewsWithIds));
    }
    
    private FarmFriendItemBinding(View root, Object[] bindings) {
        super(null, root, ((AppCompatButton)(bindings[4])), ((AppCompatButton)(bindings[3])),
        ((AppCompatTextView)(bindings[2])));
        // Clearing the views' tags marks them as handled. The root instead stores this binding
        // under R.id.dataBinding, so the binding can be found from the view.
        this.secondaryButton.setTag(null);
        this.primaryButton.setTag(null);
        ((LinearLayout)(bindings[0])).setTag(null);
        this.thumbnail = ((AppCompatImageView)(bindings[1]));
        this.thumbnail.setTag(null);
        this.tvWaterTime.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Ids 1 and 2 are the sourceId values that onClick switches on: 1 for the water button, 2
        // for the help button.
        this.primaryClickListener = new ClickCallback(this, 1, 0);
        this.secondaryClickListener = new ClickCallback(this, 2, 0);
        this.invalidateAll();
    }
    
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Only 0x4 is set, but the 0x5 checks in executeBindings match it too, so a full
                // invalidate rebinds the item views as well as the listeners.
                this.dirtyFlags = 0x4L;
        }
        this.requestRebind();
    }
    
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    
    @Override
    public final void executeBindings() {
        // Copying and clearing the flags under the lock means that changes made during this pass
        // set fresh bits and cause another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        FarmFriend item = this.friendData;
        String itemNickname = null;;
        Drawable primaryButtonJavaLangObjectNull = null;;
        int itemCharacterId = 0;
        boolean itemEnableWater = false;
        if ((dirtyFlags & 0x5L) != 0) {
            // With no friend set, the defaults stand: a null nickname, character 0 and water
            // disabled, so the button gets the disabled drawable and is not pressable.
            if(item != null) {
                // read item.enableWater
                itemEnableWater = item.enableWater;
                // read item.nickname
                itemNickname = item.nickname;
                // read item.characterId
                itemCharacterId = item.characterId;
            }
            // Records the chosen branch; nothing later in this pass reads 0x8 or 0x10.
            if((dirtyFlags & 0x5L) != 0) {
                if(itemEnableWater) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

            // read itemEnableWater ? @drawable/farm_friend_water_enable : @drawable/farm_friend_water_disable
            primaryButtonJavaLangObjectNull = DrawableUtils.getDrawable(this.primaryButton.getContext(), itemEnableWater ? (R.drawable.farm_friend_water_enable) : (R.drawable.farm_friend_water_disable));
        }
        if ((dirtyFlags & 0x4L) != 0) {
            this.secondaryButton.setOnClickListener(secondaryClickListener);
            this.primaryButton.setOnClickListener(primaryClickListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.primaryButton.setBackground(primaryButtonJavaLangObjectNull);
            this.primaryButton.setEnabled(itemEnableWater);
            // only characters 1 and 2 have their own thumbnail; any other id leaves the image as it is
            if (itemCharacterId == 1) {
                this.thumbnail.setImageResource(R.drawable.farm_my_page_toyoyo_48px);
            }
            else if (itemCharacterId == 2) {
                this.thumbnail.setImageResource(R.drawable.farm_my_page_armadillo_48px);
            }
            BindingAdapters.setText(this.tvWaterTime, itemNickname);
        }
    }
    
    @Override
    public final void onClick(int sourceId) {
        switch (sourceId) {
            case 1: {
                final FarmFriend item = this.friendData;
                final FarmFriendViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    // Only one event fires per tap: the limit event for a limited friend,
                    // otherwise the water event carrying the friend.
                    if (item.waterLimited) {
                        viewModel.waterLimitEvent.setValue(new OneShotEvent(Boolean.TRUE));
                    }
                    else {
                        viewModel.waterEvent.setValue(new OneShotEvent(item));
                    }
                }
                break;
            }
            case 2: {
                final FarmFriend item = this.friendData;
                final FarmFriendViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.helpEvent.setValue(new OneShotEvent(item));
                }
                break;
            }
        }
    }

    /** The list's view model, which the row's water and help buttons report to (onClick). */
    public void setViewModel(FarmFriendViewModel viewModel) {
        // Sets no dirty bit and requests no rebind, because the view model is only read when a
        // click arrives.
        this.viewModel = viewModel;
    }

    /** The friend the row shows; bit 0x1 rebinds the item's views. */
    public void setFriend(FarmFriend friend) {
        this.friendData = friend;
        synchronized(this) {
            this.dirtyFlags |= 0x1L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // The app binds no variables by id: screens assign the fields.
        return false;
    }
}
