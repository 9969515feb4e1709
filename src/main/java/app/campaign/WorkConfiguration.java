/*
 * Builds work configuration values from a CampaignApi used as a builder. Each reference setting
 * takes the matching builder field when that field is non-null, and otherwise a default. The int
 * settings, the tracers and the process name are copied without a default. With a CampaignApi from
 * the no-arg constructor, every reference field is null, so all defaults are created; loggingLevel
 * is then 4, minJobId 0, maxJobId Integer.MAX_VALUE, maxSchedulerLimit 20 and retryDelay 8.
 */
package app.campaign;

import java.util.concurrent.Executor;

import androidx.work.InputMergerFactory;

import app.binding.RewardBindingAdapter;
import app.binding.SchedulingPolicy;

import androidx.work.impl.DefaultRunnableScheduler;

import app.pool.Tracer;
import androidx.work.WorkerFactory;

/**
 * Configuration values taken from a {@link CampaignApi} builder, with defaults for the unset ones.
 */
public final class WorkConfiguration {

    public final Executor defaultExecutor;
    public final Executor taskExecutor;
    public final InputMergerFactory inputMergerFactory;
    public final WorkerFactory workerFactory;
    public final SchedulingPolicy schedulingPolicy;
    public final DefaultRunnableScheduler runnableScheduler;
    public final int loggingLevel;
    public final int minJobId;
    public final int maxJobId;
    public final int maxSchedulerLimit;
    public final Tracer primaryTracer;
    public final Tracer secondaryTracer;
    public final String defaultProcessName;
    public final int retryDelay;

    public WorkConfiguration(CampaignApi builder) {
        // Both executors come from RewardBindingAdapter.createExecutor, with false for the default
        // executor and true for the task executor.
        if (builder.params == null) {
            defaultExecutor = RewardBindingAdapter.createExecutor(false);
        } else {
            defaultExecutor = (Executor) builder.params;
        }
        if (builder.httpMethod == null) {
            taskExecutor = RewardBindingAdapter.createExecutor(true);
        } else {
            taskExecutor = (Executor) (Object) builder.httpMethod;
        }
        if (builder.callbackParam == null) {
            inputMergerFactory = new InputMergerFactory();
        } else {
            inputMergerFactory = (InputMergerFactory) (Object) builder.callbackParam;
        }
        if (builder.userId == null) {
            String tag = WorkerFactory.TAG;
            workerFactory = new DefaultWorkerFactory();
        } else {
            workerFactory = (WorkerFactory) (Object) builder.userId;
        }
        if (builder.adId == null) {
            schedulingPolicy = BaseBindingFragment.DEFAULT_POLICY;
        } else {
            schedulingPolicy = (SchedulingPolicy) (Object) builder.adId;
        }
        if (builder.listener == null) {
            runnableScheduler = new DefaultRunnableScheduler();
        } else {
            runnableScheduler = (DefaultRunnableScheduler) (Object) builder.listener;
        }
        // The ints are copied with no range check; from a preferences-built CampaignApi with
        // missing keys, loggingLevel and minJobId are -1 and retryDelay is 5.
        loggingLevel = builder.mKey;
        minJobId = builder.mcKey;
        maxJobId = builder.age;
        maxSchedulerLimit = builder.gender;
        // The tracers and the process name have no defaults, so a null builder field leaves them
        // null.
        primaryTracer = (Tracer) (Object) builder.hostUrl;
        secondaryTracer = (Tracer) (Object) builder.partnerUrl;
        defaultProcessName = builder.requestUrl;
        retryDelay = builder.carouselCampaignCount;
    }
}
