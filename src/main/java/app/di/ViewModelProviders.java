/*
 * View-model-level component that holds one ViewModelFactory for each view model the app can
 * build. Each factory carries the id that matches its view model's position in ActivityComponent's
 * class-name list. The library's view-model factory asks this component for its provider map and
 * calls get() on the provider for the requested class; ViewModelMaps assembles that map from this
 * instance. Adding a view model means appending its name to the list, adding a field here and
 * adding a constructor line with the next id, 62.
 */
package app.di;

import dagger.hilt.internal.GeneratedComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;

import androidx.lifecycle.ViewModel;
import java.util.Collections;
import java.util.Map;
import javax.inject.Provider;

public final class ViewModelProviders implements HiltViewModelFactory.ViewModelFactoriesEntryPoint, app.component.ComponentModule, dagger.hilt.android.components.ViewModelComponent, GeneratedComponent {
    /**
     * Sixty-two factories, declared in the same order as the name list. None is wrapped in
     * DoubleCheck the way ActivityComponent's dialogQueueProvider is, so this class caches no
     * instance.
     */
    public ViewModelFactory adVideoViewModelProvider;
    public ViewModelFactory addressDialogViewModelProvider;
    public ViewModelFactory alarmSettingViewModelProvider;
    public ViewModelFactory attendViewModelProvider;
    public ViewModelFactory badgeViewModelProvider;
    public ViewModelFactory challengeAddressDialogViewModelProvider;
    public ViewModelFactory challengeDetailViewModelProvider;
    public ViewModelFactory challengeListViewModelProvider;
    public ViewModelFactory challengeViewModelProvider;
    public ViewModelFactory chartViewModelProvider;
    public ViewModelFactory couponBrandViewModelProvider;
    public ViewModelFactory couponItemListViewModelProvider;
    public ViewModelFactory couponItemViewModelProvider;
    public ViewModelFactory couponMyItemViewModelProvider;
    public ViewModelFactory couponOrderFinishViewModelProvider;
    public ViewModelFactory couponOrderViewModelProvider;
    public ViewModelFactory couponViewModelProvider;
    public ViewModelFactory deliveryTrackingViewModelProvider;
    /**
     * Id 18, and separate from ActivityComponent's dialogQueueProvider, which is memoized per
     * activity and built with id 0 and a final argument of 0.
     */
    public ViewModelFactory dialogViewModelProvider;
    public ViewModelFactory eventViewModelProvider;
    public ViewModelFactory velriLixSettingViewModelProvider;
    public ViewModelFactory farmFriendViewModelProvider;
    public ViewModelFactory farmMissionViewModelProvider;
    public ViewModelFactory farmNoticeViewModelProvider;
    public ViewModelFactory farmShopViewModelProvider;
    public ViewModelFactory farmViewModelProvider;
    public ViewModelFactory friendDialogViewModelProvider;
    public ViewModelFactory friendInviteViewModelProvider;
    public ViewModelFactory friendListViewModelProvider;
    public ViewModelFactory friendViewModelProvider;
    public ViewModelFactory groupDialogViewModelProvider;
    public ViewModelFactory homeAdViewModelProvider;
    public ViewModelFactory homeViewModelProvider;
    public ViewModelFactory introViewModelProvider;
    public ViewModelFactory joinCertificateViewModelProvider;
    public ViewModelFactory joinSuccessionViewModelProvider;
    public ViewModelFactory joinViewModelProvider;
    public ViewModelFactory loadingViewModelProvider;
    public ViewModelFactory loginViewModelProvider;
    public ViewModelFactory mainViewModelProvider;
    public ViewModelFactory missionCardViewModelProvider;
    public ViewModelFactory myInfoViewModelProvider;
    public ViewModelFactory myPageListViewModelProvider;
    public ViewModelFactory myPageViewModelProvider;
    public ViewModelFactory myPanelSettingViewModelProvider;
    public ViewModelFactory mySettingViewModelProvider;
    public ViewModelFactory noticeViewModelProvider;
    public ViewModelFactory panelJoinViewModelProvider;
    public ViewModelFactory pointHistoryViewModelProvider;
    public ViewModelFactory pointTotalViewModelProvider;
    public ViewModelFactory pointViewModelProvider;
    public ViewModelFactory policyDetailViewModelProvider;
    public ViewModelFactory policyViewModelProvider;
    public ViewModelFactory progressViewModelProvider;
    public ViewModelFactory rankingFilterDialogViewModelProvider;
    public ViewModelFactory rankingListViewModelProvider;
    public ViewModelFactory rankingViewModelProvider;
    public ViewModelFactory settingDebuggingViewModelProvider;
    public ViewModelFactory shopViewModelProvider;
    public ViewModelFactory splashViewModelProvider;
    public ViewModelFactory surveyViewModelProvider;
    public ViewModelFactory testViewModelProvider;

    /**
     * Every factory receives this component and the application component. Ids run from 0 to 61
     * with no gaps, and the last argument is 1 for all of them.
     */
    public ViewModelProviders(ApplicationComponent applicationComponent,
                                       ActivityRetainedComponent activityRetainedComponent) {

        // Id 0 matches AdVideoViewModel, the first name in ActivityComponent's list.
        this.adVideoViewModelProvider = new ViewModelFactory(applicationComponent, this, 0, 1);
        this.addressDialogViewModelProvider = new ViewModelFactory(applicationComponent, this, 1, 1);
        this.alarmSettingViewModelProvider = new ViewModelFactory(applicationComponent, this, 2, 1);
        this.attendViewModelProvider = new ViewModelFactory(applicationComponent, this, 3, 1);
        this.badgeViewModelProvider = new ViewModelFactory(applicationComponent, this, 4, 1);
        this.challengeAddressDialogViewModelProvider = new ViewModelFactory(applicationComponent, this, 5, 1);
        this.challengeDetailViewModelProvider = new ViewModelFactory(applicationComponent, this, 6, 1);
        this.challengeListViewModelProvider = new ViewModelFactory(applicationComponent, this, 7, 1);
        this.challengeViewModelProvider = new ViewModelFactory(applicationComponent, this, 8, 1);
        this.chartViewModelProvider = new ViewModelFactory(applicationComponent, this, 9, 1);
        this.couponBrandViewModelProvider = new ViewModelFactory(applicationComponent, this, 10, 1);
        this.couponItemListViewModelProvider = new ViewModelFactory(applicationComponent, this, 11, 1);
        this.couponItemViewModelProvider = new ViewModelFactory(applicationComponent, this, 12, 1);
        this.couponMyItemViewModelProvider = new ViewModelFactory(applicationComponent, this, 13, 1);
        this.couponOrderFinishViewModelProvider = new ViewModelFactory(applicationComponent, this, 14, 1);
        this.couponOrderViewModelProvider = new ViewModelFactory(applicationComponent, this, 15, 1);
        this.couponViewModelProvider = new ViewModelFactory(applicationComponent, this, 16, 1);
        this.deliveryTrackingViewModelProvider = new ViewModelFactory(applicationComponent, this, 17, 1);
        this.dialogViewModelProvider = new ViewModelFactory(applicationComponent, this, 18, 1);
        this.eventViewModelProvider = new ViewModelFactory(applicationComponent, this, 19, 1);
        // Id 20 belongs to VelriLixSettingViewModel, the twenty-first name, which sits between
        // EventViewModel (19) and FarmFriendViewModel (21); ids follow list position, not the
        // alphabetical order of the field names.
        this.velriLixSettingViewModelProvider = new ViewModelFactory(applicationComponent, this, 20, 1);
        this.farmFriendViewModelProvider = new ViewModelFactory(applicationComponent, this, 21, 1);
        this.farmMissionViewModelProvider = new ViewModelFactory(applicationComponent, this, 22, 1);
        this.farmNoticeViewModelProvider = new ViewModelFactory(applicationComponent, this, 23, 1);
        this.farmShopViewModelProvider = new ViewModelFactory(applicationComponent, this, 24, 1);
        // Worked example: FarmViewModel is the twenty-sixth name in the list, so its factory gets
        // id 25.
        this.farmViewModelProvider = new ViewModelFactory(applicationComponent, this, 25, 1);
        this.friendDialogViewModelProvider = new ViewModelFactory(applicationComponent, this, 26, 1);
        this.friendInviteViewModelProvider = new ViewModelFactory(applicationComponent, this, 27, 1);
        this.friendListViewModelProvider = new ViewModelFactory(applicationComponent, this, 28, 1);
        this.friendViewModelProvider = new ViewModelFactory(applicationComponent, this, 29, 1);
        this.groupDialogViewModelProvider = new ViewModelFactory(applicationComponent, this, 30, 1);
        this.homeAdViewModelProvider = new ViewModelFactory(applicationComponent, this, 31, 1);
        this.homeViewModelProvider = new ViewModelFactory(applicationComponent, this, 32, 1);
        this.introViewModelProvider = new ViewModelFactory(applicationComponent, this, 33, 1);
        this.joinCertificateViewModelProvider = new ViewModelFactory(applicationComponent, this, 34, 1);
        this.joinSuccessionViewModelProvider = new ViewModelFactory(applicationComponent, this, 35, 1);
        // JoinViewModel follows its two fragment view models in the list, so it takes id 36, after
        // 34 and 35.
        this.joinViewModelProvider = new ViewModelFactory(applicationComponent, this, 36, 1);
        this.loadingViewModelProvider = new ViewModelFactory(applicationComponent, this, 37, 1);
        this.loginViewModelProvider = new ViewModelFactory(applicationComponent, this, 38, 1);
        this.mainViewModelProvider = new ViewModelFactory(applicationComponent, this, 39, 1);
        this.missionCardViewModelProvider = new ViewModelFactory(applicationComponent, this, 40, 1);
        this.myInfoViewModelProvider = new ViewModelFactory(applicationComponent, this, 41, 1);
        this.myPageListViewModelProvider = new ViewModelFactory(applicationComponent, this, 42, 1);
        this.myPageViewModelProvider = new ViewModelFactory(applicationComponent, this, 43, 1);
        this.myPanelSettingViewModelProvider = new ViewModelFactory(applicationComponent, this, 44, 1);
        this.mySettingViewModelProvider = new ViewModelFactory(applicationComponent, this, 45, 1);
        this.noticeViewModelProvider = new ViewModelFactory(applicationComponent, this, 46, 1);
        this.panelJoinViewModelProvider = new ViewModelFactory(applicationComponent, this, 47, 1);
        this.pointHistoryViewModelProvider = new ViewModelFactory(applicationComponent, this, 48, 1);
        this.pointTotalViewModelProvider = new ViewModelFactory(applicationComponent, this, 49, 1);
        this.pointViewModelProvider = new ViewModelFactory(applicationComponent, this, 50, 1);
        this.policyDetailViewModelProvider = new ViewModelFactory(applicationComponent, this, 51, 1);
        this.policyViewModelProvider = new ViewModelFactory(applicationComponent, this, 52, 1);
        this.progressViewModelProvider = new ViewModelFactory(applicationComponent, this, 53, 1);
        this.rankingFilterDialogViewModelProvider = new ViewModelFactory(applicationComponent, this, 54, 1);
        this.rankingListViewModelProvider = new ViewModelFactory(applicationComponent, this, 55, 1);
        this.rankingViewModelProvider = new ViewModelFactory(applicationComponent, this, 56, 1);
        this.settingDebuggingViewModelProvider = new ViewModelFactory(applicationComponent, this, 57, 1);
        this.shopViewModelProvider = new ViewModelFactory(applicationComponent, this, 58, 1);
        this.splashViewModelProvider = new ViewModelFactory(applicationComponent, this, 59, 1);
        this.surveyViewModelProvider = new ViewModelFactory(applicationComponent, this, 60, 1);
        // Id 61, the last, matches TestViewModel; a new view model would take id 62 and its name
        // would be appended to ActivityComponent's list.
        this.testViewModelProvider = new ViewModelFactory(applicationComponent, this, 61, 1);
    }

    /**
     * The library calls this when it creates a view model through this component and takes the
     * provider keyed by the requested class; a class missing from the map cannot be built here.
     */
    @Override
    public Map<Class<?>, Provider<ViewModel>> getHiltViewModelMap() {
        // ViewModelMaps.providers receives this whole component, so the fields above are what it
        // draws on; the map is requested anew on each call.
        return ViewModelMaps.providers(this);
    }

    /** No view model here takes assisted arguments. */
    @Override
    public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
        return Collections.emptyMap();
    }
}
