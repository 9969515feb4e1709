/*
 * Service-level component that holds only the application component it was created from and
 * declares no providers of its own.
 */
package app.di;

import dagger.hilt.internal.GeneratedComponent;

public final class ServiceComponent implements app.steps2.StepsServiceInjector, dagger.hilt.android.components.ServiceComponent, GeneratedComponent {
    public final ApplicationComponent applicationComponent;
    public ServiceComponent(ApplicationComponent applicationComponent) {
        this.applicationComponent = applicationComponent;
    }
}
