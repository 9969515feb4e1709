/*
 * Concrete data binding for the friend-invite screen that watches four LiveData values of
 * FriendInviteViewModel (friend list, invite info, my info and invite state) and pushes them into
 * the views. A LiveData change reaches onFieldChange, which sets one dirty bit. executeBindings
 * later snapshots the bits and reads only the affected values. It then derives extra choice bits
 * from the invite state and the my-info flag, which pick the source for the referral code and the
 * button, and writes the views. Click callbacks built in the constructor come back through onClick
 * and post one-shot events on the view model.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.callenia.run2gather.R;
import com.callenia.run2gather.ui.friend.FriendInviteViewModel;

import text.StringUtils;
import analytics.AppUtils;
import logger.Logger2;
import logging.LoggerFactory;
import app.api.OneShotEvent;
import app.data.model.InviteResponse;
import app.data.model.FriendMyInfoResponse;
import app.attend.request.MultiViewAdapter;
import recycler.RecyclerBindingAdapters;
import app.binding.BindingAdapters;
import callback.ClickCallback;
import callback.FarmClickHandler;

import java.util.Arrays;
import java.util.List;

public final class FriendInviteBinding2 extends FriendInviteBinding
implements FarmClickHandler {

  /**
   * Gives four views that have no binding expressions fixed slots 16 to 19 in the 20-entry array
   * that mapBindings fills, so the layout walk also locates them.
   */
  public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();

  /**
   * Sends share-area clicks to onClick with id 2. It is attached to shareContainer only during a
   * full rebind.
   */
  public final ClickCallback shareClickListener;

  /**
   * Sends invite-button clicks to onClick with id 1.
   */
  public final ClickCallback inviteClickListener;

  public final AppCompatTextView titleText;

  public final AppCompatTextView shareText;

  public final ConstraintLayout inviteContainer;

  public final LinearLayoutCompat shareContainer;

  public final AppCompatButton inviteButton;

  // Bits 0x1-0x8 mark the observed LiveData fields, 0x80 requests a full rebind.
  public long dirtyFlags;

  static {
      VIEW_ID_MAP.put(R.id.bg_info, 16);
      VIEW_ID_MAP.put(R.id.bg_friend_share, 17);
      VIEW_ID_MAP.put(R.id.tv_code_guide, 18);
      VIEW_ID_MAP.put(R.id.iv_copy, 19);
    }

  public FriendInviteBinding2(View view) {
    // mapBindings walks the inflated tree and returns 20 slots: tagged views at their binding
    // index, and the VIEW_ID_MAP views at their mapped slots.
    this(view, androidx.databinding.ViewDataBinding.mapBindings(null, view, 20, null, VIEW_ID_MAP));
  }

  private FriendInviteBinding2(
          View view,
          Object[] objects) {
    // Array slots follow the layout's binding indices. Slot 0 is the NestedScrollView root, which
    // is only untagged and not stored in a field.
    super(null, view, (LinearLayoutCompat) objects[4],
    (LinearLayout) objects[8],
    (LinearLayout) objects[10],
    (RecyclerView) objects[15],
    (AppCompatTextView) objects[9],
    (AppCompatTextView) objects[14],
    (AppCompatTextView) objects[2],
    (AppCompatTextView) objects[5],
    (AppCompatTextView) objects[12],
    (AppCompatTextView) objects[11]);
    this.dirtyFlags = -1;
    // Clearing each tag removes the marker that mapBindings used to find the view.
    this.inviteTitleLayout.setTag(null);
    this.inviteListLayout.setTag(null);
    this.emptyLayout.setTag(null);
    ((NestedScrollView) objects[0]).setTag(null);
    this.titleText = (AppCompatTextView) objects[1];
    this.titleText.setTag(null);
    this.inviteContainer = (ConstraintLayout) objects[13];
    this.inviteContainer.setTag(null);
    this.inviteButton = (AppCompatButton) objects[3];
    this.inviteButton.setTag(null);
    this.shareContainer = (LinearLayoutCompat) objects[6];
    this.shareContainer.setTag(null);
    this.shareText = (AppCompatTextView) objects[7];
    this.shareText.setTag(null);
    this.inviteRecycler.setTag(null);
    this.myPointGuideText.setTag(null);
    this.completeCountText.setTag(null);
    this.referralCodeText.setTag(null);
    this.invitationCountText.setTag(null);
    this.invitationGuideText.setTag(null);
    this.rewardGuideText.setTag(null);
    // Storing the binding under R.id.dataBinding on the root lets DataBindingUtil.getBinding
    // recover it from the view.
    view.setTag(R.id.dataBinding, this);
    // listeners
    this.inviteClickListener = new ClickCallback(this, 1, 0);
    this.shareClickListener = new ClickCallback(this, 2, 0);
    // Invalidate all
    this.invalidateAll();
  }

  /**
   * Recomputes only what the dirty bits name, in three steps. First the four LiveData blocks
   * re-register observers and OR in choice bits from 0x100 to 0x8000. Second, the reads those
   * choice bits ask for are made. Last, each view write runs under its own mask. Every view-write
   * mask holds 0x80, so invalidateAll refreshes all views.
   */
  @Override
  public final void executeBindings() {
      long localDirtyFlags;
      // Taking and clearing the flags under the lock means a change arriving mid-bind sets fresh
      // bits for another pass instead of being wiped.
      synchronized(this) {
          localDirtyFlags = this.dirtyFlags;
          this.dirtyFlags = 0;
      }
      final MultiViewAdapter localAdapter = this.adapter;
      final FriendInviteViewModel localViewModel = this.viewModel;
      // 0xe1 is the list bit 0x1, the full-rebind bit 0x80, and bits 0x20 and 0x40. The recycler
      // items rebind under the same mask.
      long friendListDirtyFlags = 0xe1L & localDirtyFlags;
      androidx.lifecycle.MutableLiveData localViewModelFriendList;
      int friendCount;
      String completeCountString;
      androidx.lifecycle.MutableLiveData localViewModelInviteInfo;
      FriendMyInfoResponse myInfo;
      boolean myInfoIsInviteCode;
      boolean inviteStateEquals2;
      boolean inviteStateEquals1;
      String titleString;
      List friendList;
      androidx.lifecycle.MutableLiveData localViewModelMyInfo;
      String invitationCountString;
      InviteResponse inviteInfo;

      if ((localDirtyFlags & 0xefL) != 0) {
              if (friendListDirtyFlags != 0) {
                      if (localViewModel != null) {
                              localViewModelFriendList = localViewModel.friendList;
                      } else {
                              localViewModelFriendList = null;
                      }
                      // Registering in slot 0 makes later list changes call onFieldChange with id
                      // 0. A null LiveData drops the old observer from that slot.
                      updateLiveDataRegistration(0, localViewModelFriendList);
                      if (localViewModelFriendList != null) {
                              friendList = (List) localViewModelFriendList.getValue();
                      } else {
                              friendList = null;
                      }
                      if ((localDirtyFlags & 0xc1L) != 0) {
                              if (friendList != null) {
                                      // A null list counts as zero, so the complete-count string
                                      // is formatted with 0.
                                      friendCount = friendList.size();
                              } else {
                                      friendCount = 0;
                              }
                              completeCountString = this.completeCountText.getResources()
                                      .getString(R.string.friend_invite_complete_count_1, Integer.valueOf(friendCount));
                      } else {
                              friendCount = 0;
                              completeCountString = null;
                      }
              } else {
                      localViewModelFriendList = null;
                      friendList = null;
                      friendCount = 0;
                      completeCountString = null;
              }

              if ((localDirtyFlags & 0xc2L) != 0) {
                      if (localViewModel != null) {
                              localViewModelInviteInfo = localViewModel.inviteInfo;
                      } else {
                              localViewModelInviteInfo = null;
                      }
                      updateLiveDataRegistration(1, localViewModelInviteInfo);
                      if (localViewModelInviteInfo != null) {
                              inviteInfo = (InviteResponse) localViewModelInviteInfo.getValue();
                      } else {
                              inviteInfo = null;
                      }
                      // With no invite info the count falls back to 0.
                      invitationCountString = StringUtils.concatInt(" ", inviteInfo != null ? inviteInfo.invitationTotalCount : 0);
              } else {
                      inviteInfo = null;
                      localViewModelInviteInfo = null;
                      invitationCountString = null;
              }

              // 0xc6 covers both my info (0x4) and invite info (0x2), because the button's enabled
              // state mixes the two.
              long myInfoDirtyFlags = localDirtyFlags & 0xc6L;
              if (myInfoDirtyFlags != 0) {
                      if (localViewModel != null) {
                              localViewModelMyInfo = localViewModel.myInfo;
                      } else {
                              localViewModelMyInfo = null;
                      }
                      updateLiveDataRegistration(2, localViewModelMyInfo);
                      if (localViewModelMyInfo != null) {
                              myInfo = (FriendMyInfoResponse) localViewModelMyInfo.getValue();
                      } else {
                              myInfo = null;
                      }
                      if (myInfo != null) {
                              myInfoIsInviteCode = myInfo.isInviteCode;
                      } else {
                              myInfoIsInviteCode = false;
                      }
                      if (myInfoDirtyFlags != 0) {
                              // without an invite code on my info the button state comes from the invite info
                              localDirtyFlags |= myInfoIsInviteCode ? 8192L : 4096L;
                      }
              } else {
                      myInfoIsInviteCode = false;
                      localViewModelMyInfo = null;
                      myInfo = null;
              }

              // 0xcf fires on any of the four LiveData bits, because the invite state chooses the
              // sources for several views.
              if ((localDirtyFlags & 0xcfL) != 0) {
                      androidx.lifecycle.MutableLiveData localViewModelInviteState;
                      if (localViewModel != null) {
                              localViewModelInviteState = localViewModel.inviteState;
                      } else {
                              localViewModelInviteState = null;
                      }
                      updateLiveDataRegistration(3, localViewModelInviteState);
                      // safeUnbox turns a missing value into 0, so an unset state matches neither
                      // 1 nor 2. The title then falls to friend_invite_title_3, and all three
                      // layouts are bound with false.
                      int inviteState = androidx.databinding.ViewDataBinding.safeUnbox(localViewModelInviteState != null ? (Integer) localViewModelInviteState.getValue() : null);
                      inviteStateEquals2 = (localDirtyFlags & 0xc8L) != 0 ? inviteState == 2 : false;
                      inviteStateEquals1 = inviteState == 1;
                      // Choice bits: 0x200 marks state 1. Otherwise 0x100 asks the second step to
                      // work out whether the friend list is empty, which the container needs.
                      if ((localDirtyFlags & 0xc9L) != 0) {
                              if (inviteStateEquals1) {
                                      localDirtyFlags |= 0x200L;
                              } else {
                                      localDirtyFlags |= 0x100L;
                              }
                      }
                      // 0x800 (state 1) sends the referral-code read to my info; 0x400 sends it to
                      // invite info.
                      if ((localDirtyFlags & 0xceL) != 0) {
                              if (inviteStateEquals1) {
                                      localDirtyFlags |= 0x800L;
                              } else {
                                      localDirtyFlags |= 0x400L;
                              }
                      }
                      if ((localDirtyFlags & 0xc8L) != 0) {
                              localDirtyFlags |= inviteStateEquals1 ? 32768L : 16384L;
                      }
                      if ((localDirtyFlags & 0xc8L) != 0) {
                              if (inviteStateEquals1) {
                                      titleString = titleText.getResources().getString(R.string.friend_invite_guide_2);
                              }
                              else {
                                      titleString = titleText.getResources().getString(R.string.friend_invite_title_3);
                              }
                      } else {
                              titleString = null;
                      }
              } else {
                      inviteStateEquals2 = false;
                      inviteStateEquals1 = false;
                      titleString = null;
              }
      } else {
              inviteStateEquals2 = false;
              myInfoIsInviteCode = false;
              friendCount = 0;
              inviteStateEquals1 = false;
              titleString = null;
              localViewModelFriendList = null;
              friendList = null;
              myInfo = null;
              inviteInfo = null;
              completeCountString = null;
              localViewModelInviteInfo = null;
              invitationCountString = null;
              localViewModelMyInfo = null;
      }

      boolean friendListEmpty;
      // Re-reads the list here because the first step skips it when only the invite state changed.
      // A null list falls back to friendCount, which is 0 unless computed, so null counts as
      // empty.
      if ((localDirtyFlags & 0x100L) != 0) {
              if (localViewModel != null) {
                      localViewModelFriendList = localViewModel.friendList;
              }
              updateLiveDataRegistration(0, localViewModelFriendList);
              if (localViewModelFriendList != null) {
                      friendList = (List) localViewModelFriendList.getValue();
              }
              friendListEmpty = (friendList != null ? friendList.size() : friendCount) == 0;
      } else {
              friendListEmpty = false;
      }

      String inviteReferralCode;
      boolean inviteButtonEnabled;
      // 0x1400 joins the two choices that read invite info: 0x400 wants its referral code and
      // 0x1000 its isInviteCode flag. Each value is taken only when its bit is set and the info is
      // non-null; otherwise it is null or false.
      if ((localDirtyFlags & 0x1400L) != 0) {
              if (localViewModel != null) {
                      localViewModelInviteInfo = localViewModel.inviteInfo;
              }
              updateLiveDataRegistration(1, localViewModelInviteInfo);
              if (localViewModelInviteInfo != null) {
                      inviteInfo = (InviteResponse) localViewModelInviteInfo.getValue();
              }
              if ((localDirtyFlags & 0x400L) != 0 && inviteInfo != null) {
                      inviteReferralCode = inviteInfo.myReferralCode;
              } else {
                      inviteReferralCode = null;
              }
              if ((localDirtyFlags & 0x1000L) != 0 && inviteInfo != null) {
                      inviteButtonEnabled = inviteInfo.isInviteCode;
              } else {
                      inviteButtonEnabled = false;
              }
      } else {
              inviteReferralCode = null;
              inviteButtonEnabled = false;
      }

      String referralCode;
      // My info's referral code is read only for invite state 1.
      if ((localDirtyFlags & 0x800L) != 0) {
              if (localViewModel != null) {
                      localViewModelMyInfo = localViewModel.myInfo;
              }
              updateLiveDataRegistration(2, localViewModelMyInfo);
              if (localViewModelMyInfo != null) {
                      myInfo = (FriendMyInfoResponse) localViewModelMyInfo.getValue();
              }
              if (myInfo != null) {
                      referralCode = myInfo.myReferralCode;
              } else {
                      referralCode = null;
              }
      } else {
              referralCode = null;
      }

      long containerDirtyFlags = localDirtyFlags & 0xc9L;
      // The container shows for state 1, or else when the friend list is empty. For example, state
      // 2 with three friends gives false, and state 0 with an empty list gives true.
      boolean showInviteContainer = containerDirtyFlags != 0 ? inviteStateEquals1 ? true : friendListEmpty : false;
      long referralCodeDirtyFlags = localDirtyFlags & 0xceL;
      // For state 1 the code from my info stays. Any other state swaps in invite info's code.
      if (referralCodeDirtyFlags != 0) {
              if (!inviteStateEquals1) {
                      referralCode = inviteReferralCode;
              }
      } else {
              referralCode = null;
      }
      long buttonDirtyFlags = localDirtyFlags & 0xc6L;
      // The button is enabled when my info has an invite code. Otherwise it keeps invite info's
      // isInviteCode value read under bit 0x1000.
      if (buttonDirtyFlags != 0) {
              if (myInfoIsInviteCode) {
                      inviteButtonEnabled = true;
              }
      } else {
              inviteButtonEnabled = false;
      }

      // Commit to UI
      if ((localDirtyFlags & 0xc8L) != 0) {
              // State 1 drives both the title layout and the empty layout, and state 2 drives the
              // list layout. The title string switches on state 1 as well.
              BindingAdapters.bindVisibility(this.inviteTitleLayout, inviteStateEquals1);
              BindingAdapters.bindVisibility(inviteListLayout, inviteStateEquals2);
              BindingAdapters.bindVisibility(emptyLayout, inviteStateEquals1);
              BindingAdapters.bindText(titleText, titleString);
      }
      if (containerDirtyFlags != 0) {
              BindingAdapters.bindVisibility(inviteContainer, showInviteContainer);
      }
      if (buttonDirtyFlags != 0) {
              this.inviteButton.setEnabled(inviteButtonEnabled);
      }
      // The listeners never change, so they are attached only on a full rebind.
      if ((localDirtyFlags & 0x80L) != 0) {
              this.inviteButton.setOnClickListener(inviteClickListener);
              this.shareContainer.setOnClickListener(shareClickListener);
      }
      // On my-info changes the share text's enabled state follows isInviteCode. A null my info
      // leaves the point guide untouched.
      if ((localDirtyFlags & 0xc4L) != 0) {
              this.shareText.setEnabled(myInfoIsInviteCode);
              AppCompatTextView pointGuideView = this.myPointGuideText;
              if (myInfo != null) {
                      int point = myInfo.point;
                      // A non-positive point or a null formatted number hides the guide. For
                      // example, point 0 hides it, while a positive point shows the guide with the
                      // formatted number highlighted in #f97269.
                      if (point <= 0) {
                              pointGuideView.setVisibility(View.GONE);
                      } else if (AppUtils.formatNumber(point) == null) {
                              pointGuideView.setVisibility(View.GONE);
                      } else {
                              pointGuideView.setVisibility(View.VISIBLE);
                              String guideFormat = pointGuideView.getContext().getResources().getString(R.string.friend_invite_point_guide);
                              String guideText = StringUtils.formatArgs(new Object[]{AppUtils.formatNumber(point)}, 1, guideFormat, "format(...)");
                              String formattedPoint = AppUtils.formatNumber(point);
                              pointGuideView.setText(AppUtils.INSTANCE.highlightWord(guideText, formattedPoint, "#f97269"));
                      }
              }
      }
      if ((localDirtyFlags & 0xe1L) != 0) {
              // Items come from the list read in the first step, handed to the adapter held in the
              // field.
              RecyclerBindingAdapters.bindItems(inviteRecycler, localAdapter, friendList);
      }
      if ((localDirtyFlags & 0xc1L) != 0) {
              BindingAdapters.bindText(this.completeCountText, completeCountString);
      }
      if (referralCodeDirtyFlags != 0) {
              BindingAdapters.bindText(referralCodeText, referralCode);
      }
      if ((localDirtyFlags & 0xc2L) != 0) {
              BindingAdapters.bindText(invitationCountText, invitationCountString);
              AppCompatTextView invitationGuideView = invitationGuideText;
              if (inviteInfo != null) {
                      // The total count plus a fixed suffix character is placed into
                      // friend_invite_guide_8 and highlighted there. A null invite info leaves
                      // both guide texts unchanged.
                      String countText = StringUtils.appendAndBuild(new StringBuilder(), inviteInfo.invitationTotalCount, "\uba85");
                      String guideFormat = invitationGuideView.getContext().getResources().getString(R.string.friend_invite_guide_8);
                      String guideText = String.format(guideFormat, Arrays.copyOf(new Object[]{countText}, 1));
                      invitationGuideView.setText(AppUtils.INSTANCE.highlightWord(guideText, countText, "#f97269"));
              }
              AppCompatTextView rewardGuideView = rewardGuideText;
              if (inviteInfo != null) {
                      // The reward text joins the formatted invitationPoint with the
                      // point_list_point string, then is inserted into friend_invite_guide_6 and
                      // highlighted.
                      String pointText = StringUtils.concat(AppUtils.formatNumber(inviteInfo.invitationPoint), rewardGuideView.getResources().getString(R.string.point_list_point));
                      String guideFormat = rewardGuideView.getContext().getResources().getString(R.string.friend_invite_guide_6);
                      String guideText = String.format(guideFormat, Arrays.copyOf(new Object[]{pointText}, 1));
                      rewardGuideView.setText(AppUtils.INSTANCE.highlightWord(guideText, pointText, "#f97269"));
              }
      }
  }

  /**
   * True while any bit, base or full-rebind, is waiting for executeBindings.
   */
  @Override
  public final boolean hasPendingBindings() {
      synchronized(this) {
          if (dirtyFlags != 0) {
              return true;
          }
      }
      return false;
  }

  /**
   * Replaces the flags with 0x80 alone. Because 0x80 is in every view-write mask, the rebind
   * requested next recomputes and rewrites everything.
   */
  @Override
  public final void invalidateAll() {
      synchronized(this) {
          dirtyFlags = 0x80L;
      }
      requestRebind();
  }

  /**
   * localFieldId is the slot given to updateLiveDataRegistration: 0 for the list, 1 for invite
   * info, 2 for my info, 3 for invite state. Only fieldId 0 sets that slot's bit and returns true,
   * which lets the superclass schedule a rebind. Any other combination returns false.
   */
  @Override
  public final boolean onFieldChange(
          final int localFieldId,
          final Object object,
          final int fieldId) {
      boolean changed = false;
      switch (localFieldId) {
        case 0 :
            if (fieldId == 0) {
                synchronized(this) {
                    dirtyFlags |= 0x1L;
                    changed = true;
                }
            }
            return changed;
        case 1 :
            if (fieldId == 0) {
                synchronized(this) {
                    dirtyFlags |= 0x2L;
                    changed = true;
                }
            }
            return changed;
        case 2 :
            if (fieldId == 0) {
                synchronized(this) {
                    dirtyFlags |= 0x4L;
                    changed = true;
                }
            }
            return changed;
        case 3 :
            if (fieldId == 0) {
                synchronized(this) {
                    dirtyFlags |= 0x8L;
                    changed = true;
                }
            }
            return changed;
    }
    return false;
  }

  /**
   * Id 1 from the invite button posts a one-shot true on inviteClickEvent, and id 2 from the share
   * area posts one on shareClickEvent, each after a log call. With no view model the click is
   * dropped. setValue runs on the main thread, where view clicks arrive.
   */
  @Override
  public final void onClick(final int fieldId) {
      final FriendInviteViewModel localViewModel;
      switch (fieldId) {

        case 1 : {
            localViewModel = viewModel;
            final boolean localViewModelNonNull = localViewModel != null;
            if (localViewModelNonNull) {
                LoggerFactory.forTag(localViewModel.tag);
                Logger2.log(new Object[0]);
                localViewModel.inviteClickEvent.setValue(new OneShotEvent(Boolean.TRUE));
            }
        }
        break;
        case 2 : {
            localViewModel = viewModel;
            final boolean localViewModelNonNull = localViewModel != null;
            if (localViewModelNonNull) {
                LoggerFactory.forTag(localViewModel.tag);
                Logger2.log(new Object[0]);
                localViewModel.shareClickEvent.setValue(new OneShotEvent(Boolean.TRUE));
            }
        }
        break;
    }

  }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // The app binds no variables by id: screens assign the fields.
        return false;
    }
}
