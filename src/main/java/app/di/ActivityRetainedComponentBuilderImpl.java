package app.di;

import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.internal.Preconditions;

/**
 * Hilt's ActivityRetainedComponentManager asks the application component for one of these each
 * time an activity's retained view model is first created. The graph has no SavedStateHandle
 * binding, so the holder is checked and not kept.
 */
public final class ActivityRetainedComponentBuilderImpl implements ActivityRetainedComponentBuilder {
    public final ApplicationComponent applicationComponent;

    public ActivityRetainedComponentBuilderImpl(ApplicationComponent applicationComponent) {
        this.applicationComponent = applicationComponent;
    }

    @Override
    public ActivityRetainedComponentBuilderImpl savedStateHandleHolder(SavedStateHandleHolder savedStateHandleHolder) {
        Preconditions.checkNotNull(savedStateHandleHolder);
        return this;
    }

    @Override
    public dagger.hilt.android.components.ActivityRetainedComponent build() {
        return new ActivityRetainedComponent(applicationComponent);
    }
}
