/*
 * Turns fully qualified view-model class names into the two class-keyed maps that Hilt's
 * view-model factory reads. keySet takes whatever names it is handed and marks each one present.
 * providers pairs a fixed set of names with the provider fields of a ViewModelProviders instance.
 * Both first fill a string-keyed LinkedHashMap and then hand it to LazyClassKeyMap.of, so callers
 * look entries up by Class while the map stores only strings. The class keeps no state, and the
 * two methods can be called in either order.
 */
package app.di;

import androidx.lifecycle.ViewModel;

import dagger.internal.LazyClassKeyMap;

import java.util.LinkedHashMap;
import java.util.Map;

import javax.inject.Provider;

/**
 * The two maps Hilt's view-model factory reads. Keys are class names, as in the names list of
 * ActivityComponent, and LazyClassKeyMap matches them against the class a screen asks for, so no
 * view model class is loaded until it is asked for.
 */
public final class ViewModelMaps {
    /**
     * The private constructor stops anyone creating an instance, so the class is used only through
     * its static methods.
     */
    private ViewModelMaps() {
    }

    /**
     * The key set of InternalFactoryFactory: a class in it is built by the view-model component,
     * any other class by the activity's or fragment's own default factory.
     */
    public static Map<Class<?>, Boolean> keySet(Iterable<String> classNames) {
        // A LinkedHashMap keeps the names in the order the iterable yields them. An empty iterable
        // gives an empty map, so no class is routed to the view-model component.
        Map<String, Boolean> keys = new LinkedHashMap<>();
        for (String className : classNames) {
            // Only whether a key is present matters, because the value is always TRUE. A name that
            // appears twice collapses into one key: ["A", "B", "A"] gives the two keys A and B.
            keys.put(className, Boolean.TRUE);
        }
        // Up to this point the keys are plain strings. The wrapper compares them to a requested
        // class's name only at lookup time, which is why a class named here never has to be loaded
        // before a screen asks for it.
        return LazyClassKeyMap.of(keys);
    }

    /**
     * What ViewModelProviders answers to getHiltViewModelMap: each name with the factory of the
     * same id (the ids follow the order of the names list).
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static Map<Class<?>, Provider<ViewModel>> providers(ViewModelProviders viewModels) {
        // The capacity of 62 matches the 62 puts that follow, one for each provider field read
        // below.
        Map<String, Provider<ViewModel>> providers = new LinkedHashMap<>(62);
        // Each key must spell the view model's fully qualified class name exactly. A misspelt key
        // is still stored, but no class lookup ever matches it, so that class gets no provider
        // from this map.
        providers.put("com.callenia.run2gather.ui.advertise.AdVideoViewModel", (Provider) viewModels.adVideoViewModelProvider);
        // The raw (Provider) cast lets a provider of a specific view model type go into a map
        // declared as Provider<ViewModel>. Java generics would reject the assignment without it,
        // and the unchecked warnings this produces are suppressed on the method.
        providers.put("com.callenia.run2gather.ui.dialog.AddressDialogViewModel", (Provider) viewModels.addressDialogViewModelProvider);
        providers.put("com.callenia.run2gather.ui.my.alarm.AlarmSettingViewModel", (Provider) viewModels.alarmSettingViewModelProvider);
        providers.put("com.callenia.run2gather.ui.attend.AttendViewModel", (Provider) viewModels.attendViewModelProvider);
        providers.put("com.callenia.run2gather.ui.my.badge.BadgeViewModel", (Provider) viewModels.badgeViewModelProvider);
        providers.put("com.callenia.run2gather.ui.dialog.ChallengeAddressDialogViewModel", (Provider) viewModels.challengeAddressDialogViewModelProvider);
        providers.put("com.callenia.run2gather.ui.main.challenge.ChallengeDetailViewModel", (Provider) viewModels.challengeDetailViewModelProvider);
        providers.put("com.callenia.run2gather.ui.main.challenge.ChallengeListViewModel", (Provider) viewModels.challengeListViewModelProvider);
        providers.put("com.callenia.run2gather.ui.main.challenge.ChallengeViewModel", (Provider) viewModels.challengeViewModelProvider);
        providers.put("com.callenia.run2gather.ui.main.chart.ChartViewModel", (Provider) viewModels.chartViewModelProvider);
        providers.put("com.callenia.run2gather.ui.main.shop.CouponBrandViewModel", (Provider) viewModels.couponBrandViewModelProvider);
        providers.put("com.callenia.run2gather.ui.main.shop.CouponItemListViewModel", (Provider) viewModels.couponItemListViewModelProvider);
        providers.put("com.callenia.run2gather.ui.main.shop.CouponItemViewModel", (Provider) viewModels.couponItemViewModelProvider);
        providers.put("com.callenia.run2gather.ui.main.shop.CouponMyItemViewModel", (Provider) viewModels.couponMyItemViewModelProvider);
        providers.put("com.callenia.run2gather.ui.main.shop.CouponOrderFinishViewModel", (Provider) viewModels.couponOrderFinishViewModelProvider);
        providers.put("com.callenia.run2gather.ui.main.shop.CouponOrderViewModel", (Provider) viewModels.couponOrderViewModelProvider);
        providers.put("com.callenia.run2gather.ui.main.shop.CouponViewModel", (Provider) viewModels.couponViewModelProvider);
        providers.put("com.callenia.run2gather.ui.my.order.DeliveryTrackingViewModel", (Provider) viewModels.deliveryTrackingViewModelProvider);
        providers.put("com.callenia.run2gather.ui.dialog.DialogViewModel", (Provider) viewModels.dialogViewModelProvider);
        providers.put("com.callenia.run2gather.ui.main.event.EventViewModel", (Provider) viewModels.eventViewModelProvider);
        // This entry is read like every other: the key is a class name string and the value is the
        // provider field of the same ViewModelProviders instance.
        providers.put("com.callenia.run2gather.ui.my.farm.VelriLixSettingViewModel", (Provider) viewModels.velriLixSettingViewModelProvider);
        providers.put("com.callenia.run2gather.ui.farm.dialog.FarmFriendViewModel", (Provider) viewModels.farmFriendViewModelProvider);
        providers.put("com.callenia.run2gather.ui.farm.dialog.FarmMissionViewModel", (Provider) viewModels.farmMissionViewModelProvider);
        providers.put("com.callenia.run2gather.ui.farm.dialog.FarmNoticeViewModel", (Provider) viewModels.farmNoticeViewModelProvider);
        providers.put("com.callenia.run2gather.ui.farm.fragment.FarmShopViewModel", (Provider) viewModels.farmShopViewModelProvider);
        providers.put("com.callenia.run2gather.ui.farm.FarmViewModel", (Provider) viewModels.farmViewModelProvider);
        providers.put("com.callenia.run2gather.ui.dialog.FriendDialogViewModel", (Provider) viewModels.friendDialogViewModelProvider);
        providers.put("com.callenia.run2gather.ui.friend.FriendInviteViewModel", (Provider) viewModels.friendInviteViewModelProvider);
        providers.put("com.callenia.run2gather.ui.friend.FriendListViewModel", (Provider) viewModels.friendListViewModelProvider);
        providers.put("com.callenia.run2gather.ui.friend.FriendViewModel", (Provider) viewModels.friendViewModelProvider);
        providers.put("com.callenia.run2gather.ui.dialog.GroupDialogViewModel", (Provider) viewModels.groupDialogViewModelProvider);
        providers.put("com.callenia.run2gather.ui.dialog.HomeAdViewModel", (Provider) viewModels.homeAdViewModelProvider);
        providers.put("com.callenia.run2gather.ui.main.home.HomeViewModel", (Provider) viewModels.homeViewModelProvider);
        providers.put("com.callenia.run2gather.ui.intro.IntroViewModel", (Provider) viewModels.introViewModelProvider);
        providers.put("com.callenia.run2gather.ui.join.fragment.JoinCertificateViewModel", (Provider) viewModels.joinCertificateViewModelProvider);
        providers.put("com.callenia.run2gather.ui.join.fragment.JoinSuccessionViewModel", (Provider) viewModels.joinSuccessionViewModelProvider);
        providers.put("com.callenia.run2gather.ui.join.JoinViewModel", (Provider) viewModels.joinViewModelProvider);
        providers.put("com.callenia.run2gather.ui.common.LoadingViewModel", (Provider) viewModels.loadingViewModelProvider);
        providers.put("com.callenia.run2gather.ui.login.LoginViewModel", (Provider) viewModels.loginViewModelProvider);
        // A view model added to ViewModelProviders needs an entry here and also its name in the
        // list handed to keySet. The key set alone decides whether the view-model component builds
        // that class, so an entry here without a key-set name is never reached.
        providers.put("com.callenia.run2gather.ui.main.MainViewModel", (Provider) viewModels.mainViewModelProvider);
        providers.put("com.callenia.run2gather.ui.main.home.MissionCardViewModel", (Provider) viewModels.missionCardViewModelProvider);
        providers.put("com.callenia.run2gather.ui.my.info.MyInfoViewModel", (Provider) viewModels.myInfoViewModelProvider);
        providers.put("com.callenia.run2gather.ui.my.main.MyPageListViewModel", (Provider) viewModels.myPageListViewModelProvider);
        providers.put("com.callenia.run2gather.ui.my.MyPageViewModel", (Provider) viewModels.myPageViewModelProvider);
        providers.put("com.callenia.run2gather.ui.my.panel.MyPanelSettingViewModel", (Provider) viewModels.myPanelSettingViewModelProvider);
        providers.put("com.callenia.run2gather.ui.my.setting.MySettingViewModel", (Provider) viewModels.mySettingViewModelProvider);
        providers.put("com.callenia.run2gather.ui.notice.NoticeViewModel", (Provider) viewModels.noticeViewModelProvider);
        providers.put("com.callenia.run2gather.ui.panel.PanelJoinViewModel", (Provider) viewModels.panelJoinViewModelProvider);
        providers.put("com.callenia.run2gather.ui.my.point.PointHistoryViewModel", (Provider) viewModels.pointHistoryViewModelProvider);
        providers.put("com.callenia.run2gather.ui.my.point.PointTotalViewModel", (Provider) viewModels.pointTotalViewModelProvider);
        providers.put("com.callenia.run2gather.ui.my.point.PointViewModel", (Provider) viewModels.pointViewModelProvider);
        providers.put("com.callenia.run2gather.ui.policy.PolicyDetailViewModel", (Provider) viewModels.policyDetailViewModelProvider);
        providers.put("com.callenia.run2gather.ui.policy.PolicyViewModel", (Provider) viewModels.policyViewModelProvider);
        providers.put("com.callenia.run2gather.ui.progress.ProgressViewModel", (Provider) viewModels.progressViewModelProvider);
        providers.put("com.callenia.run2gather.ui.dialog.RankingFilterDialogViewModel", (Provider) viewModels.rankingFilterDialogViewModelProvider);
        // A put for the same name a second time would overwrite the earlier provider, so each name
        // is listed once only.
        providers.put("com.callenia.run2gather.ui.ranking.RankingListViewModel", (Provider) viewModels.rankingListViewModelProvider);
        // This provider serves the view model that RankingBinding holds in its viewModel field.
        providers.put("com.callenia.run2gather.ui.ranking.RankingViewModel", (Provider) viewModels.rankingViewModelProvider);
        providers.put("com.callenia.run2gather.ui.my.setting.SettingDebuggingViewModel", (Provider) viewModels.settingDebuggingViewModelProvider);
        providers.put("com.callenia.run2gather.ui.main.shop.ShopViewModel", (Provider) viewModels.shopViewModelProvider);
        providers.put("com.callenia.run2gather.ui.splash.SplashViewModel", (Provider) viewModels.splashViewModelProvider);
        providers.put("com.callenia.run2gather.ui.main.event.SurveyViewModel", (Provider) viewModels.surveyViewModelProvider);
        // The order of the puts changes only the iteration order of the map. Lookup by class works
        // no matter where an entry sits in the list.
        providers.put("com.callenia.run2gather.ui.test.TestViewModel", (Provider) viewModels.testViewModelProvider);
        // The returned map reads the same provider fields that were passed in. Each Provider is
        // called only when a screen asks for its class, so no view model is built when this map is
        // made.
        return LazyClassKeyMap.of(providers);
    }
}
