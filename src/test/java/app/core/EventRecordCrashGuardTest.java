/*
 * Checks that CrashGuard.handleThrowable, given one EventRecord and an exception, makes that
 * record's getLabel answer null. A second record keeps its label, and the static registry field
 * stays the same object that getRegistry returns.
 */
package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import java.util.Collections;

import app.crash.CrashGuard;
import org.junit.Test;

public class EventRecordCrashGuardTest {
    @Test
    public void aRecordThatFailedAnswersNullAndOthersStillAnswer() {
        EventRecord failed = new EventRecord("steps", Collections.emptyList(), "h1");
        EventRecord other = new EventRecord("points", Collections.emptyList(), "h2");
        assertEquals("steps", failed.getLabel());

        CrashGuard.handleThrowable(failed, new IllegalStateException("boom"));

        assertNull(failed.getLabel());
        assertEquals("points", other.getLabel());
        assertSame(EventRecord.registry, EventRecord.getRegistry());
    }
}
