package work.constraints;

import t2.WorkSpecMappers;

public interface WorkConstraintsListener {

    /**
     * Receives the work spec and its new constraint state, such as ConstraintsNotMet.
     */
    void onConstraintsChanged(WorkSpecMappers workSpec, ActivityModule constraintState);

}
