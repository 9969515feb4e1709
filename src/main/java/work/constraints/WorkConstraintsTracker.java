/*
 * Decides whether a work item may run by checking it against a list of constraint controllers. The
 * Trackers constructor builds seven controllers, four of them from trackers.c. allConstraintsMet
 * asks each controller whether it applies to the work spec and, if so, whether its tracker's
 * current state blocks it. Blocking controllers are gathered and logged in one debug line. The
 * work counts as clear only when none block.
 */
package work.constraints;

import androidx.work.Logger;
import androidx.work.impl.constraints.controllers.ConstraintController;
import androidx.work.impl.constraints.controllers.NetworkNotRoamingController;
import app.flow2.TrackerController;
import androidx.work.impl.constraints.controllers.NetworkUnmeteredController;
import app.serial.SerialFunction;
import kotlin.collections.CollectionsKt;
import java.util.ArrayList;
import java.util.List;
import collections.CollectionUtils;
import androidx.work.impl.constraints.trackers.Trackers;
import androidx.work.impl.model.WorkSpec;

public final class WorkConstraintsTracker {
    /**
     * Each element must be a ConstraintController, since allConstraintsMet casts every entry.
     */
    public final List matchers;

    /**
     * With no controllers, allConstraintsMet returns true for any work spec.
     */
    public WorkConstraintsTracker() {
        this.matchers = new ArrayList<>();
    }

    public WorkConstraintsTracker(List matchers, int variant) {
        if (variant != 2) {
            this.matchers = matchers;
            return;
        }
        this.matchers = matchers;
    }

    public WorkConstraintsTracker(Trackers trackers) {
        this(CollectionsKt.listOf(new ConstraintController[]{new TrackerController(trackers.a, 0),
                new TrackerController(trackers.b), new TrackerController(trackers.d, 4),
                new TrackerController(trackers.c, 2), new TrackerController(trackers.c, 3),
                new NetworkUnmeteredController(trackers.c), new NetworkNotRoamingController(trackers.c)}), 0);
    }

    public boolean allConstraintsMet(WorkSpec workSpec) {
        List arrayList = new ArrayList();
        for (Object next : matchers) {
            ConstraintController constraintController = (ConstraintController) next;
            // Because && short-circuits, readState is called only for controllers that apply to
            // the work.
            if (constraintController.appliesTo(workSpec) &&
                    constraintController.isConstrained(constraintController.tracker.readState()))
                arrayList.add(next);
        }
        // A line is logged only when something blocks, so clear work adds no log output.
        if (!arrayList.isEmpty())
            Logger.get().debug(ConstraintTrackingHelper.TAG, "Work " + workSpec.id +
                    " constrained by " + CollectionUtils.joinToString(arrayList, null, null, null, SerialFunction.kindTen, 31));
        return arrayList.isEmpty();
    }
}
