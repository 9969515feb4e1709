/*
 * Inverse-binding listener for a login form. On each change it reads back the current value
 * through the binding adapters, choosing the view by kind.
 */
package app.databinding;

import app.binding.BindingAdapters;
import app.spinner.ListBindingAdapters;

public final class BindingCallback implements androidx.databinding.InverseBindingListener {
    public final int kind;
    public final LoginFormBinding owner;

    @Override
    public final void onChange() {
        int i = this.kind;
        FormBinding binding = this.owner;
        // Kind 0 reads the text of inputFirst; every other kind reads the selection of
        // spinnerSecond.
        switch (i) {
            case 0:
                BindingAdapters.getText(binding.inputFirst);
                return;
            default:
                ListBindingAdapters.getSelection(binding.spinnerSecond);
                return;
        }
    }

    public BindingCallback(LoginFormBinding owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }
}
