/*
 * Shared state constants: one SUCCESS state and one IN_PROGRESS state instance.
 */
package app.campaign;

import androidx.work.Operation;

public interface ResultConstants {
    SuccessState successResult = new SuccessState();
    Operation.State.IN_PROGRESS retryResult = new Operation.State.IN_PROGRESS();
}
