/*
 * Handles the two share buttons of a ShareDialog by sending msg as plain text from the
 * FriendInviteFragment reached through the dialog's listener. Kind 0 shares through the Kakao
 * SDK's messaging app, and any other kind shares through the default SMS app. Both paths then log
 * the same share event with the member id, which is null when no login info is stored, and dismiss
 * the dialog whether or not sharing worked.
 */
package app.dialog;

import android.content.Context;
import android.content.Intent;
import android.provider.Telephony;
import android.view.View;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;

import com.callenia.run2gather.R;
import com.callenia.run2gather.ui.friend.FriendInviteViewModel;
import kotlin.jvm.internal.Intrinsics;

import app.data.model.LoginResponse;
import app.data.model.MyInfo;
import com.kakao.sdk.common.KakaoSdk;
import app.friend.FriendInviteFragment;
import app.friend.FriendListFragmentHolder;
import com.kakao.sdk.share.ShareClient;
import analytics.AppUtils;

public final class ShareClickListener implements View.OnClickListener {
    public final int kind;
    public final ShareDialog owner;
    public final String msg;

    /**
     * Arguments come in the order dialog, message, kind, which differs from the field order.
     */
    public ShareClickListener(ShareDialog shareDialog, String str, int i) {
        this.kind = i;
        this.owner = shareDialog;
        this.msg = str;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        String memberId = null;
        String str = this.msg;
        ShareDialog shareDialog = this.owner;
        switch (kind) {
            case 0: {
                Intrinsics.checkNotNullParameter(shareDialog, "this$0");
                Intrinsics.checkNotNullParameter(str, "$msg");
                FriendListFragmentHolder friendListFragmentHolder = shareDialog.listener;
                friendListFragmentHolder.getClass();
                FriendInviteFragment f0 = friendListFragmentHolder.fragment;
                Context context = f0.getContext();
                // With no context the share is skipped, but the event is still logged and the
                // dialog dismissed.
                if (context != null) {
                    String string = f0.getResources().getString(R.string.kakao_app_key);
                    Intrinsics.checkNotNullExpressionValue(string, "resources.getString(R.string.kakao_app_key)");
                    // The SDK is initialized with the app key from resources on every click,
                    // before ShareClient is used.
                    KakaoSdk.init(context, string);
                    try {
                        ShareClient sharing = ShareClient.getInstance();
                        // The intent is limited to the com.kakao.talk package only when the SDK
                        // reports that sharing is available; otherwise a toast shows the error.
                        if (sharing.isKakaoTalkSharingAvailable(context)) {
                            Intent intent = new Intent("android.intent.action.SEND");
                            intent.setType("text/plain");
                            intent.putExtra("android.intent.extra.TEXT", str);
                            intent.setPackage("com.kakao.talk");
                            f0.startActivity(intent);
                        } else {
                            Toast.makeText(context, f0.getResources().getString(R.string.friend_share_error_kakao),
                                    0).show();
                        }
                    } catch (Exception unused) {
                        // Any exception from the SDK check or from startActivity shows the same
                        // error toast; 0 is Toast.LENGTH_SHORT.
                        Toast.makeText(context, f0.getResources().getString(R.string.friend_share_error_kakao), 0)
                                .show();
                    }
                }
                // ViewModelProvider returns the fragment's existing FriendInviteViewModel, or
                // creates one, so the stored member info can be read.
                MyInfo value = new ViewModelProvider(f0).get(FriendInviteViewModel.class).repository.getMyInfo();
                if (value != null) {
                    LoginResponse loginResponse = value.loginInfo;
                    if (loginResponse != null) {
                        memberId = loginResponse.memberId;
                    }
                }
                AppUtils.logEvent("run2gather_dialog_share_recommend", memberId);
                shareDialog.dismiss();
                return;
            }
            // Any kind other than 0 sends through SMS.
            default: {
                Intrinsics.checkNotNullParameter(shareDialog, "this$0");
                Intrinsics.checkNotNullParameter(str, "$msg");
                FriendListFragmentHolder friendListFragmentHolder = shareDialog.listener;
                friendListFragmentHolder.getClass();
                FriendInviteFragment f_0 = friendListFragmentHolder.fragment;
                f_0.getClass();
                try {
                    Intent intent = new Intent("android.intent.action.SEND");
                    intent.setType("text/plain");
                    intent.putExtra("android.intent.extra.TEXT", str);
                    // Without a default SMS app the package stays unset, so any app that handles
                    // ACTION_SEND may receive the text.
                    String defaultSmsPackage = Telephony.Sms.getDefaultSmsPackage(f_0.getContext());
                    if (defaultSmsPackage != null) {
                        intent.setPackage(defaultSmsPackage);
                    }
                    f_0.startActivity(intent);
                } catch (Exception unused2) {
                    // A failure, such as no app being able to take the intent, shows the SMS error
                    // toast instead of crashing.
                    Toast.makeText(f_0.getContext(), f_0.getResources().getString(R.string.friend_share_error_sms), 0)
                            .show();
                }
                MyInfo myInfo = new ViewModelProvider(f_0).get(FriendInviteViewModel.class).repository.getMyInfo();
                if (myInfo != null) {
                    LoginResponse loginResponse = myInfo.loginInfo;
                    if (loginResponse != null) {
                        memberId = loginResponse.memberId;
                    }
                }
                AppUtils.logEvent("run2gather_dialog_share_recommend", memberId);
                shareDialog.dismiss();
                return;
            }
        }
    }
}
