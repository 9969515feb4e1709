/*
 * Bundles many small, unrelated helpers into one class: the constructor sets a mode in b and a
 * working object in c, and each method casts c to the type its role expects, so it relies on c
 * having been set up by the matching constructor. Depending on the mode, an instance copies
 * two-way-bound view values into view-model LiveData, or acts as a Glide loader or fetcher factory
 * that yields InputStream data. It can also launch app screens from a host FragmentActivity with a
 * slide transition, pick and load fonts by weight and italic through temporary files, or write
 * protobuf fields through a CodedOutputStream. The CodedOutputStream constructor links the stream
 * back to this writer, so nested messages are written through the same instance.
 */
package androidx.activity.result;

import app.compat.NavigationType;

import android.content.ClipDescription;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.util.Log;
import android.view.GestureDetector;
import android.view.View;
import android.view.WindowInsetsController;
import android.widget.TextView;

import androidx.appcompat.widget.w3_2;
import androidx.appcompat.widget.z0_2;
import androidx.datastore.preferences.protobuf.b_2;
import androidx.datastore.preferences.protobuf.e0_2;
import androidx.datastore.preferences.protobuf.h1_2;
import androidx.datastore.preferences.protobuf.i_2;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;
import androidx.viewpager2.widget.ViewPager2;

import typeface.FarmCharacter;
import androidx.core.graphics.TypefaceCompat;

import com.callenia.run2gather.R;
import com.callenia.run2gather.ui.common.WebActivity;
import com.callenia.run2gather.ui.dialog.AddressDialogViewModel;
import com.callenia.run2gather.ui.farm.FarmActivity;
import com.callenia.run2gather.ui.join.fragment.JoinSuccessionViewModel;
import com.callenia.run2gather.ui.login.LoginActivity;
import com.callenia.run2gather.ui.main.MainActivity;
import com.callenia.run2gather.ui.my.MyPageActivity;
import com.callenia.run2gather.ui.my.alarm.AlarmSettingViewModel;
import com.callenia.run2gather.ui.my.badge.BadgeViewModel;
import com.callenia.run2gather.ui.my.point.PointHistoryViewModel;
import com.callenia.run2gather.ui.notice.NoticeActivity;
import com.callenia.run2gather.ui.panel.PanelInviteActivity;
import com.callenia.run2gather.ui.panel.PanelJoinActivity;
import com.callenia.run2gather.ui.ranking.RankingActivity;
import kotlin.jvm.internal.Intrinsics;
import androidx.core.graphics.TypefaceCompatUtil;

import app.data.model.Panel;
import app.data.model.Notice;
import app.data.model.SurveyItem;

import com.bumptech.glide.load.model.ByteArrayLoader;
import com.bumptech.glide.load.model.AssetUriLoader;
import com.bumptech.glide.load.data.StreamAssetPathFetcher;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.load.data.StreamLocalUriFetcher;
import com.bumptech.glide.load.model.ResourceLoader;
import com.bumptech.glide.load.model.UriLoader;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.nio.charset.Charset;
import java.util.ArrayDeque;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;

import androidx.core.view.accessibility.AccessibilityViewCommand;

import app.databinding.PointHistoryBinding2;
import app.databinding.JoinSuccessionBinding2;
import app.databinding.AlarmSettingBinding2;
import app.databinding.LoginFormBinding;
import app.databinding.AddressDialogBinding2;
import app.databinding.FragmentBadgeEditBindingImpl;
import app.databinding.SurveyOptionBinding;

import app.spinner.ListBindingAdapters;
import app.binding.BindingAdapters;
import logger.Logger2;
import logging.LoggerFactory;
import kotlinx.serialization.json.Json;
import app.mypage.MyPageMenu;
import app.steps2.BaseService;
import viewcompat.InsetsControllerApi30;
import viewcompat.InsetsControllerLegacy;
import viewcompat.ViewCallback;
import inputmethod.ContentInfoApi25;
import androidx.core.view.inputmethod.InputContentInfoCompat;
import androidx.core.content.res.FontResourcesParserCompat.FontFamilyFilesResourceEntry;
import androidx.core.content.res.FontResourcesParserCompat.FontFileResourceEntry;
import androidx.core.provider.FontsContractCompat.FontInfo;
import style.StyleAccessor;
import pager.side_tab;
import state.Defaults;

import app.di.ApplicationComponent;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;

/**
 * Implements many callback interfaces at once, but any one instance serves only the interfaces
 * that match its mode and the type of c.
 */
public class k_2 implements w3_2, z0_2, ViewCallback, AccessibilityViewCommand, androidx.databinding.InverseBindingListener,
        ModelLoaderFactory, AssetUriLoader.AssetFetcherFactory, ByteArrayLoader.Converter, UriLoader.LocalUriFetcherFactory, ComponentSupplier {
    /** Selects which of the combined behaviours this instance provides. */
    public final int b;
    /** Object the selected behaviour works on. */
    public Object c;

    /**
     * Navigation mode: c is the host activity that the launch methods n, q, r, s, t, u, v, w and x
     * start screens from and animate. A null activity throws here instead of failing later at
     * launch.
     */
    public k_2(FragmentActivity activity) {
        this.b = 24;
        Intrinsics.checkNotNullParameter(activity, "activity");
        this.c = activity;
    }

    /** Picks the candidate whose weight and italic flag are closest to the requested style. */
    public static Object o(Object[] candidates, int i, FarmCharacter accessor) {
        // Bit 0 of the style picks the target weight (700 bold, else 400) and bit 1 asks for
        // italic, so style 3 means bold italic.
        int flags = (i & 1) == 0 ? 400 : 700;
        boolean targetUp = (i & 2) != 0;
        Object best = null;
        int score = Integer.MAX_VALUE;
        for (Object candidate : candidates) {
            // Weight distance counts double and an italic mismatch adds 1, so weight always
            // dominates. For style 3, a 700 upright font scores 1 and a 400 italic font scores
            // 600, so the upright bold wins.
            int score2 = (Math.abs(accessor.getWeight(candidate) - flags) * 2) + (accessor.isItalic(candidate) == targetUp ? 0 : 1);
            // Only a strictly lower score replaces the best, so on ties the earliest candidate is
            // kept.
            if (best == null || score > score2) {
                best = candidate;
                score = score2;
            }
        }
        // Returns null only when the candidate array is empty.
        return best;
    }

    /**
     * Every fetcher this factory produces delivers its data as an InputStream, which matches what
     * convert and the stream fetchers create.
     */
    @Override
    public final Class getDataClass() {
        return InputStream.class;
    }

    /**
     * Data binding calls this when a two-way-bound view changes. The mode says which binding c
     * holds and which view-model field receives the new value.
     */
    @Override
    public final void onChange() {
        BadgeViewModel badgeViewModel;
        String value;
        JoinSuccessionViewModel joinSuccessionViewModel;
        PointHistoryViewModel pointHistoryViewModel;
        // Every case stops silently when the binding's view model or its target LiveData is null,
        // so edits made before a view model is bound are dropped, not queued.
        switch (this.b) {
            case 17:
                value = ListBindingAdapters.getValue(((AddressDialogBinding2) this.c).input);
                AddressDialogViewModel addressDialogViewModel = ((AddressDialogBinding2) this.c).viewModel;
                if ((addressDialogViewModel != null ? 1 : 0) != 0) {
                    MutableLiveData mutableLiveData = addressDialogViewModel.selectedCity;
                    if ((mutableLiveData != null ? 1 : 0) != 0) {
                        mutableLiveData.setValue(value);
                        return;
                    }
                    return;
                }
                return;
            case 18:
                value = ListBindingAdapters.getValue(((AlarmSettingBinding2) this.c).input);
                AlarmSettingViewModel alarmSettingViewModel = ((AlarmSettingBinding2) this.c).viewModel;
                if ((alarmSettingViewModel != null ? 1 : 0) != 0) {
                    MutableLiveData mutableLiveData2 = alarmSettingViewModel.selectedMinute;
                    if ((mutableLiveData2 != null ? 1 : 0) != 0) {
                        mutableLiveData2.setValue(value);
                        return;
                    }
                    return;
                }
                return;
            case 19:
                // Mode 19 reads the checkbox state and stores it as a Boolean, where the other
                // cases store text.
                boolean isChecked = ((FragmentBadgeEditBindingImpl) this.c).checkBox.isChecked();
                badgeViewModel = ((FragmentBadgeEditBindingImpl) this.c).badgeViewModel;
                if ((badgeViewModel != null ? 1 : 0) != 0) {
                    MutableLiveData mutableLiveData3 = badgeViewModel.showHint;
                    if ((mutableLiveData3 != null ? 1 : 0) != 0) {
                        mutableLiveData3.setValue(Boolean.valueOf(isChecked));
                        return;
                    }
                    return;
                }
                return;
            case 20:
                // Mode 20 reads the input through BindingAdapters.getText, where the other text
                // cases use ListBindingAdapters.getValue.
                value = BindingAdapters.getText(((JoinSuccessionBinding2) this.c).input);
                joinSuccessionViewModel = ((JoinSuccessionBinding2) this.c).viewModel;
                if ((joinSuccessionViewModel != null ? 1 : 0) != 0) {
                    MutableLiveData mutableLiveData4 = joinSuccessionViewModel.mutableThird;
                    if ((mutableLiveData4 != null ? 1 : 0) != 0) {
                        mutableLiveData4.setValue(value);
                        return;
                    }
                    return;
                }
                return;
            case 21:
                value = ListBindingAdapters.getValue(((PointHistoryBinding2) this.c).input);
                pointHistoryViewModel = ((PointHistoryBinding2) this.c).viewModel;
                if ((pointHistoryViewModel != null ? 1 : 0) != 0) {
                    MutableLiveData mutableLiveData5 = pointHistoryViewModel.monthInput;
                    if ((mutableLiveData5 != null ? 1 : 0) != 0) {
                        mutableLiveData5.setValue(value);
                        return;
                    }
                    return;
                }
                return;
            case 22:
                // Mode 22 takes the option view's current text and writes it straight into the
                // survey item's field, with no LiveData in between, so observers are not notified.
                value = ((TextView) ((SurveyOptionBinding) this.c).optionView).getText().toString();
                SurveyItem surveyItem = ((SurveyOptionBinding) this.c).listAdapter;
                if ((surveyItem != null ? 1 : 0) == 0) {
                    return;
                }
                surveyItem.getClass();
                Intrinsics.checkNotNullParameter(value, "<set-?>");
                surveyItem.textAnswer = value;
                return;
            default:
                value = ListBindingAdapters.getValue(((LoginFormBinding) this.c).input);
                ((LoginFormBinding) this.c).getClass();
                return;
        }
    }

    @Override
    public void c(int i) {}

    /**
     * Builds the Glide loader for this mode. Each branch needs c to be of a different type.
     */
    @Override
    public final ModelLoader build(MultiModelLoaderFactory factory) {
        switch (this.b) {
            // Mode 26: c is an AssetManager, and this instance is also the asset fetcher factory,
            // so buildFetcher supplies the StreamAssetPathFetcher.
            case 26:
                return new AssetUriLoader((AssetManager) this.c, this);
            // Mode 28: resource ids are resolved by the factory's Uri-to-AssetFileDescriptor
            // loader, so such a loader must be registered with the factory.
            case 28:
                return new ResourceLoader((Resources) this.c, factory.build(Uri.class, AssetFileDescriptor.class));
            // Any other mode: this instance is the local-URI fetcher factory, and build(Uri)
            // requires c to be a ContentResolver.
            default:
                return new UriLoader(this);
        }
    }

    /** Glide's loader factories tear down nothing here: the loaders hold no resources. */
    @Override
    public void teardown() {}

    @Override
    public void e(int i) {}

    /**
     * Accessibility command that moves the tabs' pager forward by one page.
     */
    @Override
    public final boolean perform(View view, AccessibilityViewCommand.CommandArguments arguments) {
        ViewPager2 viewPager2 = (ViewPager2) view;
        side_tab tabs = (side_tab) this.c;
        // The next index is taken from the view that received the command, but the scroll is
        // applied to the pager held by the tabs object in c.
        int currentItem = viewPager2.getCurrentItem() + 1;
        ViewPager2 pager = tabs.viewPager;
        // The pager moves, with smooth scrolling, only while user input is enabled. Either way the
        // command reports that it was handled.
        if (pager.isUserInputEnabled()) {
            pager.setCurrentItem(currentItem, true);
            return true;
        }
        return true;
    }

    /**
     * Needs c to be the ConcurrentHashMap made by the mode-6 constructor. Returns null when the
     * family has no entries.
     */
    public Typeface g(Context context, FontFamilyFilesResourceEntry fontFamily, Resources resources, int i) {
        // The accessor tells o how to read weight and italic from each font file entry.
        FarmCharacter accessor = new StyleAccessor(this, 5);
        FontFileResourceEntry font = (FontFileResourceEntry) o(fontFamily.getEntries(), i, accessor);
        if (font == null) {
            return null;
        }
        int resId = font.getResourceId();
        String name = font.getFileName();
        // The typeface is built from the chosen entry's resource id and file name, with the
        // requested style passed through.
        Typeface typeface = TypefaceCompat.createFromResourcesFontFile(context, resources, resId, name, 0, i);
        long nativeInstance = 0;
        if (typeface != null) {
            try {
                // Reads Typeface's private native handle by reflection. If the field is missing or
                // inaccessible, the error is logged, the handle stays 0, and the typeface is still
                // returned.
                Field declaredField = Typeface.class.getDeclaredField("native_instance");
                declaredField.setAccessible(true);
                nativeInstance = ((Number) declaredField.get(typeface)).longValue();
            } catch (NoSuchFieldException e) {
                Log.e("TypefaceCompatBaseImpl", "Could not retrieve font from family.", e);
            } catch (IllegalAccessException e) {
                Log.e("TypefaceCompatBaseImpl", "Could not retrieve font from family.", e);
            }
        }
        // A non-zero handle maps back to its font family in c, so the family can later be looked
        // up from a typeface. Duplicate handles overwrite the earlier entry.
        if (nativeInstance != 0) {
            ((ConcurrentHashMap) this.c).put(Long.valueOf(nativeInstance), fontFamily);
        }
        return typeface;
    }

    @Override
    public final Object convert(byte[] bytes) {
        return new ByteArrayInputStream(bytes);
    }

    /**
     * Loads the best-matching downloaded font by opening its URI through the content resolver and
     * handing the stream to k.
     */
    public Typeface i(Context context, FontInfo[] fonts, int i) {
        // An empty font list yields null before any selection, because o would find no candidate.
        if (fonts.length < 1) {
            return null;
        }
        // p uses the same weight and italic scoring as the resource path in g.
        FontInfo font = p(i, fonts);
        InputStream inputStream = null;
        try {
            inputStream = context.getContentResolver().openInputStream(font.getUri());
            return k(context, inputStream);
        } catch (IOException e) {
            return null;
        } finally {
            // The stream is closed whether k succeeds, returns null or the open fails, so no
            // descriptor leaks.
            TypefaceCompatUtil.closeQuietly(inputStream);
        }
    }

    @Override
    public final com.bumptech.glide.load.data.DataFetcher build(Uri uri) {
        // Local-URI fetcher used by the default-mode UriLoader. It opens data through the
        // ContentResolver held in c.
        return new StreamLocalUriFetcher((ContentResolver) this.c, uri);
    }

    /**
     * Typeface.createFromFile needs a real file, so the stream is first copied to a temp file.
     * Returns null when no temp file can be made, the copy fails, or the platform rejects the
     * font.
     */
    public Typeface k(Context context, InputStream inputStream) {
        File file = TypefaceCompatUtil.getTempFile(context);
        if (file == null) {
            return null;
        }
        try {
            // The copy must finish before the typeface is created. A failed copy returns null
            // without trying to parse a partial file.
            if (TypefaceCompatUtil.copyToFile(file, inputStream)) {
                return Typeface.createFromFile(file.getPath());
            }
            return null;
        } catch (RuntimeException e) {
            return null;
        } finally {
            // The temp file is deleted on every path, including the successful one, so no temp
            // file outlives the call.
            file.delete();
        }
    }

    /**
     * Supplies the stream fetcher that the mode-26 AssetUriLoader uses for each asset path.
     */
    @Override
    public final com.bumptech.glide.load.data.DataFetcher buildFetcher(AssetManager manager, String path) {
        return new StreamAssetPathFetcher(manager, path);
    }

    /**
     * Same temp-file route as k, but the bytes come from raw resource i in resources, not from a
     * stream.
     */
    public Typeface m(Context context, Resources resources, int i, String str, int style) {
        File file = TypefaceCompatUtil.getTempFile(context);
        if (file == null) {
            return null;
        }
        try {
            if (TypefaceCompatUtil.copyToFile(file, resources, i)) {
                return Typeface.createFromFile(file.getPath());
            }
            return null;
        } catch (RuntimeException e) {
            return null;
        } finally {
            file.delete();
        }
    }

    public FontInfo p(int i, FontInfo[] fonts) {
        return (FontInfo) o(fonts, i, new StyleAccessor(this, 5));
    }

    /**
     * Opens the farm screen from the host activity. The transition override comes after
     * startActivity so that it applies to this launch.
     */
    public final void n() {
        Logger2 logger2 = LoggerFactory.getLogger("sampleco");
        Object[] args = new Object[0];
        logger2.getClass();
        Logger2.log(args);
        Context context = (FragmentActivity) this.c;
        int i = FarmActivity.DEFAULT_INDEX;
        Intrinsics.checkNotNullParameter(context, "context");
        context.startActivity(new Intent(context, FarmActivity.class));
        ((FragmentActivity) this.c).overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }

    /**
     * Opens the panel invite screen with the same slide-in-from-right transition as the other
     * launch methods.
     */
    public final void q() {
        FragmentActivity activity = (FragmentActivity) this.c;
        activity.startActivity(new Intent(activity, PanelInviteActivity.class));
        ((FragmentActivity) this.c).overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }

    /**
     * Opens the panel join screen with the panel passed as a JSON string.
     */
    public final void r(Panel panel) {
        Context context = (FragmentActivity) this.c;
        int i = PanelJoinActivity.Companion.getREQUEST_CODE();
        Intrinsics.checkNotNullParameter(context, "context");
        Intent intent = new Intent(context, PanelJoinActivity.class);
        Json jsonFormat = Json.Default;
        jsonFormat.getClass();
        // The panel is serialized with kotlinx Json.Default under "panelInfo", so the receiving
        // screen must decode it with the same Panel serializer.
        intent.putExtra("panelInfo", jsonFormat.encodeToString(Panel.Companion.serializer(), panel));
        context.startActivity(intent);
        ((FragmentActivity) this.c).overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }

    /**
     * Opens the login screen. Only when clearTask is true is the existing back stack cleared, so
     * the user cannot go back past login. Otherwise login is stacked on top.
     */
    public final void s(boolean clearTask) {
        Object host = this.c;
        FragmentActivity activity = (FragmentActivity) host;
        int i = LoginActivity.DEFAULT_ARG;
        Intrinsics.checkNotNullParameter(activity, "context");
        Intent intent = new Intent(activity, LoginActivity.class);
        if (clearTask) {
            // FLAG_ACTIVITY_NEW_TASK | FLAG_ACTIVITY_CLEAR_TASK
            intent.setFlags(268468224);
        }
        activity.startActivity(intent);
        ((FragmentActivity) this.c).overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }

    /**
     * Opens the main screen, always in a fresh task that replaces the current stack.
     */
    public final void t(String str) {
        Object host = this.c;
        FragmentActivity activity = (FragmentActivity) host;
        int i = MainActivity.INITIAL_STATE;
        Intrinsics.checkNotNullParameter(activity, "context");
        Intent intent = new Intent(activity, MainActivity.class);
        // "mainFromJoin" is always true here. "guideUrl" is added only for a non-null str, so the
        // receiver must cope with its absence.
        intent.putExtra("mainFromJoin", true);
        if (str != null) {
            intent.putExtra("guideUrl", str);
        }
        // FLAG_ACTIVITY_NEW_TASK | FLAG_ACTIVITY_CLEAR_TASK
        intent.setFlags(268468224);
        activity.startActivity(intent);
        ((FragmentActivity) this.c).overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }

    /**
     * Opens My Page with the chosen menu entry as the "navigation" extra.
     */
    public final void u(MyPageMenu navigation) {
        Object host = this.c;
        FragmentActivity activity = (FragmentActivity) host;
        int i = MyPageActivity.DEFAULT_VALUE;
        Intrinsics.checkNotNullParameter(activity, "context");
        Intent intent = new Intent(activity, MyPageActivity.class);
        intent.putExtra("navigation", navigation);
        activity.startActivity(intent);
        ((FragmentActivity) this.c).overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }

    /**
     * Opens the notice screen. The navigation type is always attached, even when null.
     */
    public final void v(NavigationType navigation, Notice notice) {
        Context context = (FragmentActivity) this.c;
        int i = NoticeActivity.Companion.getREQUEST_CODE();
        Intrinsics.checkNotNullParameter(context, "context");
        Logger2 logger2 = LoggerFactory.getLogger("sampleco.notice");
        Objects.toString(navigation);
        Objects.toString(notice);
        Object[] args = new Object[0];
        logger2.getClass();
        Logger2.log(args);
        Intent intent = new Intent(context, NoticeActivity.class);
        intent.putExtra("navigation", navigation);
        // The notice is attached as JSON under "notice" only when present, so the receiver must
        // handle a missing extra.
        if (notice != null) {
            Json jsonFormat = Json.Default;
            jsonFormat.getClass();
            intent.putExtra("notice", jsonFormat.encodeToString(Notice.Companion.serializer(), notice));
        }
        context.startActivity(intent);
        ((FragmentActivity) this.c).overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }

    public final void w() {
        Object host = this.c;
        FragmentActivity activity = (FragmentActivity) host;
        int i = RankingActivity.INITIAL_STATE;
        Intrinsics.checkNotNullParameter(activity, "context");
        activity.startActivity(new Intent(activity, RankingActivity.class));
        ((FragmentActivity) this.c).overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }

    /**
     * Opens the in-app web screen for url. A null url throws before anything is logged or
     * launched.
     */
    public final void x(String url) {
        Intrinsics.checkNotNullParameter(url, "url");
        Logger2 logger2 = LoggerFactory.getLogger("sampleco");
        "move to WebActivity : ".concat(url);
        Object[] args = new Object[0];
        logger2.getClass();
        Logger2.log(args);
        Context context = (FragmentActivity) this.c;
        int i = WebActivity.DEFAULT_CODE;
        Intrinsics.checkNotNullParameter(context, "context");
        Intent intent = new Intent(context, WebActivity.class);
        intent.putExtra("url", url);
        context.startActivity(intent);
        ((FragmentActivity) this.c).overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }

    /**
     * Mode 5: c holds the given service object.
     */
    public k_2(BaseService baseService) {
        this.b = 5;
        this.c = baseService;
    }

    /**
     * Generic constructor: the caller picks the mode and supplies c directly, as the binding,
     * loader and component-supplier roles need.
     */
    public k_2(Object obj, int i) {
        this.b = i;
        this.c = obj;
    }

    /** Mode 16: HiltApplication's component supplier; c is the application. */
    @Override
    public Object get() {
        return new ApplicationComponent(new ApplicationContextModule((Context) this.c));
    }

    /**
     * Mode 8: picks the inset controller wrapper by platform level, using the API 30 one from SDK
     * 30 up and the legacy one below that.
     */
    public k_2(View view) {
        this.b = 8;
        if (Build.VERSION.SDK_INT >= 30) {
            this.c = new InsetsControllerApi30(view);
        } else {
            this.c = new InsetsControllerLegacy(view);
        }
    }

    /**
     * Mode-only constructor. Mode 6 gets an empty ConcurrentHashMap, which g's font cache
     * requires, and mode 25 gets an ArrayDeque. Every other mode gets the shared
     * Defaults.INSTANCE.
     */
    public k_2(int i) {
        this.b = i;
        if (i == 6) {
            this.c = new ConcurrentHashMap();
        } else if (i != 25) {
            this.c = Defaults.INSTANCE;
        } else {
            this.c = new ArrayDeque();
        }
    }

    /**
     * Mode 10: protobuf field writer over the given output stream.
     */
    public k_2(final androidx.datastore.preferences.protobuf.CodedOutputStream codedOutputStream) {
        this.b = 10;
        Charset charset = e0_2.a;
        // A null stream is rejected before any state is touched.
        if (codedOutputStream == null) {
            throw new NullPointerException("output");
        }
        this.c = codedOutputStream;
        // Stores this writer back into the stream, so code holding only the stream (as F does
        // through c.c) can reach the writer for nested messages.
        codedOutputStream.c = this;
    }

    /**
     * Also mode 8, but always wraps the API 30 controller, since WindowInsetsController exists
     * only from API 30.
     */
    public k_2(WindowInsetsController windowInsetsController) {
        this.b = 8;
        this.c = new InsetsControllerApi30(windowInsetsController);
    }

    /**
     * Mode 9: wraps the content info, using the platform-backed implementation from SDK 25 and the
     * compat one below that.
     */
    public k_2(Uri uri, ClipDescription clipDescription, Uri uri2) {
        this.b = 9;
        if (Build.VERSION.SDK_INT >= 25) {
            this.c = new ContentInfoApi25(uri, clipDescription, uri2);
        } else {
            this.c = new InputContentInfoCompat(uri, clipDescription, uri2);
        }
    }

    /**
     * Mode 7: the null handler makes the GestureDetector use the creating thread's Looper, so it
     * must be built on a thread that has one.
     */
    public k_2(Context context, GestureDetector.OnGestureListener listener) {
        this.b = 7;
        this.c = new GestureDetector(context, listener, null);
    }

    /**
     * Writes a boolean field number i through the stream's t0.
     */
    public final void y(int i, boolean value) throws IOException {
        ((androidx.datastore.preferences.protobuf.CodedOutputStream) this.c).t0(i, value);
    }

    /**
     * Writes the i_2 value as field i through the stream's v0.
     */
    public final void z(int i, i_2 achevalViewModel) throws IOException {
        ((androidx.datastore.preferences.protobuf.CodedOutputStream) this.c).v0(i, achevalViewModel);
    }

    /**
     * The double is passed as its raw bit pattern through z0, the same path D and K use for longs,
     * so NaN payloads are kept bit for bit.
     */
    public final void A(int i, double d) throws IOException {
        androidx.datastore.preferences.protobuf.CodedOutputStream c = (androidx.datastore.preferences.protobuf.CodedOutputStream) this.c;
        c.getClass();
        c.z0(i, Double.doubleToRawLongBits(d));
    }

    /**
     * Writes through B0. G uses the same call, so both produce identical output.
     */
    public final void B(int i, int value) throws IOException {
        ((androidx.datastore.preferences.protobuf.CodedOutputStream) this.c).B0(i, value);
    }

    public final void C(int i, int value) throws IOException {
        ((androidx.datastore.preferences.protobuf.CodedOutputStream) this.c).x0(i, value);
    }

    /**
     * Writes the long unchanged through z0, like K and the bit pattern from A.
     */
    public final void D(int i, long value) throws IOException {
        ((androidx.datastore.preferences.protobuf.CodedOutputStream) this.c).z0(i, value);
    }

    public final void G(int i, int value) throws IOException {
        ((androidx.datastore.preferences.protobuf.CodedOutputStream) this.c).B0(i, value);
    }

    /**
     * Writes the long through K0, the same call O uses and the one M uses after ZigZag encoding.
     */
    public final void H(int i, long value) throws IOException {
        ((androidx.datastore.preferences.protobuf.CodedOutputStream) this.c).K0(i, value);
    }

    /**
     * Takes field number second, unlike its siblings. The float's raw bits go through x0, the same
     * path as C and J.
     */
    public final void E(float f, int i) throws IOException {
        androidx.datastore.preferences.protobuf.CodedOutputStream c = (androidx.datastore.preferences.protobuf.CodedOutputStream) this.c;
        c.getClass();
        c.x0(i, Float.floatToRawIntBits(f));
    }

    /** Writes the message between a start-group tag (3) and an end-group tag (4). */
    public final void F(int i, h1_2 infoAdapter, Object key) throws IOException {
        // c.c is the writer the constructor linked in, which is this instance, so the nested
        // message's fields are written back through these methods between the two tags.
        androidx.datastore.preferences.protobuf.CodedOutputStream c = (androidx.datastore.preferences.protobuf.CodedOutputStream) this.c;
        b_2 message = (b_2) key;
        c.H0(i, 3);
        // The end tag must follow the message body and use the same field number i, or a reader
        // cannot match the group.
        infoAdapter.i(message, c.c);
        c.H0(i, 4);
    }

    /**
     * Writes a length-prefixed nested message through D0. A value that is not a b_2 throws at the
     * cast.
     */
    public final void I(int i, h1_2 infoAdapter, Object obj) throws IOException {
        ((androidx.datastore.preferences.protobuf.CodedOutputStream) this.c).D0(i, (b_2) obj, infoAdapter);
    }

    /**
     * Writes through x0, the same call C uses.
     */
    public final void J(int i, int value) throws IOException {
        ((androidx.datastore.preferences.protobuf.CodedOutputStream) this.c).x0(i, value);
    }

    public final void K(int i, long value) throws IOException {
        ((androidx.datastore.preferences.protobuf.CodedOutputStream) this.c).z0(i, value);
    }

    /** ZigZag-encodes the value before writing it. */
    public final void L(int i, int value) throws IOException {
        ((androidx.datastore.preferences.protobuf.CodedOutputStream) this.c).I0(i, (value << 1) ^ (value >> 31));
    }

    /** ZigZag-encodes the value before writing it. */
    public final void M(int i, long value) throws IOException {
        ((androidx.datastore.preferences.protobuf.CodedOutputStream) this.c).K0(i, (value << 1) ^ (value >> 63));
    }

    /**
     * Writes through I0 without ZigZag, unlike L, so negative values pass unchanged.
     */
    public final void N(int i, int value) throws IOException {
        ((androidx.datastore.preferences.protobuf.CodedOutputStream) this.c).I0(i, value);
    }

    /**
     * Writes through K0 without ZigZag, unlike M, so negative values pass unchanged.
     */
    public final void O(int i, long value) throws IOException {
        ((androidx.datastore.preferences.protobuf.CodedOutputStream) this.c).K0(i, value);
    }
}
