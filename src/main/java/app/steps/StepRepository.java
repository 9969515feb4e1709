package app.steps;

import com.google.android.gms.internal.ads.p91;

import coroutines.Dispatcher;

public final class StepRepository {

    public final Registry stepDao;
    public final Dispatcher scope;

    public StepRepository(Registry stepDao, IncludedLayouts stepSensorDao, Dispatcher scope){
        // stepSensorDao goes through the same p91.j check as stepDao but is never stored.
        p91.j(stepDao, "stepDao");
        p91.j(stepSensorDao, "stepSensorDao");
        this.stepDao = stepDao;
        this.scope = scope;
    }
}
