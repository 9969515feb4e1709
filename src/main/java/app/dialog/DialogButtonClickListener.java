/*
 * Handles the two buttons of a PictureSelectDialog. Action 0 resets the shown picture to a default
 * image, and any other action starts the system image picker. Both paths dismiss the dialog first
 * and then read its host, which must be a FragmentTarget. The target's index picks the screen: 0
 * for a GroupDialogFragment and any other value for a MyPageFragment. A null host makes the click
 * only close the dialog.
 */
package app.dialog;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.callenia.run2gather.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import kotlin.jvm.internal.Intrinsics;

import androidx.viewbinding.ViewBinding;
import app.compat.CompatLock;
import androidx.core.content.ContextCompat;
import app.data.model.MyPageResponse;
import app.data.model.UpdateMode;
import app.databinding.GroupDialogBinding;
import app.databinding.MyPageBinding;
import app.logging.Logger;
import logging.LoggerFactory;
import app.mypage2.MyPageFragment;

import java.util.Objects;

// Click listener for the buttons of PictureSelectDialog
public final class DialogButtonClickListener implements View.OnClickListener {
    /**
     * 0 means reset to the default picture; any other value opens the picker.
     */
    public final int action;

    /**
     * Dialog whose host field tells which fragment receives the result.
     */
    public final PictureSelectDialog owner;

    public DialogButtonClickListener(PictureSelectDialog dialog, int action) {
        this.action = action;
        this.owner = dialog;
    }

    @Override
    public final void onClick(final View v) {
        int action = this.action;
        PictureSelectDialog owner = this.owner;
        switch (action) {
            case 0: {
                int i = PictureSelectDialog.mode;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                // Dismissed before the host is read, so the dialog closes even when there is no
                // host.
                owner.dismiss();
                FragmentAction host = owner.host;
                if (host != null) {
                    // The cast requires the host to be a FragmentTarget; any other FragmentAction
                    // implementation throws ClassCastException here.
                    FragmentTarget t = (FragmentTarget) host;
                    UpdateMode mode = UpdateMode.INIT;
                    int index = t.index;
                    Fragment fragment = t.fragment;
                    switch (index) {
                        case 0: {
                            // Index 0: Glide loads a fixed drawable resource into the group image
                            // view, and then the view model's update mode is set to INIT.
                            GroupDialogFragment frg = (GroupDialogFragment) fragment;
                            ViewBinding binding = frg.getBinding();
                            Intrinsics.checkNotNull(binding);
                            RequestManager requestManager = Glide.with(((GroupDialogBinding) binding).ivGroupImage);
                            Context context2 = frg.getContext();
                            Intrinsics.checkNotNull(context2);
                            Object lock = CompatLock.LOCK;
                            // Loading the drawable through Glide instead of setting it directly
                            // lets Glide cancel any earlier request still bound to the same image
                            // view.
                            RequestBuilder<Drawable> requestBuilder =
                                    requestManager.load(ContextCompat.getDrawable(context2, 2131231765));
                            ViewBinding binding2 = frg.getBinding();
                            Intrinsics.checkNotNull(binding2);
                            requestBuilder.into(((GroupDialogBinding) binding2).ivGroupImage);
                            frg.getViewModel().updateMode.setValue(mode);
                            break;
                        }
                        default: {
                            MyPageFragment frg2 = (MyPageFragment) fragment;
                            final FragmentActivity activity = frg2.getActivity();
                            // When the fragment has no activity, the whole reset is skipped: the
                            // image does not change and no profile update is sent.
                            if (activity != null) {
                                Logger log = LoggerFactory.tag(frg2.getLogTag());
                                int tracker = MyPageFragment.POSITION_INDEX;
                                Objects.toString(frg2.getViewModel().getProfile().getValue());
                                Object[] args = new Object[0];
                                log.getClass();
                                Logger.debug(args);
                                ViewBinding binding = frg2.getBinding();
                                Intrinsics.checkNotNull(binding);
                                RequestManager requestManager = Glide.with(((MyPageBinding) binding).profileImage);
                                MyPageResponse value = (MyPageResponse) frg2.getViewModel().getProfile().getValue();
                                Drawable drawable;
                                // Picks the placeholder by gender. An exact match with the fixed
                                // string gives the man image; any other value, including a null
                                // profile or a null gender, gives the woman image.
                                if (Intrinsics.areEqual(value != null ? value.gender : null, "\ub0a8\uc131")) {
                                    Context context = frg2.getContext();
                                    // Without a context the drawable stays null, and Glide
                                    // receives a null model.
                                    if (context != null) {
                                        Object lock = CompatLock.LOCK;
                                        drawable = ContextCompat.getDrawable(context, R.drawable.img_profile_man_120_px);
                                    } else {
                                        drawable = null;
                                    }
                                } else {
                                    Context context = frg2.getContext();
                                    if (context != null) {
                                        Object lock = CompatLock.LOCK;
                                        drawable = ContextCompat.getDrawable(context, R.drawable.img_profile_woman_120_px);
                                    } else {
                                        drawable = null;
                                    }
                                }
                                RequestBuilder<Drawable> requestBuilder = requestManager.load(drawable);
                                ViewBinding binding2 = frg2.getBinding();
                                Intrinsics.checkNotNull(binding2);
                                requestBuilder.into(((MyPageBinding) binding2).profileImage);
                                // After the image is swapped, the profile update is sent with mode
                                // INIT, a null third argument and an empty string, using the
                                // activity checked above.
                                frg2.getViewModel().updateProfile(activity, mode, null, "");
                            }
                            break;
                        }
                    }
                }
                return;
            }
            // Every non-zero action opens the image picker for the same two kinds of target.
            default: {
                int i2 = PictureSelectDialog.mode;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                owner.dismiss();
                FragmentAction host2 = owner.host;
                if (host2 != null) {
                    FragmentTarget t2 = (FragmentTarget) host2;
                    Intent imagePick;
                    int index2 = t2.index;
                    Fragment fragment2 = t2.fragment;
                    switch (index2) {
                        case 0:
                            GroupDialogFragment frg3 = (GroupDialogFragment) fragment2;
                            imagePick = new Intent("android.intent.action.PICK");
                            imagePick.setType("image/*");
                            // The group screen launches through its imageLauncher field, while My
                            // Page uses getActivityResultLauncher(); in each case that fragment's
                            // launcher receives the picked image.
                            frg3.imageLauncher.launch(imagePick);
                            break;
                        default:
                            MyPageFragment frg4 = (MyPageFragment) fragment2;
                            imagePick = new Intent("android.intent.action.PICK");
                            imagePick.setType("image/*");
                            frg4.getActivityResultLauncher().launch(imagePick);
                            break;
                    }
                }
                return;
            }
        }
    }
}
