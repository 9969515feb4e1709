package app.steps;

import kotlin.jvm.internal.Intrinsics;

import coroutines.Dispatcher;

public final class StepRepository {

    public final Registry stepDao;
    public final Dispatcher scope;

    public StepRepository(Registry stepDao, IncludedLayouts stepSensorDao, Dispatcher scope){
        // stepSensorDao goes through the same p91.j check as stepDao but is never stored.
        Intrinsics.checkNotNullParameter(stepDao, "stepDao");
        Intrinsics.checkNotNullParameter(stepSensorDao, "stepSensorDao");
        this.stepDao = stepDao;
        this.scope = scope;
    }
}
