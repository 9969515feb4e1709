package app.offerwall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import com.dravedor.sdk.obtero.ads.AdListFragment;
import com.dravedor.sdk.obtero.ads.AdbcConfig;
import com.dravedor.sdk.obtero.ads.AdbcReward;
import com.dravedor.sdk.obtero.ads.AlertDialogFragment;
import com.dravedor.sdk.obtero.ads.InquiryFragment;
import com.dravedor.sdk.obtero.ads.MyInfoSheet;
import com.dravedor.sdk.obtero.ads.OfferwallBuilder;
import com.dravedor.sdk.obtero.ads.R;
import com.dravedor.sdk.obtero.v2.activity.NewsActivity;
import com.dravedor.sdk.obtero.v2.activity.OfferwallActivity;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

/**
 * Obtero v2's offerwall as its builder opens it: the privacy consent comes first; once agreed, the
 * device check (its address encrypted, read as "") fails and the offer list opens anyway, whose page
 * request fails into the error dialog. From there the news tab opens the news screen, my info shows
 * an empty history, and the inquiry form checks its fields before it sends, and reports the failed
 * send. The SDK's init registers the device and hands back the builder. The offerwall listens for
 * app installs and marks the pending install offer's app once it arrives.
 */
@RunWith(RobolectricTestRunner.class)
public class ObteroV2OfferwallTest {

    @Test
    public void consentThenOfferListNewsMyInfoAndInquiry() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        OfferwallBuilder builder = new OfferwallBuilder();
        builder.setReferrer("1234");
        builder.showOfferwall(host);
        shadowOf(Looper.getMainLooper()).idle();
        Intent opened = shadowOf(host).getNextStartedActivity();
        assertEquals(OfferwallActivity.class.getName(), opened.getComponent().getClassName());

        OfferwallActivity offerwall = Robolectric.buildActivity(OfferwallActivity.class, opened).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialogFragment consent = alertOf(offerwall);
        assertEquals(offerwall.getString(R.string.adbc_gr_dialog_privacy_title), consent.title);

        consent.rightListener.onClick(null);
        assertTrue(offerwall.getSharedPreferences("adbc_reward", Context.MODE_PRIVATE).getBoolean("agree", false));
        waitFor(() -> listOf(offerwall) != null && alertOf(offerwall) != consent && alertOf(offerwall) != null);
        AdListFragment list = listOf(offerwall);
        assertEquals("1234", list.referrer);
        assertEquals(offerwall.getString(R.string.adbc_gr_common_err), alertOf(offerwall).title);
        assertEquals(0, list.adapter.getItemCount());

        // The news tab opens the news screen with the referrer and goes back to "all".
        list.tabGroup.findViewById(R.id.tab_news).performClick();
        Intent news = shadowOf(offerwall).getNextStartedActivity();
        assertEquals(NewsActivity.class.getName(), news.getComponent().getClassName());
        assertEquals("1234", news.getStringExtra("referrer"));
        assertEquals(0, list.adType);

        // My info: the history request fails and the list stays empty.
        offerwall.findViewById(R.id.my_info).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        MyInfoSheet myInfo = (MyInfoSheet) find(offerwall, MyInfoSheet.class);
        assertNotNull(myInfo);
        waitFor(() -> myInfo.contentView.getVisibility() == View.GONE);
        assertEquals(0, myInfo.adapter.getItemCount());
        myInfo.dismiss();
        shadowOf(Looper.getMainLooper()).idle();

        // The inquiry form: a missing name stops it; a complete form is sent and the failed send
        // shows the error dialog.
        offerwall.findViewById(R.id.cs).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        InquiryFragment inquiry = (InquiryFragment) find(offerwall, InquiryFragment.class);
        assertNotNull(inquiry);
        View sheet = inquiry.getView();
        // The user's joined ads load into the ad spinner first; that request fails too.
        waitFor(() -> inquiry.contentView.getVisibility() == View.GONE);
        assertTrue(inquiry.adList.isEmpty());
        sheet.findViewById(R.id.inquire).performClick();
        assertEquals("이름을 입력해주세요.", ShadowToast.getTextOfLatestToast());

        ((EditText) sheet.findViewById(R.id.et_name)).setText("홍길동");
        ((EditText) sheet.findViewById(R.id.et_phone)).setText("01012345678");
        ((EditText) sheet.findViewById(R.id.et_mail)).setText("not-an-address");
        ((EditText) sheet.findViewById(R.id.et_content)).setText("적립이 안 돼요");
        sheet.findViewById(R.id.inquire).performClick();
        assertEquals("올바른 메일주소 형식이 아닙니다.", ShadowToast.getTextOfLatestToast());

        ((EditText) sheet.findViewById(R.id.et_mail)).setText("user@mail.test");
        inquiry.agree.setChecked(true);
        AlertDialogFragment before = alertOf(offerwall);
        sheet.findViewById(R.id.inquire).performClick();
        waitFor(() -> alertOf(offerwall) != before && alertOf(offerwall) != null
                && inquiry.contentView.getVisibility() == View.GONE);
        assertEquals(offerwall.getString(R.string.adbc_gr_common_err), alertOf(offerwall).title);
    }

    @Test
    public void anInquirySheetClosedWhileItsSendRunsLeavesTheOfferwallOpen() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        new OfferwallBuilder().showOfferwall(host);
        shadowOf(Looper.getMainLooper()).idle();
        OfferwallActivity offerwall = Robolectric.buildActivity(OfferwallActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialogFragment consent = alertOf(offerwall);
        consent.rightListener.onClick(null);
        waitFor(() -> listOf(offerwall) != null && alertOf(offerwall) != consent && alertOf(offerwall) != null);
        offerwall.findViewById(R.id.cs).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        InquiryFragment inquiry = (InquiryFragment) find(offerwall, InquiryFragment.class);
        View sheet = inquiry.getView();
        waitFor(() -> inquiry.contentView.getVisibility() == View.GONE);
        ((EditText) sheet.findViewById(R.id.et_name)).setText("홍길동");
        ((EditText) sheet.findViewById(R.id.et_phone)).setText("01012345678");
        ((EditText) sheet.findViewById(R.id.et_mail)).setText("user@mail.test");
        ((EditText) sheet.findViewById(R.id.et_content)).setText("적립이 안 돼요");
        inquiry.agree.setChecked(true);

        // The user closes the sheet before the send's (failed) reply comes back.
        List<Runnable> sending = new ArrayList<>();
        ShadowPausedAsyncTask.overrideExecutor(sending::add);
        try {
            sheet.findViewById(R.id.inquire).performClick();
            sheet.findViewById(R.id.close).performClick();
            shadowOf(Looper.getMainLooper()).idle();
        } finally {
            ShadowPausedAsyncTask.overrideExecutor(null);
        }
        assertFalse(inquiry.isAdded());
        assertEquals(1, sending.size());
        sending.get(0).run();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, inquiry.contentView.getVisibility());
        assertFalse(offerwall.isFinishing());
    }

    @Test
    public void theListsErrorWhileTheNewsScreenCoversTheOfferwallWaitsForIt() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        new OfferwallBuilder().showOfferwall(host);
        shadowOf(Looper.getMainLooper()).idle();
        ActivityController<OfferwallActivity> controller = Robolectric.buildActivity(OfferwallActivity.class, shadowOf(host).getNextStartedActivity()).setup();
        OfferwallActivity offerwall = controller.get();
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialogFragment consent = alertOf(offerwall);
        consent.rightListener.onClick(null);
        waitFor(() -> listOf(offerwall) != null && alertOf(offerwall) != consent && alertOf(offerwall) != null);
        AlertDialogFragment first = alertOf(offerwall);

        // The news tab opens the news screen over the offerwall, whose list asks for its page again
        // and hears the failure while stopped: the error dialog is added, and the app goes on.
        listOf(offerwall).tabGroup.findViewById(R.id.tab_news).performClick();
        controller.pause().stop();
        waitFor(() -> alertOf(offerwall) != first && alertOf(offerwall) != null);
        assertEquals(offerwall.getString(R.string.adbc_gr_common_err), alertOf(offerwall).title);
    }

    @Test
    public void initRegistersTheDeviceAndHandsBackTheBuilder() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        OfferwallBuilder[] handed = new OfferwallBuilder[1];
        boolean[] success = new boolean[1];
        AdbcReward.init(host, "app-code", "77", (isSuccess, errorCode, builder) -> {
            success[0] = isSuccess;
            handed[0] = builder;
        });
        assertEquals("app-code", host.getSharedPreferences("adbc_reward", Context.MODE_PRIVATE).getString("appCode", null));
        assertEquals("77", host.getSharedPreferences("adbc_reward", Context.MODE_PRIVATE).getString("userId", null));

        // The registration reply (its address encrypted, read as "") can't be read; the SDK still
        // answers success with a builder, which opens the offerwall.
        waitFor(() -> handed[0] != null);
        assertTrue(success[0]);
        handed[0].showOfferwall(host);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(OfferwallActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theOfferwallMarksThePendingInstallWhenItsAppArrives() {
        // An install offer's link was opened in an earlier run (the link request itself needs an
        // encrypted address): the SDK's settings hold its package; this process starts afresh.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        host.getSharedPreferences("adbc_reward", Context.MODE_PRIVATE).edit()
                .putString("reqAdid", "501").putString("reqPackage", "com.example.walkgame").apply();
        AdbcConfig.appCode = null;
        new OfferwallBuilder().showOfferwall(host);
        shadowOf(Looper.getMainLooper()).idle();
        Robolectric.buildActivity(OfferwallActivity.class, shadowOf(host).getNextStartedActivity()).setup();
        assertFalse(AdbcConfig.packageInstalled);

        host.sendBroadcast(new Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:com.example.other")));
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(AdbcConfig.packageInstalled);

        host.sendBroadcast(new Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:com.example.walkgame")));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(AdbcConfig.packageInstalled);
        assertEquals("501", AdbcConfig.trackingId);
    }

    private static AdListFragment listOf(FragmentActivity activity) {
        Fragment shown = activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        return shown instanceof AdListFragment ? (AdListFragment) shown : null;
    }

    private static Fragment find(FragmentActivity activity, Class<?> type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return f;
            }
        }
        return null;
    }

    /** The newest alert dialog on the screen. */
    private static AlertDialogFragment alertOf(FragmentActivity activity) {
        AlertDialogFragment last = null;
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof AlertDialogFragment) {
                last = (AlertDialogFragment) f;
            }
        }
        return last;
    }

    private static void waitFor(BooleanSupplier condition) {
        for (int i = 0; i < 400 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(25);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(condition.getAsBoolean());
    }
}
