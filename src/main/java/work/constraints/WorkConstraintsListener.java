/*
 * Notified when a work item's constraint state changes.
 */
package work.constraints;

import androidx.work.impl.model.WorkSpec;

public interface WorkConstraintsListener {

    void onConstraintsChanged(WorkSpec workSpec, ActivityModule constraintState);

}
