package app.databinding;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.LayoutInflater;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.test.core.app.ApplicationProvider;
import com.callenia.run2gather.R;
import com.callenia.run2gather.ui.login.LoginActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import server.ReplacementServer;

/** Layouts inflate into their binding classes through the app's DataBinderMapperImpl (tag → class). */
@RunWith(RobolectricTestRunner.class)
public class BinderMapperTest {
    @Test
    public void theLoginLayoutBecomesItsBinding() {
        Context context = ApplicationProvider.getApplicationContext();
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
}
