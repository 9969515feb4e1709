/*
 * Checks PermissionUtils.hasPermissions against PermissionConstants.phonePermissions under
 * Robolectric's shadow application: it is false while only the last permission is withheld, and
 * true once that one is granted too.
 */
package utils;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import androidx.test.core.app.ApplicationProvider;
import app.di.PermissionConstants;
import java.util.Arrays;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

@RunWith(RobolectricTestRunner.class)
public class PermissionUtilsTest {

    /** The splash's gate: every phone permission must be held, one missing keeps it closed. */
    @Test
    public void phonePermissionsCountOnlyWhenAllAreGranted() {
        Application app = ApplicationProvider.getApplicationContext();
        String[] required = PermissionConstants.phonePermissions;
        // This needs at least one required permission, because with an empty array the length - 1
        // is -1 and copyOf throws.
        String[] allButLast = Arrays.copyOf(required, required.length - 1);

        Shadows.shadowOf(app).grantPermissions(allButLast);
        assertFalse(PermissionUtils.hasPermissions(app, required));

        // Shadow grants add to those already given, so this completes the set.
        Shadows.shadowOf(app).grantPermissions(required[required.length - 1]);
        assertTrue(PermissionUtils.hasPermissions(app, required));
    }
}
