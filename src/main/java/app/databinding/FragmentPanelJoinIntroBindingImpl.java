/*
 * Concrete binding for the panel-join intro screen. It loads the panel's intro image, enables the
 * join button once the policy is accepted, and on click moves the view model to the POLICY step.
 * Changes in the view model's two LiveData values set dirty bits through onFieldChange.
 * executeBindings then re-reads only the flagged values and updates only the views that depend on
 * them.
 */
package app.databinding;

import android.view.View;

public final class FragmentPanelJoinIntroBindingImpl extends FragmentPanelJoinIntroBinding implements callback.ClickHandler {

    /**
     * Pending-work bits: 1 means the policy flag changed, 2 means the panel info changed, and 8
     * means a full refresh. Bit 4 also appears in every mask.
     */
    public long dirtyFlags = -1;

    public final androidx.appcompat.widget.AppCompatImageView coverImage;

    public final androidx.appcompat.widget.AppCompatButton joinButton;

    public final callback.ClickListener joinClickListener;

    public FragmentPanelJoinIntroBindingImpl(View view) {
        super(view, null);
        // Maps 3 views: index 0 is the root ScrollView, 1 the cover image and 2 the join button.
        Object[] bindings = androidx.databinding.ViewDataBinding.mapBindings(null, view, 3, null, null);
        ((android.widget.ScrollView) bindings[0]).setTag((Object) null);
        coverImage = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        coverImage.setTag((Object) null);
        joinButton = (androidx.appcompat.widget.AppCompatButton) bindings[2];
        joinButton.setTag((Object) null);
        view.setTag(com.callenia.run2gather.R.id.dataBinding, this);
        joinClickListener = new callback.ClickListener(this, 1, 0);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirty;
        androidx.lifecycle.LiveData panelLive;
        androidx.lifecycle.LiveData policyLive;
        synchronized (this) {
            // Snapshot and clear under the lock. A bit set after this point schedules another pass
            // instead of being lost.
            dirty = dirtyFlags;
            dirtyFlags = 0;
        }
        boolean policyAccepted = false;
        com.callenia.run2gather.ui.panel.PanelJoinViewModel viewModel = this.viewModel;
        String url = null;
        if ((15 & dirty) != 0) {
            // 13 = 8|4|1, so the policy flag is re-read on a full refresh or when its LiveData
            // changed.
            if ((dirty & 13) != 0) {
                if (viewModel != null) {
                    policyLive = viewModel.policyAcceptedLive;
                } else {
                    policyLive = null;
                }
                // Registers the LiveData in slot 0 so its later changes reach onFieldChange with
                // index 0. With no view model, null is registered.
                updateLiveDataRegistration(0, policyLive);
                // safeUnbox turns a missing value into false. The button therefore stays disabled
                // until the value is true.
                policyAccepted = androidx.databinding.ViewDataBinding.safeUnbox(policyLive != null ? (Boolean) policyLive.getValue() : null);
            }
            if ((dirty & 14) != 0) {
                if (viewModel != null) {
                    panelLive = viewModel.panelInfoLive;
                } else {
                    panelLive = null;
                }
                updateLiveDataRegistration(1, panelLive);
                // When there is no view model, no value or no panel, url stays null and loadImage
                // receives null.
                app.data.model.Panel panel = panelLive != null ? (app.data.model.Panel) panelLive.getValue() : null;
                if (panel != null) {
                    url = panel.introduceUrl;
                }
            }
        }
        // batch finished
        if ((dirty & 14) != 0) {
            app.binding.BindingAdapters.loadImage(coverImage, url);
        }
        if ((dirty & 13) != 0) {
            joinButton.setEnabled(policyAccepted);
        }
        // Here only invalidateAll sets bit 8, so the listener is attached on the first pass and
        // after each full refresh.
        if ((dirty & 8) != 0) {
            joinButton.setOnClickListener(joinClickListener);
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
            // Bit 8 alone matches masks 13, 14 and 15, so the next pass rebinds every view.
            dirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int index, Object object, int propId) {
        boolean result = false;
        switch (index) {
            case 0: {
                androidx.lifecycle.LiveData isPolicyAccepted = (androidx.lifecycle.LiveData) object;
                // Only propId 0 marks the slot. Returning true asks the base class for a rebind;
                // any other id returns false.
                if (propId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x1;
                    }
                    result = true;
                }
                return result;
            }
            case 1: {
                androidx.lifecycle.LiveData panelInfo = (androidx.lifecycle.LiveData) object;
                if (propId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x2;
                    }
                    result = true;
                }
                return result;
            }
            default:
                return false;
        }
    }

    @Override
    public final void onClick(int sourceId) {
        com.callenia.run2gather.ui.panel.PanelJoinViewModel viewModel = this.viewModel;
        {
            // sourceId is ignored because the join button is the only click source. Without a view
            // model, a click does nothing.
            boolean viewModelNotNull = viewModel != null;
            if (viewModelNotNull) {
                viewModel.setStep(app.panel.ui.EndType.POLICY);
            }
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // The app binds no variables by id: screens assign the fields.
        return false;
    }
}
