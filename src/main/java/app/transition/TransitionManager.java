package app.transition;

import android.view.ViewGroup;

import com.callenia.run2gather.R;

import app.util.StringUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import androidx.transition.Transition;
import androidx.collection.ArrayMap;
import androidx.core.view.ViewCompat;
import androidx.transition.AutoTransition;

/**
 * Starts delayed transitions on scene roots and keeps track of the transitions
 * running on each scene root.
 */
public abstract class TransitionManager {

    // Members for helping with Scene changing
    public static final AutoTransition DEFAULT_TRANSITION = new AutoTransition();
    /**
     * Each thread holds only a weak reference to its map, so the map can be collected once nothing
     * else holds it and is then rebuilt empty.
     */
    public static final ThreadLocal runningTransitions = new ThreadLocal<>();

    // Scene roots whose transition is queued up to start on the next frame.
    public static final ArrayList sceneRoots = new ArrayList<>();

    /**
     * Returns this thread's map of running transitions per scene root, creating it when it is missing.
     */
    public static ArrayMap getRunningTransitions() {
        ArrayMap runningTransitions;
        WeakReference runningTransitionsWeakReference = (WeakReference) TransitionManager.runningTransitions.get();
        // A missing reference and a collected map both lead to a new empty map. It is stored for
        // this thread, so later calls on the thread share it.
        if (runningTransitionsWeakReference == null || (runningTransitions = (ArrayMap) runningTransitionsWeakReference.get()) == null) {
            runningTransitions = new ArrayMap();
            TransitionManager.runningTransitions.set(new WeakReference<>(runningTransitions));
        }
        return runningTransitions;
    }

    /**
     * Starts a transition on the given scene root on its next frame, using the given
     * transition or the default one when none is given. Does nothing while a transition
     * is already pending for the scene root.
     */
    public static void beginDelayedTransition(final ViewGroup viewGroup, Transition transition) {
        // A scene root that is already queued is ignored. A second call before it starts keeps the
        // first transition, even when a different one is passed.
        if (sceneRoots.contains(viewGroup) || !ViewCompat.isLaidOut(viewGroup)) {
            return;
        }
        sceneRoots.add(viewGroup);
        if (transition == null) {
            transition = DEFAULT_TRANSITION;
        }
        // Only the clone is run and handed to the starter below, so the shared default is never
        // passed on itself.
        Transition transitionClone = transition.clone();
        // Pause the transitions already running on this scene root
        final ArrayList list = (ArrayList) getRunningTransitions().getOrDefault(viewGroup, null);
        // Transitions already running on this root are paused before the new one is run.
        if (list != null && list.size() > 0) {
            for (Transition runningTransition : (ArrayList<Transition>) list) {
                runningTransition.pause(viewGroup);
            }
        }
        if (transitionClone != null) {
            transitionClone.runTransition(viewGroup, true);
        }
        // The current-scene tag is read and released before it is cleared. Swapping these two
        // lines would release null.
        StringUtils.releaseTag(viewGroup.getTag(R.id.transition_current_scene));
        viewGroup.setTag(R.id.transition_current_scene, null);
        if (transitionClone != null) {
            // The same starter listens both for attach-state changes and for the root's next
            // pre-draw.
            TransitionStarter transitionStarter = new TransitionStarter(viewGroup, transitionClone);
            viewGroup.addOnAttachStateChangeListener(transitionStarter);
            viewGroup.getViewTreeObserver().addOnPreDrawListener(transitionStarter);
        }
    }
}
