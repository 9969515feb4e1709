/*
 * Checks that the process starts with the manifest's Application subclass and that its onCreate
 * has already stored the context in the notification helper and registered the notification
 * channels.
 */
package com.callenia.run2gather;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.NotificationManager;
import android.content.Context;
import androidx.test.core.app.ApplicationProvider;
import analytics.NotificationHelper;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The manifest's Application is created and its onCreate sets up the process before any screen. */
@RunWith(RobolectricTestRunner.class)
public class ApplicationStartTest {
    @Test
    public void manifestApplicationSetsUpChannelsAndHelpers() {
        Context context = ApplicationProvider.getApplicationContext();
        assertTrue(context instanceof Run2GatherApplication);
        // assertSame requires the very application object, not a wrapper around it.
        assertSame(context, NotificationHelper.appContext);
        NotificationManager manager = context.getSystemService(NotificationManager.class);
        // Exactly two channels; adding or dropping one in startup breaks this.
        assertEquals(2, manager.getNotificationChannels().size());
    }
}
