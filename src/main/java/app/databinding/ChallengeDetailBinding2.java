/*
 * Binds a challenge detail screen's views to a ChallengeDetailViewModel. Three LiveData sources
 * each own a dirty bit that onFieldChange sets when the source changes: the Challenge in comments,
 * the JoinStatus in detail and an image URL in page. executeBindings takes and clears the bits
 * under the lock and rereads only the sources whose bits are set. It derives texts, flags and a
 * progress percentage and pushes them to the views through BindingAdapters and ChallengeBindings.
 * Three click callbacks route taps back through onClick, which posts a OneShotEvent to one of the
 * model's sources. The constructor ends with invalidateAll, so the first pass updates every view
 * and attaches the listeners.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.lifecycle.LiveData;

import com.callenia.run2gather.R;
import com.callenia.run2gather.ui.main.challenge.ChallengeDetailViewModel;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import analytics.AppUtils;
import app.api.OneShotEvent;
import app.challenge.detail.JoinStatus;
import app.data.model.Challenge;
import app.data.model.RoomAction;
import app.tasks.ChallengeBindings;
import app.binding.BindingAdapters;
import callback.ClickCallback;
import callback.FarmClickHandler;
import text.StringUtils;

public final class ChallengeDetailBinding2 extends ChallengeDetailBinding implements FarmClickHandler {
   /**
    * Maps ids of layout views that carry no binding expression to their slots (19 to 24) in the
    * 25-slot array that mapBindings fills; slots 0 to 18 hold the bound views.
    */
   public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
   // Pending rebind bits; -1 keeps everything dirty until the first bind.
   public long dirtyFlags = -1L;
   /**
    * Each callback carries the source id that onClick switches on: 1 for this one, which is set on
    * actionText; 2 for progressCallback on startButton; 3 for rankCallback on joinButton.
    */
   public final ClickCallback joinCallback;
   public final ClickCallback progressCallback;
   public final ClickCallback rankCallback;

   static {
      VIEWS_WITH_IDS.put(R.id.bg_info, 19);
      VIEWS_WITH_IDS.put(R.id.iv_time, 20);
      VIEWS_WITH_IDS.put(R.id.lien_1, 21);
      VIEWS_WITH_IDS.put(R.id.tv_progress_0, 22);
      VIEWS_WITH_IDS.put(R.id.bg_reward, 23);
      VIEWS_WITH_IDS.put(R.id.bg_info_images, 24);
   }

   public ChallengeDetailBinding2(View view) {
      // mapBindings walks the inflated view tree once and returns the views by slot. The private
      // constructor below casts each slot to the type the base class expects.
      this(view, androidx.databinding.ViewDataBinding.mapBindings(null, view, 25, null, VIEWS_WITH_IDS));
   }

   private ChallengeDetailBinding2(View view, Object[] bindings) {
      super(null, view, (ConstraintLayout) bindings[16], (LinearLayoutCompat) bindings[24], (AppCompatButton) bindings[17],
            (AppCompatButton) bindings[18], (AppCompatImageView) bindings[15], (AppCompatImageView) bindings[11],
            (View) bindings[21], (ProgressBar) bindings[9], (Group) bindings[13], (AppCompatTextView) bindings[1],
            (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[2],
            (AppCompatTextView) bindings[6], (AppCompatTextView) bindings[5], (TextView) bindings[10],
            (AppCompatTextView) bindings[12], (AppCompatTextView) bindings[7], (AppCompatTextView) bindings[8],
            (AppCompatTextView) bindings[14]);
      // The bound views arrive with the layout tags that mapBindings uses to find them. Once the
      // views are held in fields, those tags are cleared.
      rootLayout.setTag(null);
      startButton.setTag(null);
      joinButton.setTag(null);
      coverImage.setTag(null);
      avatarImage.setTag(null);
      ((ScrollView) bindings[0]).setTag(null);
      progressBar.setTag(null);
      group.setTag(null);
      titleText.setTag(null);
      subtitleText.setTag(null);
      descriptionText.setTag(null);
      timeText.setTag(null);
      rewardText.setTag(null);
      statusText.setTag(null);
      countText.setTag(null);
      goalText.setTag(null);
      distanceText.setTag(null);
      paceText.setTag(null);
      actionText.setTag(null);
      // Tagging the root view with this binding lets the binding be looked up from the view later.
      view.setTag(R.id.dataBinding, this);
      // The callbacks must exist before invalidateAll, so the first pass has listeners to attach
      // under bit 16.
      joinCallback = new ClickCallback(this, 1, 0);
      progressCallback = new ClickCallback(this, 2, 0);
      rankCallback = new ClickCallback(this, 3, 0);
      invalidateAll();
   }

   /**
    * Bit map: 1 is the challenge (comments), 2 the join status (detail) and 4 the image URL
    * (page). Bit 8 sits in every source's mask alongside 16, the full rebind from invalidateAll.
    * Bits from 32 up are set only inside this call, on the local copy, to pick derived values.
    */
   @Override
   public final void executeBindings() {
      long flags;
      // The bits are copied and cleared under the lock. A source that changes while the views are
      // being updated then sets a fresh bit and gets another pass instead of being lost.
      synchronized (this) {
         flags = dirtyFlags;
         dirtyFlags = 0L;
      }
      ChallengeDetailViewModel model = viewModel;
      boolean stateNotTwo = false;
      String title;
      boolean finished;
      String stepCountText;
      String imageUrl;
      Challenge challenge;
      int stepCount;
      int userStepCount;
      boolean categoryZero;
      boolean stateIsTwo;
      boolean companyUrlEmpty;
      boolean stepCountZero;
      boolean categoryNotOne;
      boolean noImages;
      boolean notFinishRequest;
      String stepCountSuffix;
      String date;
      String userCountText;
      // 31 covers bits 1 to 16. With none of them set, every derived value falls back to null,
      // zero or false, and none of the view updates below run.
      if ((31L & flags) != 0L) {
         // 25 is bits 1, 8 and 16, so the challenge is reread when its LiveData fired or on a full
         // rebind.
         long challengeFlags = flags & 25L;
         if (challengeFlags != 0L) {
            androidx.lifecycle.MutableLiveData challengeData;
            if (model != null) {
               challengeData = model.comments;
            } else {
               challengeData = null;
            }
            // Registering slot 0 ties this LiveData to onFieldChange's localFieldId 0. With no
            // model, null is passed, which drops any earlier registration.
            updateLiveDataRegistration(0, challengeData);
            if (challengeData != null) {
               challenge = (Challenge) challengeData.getValue();
            } else {
               challenge = null;
            }
            int state;
            RoomAction requestType;
            List images;
            int category;
            int joinedUserCount;
            String companyUrl;
            // A null challenge binds as an empty one, with zero counts, category 0 and state 0.
            // The category-0 and state-not-2 cases therefore apply.
            if (challenge != null) {
               state = challenge.state;
               requestType = challenge.requestChallengeType;
               date = challenge.date;
               userStepCount = challenge.userStepCount;
               stepCount = challenge.stepCount;
               images = challenge.companyImages;
               category = challenge.category;
               title = challenge.title;
               joinedUserCount = challenge.joinedUserCount;
               companyUrl = challenge.companyUrl;
            } else {
               images = null;
               category = 0;
               joinedUserCount = 0;
               state = 0;
               requestType = null;
               companyUrl = null;
               stepCount = 0;
               title = null;
               userStepCount = 0;
               date = null;
            }
            stateNotTwo = state != 2;
            stateIsTwo = state == 2;
            notFinishRequest = requestType != RoomAction.FINISH;
            stepCountZero = stepCount == 0;
            stepCountText = AppUtils.formatNumber(stepCount);
            categoryNotOne = category != 1;
            categoryZero = category == 0;
            String joinedUserCountText = AppUtils.formatNumber(joinedUserCount);
            // Each check ORs in one bit of a derived pair (1024/512, 256/128, 64/32); bits 128 and
            // 32 are tested further down.
            if (challengeFlags != 0L) {
               flags |= stepCountZero ? 1024L : 512L;
            }
            if ((flags & 25L) != 0L) {
               flags |= categoryNotOne ? 256L : 128L;
            }
            if ((flags & 25L) != 0L) {
               flags |= categoryZero ? 64L : 32L;
            }
            // A null image list counts as empty, so noImages comes out true.
            int imageCount = images != null ? images.size() : 0;
            // Only a URL that is present but empty gives true; a null URL gives false.
            companyUrlEmpty = companyUrl != null ? companyUrl.isEmpty() : false;
            stepCountSuffix = StringUtils.join("/", stepCountText);
            // The joined-user count is formatted by AppUtils, then placed into the
            // challenge_item_user_count string resource.
            userCountText = rewardText.getResources().getString(R.string.challenge_item_user_count, joinedUserCountText);
            noImages = imageCount == 0;
         } else {
            userCountText = null;
            stepCountText = null;
            date = null;
            challenge = null;
            noImages = false;
            categoryNotOne = false;
            stepCountZero = false;
            companyUrlEmpty = false;
            categoryZero = false;
            stepCount = 0;
            stateIsTwo = false;
            notFinishRequest = false;
            stepCountSuffix = null;
            title = null;
            userStepCount = 0;
         }

         // 26 is bits 2, 8 and 16. finished is true only when the JoinStatus is FINISH; a null
         // model or a null value gives false.
         if ((flags & 26L) != 0L) {
            androidx.lifecycle.MutableLiveData statusData;
            if (model != null) {
               statusData = model.detail;
            } else {
               statusData = null;
            }
            updateLiveDataRegistration(1, statusData);
            finished = (statusData != null ? (JoinStatus) statusData.getValue() : null) == JoinStatus.FINISH;
         } else {
            finished = false;
         }

         // 28 is bits 4, 8 and 16. The page value is read as the URL that is later loaded into
         // coverImage.
         if ((flags & 28L) != 0L) {
            androidx.lifecycle.MutableLiveData imageData;
            if (model != null) {
               imageData = model.page;
            } else {
               imageData = null;
            }
            updateLiveDataRegistration(2, imageData);
            if (imageData != null) {
               imageUrl = (String) imageData.getValue();
            } else {
               imageUrl = null;
            }
         } else {
            imageUrl = null;
         }
      } else {
         userCountText = null;
         title = null;
         finished = false;
         challenge = null;
         stepCount = 0;
         userStepCount = 0;
         categoryZero = false;
         stateIsTwo = false;
         companyUrlEmpty = false;
         stepCountZero = false;
         stateNotTwo = false;
         date = null;
         categoryNotOne = false;
         noImages = false;
         notFinishRequest = false;
         stepCountSuffix = null;
         stepCountText = null;
         imageUrl = null;
      }

      boolean startVisible;
      // Bit 128 was set above when category is 1, and only then is rewardType read. startVisible
      // is false for the "G" reward type.
      if ((flags & 128L) != 0L) {
         String rewardType;
         if (challenge != null) {
            rewardType = challenge.rewardType;
         } else {
            rewardType = null;
         }
         startVisible = !"G".equals(rewardType);
      } else {
         startVisible = false;
      }
      // Bit 32 marks a category other than 0, where the user's own step count is formatted. For
      // category 0, the goal text replaces it below.
      String userStepText = (flags & 32L) != 0L ? AppUtils.formatNumber(userStepCount) : null;
      // Multiplying before dividing keeps integer precision: 4,500 of 10,000 steps gives 450,000 /
      // 10,000 = 45, where dividing first would give 0. With a zero goal the result is
      // userStepCount * 100, e.g. 30 steps gives 3,000.
      long challengeChanged = flags & 25L;
      // A zero goal divides by one instead.
      int progress = challengeChanged != 0L ? userStepCount * 100 / (stepCountZero ? 1 : stepCount) : 0;
      if (challengeChanged != 0L) {
         if (categoryZero) {
            userStepText = stepCountText;
         }
         // Any category other than 1 forces startVisible to true, so the "G" check above only
         // matters for category 1.
         if (categoryNotOne) {
            startVisible = true;
         }
      } else {
         startVisible = false;
         userStepText = null;
      }

      // rootLayout's visibility follows the finished flag whenever the join status or a full
      // rebind is pending.
      if ((flags & 26L) != 0L) {
         BindingAdapters.setVisible(rootLayout, finished);
      }

      // Listeners are attached only while bit 16 is pending, and only invalidateAll sets that bit.
      if ((flags & 16L) != 0L) {
         startButton.setOnClickListener(progressCallback);
         joinButton.setOnClickListener(rankCallback);
         actionText.setOnClickListener(joinCallback);
      }

      // Every challenge-derived view is set together, even when only one field changed, because
      // the whole challenge arrives as one LiveData value.
      if (challengeChanged != 0L) {
         // The flag is false only on a joined product ("G") challenge, the one with an address to change.
         BindingAdapters.setGone(startButton, startVisible);
         AppCompatButton button = joinButton;
         int category = challenge != null ? challenge.category : 0;
         String reserveYn = challenge != null ? challenge.reservationYn : null;
         // Category 0 shows the reserve or join label and category 1 the cancel-reserve or cancel
         // label, chosen by Intrinsics.areEqual(reserveYn, "Y"). Any other category keeps the button's current
         // text.
         if (category != 0) {
            if (category == 1) {
               button.setText(Intrinsics.areEqual(reserveYn, "Y")
                     ? button.getContext().getResources().getString(R.string.challenge_cancel_reserve)
                     : button.getContext().getResources().getString(R.string.challenge_cancel));
            }
         } else {
            button.setText(Intrinsics.areEqual(reserveYn, "Y")
                  ? button.getContext().getResources().getString(R.string.challenge_reserve)
                  : button.getContext().getResources().getString(R.string.challenge_join));
         }
         BindingAdapters.setVisible(coverImage, noImages);
         // The ChallengeBindings helpers receive the whole Challenge, which may be null here.
         ChallengeBindings.bindAvatar(avatarImage, challenge);
         progressBar.setProgress(progress);
         BindingAdapters.setVisible(group, categoryZero);
         BindingAdapters.setVisible(titleText, notFinishRequest);
         ChallengeBindings.bindSubtitle(subtitleText, challenge);
         BindingAdapters.setVisible(subtitleText, stateIsTwo);
         BindingAdapters.setVisible(descriptionText, stateNotTwo);
         // Fields land in these views: title in timeText, the joined-user text in rewardText, date
         // in statusText and the formatted goal in countText.
         BindingAdapters.setText(timeText, title);
         BindingAdapters.setText(rewardText, userCountText);
         BindingAdapters.setText(statusText, date);
         BindingAdapters.setText(countText, stepCountText);
         ChallengeBindings.bindGoal(goalText, challenge);
         BindingAdapters.setText(distanceText, userStepText);
         BindingAdapters.setText(paceText, stepCountSuffix);
         BindingAdapters.setGone(actionText, companyUrlEmpty);
      }

      // The image is loaded only when the page value or a full rebind is pending, so a challenge
      // update alone does not reload it.
      if ((flags & 28L) != 0L) {
         BindingAdapters.loadImage(coverImage, imageUrl);
      }
   }

   /**
    * Any set bit counts as pending, including the all-ones start value.
    */
   @Override
   public final boolean hasPendingBindings() {
      synchronized (this) {
         if (dirtyFlags != 0L) {
            return true;
         }
         return false;
      }
   }

   /**
    * Assigns bit 16 rather than ORing it in. Since 16 is in every mask, the next pass rebinds all
    * views and attaches the listeners.
    */
   @Override
   public final void invalidateAll() {
      synchronized (this) {
         dirtyFlags = 16L;
      }
      requestRebind();
   }

   /**
    * Maps each registered LiveData slot to its dirty bit: slot 0 to bit 1, slot 1 to bit 2, slot 2
    * to bit 4. Only fieldId 0 marks a bit; any other field id or slot returns false.
    */
   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      boolean changed = false;
      if (localFieldId != 0) {
         if (localFieldId != 1) {
            if (localFieldId != 2) {
               return false;
            }
            LiveData data = (LiveData) object;
            if (fieldId == 0) {
               synchronized (this) {
                  dirtyFlags |= 4L;
                  changed = true;
               }
            }
            return changed;
         }
         LiveData data = (LiveData) object;
         if (fieldId == 0) {
            synchronized (this) {
               dirtyFlags |= 2L;
               changed = true;
            }
         }
         return changed;
      }
      LiveData data = (LiveData) object;
      if (fieldId == 0) {
         synchronized (this) {
            dirtyFlags |= 1L;
            changed = true;
         }
      }
      return changed;
   }

   /**
    * Each tap posts a new OneShotEvent wrapping TRUE to the source matching its id. A null model,
    * or an id other than 1 to 3, does nothing.
    */
   @Override
   public final void onClick(int sourceId) {
      if (sourceId != 1) {
         if (sourceId != 2) {
            if (sourceId == 3) {
               ChallengeDetailViewModel model = viewModel;
               if (model != null) {
                  model.rankSource.setValue(new OneShotEvent(Boolean.TRUE));
               }
            }
         } else {
            ChallengeDetailViewModel model = viewModel;
            if (model != null) {
               model.progressSource.setValue(new OneShotEvent(Boolean.TRUE));
            }
         }
      } else {
         ChallengeDetailViewModel model = viewModel;
         if (model != null) {
            model.joinSource.setValue(new OneShotEvent(Boolean.TRUE));
         }
      }
   }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // The app binds no variables by id: screens assign the fields.
        return false;
    }
}
