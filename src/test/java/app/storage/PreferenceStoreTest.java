/*
 * Writes an int, a long and a string through one preference store, reads them back through a
 * second store on the same file name, then removes one key and checks that a third store reads
 * null for it. Values are shared only because every store opens the same named file.
 */
package app.storage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;
import androidx.test.core.app.ApplicationProvider;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PreferenceStoreTest {
    /**
     * All three stores open this name; a different name would start from an empty file and every
     * read would fail.
     */
    private static final String FILE = "com.callenia.run2gather.SharedPreferencesCache";

    @Test
    public void valuesSurviveANewStoreAndRemoveClearsThem() {
        Context context = ApplicationProvider.getApplicationContext();
        // putValue takes the value first and the key second, and picks the stored type from the
        // value.
        PreferenceStore store = new PreferenceStore(context, FILE);
        store.putValue(1234, "todayStepCount");
        store.putValue(99L, "todayStepTime");
        store.putValue("{\"a\":1}", "myInfo");

        PreferenceStore again = new PreferenceStore(context, FILE);
        assertEquals(1234, again.getInt("todayStepCount"));
        // getLong is compared against a boxed Long, so a missing key would show as null rather
        // than zero.
        assertEquals(Long.valueOf(99L), again.getLong("todayStepTime"));
        assertEquals("{\"a\":1}", again.getString("myInfo"));

        again.remove("myInfo");
        assertNull(new PreferenceStore(context, FILE).getString("myInfo"));
    }
}
