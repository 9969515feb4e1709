/*
 * Captures every Timber line as "tag: message" and checks when a tag set through LoggerFactory
 * reaches a line. A static tag is used once by the next Logger2 call and then cleared, reset()
 * drops one not yet used, and a logger from getLogger keeps its own tag.
 */
package analytics;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

import logger.Logger2;
import logging.LoggerFactory;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import timber.log.Timber;

@RunWith(RobolectricTestRunner.class)
public class ActivityTrackerLoggingTest {
    private final List<String> lines = new ArrayList<>();
    private final Timber.Tree tree = new Timber.Tree() {
        @Override
        protected void log(int priority, String tag, String message, Throwable t) {
            // A null tag concatenates as "null", which is how an untagged line shows in the
            // expected lists.
            lines.add(tag + ": " + message);
        }
    };

    @Before
    public void plant() {
        Timber.plant(tree);
    }

    /**
     * Planted trees are global to Timber, so uprooting keeps this list from catching other tests'
     * lines.
     */
    @After
    public void uproot() {
        Timber.uproot(tree);
    }

    @Test
    public void trackerTagIsUsedOnceByTheNextStaticLine() {
        Activity activity = Robolectric.buildActivity(Activity.class).get();
        // The tracker takes its logger and logs nothing: Timber drops an empty line.
        new ActivityTracker().onActivityCreated(activity, null);
        assertEquals(0, lines.size());
        // The tag it took was used up by that line, so a later line is untagged.
        Logger2.info(new Object[] {"later"});
        LoggerFactory.tag("acme.X");
        // The arguments are joined with a space: "a", 1 logs as "a 1".
        Logger2.info(new Object[] {"a", 1});
        Logger2.info(new Object[] {"b"});
        assertEquals(List.of("null: later", "acme.X: a 1", "null: b"), lines);
    }

    @Test
    public void resetDropsAnUnusedTagAndInstancesKeepTheirs() {
        LoggerFactory.forTag("acme.Y");
        LoggerFactory.reset();
        Logger2.warn(new Object[] {"w"});
        // The pattern is formatted with its arguments, so "%d steps" with 12 logs "12 steps".
        LoggerFactory.getLogger("acme.Z").debug("%d steps", 12);
        assertEquals(List.of("null: w", "acme.Z: 12 steps"), lines);
    }
}
