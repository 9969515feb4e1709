/*
 * Cancelable dialog that builds one invitation message from the inviter's name and invite code. It
 * gives that message to two share buttons, each through its own ShareClickListener kind.
 */
package app.dialog;

import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.callenia.run2gather.R;
import kotlin.jvm.internal.Intrinsics;

import androidx.viewbinding.ViewBinding;
import app.databinding.ImageButtonsBinding;
import app.friend.FriendListFragmentHolder;
import logging.LoggerFactory;
import text.StringUtils;

public final class ShareDialog extends HiltShareDialogBase {

    public final String inviterName;
    public final String inviteCode;
    public final FriendListFragmentHolder listener;

    /**
     * The name and code are only read in initViews, once the dialog's views exist.
     */
    public ShareDialog(String inviterName, String inviteCode, FriendListFragmentHolder listener) {
        this.inviterName = inviterName;
        this.inviteCode = inviteCode;
        this.listener = listener;
    }

    @Override
    public final ViewBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        ImageButtonsBinding binding = (ImageButtonsBinding) DataBindingUtil.inflate(inflater, R.layout.dialog_share, container, false, null);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(inflater, container, false)");
        return binding;
    }

    @Override
    public final void initViews(ViewBinding holder) {
        ImageButtonsBinding binding = (ImageButtonsBinding) holder;

        Dialog dialog = getDialog();
        if (dialog != null) {
            // Cancelable, so a back press closes it.
            dialog.setCancelable(true);
        }

        LoggerFactory.getLogger(getLogTag()).debug(new Object[0]);
        LoggerFactory.getLogger("exampleco.".concat(ShareDialog.class.getSimpleName())).debug(new Object[0]);

        // build invite msg
        String inviteMsgFormat = getResources().getString(R.string.friend_invite_msg);
        Intrinsics.checkNotNullExpressionValue(inviteMsgFormat, "resources.getString(R.string.friend_invite_msg)");
        // The resource string is a format with two slots, filled in order. For example, a format
        // with two %s slots gets the inviter name first and then the invite code.
        String inviteMsg = StringUtils.format(new Object[]{ inviterName, inviteCode }, 2, inviteMsgFormat, "format(...)");

        // Both buttons share the one formatted message; only the listener kind they pass differs.
        ShareClickListener kakaoListener = new ShareClickListener(this, inviteMsg, 0);
        binding.prevButton.setOnClickListener(kakaoListener);

        ShareClickListener etcListener = new ShareClickListener(this, inviteMsg, 1);
        binding.nextButton.setOnClickListener(etcListener);
    }

    @Override
    public final void onResume() {
        super.onResume();
    }
}
