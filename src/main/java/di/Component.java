package di;

import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;

/**
 * The view-model component builder that Registry is in kind 4: ActivityComponent hands one to
 * Hilt's view-model factory, which builds a ViewModelProviders from it for each view model it
 * creates.
 */
public interface Component extends ViewModelComponentBuilder {
}
