/*
 * Binds the end panel of the join flow: a message text showing the user's nickname and a join
 * button that moves the view model to its finish step. The constructor maps seven views and calls
 * invalidateAll, whose bit 0x4 makes the first executeBindings attach the button listener and read
 * the nickname. Reading the nickname registers the view model's userInfo LiveData as local field
 * 0. A later change to it comes back through onFieldChange, sets bit 0x1 and causes a rebind of
 * the text alone. LiveData is observed only while a lifecycle owner is set on the binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.callenia.run2gather.R;
import com.callenia.run2gather.ui.panel.PanelJoinViewModel;

import app.data.model.MyInfo;
import app.binding.BindingAdapters;
import callback.ClickCallback;
import callback.FarmClickHandler;

public final class PanelJoinEndBinding extends PanelJoinBinding implements FarmClickHandler {
    public long mDirtyFlags;
    public final ClickCallback mboundView1;
    /**
     * Holds views with no binding expression, kept in slots 3 to 6 of the seven-slot array that
     * mapBindings fills. Slot 0 is the root layout, slot 1 the message and slot 2 the button.
     */
    public static final SparseIntArray viewIdMap;
    public PanelJoinEndBinding(View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 7, null, viewIdMap));
    }
    private PanelJoinEndBinding(final View root, Object[] bindings) {
        super((Object)null, root, (Button)bindings[2], (TextView)bindings[1]);
        mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        messageText.setTag(null);
        joinButton.setTag(null);
        root.setTag(R.id.dataBinding, this);
        mboundView1 = new ClickCallback(this, 1, 0);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelUserInfoNickName = null;
        com.callenia.run2gather.ui.panel.PanelJoinViewModel viewModel = this.viewModel;
        androidx.lifecycle.MutableLiveData viewModelUserInfo = null;
        app.data.model.MyInfo viewModelUserInfoBinding1 = null;

        if ((dirtyFlags & 0x7L) != 0) {
            if (viewModel != null) {
                viewModelUserInfo = viewModel.userInfo;
            }
            // Registering on every pass moves the observer to the current LiveData, and
            // registering null drops the old one. Replacing userInfo on the view model is
            // therefore picked up on the next rebind.
            updateLiveDataRegistration(0, viewModelUserInfo);


            if (viewModelUserInfo != null) {
                viewModelUserInfoBinding1 = (MyInfo) viewModelUserInfo.getValue();
            }
            // Example: with no view model, no userInfo or a null value, the nickname stays null
            // and setText is handed null.
            if (viewModelUserInfoBinding1 != null) {
                // read viewModel.userInfo.getValue().nickName
                viewModelUserInfoNickName = viewModelUserInfoBinding1.nickName;
            }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            this.joinButton.setOnClickListener(mboundView1);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            BindingAdapters.setText(this.messageText, viewModelUserInfoNickName);
        }
    }
    @Override
    public final void onClick(int sourceId) {
        com.callenia.run2gather.ui.panel.PanelJoinViewModel viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel != null
        viewModelJavaLangObjectNull = (viewModel) != (null);
        // A tap with no view model does nothing.
        if (viewModelJavaLangObjectNull) {

            viewModel.setStep(app.panel.ui.EndType.FINISH);
        }
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelUserInfo((LiveData<MyInfo>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelUserInfo(LiveData<MyInfo> ViewModelUserInfo, int fieldId) {
        // field id 0 means all properties changed
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 falls inside mask 0x7, so only the nickname text is read and set
                    // again; the 0x4 listener step is skipped.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }
    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.img_panel_join_end, 6);
        viewIdMap.put(R.id.tv_panel_join_end_info, 3);
        viewIdMap.put(R.id.tv_panel_join_end_info_1, 4);
        viewIdMap.put(R.id.txt_panel_join_end_info_2, 5);
    }

    public static PanelJoinEndBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.callenia.run2gather.R.layout.fragment_panel_join_end, root, attachToRoot, null);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // The app binds no variables by id: screens assign the fields.
        return false;
    }
}
