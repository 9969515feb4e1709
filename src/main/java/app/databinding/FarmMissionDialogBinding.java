/*
 * Binds the farm mission dialog's views to a FarmViewModel and a FarmMissionViewModel. Each
 * observed LiveData change sets one bit in dirtyFlags, and executeBindings rereads only what the
 * set bits mark, then pushes the step count, each mission's enabled and loading state, reward
 * counts and button labels into the views. An integer missionCount decides which group of mission
 * layouts is toggled and which title shows. Seven click listeners are attached on a full rebind
 * and route each button through onClick to onMissionClick with a FarmMissionType. The constructor
 * must end with invalidateAll so the first pass binds everything, and every read or write of
 * dirtyFlags happens under the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.binding.BindingAdapters;
import app.farm.FarmMissionType;
import app.farm.model.FarmMissionResponse;
import callback.ClickHandler;
import callback.ClickListener;
import app.reward.RewardBindingAdapter;
import com.callenia.run2gather.R;
import com.callenia.run2gather.ui.farm.FarmViewModel;
import com.callenia.run2gather.ui.farm.dialog.FarmMissionViewModel;

/**
 * Acts as its own ClickHandler, so the seven listeners built in the constructor all call back into
 * onClick on this instance.
 */
public final class FarmMissionDialogBinding extends FarmMissionBinding implements ClickHandler {

  /**
   * Views that have ids but no bound values. They get slots 32 and 33 in the binding array, which
   * is why mapBindings is asked for 34 slots.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  /**
   * Pending-update bits: bits 0 to 15 mirror the LiveData registered under the same local field
   * id, and 0x100000 forces a full rebind. It starts at -1 (every bit set) until the constructor's
   * invalidateAll replaces it with 0x100000.
   */
  public long dirtyFlags = -1L;

  /**
   * Slot 10; shows the FarmViewModel step count, the same string that waterCountText gets.
   */
  public final AppCompatTextView titleText;

  /**
   * Slot 13; its visibility follows waterStep5000Loading.
   */
  public final ProgressBar waterProgress;

  /**
   * Slot 14; its reward line is fed the 5000-step water count and limit.
   */
  public final AppCompatTextView waterRewardText;

  /**
   * Slot 15; shows the step count alongside titleText.
   */
  public final AppCompatTextView waterCountText;

  /**
   * Slot 18; its visibility follows todayMissionLoading.
   */
  public final ProgressBar fertilizerProgress;

  /**
   * Slot 19; fed the today-mission count and limit.
   */
  public final AppCompatTextView fertilizerRewardText;

  /**
   * Slot 22; its visibility follows missionPlusLoading.
   */
  public final ProgressBar friendProgress;

  /**
   * Slot 23; fed the mission-plus count and limit.
   */
  public final AppCompatTextView friendRewardText;

  /**
   * Slot 26; its visibility follows rouletteLoading.
   */
  public final ProgressBar rouletteProgress;

  /**
   * Slot 27; fed the roulette count and limit.
   */
  public final AppCompatTextView rouletteRewardText;

  /**
   * Slot 30; its visibility follows inviteFriendLoading.
   */
  public final ProgressBar inviteProgress;

  /**
   * Slot 31; fed the invite-friend count and limit.
   */
  public final AppCompatTextView inviteRewardText;

  /**
   * Slot 4; its visibility follows waterAdvertiseLoading.
   */
  public final ProgressBar todayProgress;

  /**
   * Slot 5; fed the water-advertise count and limit.
   */
  public final AppCompatTextView todayRewardText;

  /**
   * Slot 8; its visibility follows waterStep1000Loading.
   */
  public final ProgressBar plusProgress;

  /**
   * Slot 9; fed the 1000-step water count and limit.
   */
  public final AppCompatTextView plusRewardText;


  /**
   * Id 3, attached to missionButton7; onClick maps it to WATER_STEP_5000.
   */
  public final ClickListener waterStep5000Listener;

  /**
   * Id 7, attached to missionButton1; onClick maps it to FERTILIZER_INVITE_FRIEND.
   */
  public final ClickListener inviteFriendListener;

  /**
   * Id 4, attached to missionButton4; onClick maps it to FERTILIZER_TODAY_MISSION.
   */
  public final ClickListener fertilizerTodayListener;

  /**
   * Id 1, attached to missionButton5; onClick maps it to WATER_ADVERTISE.
   */
  public final ClickListener waterAdvertiseListener;

  /**
   * Id 5, attached to missionButton2; onClick maps it to FERTILIZER_MISSION_PLUS.
   */
  public final ClickListener fertilizerPlusListener;

  /**
   * Id 2, attached to missionButton6; onClick maps it to WATER_STEP_1000.
   */
  public final ClickListener waterStep1000Listener;

  /**
   * Id 6, attached to missionButton3; onClick maps it to FERTILIZER_ROULETTE.
   */
  public final ClickListener rouletteListener;

  static {
    sViewsWithIds.put(R.id.cl_dialog_top, 32);
    sViewsWithIds.put(R.id.iv_line, 33);
  }

  public FarmMissionDialogBinding(View root) {
    // mapBindings fills a 34-slot array indexed by view position. Slots 0 to 31 hold the tagged
    // views and 32 to 33 hold the ids from sViewsWithIds; the private constructor then casts each
    // slot to its view type.
    this(root, mapBindings(null, root, 34, null, sViewsWithIds));
  }

  private FarmMissionDialogBinding(View root, Object[] bindings) {
    // The superclass receives seven mission layouts, seven mission buttons and the mission title
    // text, in this argument order. Slot 0 is the root layout and is tagged below without being
    // stored.
    super(null, root, (ConstraintLayout) bindings[28], (ConstraintLayout) bindings[20], (ConstraintLayout) bindings[24], (ConstraintLayout) bindings[16], (ConstraintLayout) bindings[2], (ConstraintLayout) bindings[6], (ConstraintLayout) bindings[11], (AppCompatButton) bindings[29], (AppCompatButton) bindings[21], (AppCompatButton) bindings[25], (AppCompatButton) bindings[17], (AppCompatButton) bindings[3], (AppCompatButton) bindings[7], (AppCompatButton) bindings[12], (AppCompatTextView) bindings[1]);
    // Bound views carry layout tags that are used only to locate them. Clearing each tag once its
    // view is captured leaves getTag free for other use.
    missionLayout1.setTag(null);
    missionLayout2.setTag(null);
    missionLayout3.setTag(null);
    missionLayout4.setTag(null);
    missionLayout5.setTag(null);
    missionLayout6.setTag(null);
    missionLayout7.setTag(null);
    missionButton1.setTag(null);
    missionButton2.setTag(null);
    missionButton3.setTag(null);
    missionButton4.setTag(null);
    missionButton5.setTag(null);
    missionButton6.setTag(null);
    missionButton7.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.titleText = (AppCompatTextView) bindings[10];
    this.titleText.setTag(null);
    this.waterProgress = (ProgressBar) bindings[13];
    this.waterProgress.setTag(null);
    this.waterRewardText = (AppCompatTextView) bindings[14];
    this.waterRewardText.setTag(null);
    this.waterCountText = (AppCompatTextView) bindings[15];
    this.waterCountText.setTag(null);
    this.fertilizerProgress = (ProgressBar) bindings[18];
    this.fertilizerProgress.setTag(null);
    this.fertilizerRewardText = (AppCompatTextView) bindings[19];
    this.fertilizerRewardText.setTag(null);
    this.friendProgress = (ProgressBar) bindings[22];
    this.friendProgress.setTag(null);
    this.friendRewardText = (AppCompatTextView) bindings[23];
    this.friendRewardText.setTag(null);
    this.rouletteProgress = (ProgressBar) bindings[26];
    this.rouletteProgress.setTag(null);
    this.rouletteRewardText = (AppCompatTextView) bindings[27];
    this.rouletteRewardText.setTag(null);
    this.inviteProgress = (ProgressBar) bindings[30];
    this.inviteProgress.setTag(null);
    this.inviteRewardText = (AppCompatTextView) bindings[31];
    this.inviteRewardText.setTag(null);
    this.todayProgress = (ProgressBar) bindings[4];
    this.todayProgress.setTag(null);
    this.todayRewardText = (AppCompatTextView) bindings[5];
    this.todayRewardText.setTag(null);
    this.plusProgress = (ProgressBar) bindings[8];
    this.plusProgress.setTag(null);
    this.plusRewardText = (AppCompatTextView) bindings[9];
    this.plusRewardText.setTag(null);
    this.missionTitleText.setTag(null);
    // Lets code holding only the root view look up this binding through the dataBinding tag.
    root.setTag(R.id.dataBinding, this);
    // listeners
    waterStep5000Listener = new ClickListener(this, 3, 0);
    inviteFriendListener = new ClickListener(this, 7, 0);
    fertilizerTodayListener = new ClickListener(this, 4, 0);
    waterAdvertiseListener = new ClickListener(this, 1, 0);
    fertilizerPlusListener = new ClickListener(this, 5, 0);
    waterStep1000Listener = new ClickListener(this, 2, 0);
    rouletteListener = new ClickListener(this, 6, 0);
    // Runs after the listeners exist, because the full-rebind bit it sets is what makes
    // executeBindings attach them to the buttons.
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Replaces pending bits rather than adding to them. Every mask tested in executeBindings
        // includes 0x100000, so this single bit makes every step of the next pass run.
        dirtyFlags = 0x100000L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      // True from construction until executeBindings takes the bits. Any LiveData change or
      // invalidateAll makes it true again.
      return dirtyFlags != 0L;
    }
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot passed to updateLiveDataRegistration in executeBindings, and each
    // slot 0 to 15 sets dirty bit 1 << slot. For example, slot 7 (step count) sets 0x80 and slot
    // 15 (mission response) sets 0x8000. Any other id is not observed here and reports no change.
    switch (localFieldId) {
      case 0 :
        return onChangeFarmMissionViewModelWaterStep5000Loading((LiveData<Boolean>) object, fieldId);
      case 1 :
        return onChangeFarmMissionViewModelRouletteLoading((LiveData<Boolean>) object, fieldId);
      case 2 :
        return onChangeFarmMissionViewModelWaterStep1000Loading((LiveData<Boolean>) object, fieldId);
      case 3 :
        return onChangeFarmMissionViewModelTodayMissionEnabled((LiveData<Boolean>) object, fieldId);
      case 4 :
        return onChangeFarmMissionViewModelInviteFriendEnabled((LiveData<Boolean>) object, fieldId);
      case 5 :
        return onChangeFarmMissionViewModelMissionPlusLoading((LiveData<Boolean>) object, fieldId);
      case 6 :
        return onChangeFarmMissionViewModelWaterStep1000Enabled((LiveData<Boolean>) object, fieldId);
      case 7 :
        return onChangeFarmViewModelStepCount((LiveData<String>) object, fieldId);
      case 8 :
        return onChangeFarmMissionViewModelWaterAdvertiseLoading((LiveData<Boolean>) object, fieldId);
      case 9 :
        return onChangeFarmMissionViewModelTodayMissionLoading((LiveData<Boolean>) object, fieldId);
      case 10 :
        return onChangeFarmMissionViewModelWaterStep5000Enabled((LiveData<Boolean>) object, fieldId);
      case 11 :
        return onChangeFarmMissionViewModelMissionPlusEnabled((LiveData<Boolean>) object, fieldId);
      case 12 :
        return onChangeFarmMissionViewModelWaterAdvertiseEnabled((LiveData<Boolean>) object, fieldId);
      case 13 :
        return onChangeFarmMissionViewModelRouletteEnabled((LiveData<Boolean>) object, fieldId);
      case 14 :
        return onChangeFarmMissionViewModelInviteFriendLoading((LiveData<Boolean>) object, fieldId);
      case 15 :
        return onChangeFarmMissionViewModelMissionResponse((LiveData<FarmMissionResponse>) object, fieldId);
    }
    return false;
  }

  /**
   * Each handler marks its bit only for fieldId 0, the whole-value change a LiveData reports. Any
   * other fieldId leaves dirtyFlags untouched and returns false.
   */
  private boolean onChangeFarmMissionViewModelWaterStep5000Loading(LiveData<Boolean> FarmMissionViewModelWaterStep5000Loading, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeFarmMissionViewModelRouletteLoading(LiveData<Boolean> FarmMissionViewModelRouletteLoading, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeFarmMissionViewModelWaterStep1000Loading(LiveData<Boolean> FarmMissionViewModelWaterStep1000Loading, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeFarmMissionViewModelTodayMissionEnabled(LiveData<Boolean> FarmMissionViewModelTodayMissionEnabled, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeFarmMissionViewModelInviteFriendEnabled(LiveData<Boolean> FarmMissionViewModelInviteFriendEnabled, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeFarmMissionViewModelMissionPlusLoading(LiveData<Boolean> FarmMissionViewModelMissionPlusLoading, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeFarmMissionViewModelWaterStep1000Enabled(LiveData<Boolean> FarmMissionViewModelWaterStep1000Enabled, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x40L;
      }
      return true;
    }
    return false;
  }
  /**
   * The only handler for a FarmViewModel value. Its bit 0x80 is tested only together with the
   * full-rebind bit, so a new step count rebinds just the two step texts.
   */
  private boolean onChangeFarmViewModelStepCount(LiveData<String> FarmViewModelStepCount, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x80L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeFarmMissionViewModelWaterAdvertiseLoading(LiveData<Boolean> FarmMissionViewModelWaterAdvertiseLoading, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x100L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeFarmMissionViewModelTodayMissionLoading(LiveData<Boolean> FarmMissionViewModelTodayMissionLoading, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x200L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeFarmMissionViewModelWaterStep5000Enabled(LiveData<Boolean> FarmMissionViewModelWaterStep5000Enabled, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x400L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeFarmMissionViewModelMissionPlusEnabled(LiveData<Boolean> FarmMissionViewModelMissionPlusEnabled, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x800L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeFarmMissionViewModelWaterAdvertiseEnabled(LiveData<Boolean> FarmMissionViewModelWaterAdvertiseEnabled, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x1000L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeFarmMissionViewModelRouletteEnabled(LiveData<Boolean> FarmMissionViewModelRouletteEnabled, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x2000L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeFarmMissionViewModelInviteFriendLoading(LiveData<Boolean> FarmMissionViewModelInviteFriendLoading, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x4000L;
      }
      return true;
    }
    return false;
  }
  /**
   * Bit 0x8000 reaches the response block, whose mask 0x188000 refreshes all seven reward texts
   * and both button labels together.
   */
  private boolean onChangeFarmMissionViewModelMissionResponse(LiveData<FarmMissionResponse> FarmMissionViewModelMissionResponse, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x8000L;
      }
      return true;
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      // Taking and clearing the bits under one lock means a change that arrives while views are
      // being updated sets fresh bits for the next pass instead of being lost.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }
    // Each variable is read once, so the whole pass works from one set of objects even if a field
    // is reassigned meanwhile.
    Integer missionCount = this.missionCount;
    FarmViewModel farmViewModel = this.farmViewModel;
    FarmMissionViewModel farmMissionViewModel = this.farmMissionViewModel;

    // mission count 1 shows the water missions, 2 the fertilizer missions
    long missionCountFlags = dirtyFlags & 0x110000L;
    boolean isFertilizerMission;
    boolean isWaterMission;
    String missionTitle;
    // Runs only on a full rebind or when bit 0x10000 is set. A null count unboxes to 0, and it and
    // a count of 3 both leave the two flags false.
    if (missionCountFlags != 0L) {
      int missionCountValue = safeUnbox(missionCount);
      isFertilizerMission = missionCountValue == 2;
      isWaterMission = missionCountValue == 1;
      if (missionCountFlags != 0L) {
        dirtyFlags |= isWaterMission ? 0x4000000L : 0x2000000L;
      }
      // Any count other than 1 picks the fertilizer title, so a null count shows the fertilizer
      // title.
      missionTitle = missionTitleText.getResources()
          .getString(isWaterMission ? R.string.farm_mission_water_title : R.string.farm_mission_fertilizer_title);
    } else {
      isWaterMission = false;
      isFertilizerMission = false;
      missionTitle = null;
    }

    String stepCount = null;
    // Besides the step-count bit 0x80 and the full-rebind bit, this mask admits 0x40000. With no
    // FarmViewModel the slot-7 registration is dropped and stepCount stays null.
    if ((dirtyFlags & 0x140080L) != 0L) {
      MutableLiveData farmViewModelStepCount = farmViewModel != null ? farmViewModel.stepCount : null;
      updateLiveDataRegistration(7, farmViewModelStepCount);
      if (farmViewModelStepCount != null) {
        stepCount = (String) farmViewModelStepCount.getValue();
      }
    }

    // Each view update below tests the same mask as the block that computes its value. So these
    // defaults reach a view only when the view model or its LiveData value is null.
    boolean inviteFriendEnabled = false;
    boolean waterStep1000ProgressGone = false;
    boolean todayMissionEnabled = false;
    boolean waterStep5000ProgressGone = false;
    boolean rouletteProgressGone = false;
    boolean inviteFriendProgressGone = false;
    boolean missionPlusProgressGone = false;
    boolean waterAdvertiseProgressGone = false;
    boolean todayMissionProgressGone = false;
    boolean waterStep5000Enabled = false;
    boolean missionPlusEnabled = false;
    boolean waterAdvertiseEnabled = false;
    boolean rouletteEnabled = false;
    boolean waterStep1000Enabled = false;
    int waterStep5000Count = 0;
    int waterStep5000CountLimit = 0;
    int todayMissionCount = 0;
    int todayMissionCountLimit = 0;
    int missionPlusCount = 0;
    int missionPlusCountLimit = 0;
    int rouletteCount = 0;
    int rouletteCountLimit = 0;
    int inviteFriendCount = 0;
    int inviteFriendCountLimit = 0;
    int waterAdvertiseCount = 0;
    int waterAdvertiseCountLimit = 0;
    int waterStep1000Count = 0;
    int waterStep1000CountLimit = 0;
    String rouletteButtonText = null;
    String inviteFriendButtonText = null;

    // 0x18ff7f covers bits 0 to 15 except the step-count bit 0x80, plus 0x80000 and the
    // full-rebind bit. Each inner block rereads one LiveData only when its own bit, 0x80000 or the
    // full-rebind bit is set.
    if ((dirtyFlags & 0x18ff7fL) != 0L) {
      if ((dirtyFlags & 0x180001L) != 0L) {
        // Registering slot 0 makes later changes arrive as onFieldChange(0, …). A loading value of
        // true makes waterStep5000ProgressGone false, while false or null (unboxed to false) makes
        // it true.
        MutableLiveData waterStep5000Loading = farmMissionViewModel != null ? farmMissionViewModel.waterStep5000Loading : null;
        updateLiveDataRegistration(0, waterStep5000Loading);
        waterStep5000ProgressGone = !safeUnbox(waterStep5000Loading != null ? (Boolean) waterStep5000Loading.getValue() : null);
      }
      if ((dirtyFlags & 0x180002L) != 0L) {
        MutableLiveData rouletteLoading = farmMissionViewModel != null ? farmMissionViewModel.rouletteLoading : null;
        updateLiveDataRegistration(1, rouletteLoading);
        rouletteProgressGone = !safeUnbox(rouletteLoading != null ? (Boolean) rouletteLoading.getValue() : null);
      }
      if ((dirtyFlags & 0x180004L) != 0L) {
        MutableLiveData waterStep1000Loading = farmMissionViewModel != null ? farmMissionViewModel.waterStep1000Loading : null;
        updateLiveDataRegistration(2, waterStep1000Loading);
        waterStep1000ProgressGone = !safeUnbox(waterStep1000Loading != null ? (Boolean) waterStep1000Loading.getValue() : null);
      }
      // Enabled flags are used as they are. A null value unboxes to false, which leaves
      // missionButton4 disabled.
      if ((dirtyFlags & 0x180008L) != 0L) {
        MutableLiveData todayMissionEnabledData = farmMissionViewModel != null ? farmMissionViewModel.todayMissionEnabled : null;
        updateLiveDataRegistration(3, todayMissionEnabledData);
        todayMissionEnabled = safeUnbox(todayMissionEnabledData != null ? (Boolean) todayMissionEnabledData.getValue() : null);
      }
      if ((dirtyFlags & 0x180010L) != 0L) {
        MutableLiveData inviteFriendEnabledData = farmMissionViewModel != null ? farmMissionViewModel.inviteFriendEnabled : null;
        updateLiveDataRegistration(4, inviteFriendEnabledData);
        inviteFriendEnabled = safeUnbox(inviteFriendEnabledData != null ? (Boolean) inviteFriendEnabledData.getValue() : null);
      }
      if ((dirtyFlags & 0x180020L) != 0L) {
        MutableLiveData missionPlusLoading = farmMissionViewModel != null ? farmMissionViewModel.missionPlusLoading : null;
        updateLiveDataRegistration(5, missionPlusLoading);
        missionPlusProgressGone = !safeUnbox(missionPlusLoading != null ? (Boolean) missionPlusLoading.getValue() : null);
      }
      if ((dirtyFlags & 0x180040L) != 0L) {
        MutableLiveData waterStep1000EnabledData = farmMissionViewModel != null ? farmMissionViewModel.waterStep1000Enabled : null;
        updateLiveDataRegistration(6, waterStep1000EnabledData);
        waterStep1000Enabled = safeUnbox(waterStep1000EnabledData != null ? (Boolean) waterStep1000EnabledData.getValue() : null);
      }
      if ((dirtyFlags & 0x180100L) != 0L) {
        MutableLiveData waterAdvertiseLoading = farmMissionViewModel != null ? farmMissionViewModel.waterAdvertiseLoading : null;
        updateLiveDataRegistration(8, waterAdvertiseLoading);
        waterAdvertiseProgressGone = !safeUnbox(waterAdvertiseLoading != null ? (Boolean) waterAdvertiseLoading.getValue() : null);
      }
      if ((dirtyFlags & 0x180200L) != 0L) {
        MutableLiveData todayMissionLoading = farmMissionViewModel != null ? farmMissionViewModel.todayMissionLoading : null;
        updateLiveDataRegistration(9, todayMissionLoading);
        todayMissionProgressGone = !safeUnbox(todayMissionLoading != null ? (Boolean) todayMissionLoading.getValue() : null);
      }
      if ((dirtyFlags & 0x180400L) != 0L) {
        MutableLiveData waterStep5000EnabledData = farmMissionViewModel != null ? farmMissionViewModel.waterStep5000Enabled : null;
        updateLiveDataRegistration(10, waterStep5000EnabledData);
        waterStep5000Enabled = safeUnbox(waterStep5000EnabledData != null ? (Boolean) waterStep5000EnabledData.getValue() : null);
      }
      if ((dirtyFlags & 0x180800L) != 0L) {
        MutableLiveData missionPlusEnabledData = farmMissionViewModel != null ? farmMissionViewModel.missionPlusEnabled : null;
        updateLiveDataRegistration(11, missionPlusEnabledData);
        missionPlusEnabled = safeUnbox(missionPlusEnabledData != null ? (Boolean) missionPlusEnabledData.getValue() : null);
      }
      if ((dirtyFlags & 0x181000L) != 0L) {
        MutableLiveData waterAdvertiseEnabledData = farmMissionViewModel != null ? farmMissionViewModel.waterAdvertiseEnabled : null;
        updateLiveDataRegistration(12, waterAdvertiseEnabledData);
        waterAdvertiseEnabled = safeUnbox(waterAdvertiseEnabledData != null ? (Boolean) waterAdvertiseEnabledData.getValue() : null);
      }
      if ((dirtyFlags & 0x182000L) != 0L) {
        MutableLiveData rouletteEnabledData = farmMissionViewModel != null ? farmMissionViewModel.rouletteEnabled : null;
        updateLiveDataRegistration(13, rouletteEnabledData);
        rouletteEnabled = safeUnbox(rouletteEnabledData != null ? (Boolean) rouletteEnabledData.getValue() : null);
      }
      if ((dirtyFlags & 0x184000L) != 0L) {
        MutableLiveData inviteFriendLoading = farmMissionViewModel != null ? farmMissionViewModel.inviteFriendLoading : null;
        updateLiveDataRegistration(14, inviteFriendLoading);
        inviteFriendProgressGone = !safeUnbox(inviteFriendLoading != null ? (Boolean) inviteFriendLoading.getValue() : null);
      }
      long missionResponseFlags = dirtyFlags & 0x188000L;
      if (missionResponseFlags != 0L) {
        MutableLiveData missionResponseData = farmMissionViewModel != null ? farmMissionViewModel.missionResponse : null;
        updateLiveDataRegistration(15, missionResponseData);
        // A null response leaves every count and limit at 0 and both move flags false, so both
        // buttons fall back to the get label.
        FarmMissionResponse missionResponse = missionResponseData != null ? (FarmMissionResponse) missionResponseData.getValue() : null;
        boolean moveToFriend = false;
        boolean moveToRoulette = false;
        if (missionResponse != null) {
          waterStep1000CountLimit = missionResponse.waterStep1000CountLimit;
          rouletteCount = missionResponse.rouletteCount;
          waterAdvertiseCountLimit = missionResponse.waterAdvertiseCountLimit;
          missionPlusCount = missionResponse.missionPlusCount;
          waterAdvertiseCount = missionResponse.waterAdvertiseCount;
          moveToRoulette = missionResponse.moveToRoulette;
          waterStep5000CountLimit = missionResponse.waterStep5000CountLimit;
          waterStep1000Count = missionResponse.waterStep1000Count;
          todayMissionCount = missionResponse.todayMissionCount;
          rouletteCountLimit = missionResponse.rouletteCountLimit;
          moveToFriend = missionResponse.moveToFriend;
          todayMissionCountLimit = missionResponse.todayMissionCountLimit;
          inviteFriendCountLimit = missionResponse.inviteFriendCountLimit;
          waterStep5000Count = missionResponse.waterStep5000Count;
          inviteFriendCount = missionResponse.inviteFriendCount;
          missionPlusCountLimit = missionResponse.missionPlusCountLimit;
        }
        if (missionResponseFlags != 0L) {
          dirtyFlags |= moveToRoulette ? 0x1000000L : 0x800000L;
        }
        if ((dirtyFlags & 0x188000L) != 0L) {
          dirtyFlags |= moveToFriend ? 0x400000L : 0x200000L;
        }
        // The labels depend only on the move flags. moveToRoulette true gives missionButton3 the
        // move-to-roulette string and false gives the get label; moveToFriend picks
        // missionButton1's label the same way.
        rouletteButtonText = missionButton3.getResources()
            .getString(moveToRoulette ? R.string.farm_mission_fertilizer_move_roulette : R.string.action_get);
        inviteFriendButtonText = missionButton1.getResources()
            .getString(moveToFriend ? R.string.farm_mission_fertilizer_move_friend : R.string.action_get);
      }
    }

    // Layouts 1 to 4 receive isWaterMission and layouts 5 to 7 receive isFertilizerMission as
    // their gone flag. With a count of 1 the first four get true and the last three false; with 2
    // it is the reverse. With any other count all seven get false.
    if ((dirtyFlags & 0x110000L) != 0L) {
      BindingAdapters.setGone(missionLayout1, isWaterMission);
      BindingAdapters.setGone(missionLayout2, isWaterMission);
      BindingAdapters.setGone(missionLayout3, isWaterMission);
      BindingAdapters.setGone(missionLayout4, isWaterMission);
      BindingAdapters.setGone(missionLayout5, isFertilizerMission);
      BindingAdapters.setGone(missionLayout6, isFertilizerMission);
      BindingAdapters.setGone(missionLayout7, isFertilizerMission);
      BindingAdapters.setText(missionTitleText, missionTitle);
    }
    // missionButton1 is the invite-friend button, so only that mission's enabled flag drives it.
    if ((dirtyFlags & 0x180010L) != 0L) {
      missionButton1.setEnabled(inviteFriendEnabled);
    }
    // Listeners are attached only when the full-rebind bit is set, that is, on the first pass
    // after construction or after any later invalidateAll. Ordinary LiveData changes never
    // reattach them.
    if ((dirtyFlags & 0x100000L) != 0L) {
      missionButton1.setOnClickListener(inviteFriendListener);
      missionButton2.setOnClickListener(fertilizerPlusListener);
      missionButton3.setOnClickListener(rouletteListener);
      missionButton4.setOnClickListener(fertilizerTodayListener);
      missionButton5.setOnClickListener(waterAdvertiseListener);
      missionButton6.setOnClickListener(waterStep1000Listener);
      missionButton7.setOnClickListener(waterStep5000Listener);
    }
    // Each reward text gets a label string plus a count and limit from the response. For example,
    // rouletteCount 2 with rouletteCountLimit 5 passes 2 and 5 for rouletteRewardText. The pairs
    // are: waterRewardText takes the 5000-step counts, fertilizerRewardText the today-mission
    // counts, friendRewardText the mission-plus counts, todayRewardText the water-advertise counts
    // and plusRewardText the 1000-step counts.
    if ((dirtyFlags & 0x188000L) != 0L) {
      BindingAdapters.setText(missionButton1, inviteFriendButtonText);
      BindingAdapters.setText(missionButton3, rouletteButtonText);
      RewardBindingAdapter.setRewardText(waterRewardText,
          waterRewardText.getResources().getString(R.string.farm_mission_reward_water_1),
          waterStep5000Count, waterStep5000CountLimit);
      RewardBindingAdapter.setRewardText(fertilizerRewardText,
          fertilizerRewardText.getResources().getString(R.string.farm_mission_reward_fertilizer_1),
          todayMissionCount, todayMissionCountLimit);
      RewardBindingAdapter.setRewardText(friendRewardText,
          friendRewardText.getResources().getString(R.string.farm_mission_reward_fertilizer_1),
          missionPlusCount, missionPlusCountLimit);
      RewardBindingAdapter.setRewardText(rouletteRewardText,
          rouletteRewardText.getResources().getString(R.string.farm_mission_reward_fertilizer_1),
          rouletteCount, rouletteCountLimit);
      RewardBindingAdapter.setRewardText(inviteRewardText,
          inviteRewardText.getResources().getString(R.string.farm_mission_reward_fertilizer_3),
          inviteFriendCount, inviteFriendCountLimit);
      RewardBindingAdapter.setRewardText(todayRewardText,
          todayRewardText.getResources().getString(R.string.farm_mission_reward_water_1),
          waterAdvertiseCount, waterAdvertiseCountLimit);
      RewardBindingAdapter.setRewardText(plusRewardText,
          plusRewardText.getResources().getString(R.string.farm_mission_reward_water_1),
          waterStep1000Count, waterStep1000CountLimit);
    }
    // Each remaining button follows its own mission's enabled bit, so toggling one mission updates
    // only its button.
    if ((dirtyFlags & 0x180800L) != 0L) {
      missionButton2.setEnabled(missionPlusEnabled);
    }
    if ((dirtyFlags & 0x182000L) != 0L) {
      missionButton3.setEnabled(rouletteEnabled);
    }
    if ((dirtyFlags & 0x180008L) != 0L) {
      missionButton4.setEnabled(todayMissionEnabled);
    }
    if ((dirtyFlags & 0x181000L) != 0L) {
      missionButton5.setEnabled(waterAdvertiseEnabled);
    }
    if ((dirtyFlags & 0x180040L) != 0L) {
      missionButton6.setEnabled(waterStep1000Enabled);
    }
    if ((dirtyFlags & 0x180400L) != 0L) {
      missionButton7.setEnabled(waterStep5000Enabled);
    }
    // The same step-count string goes to both views; a null string is passed through as is.
    if ((dirtyFlags & 0x140080L) != 0L) {
      BindingAdapters.setText(titleText, stepCount);
      BindingAdapters.setText(waterCountText, stepCount);
    }
    // Each progress bar follows one loading flag: waterProgress the 5000-step load,
    // fertilizerProgress today-mission, friendProgress mission-plus, rouletteProgress roulette,
    // inviteProgress invite-friend, todayProgress water-advertise and plusProgress the 1000-step
    // load.
    if ((dirtyFlags & 0x180001L) != 0L) {
      BindingAdapters.setGone(waterProgress, waterStep5000ProgressGone);
    }
    if ((dirtyFlags & 0x180200L) != 0L) {
      BindingAdapters.setGone(fertilizerProgress, todayMissionProgressGone);
    }
    if ((dirtyFlags & 0x180020L) != 0L) {
      BindingAdapters.setGone(friendProgress, missionPlusProgressGone);
    }
    if ((dirtyFlags & 0x180002L) != 0L) {
      BindingAdapters.setGone(rouletteProgress, rouletteProgressGone);
    }
    if ((dirtyFlags & 0x184000L) != 0L) {
      BindingAdapters.setGone(inviteProgress, inviteFriendProgressGone);
    }
    if ((dirtyFlags & 0x180100L) != 0L) {
      BindingAdapters.setGone(todayProgress, waterAdvertiseProgressGone);
    }
    if ((dirtyFlags & 0x180004L) != 0L) {
      BindingAdapters.setGone(plusProgress, waterStep1000ProgressGone);
    }
  }

  @Override
  public final void onClick(int sourceId) {
    switch (sourceId) {
      case 1: {
        // The view model is read into a local before the null check, so the check and the call use
        // the same object. With no FarmMissionViewModel bound, the click is dropped.
        FarmMissionViewModel farmMissionViewModel = this.farmMissionViewModel;
        if (farmMissionViewModel != null) {
          farmMissionViewModel.onMissionClick(FarmMissionType.WATER_ADVERTISE);
        }
        break;
      }
      case 2: {
        FarmMissionViewModel farmMissionViewModel = this.farmMissionViewModel;
        if (farmMissionViewModel != null) {
          farmMissionViewModel.onMissionClick(FarmMissionType.WATER_STEP_1000);
        }
        break;
      }
      case 3: {
        FarmMissionViewModel farmMissionViewModel = this.farmMissionViewModel;
        if (farmMissionViewModel != null) {
          farmMissionViewModel.onMissionClick(FarmMissionType.WATER_STEP_5000);
        }
        break;
      }
      case 4: {
        FarmMissionViewModel farmMissionViewModel = this.farmMissionViewModel;
        if (farmMissionViewModel != null) {
          farmMissionViewModel.onMissionClick(FarmMissionType.FERTILIZER_TODAY_MISSION);
        }
        break;
      }
      case 5: {
        FarmMissionViewModel farmMissionViewModel = this.farmMissionViewModel;
        if (farmMissionViewModel != null) {
          farmMissionViewModel.onMissionClick(FarmMissionType.FERTILIZER_MISSION_PLUS);
        }
        break;
      }
      case 6: {
        FarmMissionViewModel farmMissionViewModel = this.farmMissionViewModel;
        if (farmMissionViewModel != null) {
          farmMissionViewModel.onMissionClick(FarmMissionType.FERTILIZER_ROULETTE);
        }
        break;
      }
      case 7: {
        FarmMissionViewModel farmMissionViewModel = this.farmMissionViewModel;
        if (farmMissionViewModel != null) {
          farmMissionViewModel.onMissionClick(FarmMissionType.FERTILIZER_INVITE_FRIEND);
        }
        break;
      }
      default:
        break;
    }
  }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // The app binds no variables by id: screens assign the fields.
        return false;
    }
}
