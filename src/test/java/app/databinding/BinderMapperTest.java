/*
 * Robolectric tests of data binding. One inflates the login layout through DataBindingUtil and
 * checks the binding's class. One launches the login activity with a replacement server and finds
 * a binding on one of its views. The last walks every layout code in DataBinderMapperImpl,
 * inflates each in an AppCompatActivity under the app theme, and uses reflection to check that
 * each non-static View field of the binding was set.
 */
package app.databinding;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.test.core.app.ApplicationProvider;
import com.callenia.run2gather.R;
import com.callenia.run2gather.ui.login.LoginActivity;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import com.callenia.run2gather.DataBinderMapperImpl;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import pl.droidsonroids.gif.ShadowGifDrawable;
import server.ReplacementServer;

/** Layouts inflate into their binding classes through the app's DataBinderMapperImpl (tag → class). */
@RunWith(RobolectricTestRunner.class)
public class BinderMapperTest {
    @Test
    public void theLoginLayoutBecomesItsBinding() {
        Context context = ApplicationProvider.getApplicationContext();
        // Setting the theme before inflation lets the layout's theme attributes resolve against
        // AppTheme.
        context.setTheme(R.style.AppTheme);
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.activity_login, null, false);
        assertTrue(binding instanceof LoginBinding2);
        assertNotNull(binding.getRoot());
    }

    @Test
    public void theLoginScreenShowsThroughItsBinding() {
        ReplacementServer.startForApp();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        assertNotNull(DataBindingUtil.findBinding(login.findViewById(R.id.btn_login_facebook)));
    }

    /** Each layout the mapper maps inflates in an activity of the app's theme into its binding, every view of that class found; failures listed together. */
    @Test
    @Config(shadows = {ShadowGifDrawable.class, ShadowGifDrawable.ShadowGifInfoHandle.class}, instrumentedPackages = "pl.droidsonroids.gif")
    public void everyMappedLayoutInflatesIntoItsBinding() {
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        // The theme is set on the unstarted activity, so it is in place when setup runs onCreate
        // and views inflate.
        controller.get().setTheme(R.style.AppTheme);
        AppCompatActivity activity = controller.setup().get();
        // Passing a parent with attachToRoot false gives each root the FrameLayout's layout params
        // without adding it to the parent.
        FrameLayout parent = new FrameLayout(activity);
        StringBuilder failures = new StringBuilder();
        for (int i = 0; i < DataBinderMapperImpl.layoutCodes.size(); i++) {
            // keyAt(i) gives the i-th mapped layout resource id; its entry name labels any failure
            // for it.
            int layout = DataBinderMapperImpl.layoutCodes.keyAt(i);
            String name = activity.getResources().getResourceEntryName(layout);
            try {
                ViewDataBinding binding = DataBindingUtil.inflate(activity.getLayoutInflater(), layout, parent, false);
                // A null binding goes through the same catch and report as an inflation error.
                if (binding == null) throw new IllegalStateException("no binding");
                // the mapped class's own views (a shared base also holds views of its other layouts, null here)
                for (Field f : binding.getClass().getDeclaredFields()) {
                    // getDeclaredFields returns only the concrete class's own fields, not a base
                    // class's, so views that belong to other layouts are never checked; non-View
                    // and static fields are skipped.
                    if (!View.class.isAssignableFrom(f.getType()) || Modifier.isStatic(f.getModifiers())) continue;
                    f.setAccessible(true);
                    if (f.get(binding) == null) failures.append('\n').append(name).append(": no view for ").append(f.getName());
                }
            } catch (Throwable e) {
                Throwable cause = e;
                while (cause.getCause() != null && cause.getCause() != cause) cause = cause.getCause();
                // For example, an InflateException caused by a ClassNotFoundException reads "name:
                // InflateException… <- ClassNotFoundException…"; with no cause, only e is printed.
                failures.append('\n').append(name).append(": ").append(e).append(cause == e ? "" : " <- " + cause);
            }
        }
        // An empty builder means every mapped layout passed; otherwise the message lists each
        // failure on its own line.
        assertTrue("mapped layouts that don't inflate:" + failures, failures.length() == 0);
    }
}
