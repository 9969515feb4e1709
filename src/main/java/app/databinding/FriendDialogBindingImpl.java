/*
 * Binds a friend-detail dialog to FriendDialogViewModel: slot 0 observes the pendingRequests list
 * and slot 1 the friends value, a single FriendDetailResponse. executeBindings clears the dirty
 * bits under the lock and re-reads whichever LiveData changed. It derives the badge text, step
 * text, a placeholder drawable and gone flags, then writes the matching views; the list reaches
 * rvFriends through the BadgeAdapter in mFriendAdapter. A click on the confirm button posts a
 * blockedList event on the view model.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.callenia.run2gather.R;
import app.binding.BindingAdapters;
import recycler.RecyclerBindingAdapters;
import com.callenia.run2gather.ui.dialog.FriendDialogViewModel;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

import app.api.OneShotEvent;
import callback.ClickHandler;
import callback.ClickListener;
import app.data.model.FriendDetailResponse;
import app.dialog.BadgeAdapter;
import graphics.DrawableUtils;
import text.StringUtils;

public final class FriendDialogBindingImpl extends FriendDialogBinding implements ClickHandler {

    /**
     * Views that have an id but no binding expression get fixed slots 9 to 12, so mapBindings
     * stores them in the array too; only slot 10 (line_1) is handed to the superclass.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 9);
        sViewsWithIds.put(R.id.line_1, 10);
        sViewsWithIds.put(R.id.tv_info_1, 11);
        sViewsWithIds.put(R.id.tv_total_steps_title, 12);
    }
    // bits 0x1 and 0x2 mark changed LiveData fields, invalidateAll sets 0x10
    public long mDirtyFlags = -1L;
    public final ClickListener mCallback1;

    public FriendDialogBindingImpl(View root) {
        // 13 is the array size covering slots 0 to 12, both the bound views and the ones listed in
        // sViewsWithIds.
        this(root, mapBindings(null, root, 13, null, sViewsWithIds));
    }
    private FriendDialogBindingImpl(View root, Object[] bindings) {
        // Slot numbers must match the layout's binding indices; bindings[1] is the circular
        // profile image and bindings[7] the RecyclerView.
        super(null, root
            , (AppCompatButton) bindings[8]
            , (CircleImageView) bindings[1]
            , (View) bindings[10]
            , (View) bindings[5]
            , (RecyclerView) bindings[7]
            , (TextView) bindings[6]
            , (AppCompatTextView) bindings[2]
            , (AppCompatTextView) bindings[3]
            , (TextView) bindings[4]
            );
        this.btnConfirm.setTag(null);
        this.imgProfile.setTag(null);
        this.lineFriend.setTag(null);
        this.rvFriends.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.tvCount.setTag(null);
        this.tvFriendNickname.setTag(null);
        this.tvFriendNote.setTag(null);
        this.tvStep.setTag(null);
        root.setTag(R.id.dataBinding, this);
        mCallback1 = new ClickListener(this, 1, 0);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Every mask tested in executeBindings includes 0x10, so this one bit makes the
                // next pass rebuild every view and attach the click listener.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Non-zero means a bit from invalidateAll or onFieldChange is still waiting for
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 (pendingRequests) sets 0x1 and slot 1 (friends) sets 0x2, but only for fieldId 0,
        // a change of the whole value; any other slot or field id returns false and requests no
        // rebind.
        boolean changed = false;
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                return false;
            }
            LiveData data = (LiveData) object;
            if (fieldId == 0) {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                    changed = true;
                }
            }
            return changed;
        }
        LiveData data = (LiveData) object;
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Reading and zeroing under the lock keeps a change that arrives during binding for the
        // next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BadgeAdapter friendAdapter = mFriendAdapter;
        FriendDialogViewModel viewModel = mViewModel;
        // 0x1d is pendingRequests' 0x1 with 0x4, 0x8 and 0x10; 0x19 below drops 0x4 and gates only
        // the count and the gone flags, while 0x1d also gates handing the list to the adapter.
        long pendingRequestsFlags = dirtyFlags & 0x1dL;
        String viewModelFriendsAliasMyNote = null;
        boolean viewModelPendingRequestsAliasValueSizeEq;
        String viewModelFriendsAliasNickName;
        String viewModelFriendsAliasUrl;
        boolean viewModelFriendsAliasMyNoteLength0;
        Drawable profileDrawable;
        List viewModelPendingRequestsAliasGetValue;
        String badgeText;
        String stepCountText;
        if ((dirtyFlags & 0x1fL) != 0) {
            if (pendingRequestsFlags != 0) {
                MutableLiveData viewModelPendingRequestsAlias;
                if (viewModel != null) {
                    viewModelPendingRequestsAlias = viewModel.pendingRequests;
                } else {
                    viewModelPendingRequestsAlias = null;
                }
                updateLiveDataRegistration(0, viewModelPendingRequestsAlias);
                if (viewModelPendingRequestsAlias != null) {
                    viewModelPendingRequestsAliasGetValue = (List) viewModelPendingRequestsAlias.getValue();
                } else {
                    viewModelPendingRequestsAliasGetValue = null;
                }
                if ((dirtyFlags & 0x19L) != 0) {
                    int viewModelPendingRequestsAliasValueSize;
                    // A null list counts as 0 items, which hides the divider, the list and the
                    // count; with three pending requests the badge string is formatted with 3 and
                    // all three stay visible.
                    if (viewModelPendingRequestsAliasGetValue != null) {
                        viewModelPendingRequestsAliasValueSize = viewModelPendingRequestsAliasGetValue.size();
                    } else {
                        viewModelPendingRequestsAliasValueSize = 0;
                    }
                    badgeText = tvCount.getResources().getString(R.string.dialog_friend_detail_badge, Integer.valueOf(viewModelPendingRequestsAliasValueSize));
                    if (viewModelPendingRequestsAliasValueSize == 0) {
                        viewModelPendingRequestsAliasValueSizeEq = true;
                    } else {
                        viewModelPendingRequestsAliasValueSizeEq = false;
                    }
                } else {
                    badgeText = null;
                    viewModelPendingRequestsAliasValueSizeEq = false;
                }
            } else {
                badgeText = null;
                viewModelPendingRequestsAliasGetValue = null;
                viewModelPendingRequestsAliasValueSizeEq = false;
            }
            // 0x1a is friends' bit 0x2 with 0x8 and 0x10; it gates every friend field written
            // below.
            long friendFlags = dirtyFlags & 0x1aL;
            if (friendFlags != 0) {
                MutableLiveData viewModelFriendsAlias;
                if (viewModel != null) {
                    viewModelFriendsAlias = viewModel.friends;
                } else {
                    viewModelFriendsAlias = null;
                }
                updateLiveDataRegistration(1, viewModelFriendsAlias);
                FriendDetailResponse viewModelFriendsAliasGetValue;
                if (viewModelFriendsAlias != null) {
                    viewModelFriendsAliasGetValue = (FriendDetailResponse) viewModelFriendsAlias.getValue();
                } else {
                    viewModelFriendsAliasGetValue = null;
                }
                String viewModelFriendsAliasGender;
                int viewModelFriendsAliasStepCount;
                // A null response leaves nickname, url and gender null and steps 0; myNote stays
                // null from its declaration, since this branch does not reset it.
                if (viewModelFriendsAliasGetValue != null) {
                    viewModelFriendsAliasMyNote = viewModelFriendsAliasGetValue.myNote;
                    viewModelFriendsAliasNickName = viewModelFriendsAliasGetValue.nickName;
                    viewModelFriendsAliasUrl = viewModelFriendsAliasGetValue.url;
                    viewModelFriendsAliasGender = viewModelFriendsAliasGetValue.gender;
                    viewModelFriendsAliasStepCount = viewModelFriendsAliasGetValue.stepCount;
                } else {
                    viewModelFriendsAliasGender = null;
                    viewModelFriendsAliasNickName = null;
                    viewModelFriendsAliasUrl = null;
                    viewModelFriendsAliasStepCount = 0;
                }
                // A null or empty note has length 0, which makes tvFriendNote gone.
                int viewModelFriendsAliasMyNoteLength = viewModelFriendsAliasMyNote != null ? viewModelFriendsAliasMyNote.length() : 0;
                boolean isMale;
                // A gender containing the tested character selects img_profile_man_120_px; any
                // other gender, or none, selects img_profile_woman_120_px.
                if (viewModelFriendsAliasGender != null) {
                    isMale = viewModelFriendsAliasGender.contains("남");
                } else {
                    isMale = false;
                }
                if (friendFlags != 0) {
                    dirtyFlags |= isMale ? 64L : 32L;
                }
                // A missing response formats a step count of 0.
                stepCountText = StringUtils.formatNumber(viewModelFriendsAliasStepCount);
                viewModelFriendsAliasMyNoteLength0 = viewModelFriendsAliasMyNoteLength == 0;
                profileDrawable = DrawableUtils.getDrawable(imgProfile.getContext(),
                        isMale ? R.drawable.img_profile_man_120_px : R.drawable.img_profile_woman_120_px);
            } else {
                viewModelFriendsAliasMyNote = null;
                profileDrawable = null;
                viewModelFriendsAliasNickName = null;
                viewModelFriendsAliasUrl = null;
                viewModelFriendsAliasMyNoteLength0 = false;
                stepCountText = null;
            }
        } else {
            viewModelFriendsAliasMyNote = null;
            stepCountText = null;
            badgeText = null;
            profileDrawable = null;
            viewModelPendingRequestsAliasGetValue = null;
            viewModelFriendsAliasNickName = null;
            viewModelFriendsAliasUrl = null;
            viewModelPendingRequestsAliasValueSizeEq = false;
            viewModelFriendsAliasMyNoteLength0 = false;
        }
        if ((dirtyFlags & 0x10L) != 0) {
            this.btnConfirm.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // The placeholder is set before loadImage receives the url, so the view starts from
            // the gender image whatever loadImage then does with the url.
            this.imgProfile.setImageDrawable(profileDrawable);
            BindingAdapters.loadImage(this.imgProfile, viewModelFriendsAliasUrl);
            BindingAdapters.setText(tvFriendNickname, viewModelFriendsAliasNickName);
            BindingAdapters.setText(tvFriendNote, viewModelFriendsAliasMyNote);
            BindingAdapters.setGone(tvFriendNote, viewModelFriendsAliasMyNoteLength0);
            BindingAdapters.setText(tvStep, stepCountText);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // setGone gets true for an empty or null list, so the divider, list and count hide
            // together.
            BindingAdapters.setGone(lineFriend, viewModelPendingRequestsAliasValueSizeEq);
            BindingAdapters.setGone(rvFriends, viewModelPendingRequestsAliasValueSizeEq);
            BindingAdapters.setText(tvCount, badgeText);
            BindingAdapters.setGone(tvCount, viewModelPendingRequestsAliasValueSizeEq);
        }
        if ((dirtyFlags & 0x1dL) != 0) {
            // The list, possibly null, is handed over with mFriendAdapter whenever the
            // pendingRequests bit or a full rebind matched.
            RecyclerBindingAdapters.setAdapterItems(rvFriends, friendAdapter, viewModelPendingRequestsAliasGetValue);
        }
    }

    @Override
    public final void onClick(int sourceId) {
        // localize variables for thread safety
        FriendDialogViewModel viewModel = mViewModel;
        boolean viewModelJavaLangObjectNull = false;

        // The click's source id is not checked, so any ClickListener routed here acts the same;
        // with a null view model the click does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
                    // LiveData.setValue requires the main thread, which is where click callbacks
                    // run.
                    viewModel.blockedList.setValue(new OneShotEvent(true));

        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // The app binds no variables by id: screens assign the fields.
        return false;
    }
}
