/*
 * Binds a level-up dialog whose inputs are fields of the GifButtonBinding base. retryCount fills
 * the title through farm_level, and delayMillis fills the message through farm_level_up.
 * clickListener is wrapped for the action button, and timeoutSeconds picks the character GIF. No
 * LiveData is observed, so within this class only invalidateAll sets dirty bits. Its bit 0x20 lies
 * inside every mask executeBindings tests, so a full rebind reapplies every view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.callenia.run2gather.R;

import java.util.Objects;

import logger.Logger2;
import app.logging.Logger;
import pl.droidsonroids.gif.GifImageView;
import text.StringUtils;
import app.binding.BindingAdapters;

public final class LevelUpDialogBinding extends GifButtonBinding {

    /**
     * Slots 5 to 7 of the 8-slot bindings array are found by layout id through this map.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.bg_icon, 5);
        VIEW_IDS.put(R.id.tv_title, 6);
        VIEW_IDS.put(R.id.bg_message, 7);
    }
    // views
    public final AppCompatTextView levelUpMessage;
    public final AppCompatTextView levelUpTitle;
    // wraps the bound click listener
    public ClickDelegate clickHandler;
    /**
     * Starts with all bits set; the constructor's invalidateAll narrows the flags to 0x20.
     */
    public long mDirtyFlags = -1L;

    public LevelUpDialogBinding(View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 8, null, VIEW_IDS));
    }

    private LevelUpDialogBinding(View root, Object[] bindings) {
        // The action button (slot 4) and the GIF view (slot 1) go to the base class.
        super(null, root, (AppCompatButton) bindings[4], (GifImageView) bindings[1]);
        ConstraintLayout bgIcon = (ConstraintLayout) bindings[5];
        LinearLayoutCompat bgMessage = (LinearLayoutCompat) bindings[7];
        AppCompatTextView tvTitle = (AppCompatTextView) bindings[6];

        this.actionButton.setTag(null);
        this.gifView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // The message text view is slot 2 and the title is slot 3.
        this.levelUpMessage = (AppCompatTextView) bindings[2];
        this.levelUpMessage.setTag(null);
        this.levelUpTitle = (AppCompatTextView) bindings[3];
        this.levelUpTitle.setTag(null);

        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer viewTimeoutSeconds = this.timeoutSeconds;
        java.lang.Integer viewRetryCount = this.retryCount;
        java.lang.Integer viewDelayMillis = this.delayMillis;
        View.OnClickListener viewClickListener = this.clickListener;
        java.lang.String levelUpTitleAndroidStringFarmLevelViewRetryCount = null;
        java.lang.String levelUpMessageAndroidStringFarmLevelUpViewDelayMillis = null;
        ClickDelegate viewClickListenerDelegate = null;

        // Example: a retryCount of 5 gives getString(farm_level, 5) for the title.
        if ((dirtyFlags & 0x24L) != 0) {
            levelUpTitleAndroidStringFarmLevelViewRetryCount = this.levelUpTitle.getResources().getString(R.string.farm_level, viewRetryCount);
        }
        // The formatted farm_level_up string gets one space appended through StringUtils.concat
        // before it is shown.
        if ((dirtyFlags & 0x28L) != 0) {
            levelUpMessageAndroidStringFarmLevelUpViewDelayMillis = StringUtils.concat(this.levelUpMessage.getResources().getString(R.string.farm_level_up, viewDelayMillis), " ");
        }
        // With a listener present, the single ClickDelegate is reused across passes and only its
        // delegate changes. With no listener the local stays null, so the button's listener is
        // cleared below.
        if ((dirtyFlags & 0x30L) != 0 && (viewClickListener) != (null)) {
            // Created on the first pass that has a listener, then kept.
            if (clickHandler == null) {
                clickHandler = new ClickDelegate(7);
            }
            viewClickListenerDelegate = clickHandler;
            viewClickListenerDelegate.delegate = viewClickListener;
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // Runs on every 0x30 pass, so a null clickListener results in
            // setOnClickListener(null).
            this.actionButton.setOnClickListener(viewClickListenerDelegate);
        }
        if ((dirtyFlags & 0x21L) != 0) {
            GifImageView gifView = this.gifView;
            Logger.tag("example.binding");
            Objects.toString(gifView.getDrawable());
            Logger2.log(new Object[0]);
            // 1 shows the toyoyo animation, 2 the armadillo one
            if (viewTimeoutSeconds == null || viewTimeoutSeconds.intValue() != 1) {
                // A timeoutSeconds other than 1 or 2, including null, leaves the GIF view's
                // current drawable in place. For 1 or 2, a GifDrawable is built from resources,
                // set and started.
                if (viewTimeoutSeconds != null && viewTimeoutSeconds.intValue() == 2) {
                    pl.droidsonroids.gif.GifDrawable drawable = app.binding.FarmBindingAdapters.gifOf(gifView.getContext().getResources(),
                            R.drawable.gif_farm_character_armadillo_level_up_500);
                    gifView.setImageDrawable(drawable);
                    drawable.start();
                }
            } else {
                pl.droidsonroids.gif.GifDrawable drawable = app.binding.FarmBindingAdapters.gifOf(gifView.getContext().getResources(),
                        R.drawable.gif_farm_character_toyoyo_level_up_500);
                gifView.setImageDrawable(drawable);
                drawable.start();
            }
        }
        // Message text is applied under the same 0x28 mask that built it.
        if ((dirtyFlags & 0x28L) != 0) {
            BindingAdapters.setText(this.levelUpMessage, levelUpMessageAndroidStringFarmLevelUpViewDelayMillis);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            BindingAdapters.setText(this.levelUpTitle, levelUpTitleAndroidStringFarmLevelViewRetryCount);
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x20 alone is enough to reach every apply block, since it is in masks 0x21,
            // 0x24, 0x28 and 0x30.
            mDirtyFlags = 32L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is no field change to record.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // The app binds no variables by id: screens assign the fields.
        return false;
    }
}
