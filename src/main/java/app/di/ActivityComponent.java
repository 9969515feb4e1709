/*
 * Activity-level dependency component: each instance ties one Activity to the application
 * component and the retained component it was created under, and serves that activity's entry
 * points from them. It hands out factories for the levels below it. getHiltInternalFactoryFactory
 * builds the view-model factory from a fixed list of view-model class names and a fresh Registry,
 * and fragmentComponentBuilder starts a fragment-level component that shares the application
 * component and this instance. A name's position in the list equals the id of its factory in
 * ViewModelProviders, so the list and those ids change together.
 */
package app.di;

import android.app.Activity;

import com.google.common.collect.ImmutableSet;
import dagger.internal.DoubleCheck;
import javax.inject.Provider;
import dagger.hilt.internal.GeneratedComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

public final class ActivityComponent implements app.attend.request.CampaignClickListener, app.web.WebEntryPoint, intro.IntroEntryPoint, app.flow.JoinEntryPoint, app.ui.LoginEntryPoint, app.main.tasks.MainTasksActivityInjector,
        app.home.MissionCardEntryPoint, app.mypage.MyPageEntryPoint, point.PointEntryPoint, app.compat.NoticeEntryPoint, app.panel.ui.PanelInviteEntryPoint, app.panel.ui.PanelJoinEntryPoint, app.ranking.RankingEntryPoint,
        app.splash.SplashActivityInjector, app.component.ComponentModule, dagger.hilt.android.components.ActivityComponent,
        DefaultViewModelFactories.ActivityEntryPoint, FragmentComponentManager.FragmentComponentBuilderEntryPoint, GeneratedComponent {
    /**
     * Set once in the constructor and passed to the Registry that getHiltInternalFactoryFactory
     * builds.
     */
    public final ActivityRetainedComponent activityRetainedComponent;
    /**
     * Shared with the Registry, the fragment builder and the dialogQueueProvider factory; this
     * class never replaces it.
     */
    public final ApplicationComponent applicationComponent;
    /**
     * Points at this instance; fragmentComponentBuilder passes it on so the fragment level reaches
     * this activity component.
     */
    public final ActivityComponent selfComponent;
    /**
     * The activity this component serves, kept for the component's lifetime.
     */
    public final Activity activity;
    /**
     * Memoized once per activity component; assigned in the constructor and not reassigned by this
     * class.
     */
    public Provider dialogQueueProvider;
    /**
     * The three parent references are assigned before the last line, because the factory created
     * there receives this instance and the application component.
     */
    public ActivityComponent(ApplicationComponent applicationComponent, ActivityRetainedComponent activityRetainedComponent,
            Activity activity) {
        this.selfComponent = this;
        this.applicationComponent = applicationComponent;
        this.activityRetainedComponent = activityRetainedComponent;
        this.activity = activity;
        // DoubleCheck runs the ViewModelFactory on the first get() and returns that same object on
        // every later get() of this component.
        this.dialogQueueProvider = DoubleCheck.provider(new ViewModelFactory(applicationComponent, this, 0, 0));
    }
    /**
     * Builds a new factory on every call, with a fresh name set, a fresh Registry and a fresh
     * InternalFactoryFactory; nothing is cached here, and ViewModelComponent gets the same result
     * by delegating to this method.
     */
    @Override
    public final DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        // Sixty-two fully qualified view-model names in the id order used by ViewModelProviders:
        // AdVideoViewModel is id 0, FarmViewModel id 25 and TestViewModel id 61. Guava's of takes
        // the first six as separate arguments and the rest as the varargs array, keeps insertion
        // order, and keeps a repeated name only once.
        ImmutableSet viewModelClassNames =
                ImmutableSet.of(
                        "com.callenia.run2gather.ui.advertise.AdVideoViewModel",
                        "com.callenia.run2gather.ui.dialog.AddressDialogViewModel",
                        "com.callenia.run2gather.ui.my.alarm.AlarmSettingViewModel",
                        "com.callenia.run2gather.ui.attend.AttendViewModel",
                        "com.callenia.run2gather.ui.my.badge.BadgeViewModel",
                        "com.callenia.run2gather.ui.dialog.ChallengeAddressDialogViewModel",
                        new String[]{
                        "com.callenia.run2gather.ui.main.challenge.ChallengeDetailViewModel",
                        "com.callenia.run2gather.ui.main.challenge.ChallengeListViewModel",
                        "com.callenia.run2gather.ui.main.challenge.ChallengeViewModel",
                        "com.callenia.run2gather.ui.main.chart.ChartViewModel",
                        "com.callenia.run2gather.ui.main.shop.CouponBrandViewModel",
                        "com.callenia.run2gather.ui.main.shop.CouponItemListViewModel",
                        "com.callenia.run2gather.ui.main.shop.CouponItemViewModel",
                        "com.callenia.run2gather.ui.main.shop.CouponMyItemViewModel",
                        "com.callenia.run2gather.ui.main.shop.CouponOrderFinishViewModel",
                        "com.callenia.run2gather.ui.main.shop.CouponOrderViewModel",
                        "com.callenia.run2gather.ui.main.shop.CouponViewModel",
                        "com.callenia.run2gather.ui.my.order.DeliveryTrackingViewModel",
                        "com.callenia.run2gather.ui.dialog.DialogViewModel",
                        "com.callenia.run2gather.ui.main.event.EventViewModel",
                        "com.callenia.run2gather.ui.my.farm.VelriLixSettingViewModel",
                        "com.callenia.run2gather.ui.farm.dialog.FarmFriendViewModel",
                        "com.callenia.run2gather.ui.farm.dialog.FarmMissionViewModel",
                        "com.callenia.run2gather.ui.farm.dialog.FarmNoticeViewModel",
                        "com.callenia.run2gather.ui.farm.fragment.FarmShopViewModel",
                        "com.callenia.run2gather.ui.farm.FarmViewModel",
                        "com.callenia.run2gather.ui.dialog.FriendDialogViewModel",
                        "com.callenia.run2gather.ui.friend.FriendInviteViewModel",
                        "com.callenia.run2gather.ui.friend.FriendListViewModel",
                        "com.callenia.run2gather.ui.friend.FriendViewModel",
                        "com.callenia.run2gather.ui.dialog.GroupDialogViewModel",
                        "com.callenia.run2gather.ui.dialog.HomeAdViewModel",
                        "com.callenia.run2gather.ui.main.home.HomeViewModel",
                        "com.callenia.run2gather.ui.intro.IntroViewModel",
                        "com.callenia.run2gather.ui.join.fragment.JoinCertificateViewModel",
                        "com.callenia.run2gather.ui.join.fragment.JoinSuccessionViewModel",
                        "com.callenia.run2gather.ui.join.JoinViewModel",
                        "com.callenia.run2gather.ui.common.LoadingViewModel",
                        "com.callenia.run2gather.ui.login.LoginViewModel",
                        "com.callenia.run2gather.ui.main.MainViewModel",
                        "com.callenia.run2gather.ui.main.home.MissionCardViewModel",
                        "com.callenia.run2gather.ui.my.info.MyInfoViewModel",
                        "com.callenia.run2gather.ui.my.main.MyPageListViewModel",
                        "com.callenia.run2gather.ui.my.MyPageViewModel",
                        "com.callenia.run2gather.ui.my.panel.MyPanelSettingViewModel",
                        "com.callenia.run2gather.ui.my.setting.MySettingViewModel",
                        "com.callenia.run2gather.ui.notice.NoticeViewModel",
                        "com.callenia.run2gather.ui.panel.PanelJoinViewModel",
                        "com.callenia.run2gather.ui.my.point.PointHistoryViewModel",
                        "com.callenia.run2gather.ui.my.point.PointTotalViewModel",
                        "com.callenia.run2gather.ui.my.point.PointViewModel",
                        "com.callenia.run2gather.ui.policy.PolicyDetailViewModel",
                        "com.callenia.run2gather.ui.policy.PolicyViewModel",
                        "com.callenia.run2gather.ui.progress.ProgressViewModel",
                        "com.callenia.run2gather.ui.dialog.RankingFilterDialogViewModel",
                        "com.callenia.run2gather.ui.ranking.RankingListViewModel",
                        "com.callenia.run2gather.ui.ranking.RankingViewModel",
                        "com.callenia.run2gather.ui.my.setting.SettingDebuggingViewModel",
                        "com.callenia.run2gather.ui.main.shop.ShopViewModel",
                        "com.callenia.run2gather.ui.splash.SplashViewModel",
                        "com.callenia.run2gather.ui.main.event.SurveyViewModel",
                        "com.callenia.run2gather.ui.test.TestViewModel"});

        // Built from the application and retained components and a literal 0; a new Registry is
        // made on each call.
        app.steps.Registry registry = new app.steps.Registry(applicationComponent, activityRetainedComponent, 0);
        // The name set goes through ViewModelMaps.keySet and, together with the registry, into
        // newInstance; the library's default factory uses these keys to decide which requested
        // view-model classes it builds itself.
        return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(ViewModelMaps.keySet(viewModelClassNames), registry);
    }

    /**
     * Returns a new builder on each call, bound to the shared application component and, through
     * selfComponent, to this activity component.
     */
    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
        return new FragmentComponentBuilderImpl(applicationComponent, selfComponent);
    }
}
