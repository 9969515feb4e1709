/*
 * A SwitchCompat with two stored flags and a listener type that receives this SwitchButton rather
 * than a CompoundButton.
 */
package com.dravedor.sdk.obtero.v3.ui.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.SwitchCompat;

/**
 * The offerwall's on/off switch (the list's view mode). Its listener hears the switch itself and
 * the new state.
 */
public class SwitchButton extends SwitchCompat {

    /**
     * These flags are only stored by their setters. Nothing in this class reads them.
     */
    public boolean shadowEffect;
    public boolean enableEffect;

    public interface OnCheckedChangeListener {
        void onCheckedChanged(SwitchButton view, boolean isChecked);
    }

    public SwitchButton(Context context) {
        super(context);
    }

    public SwitchButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setShadowEffect(boolean shadowEffect) {
        this.shadowEffect = shadowEffect;
    }

    public void setEnableEffect(boolean enableEffect) {
        this.enableEffect = enableEffect;
    }

    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        // This overloads, not overrides, the platform setter, since the parameter type differs.
        // The wrapper passes this view and the new state on, and null clears the listener.
        super.setOnCheckedChangeListener(listener == null ? null : (button, checked) -> listener.onCheckedChanged(this, checked));
    }
}
