/*
 * Holds the step DAO and a coroutine dispatcher for step data; the record DAO is checked for null
 * but not kept.
 */
package app.steps;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineDispatcher;

public final class StepRepository {

    public final StepDao stepDao;
    public final CoroutineDispatcher scope;

    /**
     * Unlike the two DAOs, the dispatcher is not checked for null.
     */
    public StepRepository(StepDao stepDao, RecordDao stepSensorDao, CoroutineDispatcher scope){
        Intrinsics.checkNotNullParameter(stepDao, "stepDao");
        Intrinsics.checkNotNullParameter(stepSensorDao, "stepSensorDao");
        this.stepDao = stepDao;
        this.scope = scope;
    }
}
