/*
 * Serves three owners with one step-counter callback, picking the owner's concrete class from type
 * and casting owner to it in every callback. The step count service records the time and step
 * count of each update. The farm screen pushes the count into its view model. The home screen
 * updates its step text, mission progress and finished flags, and reloads when the day changes.
 * Only the home screen acts on state changes, showing a sensor summary in a footer when
 * networkState is true. A mismatched owner and type pair fails with a ClassCastException at the
 * first callback.
 */
package app.steps2;

import android.content.ComponentCallbacks;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.callenia.audio.util.ALog;
import com.callenia.run2gather.service.StepCountService;
import com.callenia.run2gather.ui.farm.FarmActivity;
import com.callenia.run2gather.ui.farm.FarmViewModel;
import com.callenia.run2gather.ui.main.home.HomeViewModel;
import util.StringBuilders;
import kotlin.jvm.internal.Intrinsics;

import androidx.viewbinding.ViewBinding;
import app.data.model.HomeResponse;
import app.data.model.TodayMission;
import app.databinding.MainHomeBinding;
import app.home.HomeFragment;
import logging.LoggerFactory;
import logger.Logger2;

import analytics.AppUtils;

import java.util.Objects;

public final class StepListener implements StepCounterCallback {
    // 0: step count service, 1: farm screen, otherwise: home screen
    public final int type;

    /**
     * Must be a StepCountService when type is 0, a FarmActivity when type is 1, and a HomeFragment
     * for any other type.
     */
    public final ComponentCallbacks owner;

    @Override
    public final void onDateChange() {
        switch (this.type) {
            case 0:
                ALog.w(StepListener.class.getSimpleName(), "::onDateChange()", true);
                return;
            case 1:
                // On a date change the service and farm owners only log; the home branch also
                // triggers a view-model reload.
                Logger2 farmLogger = LoggerFactory.forTag(((FarmActivity) this.owner).tag);
                Object[] farmArgs = new Object[0];
                farmLogger.getClass();
                Logger2.debug(farmArgs);
                return;
            default:
                HomeFragment homeFragment = (HomeFragment) this.owner;
                Logger2 homeLogger = LoggerFactory.forTag(homeFragment.tag);
                Object[] homeArgs = new Object[0];
                homeLogger.getClass();
                Logger2.debug(homeArgs);
                int instanceId = HomeFragment.INSTANCE_ID;
                homeFragment.getHomeViewModel().reload(6, true);
                return;
        }
    }

    @Override
    public final void onStepUpdate(int steps, long duration, String tag, boolean flag) {
        switch (this.type) {
            case 0:
                Intrinsics.checkNotNullParameter(tag, "tag");
                StepCountService stepCountService = (StepCountService) this.owner;
                Logger2 serviceLogger = LoggerFactory.forTag(stepCountService.tag);
                AppUtils.formatDuration(duration);
                Object[] serviceArgs = new Object[0];
                serviceLogger.getClass();
                Logger2.debug(serviceArgs);
                // Records the time of every step update, whether or not the count changed.
                stepCountService.lastSoundMillis = System.currentTimeMillis();
                // retryCount holds the last step count seen. With 120 stored, an update of 121
                // calls stopSound2 and stores 121, while a repeated 121 does nothing besides
                // storing it again.
                if (stepCountService.retryCount != steps) {
                    stepCountService.stopSound2(4);
                }
                stepCountService.retryCount = steps;
                return;
            case 1:
                Intrinsics.checkNotNullParameter(tag, "tag");
                FarmActivity farmActivity = (FarmActivity) this.owner;
                Logger2 farmLogger = LoggerFactory.forTag(farmActivity.tag);
                AppUtils.formatDuration(duration);
                Object[] farmArgs = new Object[0];
                farmLogger.getClass();
                Logger2.debug(farmArgs);
                int farmInstanceId = FarmActivity.INSTANCE_ID;
                FarmViewModel farmViewModel = farmActivity.getFarmViewModel();
                Logger2 farmModelLogger = LoggerFactory.forTag(farmViewModel.tag);
                Object[] farmModelArgs = new Object[0];
                farmModelLogger.getClass();
                Logger2.info(farmModelArgs);
                // The farm view model receives the count as text, for example 3500 becomes "3500".
                farmViewModel.stepCount.setValue(String.valueOf(steps));
                return;
            default:
                Intrinsics.checkNotNullParameter(tag, "tag");
                HomeFragment homeFragment = (HomeFragment) this.owner;
                Logger2 homeLogger = LoggerFactory.forTag(homeFragment.tag);
                AppUtils.formatDuration(duration);
                Object[] homeArgs = new Object[0];
                homeLogger.getClass();
                Logger2.debug(homeArgs);
                int homeInstanceId = HomeFragment.INSTANCE_ID;
                HomeViewModel homeViewModel = homeFragment.getHomeViewModel();
                String modelTag = homeViewModel.tag;
                Logger2 modelLogger = LoggerFactory.forTag(modelTag);
                LiveData homeData = homeViewModel.homeData;
                HomeResponse current = (HomeResponse) homeData.getValue();
                Objects.toString(current != null ? current.todayMission : null);
                Object[] modelArgs = new Object[0];
                modelLogger.getClass();
                Logger2.info(modelArgs);
                // Step text is always updated; progress below depends on latestHomeData having a
                // mission.
                homeViewModel.stepCountSource.setValue(String.valueOf(steps));
                HomeResponse value = (HomeResponse) homeViewModel.latestHomeData.getValue();

                if (value != null) {
                    TodayMission todayMission = value.todayMission;
                    if (todayMission != null) {
                        MutableLiveData<Float> progress = homeViewModel.progressSource;
                        MutableLiveData<Boolean> finished = homeViewModel.isFinished;
                        // A mission already marked successful forces progress to 100 and finished
                        // to true, whatever the step count.
                        if (todayMission.isSuccess) {
                            progress.setValue(Float.valueOf(100.0f));
                            finished.setValue(Boolean.TRUE);
                        } else {
                            finished.setValue(Boolean.FALSE);
                            float stepValue = (float) steps;
                            float target = todayMission.target;
                            // The percentage is steps divided by target: 4500 of 6000 gives 75.0,
                            // and 7200 of 6000 gives 120.0, with no clamping. Float division means
                            // a zero target gives Infinity for positive steps and NaN for zero
                            // steps.
                            Float percent = Float.valueOf((stepValue / target) * 100.0f);
                            // Reaching the target (6000 of 6000 gives 100.0) triggers a reload on
                            // each such update until the mission is reported as successful.
                            // Infinity also passes this check, but NaN never does.
                            if (percent.floatValue() >= 100.0f) {
                                homeViewModel.reload(10, true);
                            }
                            progress.setValue(percent);
                        }
                    }
                    // Stats are applied whenever latestHomeData holds a value, even when it has no
                    // mission.
                    homeViewModel.applyStats(
                            value.user
                    );
                }
                Logger2 stateLogger = LoggerFactory.forTag(modelTag);
                HomeResponse value2 = (HomeResponse) homeData.getValue();
                TodayMission todayMission2 = value2 != null ? value2.todayMission : null;
                Object finishedState = homeViewModel.isFinishedState.getValue();
                Object activeState = homeViewModel.isActiveState.getValue();
                Objects.toString(todayMission2);
                Objects.toString(finishedState);
                Objects.toString(activeState);
                Object[] stateArgs = new Object[0];
                stateLogger.getClass();
                Logger2.info(stateArgs);
                return;
        }
    }

    @Override
    public final void onStateChanged(int systemStep, int stepSensorToday, int accelerationSensorToday, String message, String state, boolean started, boolean stepSensor, boolean accelerationSensor) {
        switch (this.type) {
            case 0:
                Intrinsics.checkNotNullParameter(state, "state");
                return;
            case 1:
                Intrinsics.checkNotNullParameter(state, "state");
                return;
            default:
                Intrinsics.checkNotNullParameter(state, "state");
                // An empty state stays empty, and one longer than 30 characters is cut to its
                // first 25. A state of 26 to 30 characters is kept whole, so a 40-character state
                // becomes 25 and a 28-character state stays 28.
                if (state.length() == 0) {
                    state = "";
                } else if (state.length() > 30) {
                    String trimmed = state.substring(0, 25);
                    Intrinsics.checkNotNullExpressionValue(trimmed, "substring(...)");
                    state = trimmed;
                }
                HomeFragment homeFragment = (HomeFragment) this.owner;
                int instanceId = HomeFragment.INSTANCE_ID;
                // The footer is written only when networkState holds exactly TRUE; false or no
                // value leaves it unchanged.
                if (Intrinsics.areEqual(homeFragment.getHomeViewModel().networkState.getValue(), Boolean.TRUE)) {
                    StringBuilder sb = new StringBuilder("start : ");
                    sb.append(started);
                    sb.append("\nmsg : ");
                    sb.append(message);
                    sb.append("\nstep sensor : ");
                    sb.append(stepSensor);
                    sb.append("\nacceleration sensor : ");
                    sb.append(accelerationSensor);
                    sb.append("\nsystem step : ");
                    // The helper receives the system step, the next label, the step-sensor count
                    // and the acceleration label in that order; the acceleration count is appended
                    // right after.
                    StringBuilders.appendFields(sb, systemStep, "\nstep sensor today : ", stepSensorToday, "\nacceleration sensor today : ");
                    sb.append(accelerationSensorToday);
                    sb.append("\nstate : ");
                    sb.append(state);
                    String string = sb.toString();
                    ViewBinding binding = homeFragment.getBinding();
                    // Throws if the fragment has no view binding when this callback arrives.
                    Intrinsics.checkNotNull(binding);
                    MainHomeBinding fragmentHomeBinding = (MainHomeBinding) binding;
                    fragmentHomeBinding.footerText.setText(string);
                    return;
                }
                return;
        }
    }

    /**
     * Any type other than 0 or 1 is treated as the home screen.
     */
    public StepListener(ComponentCallbacks owner, int type) {
        this.type = type;
        this.owner = owner;
    }
}
