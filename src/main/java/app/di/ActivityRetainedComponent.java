/*
 * Retained component that sits between the application component and each activity component. It
 * keeps the application component and creates activity-component builders that carry both
 * references. It also owns one retained lifecycle object, created on first request.
 */
package app.di;

import dagger.internal.DoubleCheck;
import javax.inject.Provider;
import dagger.hilt.internal.GeneratedComponent;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;

public final class ActivityRetainedComponent implements dagger.hilt.android.components.ActivityRetainedComponent, ActivityComponentManager.ActivityComponentBuilderEntryPoint,
        HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint, GeneratedComponent {
    public final ApplicationComponent applicationComponent;
    public final ActivityRetainedComponent selfRef;
    public Provider activityComponentBuilderProvider;
    public ActivityRetainedComponent(ApplicationComponent applicationComponent) {
        this.selfRef = this;
        this.applicationComponent = applicationComponent;
        // DoubleCheck memoizes the provider, so the RetainedLifecycleImpl created on the first
        // get() is the one every later call returns.
        this.activityComponentBuilderProvider = DoubleCheck.provider(new ActivityComponentBuilderProvider());
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
        // Returns a new builder on each call; selfRef ties the activity component it builds back
        // to this retained component.
        return new ActivityComponentBuilderImpl(applicationComponent, selfRef);
    }

    /** The provider holds the activity's retained lifecycle, one per retained component. */
    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
        return (ActivityRetainedLifecycle) activityComponentBuilderProvider.get();
    }
}
