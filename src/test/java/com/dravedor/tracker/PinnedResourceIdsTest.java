/*
 * Checks that each field of the nested R classes names, by its number, an app resource of that
 * same name and type. It also checks a fixed colour and string value, and that the fixed
 * placeholder id loads as a drawable.
 */
package com.dravedor.tracker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Context;
import android.content.res.Resources;
import androidx.test.core.app.ApplicationProvider;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Resource ids the code writes as numbers must name the app's resources (res/values/public.xml). */
@RunWith(RobolectricTestRunner.class)
public class PinnedResourceIdsTest {
    private final Context context = ApplicationProvider.getApplicationContext();

    @Test
    public void trackerIdsNameTheAppsStringsAndColours() throws Exception {
        Resources res = context.getResources();
        for (Class<?> kind : R.class.getDeclaredClasses()) {
            for (Field f : kind.getDeclaredFields()) {
                // The fields are static ints, so no instance is passed.
                int id = f.getInt(null);
                assertEquals(f.getName(), res.getResourceEntryName(id));
                assertEquals(kind.getSimpleName(), res.getResourceTypeName(id));
            }
        }
        // 0xFFFFFFFF is opaque white as an ARGB int, which is -1 in Java.
        assertEquals(0xFFFFFFFF, context.getColor(R.color.white));
        assertEquals("서버 키 오류", context.getString(R.string.err_skey));
    }

    @Test
    public void groupPlaceholderIdIsADrawable() {
        // app/dialog/DialogButtonClickListener loads 2131231765 while a group picture loads.
        assertEquals("img_group_default", context.getResources().getResourceEntryName(2131231765));
        // The name check alone would pass for any entry of that name, while loading it shows the
        // id resolves to a drawable.
        assertNotNull(context.getDrawable(2131231765));
    }
}
