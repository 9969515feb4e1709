package app.campaign;

import app.spinner.ListBindingAdapters;

/**
 * Its text form is always "SUCCESS".
 */
public final class SuccessState extends ListBindingAdapters {
    @Override
    public final String toString() {
        return "SUCCESS";
    }
}
