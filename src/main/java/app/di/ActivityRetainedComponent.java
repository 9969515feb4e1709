package app.di;

import dagger.internal.DoubleCheck;
import javax.inject.Provider;
import dagger.hilt.internal.GeneratedComponent;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;

/**
 * Middle graph between the application and activity components. It stores only the application
 * component and one provider.
 */
public final class ActivityRetainedComponent implements dagger.hilt.android.components.ActivityRetainedComponent, ActivityComponentManager.ActivityComponentBuilderEntryPoint,
        HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint, GeneratedComponent {
    public final ApplicationComponent applicationComponent;
    public final ActivityRetainedComponent selfRef;
    public Provider activityComponentBuilderProvider;
    public ActivityRetainedComponent(ApplicationComponent applicationComponent) {
        this.selfRef = this;
        this.applicationComponent = applicationComponent;
        // This provider is assigned once in the constructor and never reassigned here.
        this.activityComponentBuilderProvider = DoubleCheck.provider(new ActivityComponentBuilderProvider());
    }

}
