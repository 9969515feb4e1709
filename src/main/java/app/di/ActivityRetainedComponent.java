package app.di;

/**
 * Middle graph between the application and activity components. It stores only the application
 * component and one provider.
 */
public final class ActivityRetainedComponent implements eh.a_2, dagger.hilt.android.internal.managers.a_2,
        dagger.hilt.android.internal.managers.f_2, jh.a_2 {
    public final ApplicationComponent applicationComponent;
    public final ActivityRetainedComponent selfRef;
    public nh.a_2 activityComponentBuilderProvider;
    public ActivityRetainedComponent(ApplicationComponent applicationComponent) {
        this.selfRef = this;
        this.applicationComponent = applicationComponent;
        // This provider is assigned once in the constructor and never reassigned here.
        this.activityComponentBuilderProvider = kh.a_2.a(new ActivityComponentBuilderProvider());
    }

}
