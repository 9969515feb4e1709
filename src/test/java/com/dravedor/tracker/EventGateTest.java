package com.dravedor.tracker;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Bundle;
import androidx.test.core.app.ApplicationProvider;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Which events the install tracker lets through (AdItem.canSendEvent, the controller's
 * AdEventManager): nothing without the app's tracker key; with it, install once ever, open once a
 * day, the app's own events every time.
 */
@RunWith(RobolectricTestRunner.class)
public class EventGateTest {
    @Test
    public void withoutKeyNothingGoes() {
        Context context = ApplicationProvider.getApplicationContext();
        // an app whose manifest holds no tracker key
        shadowOf(context.getPackageManager()).getInternalMutablePackageInfo(context.getPackageName()).applicationInfo.metaData = new Bundle();
        assertFalse(AdItem.INSTANCE.canSendEvent(context, "open"));
        assertFalse(AdItem.INSTANCE.canSendEvent(context, "offerwall_nas"));
    }

    @Test
    public void installOnceOpenDailyOthersAlways() {
        Context context = ApplicationProvider.getApplicationContext();
        // the app's tracker key is in its manifest

        assertTrue(AdItem.INSTANCE.canSendEvent(context, "install"));
        assertFalse(AdItem.INSTANCE.canSendEvent(context, "install"));
        assertTrue(AdItem.INSTANCE.canSendEvent(context, "open"));
        assertFalse(AdItem.INSTANCE.canSendEvent(context, "open"));
        assertTrue(AdItem.INSTANCE.canSendEvent(context, "offerwall_nas"));
        assertTrue(AdItem.INSTANCE.canSendEvent(context, "offerwall_nas"));
    }
}
