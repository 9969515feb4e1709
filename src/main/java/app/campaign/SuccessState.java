/*
 * An Operation.State whose only behavior is reporting SUCCESS as its text.
 */
package app.campaign;

import androidx.work.Operation;

public final class SuccessState extends Operation.State {
    @Override
    public final String toString() {
        return "SUCCESS";
    }
}
