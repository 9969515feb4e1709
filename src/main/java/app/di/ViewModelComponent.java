/*
 * Fragment-level component that holds the application component and the activity component it was
 * created under, and serves the fragment and dialog injector interfaces it lists. It adds no
 * providers of its own. Its one overridden method passes the view-model factory request up to the
 * activity component, so fragments see the same view-model name list as their activity.
 */
package app.di;

import app.dialog.FriendDialog_GeneratedInjector;
import app.dialog.GroupDialogFragment_GeneratedInjector;
import app.dialog.CommonDialog_GeneratedInjector;
import app.dialog.GroupMoveDialog_GeneratedInjector;
import app.dialog.EventMarker;
import app.dialog.BadgeDialogFragment_GeneratedInjector;
import app.dialog.ChallengeAddressDialog_GeneratedInjector;
import app.dialog.CompleteDialog_GeneratedInjector;

import dagger.hilt.internal.GeneratedComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public final class ViewModelComponent implements app.ads2.ContentFragmentEntryPoint, app.attend.dialog.AdActivity, app.attend.dialog.AdCloseTask,
        app.attend.dialog.ErrorRetryListener, app.attend.request.FragmentInjector, app.badge.BadgeFragmentInjector, app.badge.CampaignClickListenerInjector,
        app.challenge.detail.BenefitViewHolder, app.challenge.detail.CampaignNameFilter, app.challenge.detail.DrawingContent,
        app.compat.NoticeDetailFragmentInjector, app.compat.NoticeFragmentInjector, app.coupon.CouponBrandFragmentInjector,
        app.coupon.CouponFragment_GeneratedInjector, app.coupon.CouponItemFragment_GeneratedInjector, app.coupon.CouponItemListFragment_GeneratedInjector,
        app.coupon.CouponMyItemFragment_GeneratedInjector, app.coupon.DialogEntryPoint, app.coupon.FragmentEntryPoint,
        app.dialog.DialogInjector, app.dialog.EntryPointBottomSheetInjector, BadgeDialogFragment_GeneratedInjector,
        ChallengeAddressDialog_GeneratedInjector, CommonDialog_GeneratedInjector, CompleteDialog_GeneratedInjector,
        FriendDialog_GeneratedInjector, GroupDialogFragment_GeneratedInjector,
        GroupMoveDialog_GeneratedInjector, app.dialog.InjectableComponent, app.dialog.InspectionDialog_GeneratedInjector, EventMarker,
        app.dialog.MissionPlusDialog_GeneratedInjector, app.dialog.PermissionDialogFragment_GeneratedInjector,
        app.dialog.PictureSelectDialog_GeneratedInjector, app.dialog.RankingFilterDialog_GeneratedInjector, app.dialog.ResetCounterTask,
        app.event.CampaignClickListener, app.event.ComponentFragmentInjector, app.event.DialogComponent, app.event.FarmStatusResponseCompanion,
        app.event.HiltDialogComponent, app.event.HiltFragmentComponent, app.friend.AdActivity, app.friend.BaseRouletteFragment,
        app.friend.DeviceInfo, app.home.AdCloseTask, app.home.AppBaseActivity, app.join.JoinCertificateInjector, app.join.JoinSuccessionInjector,
        app.myinfo.tasks.MyInfoFragmentInjector, app.mypage2.MyPageFragmentEntryPoint, app.panel.ui.PanelJoinEndFragmentInjector,
        app.panel.ui.PanelJoinIntroFragmentInjector, app.ranking.DeviceInfo, app.ranking.FarmCharacter, app.settings.SettingsFragmentInjector,
        app.settings.SettingsSubFragmentInjector, app.ui.panelsetting.PanelSettingFragmentInjector, app.ui.policy.PolicyDetailFragmentInjector,
        app.ui.policy.PolicyFragmentInjector, point.PointHistoryFragmentInjector, point.PointTotalFragmentInjector,
        velrilix.VelriLixSettingFragmentInjector, dagger.hilt.android.components.FragmentComponent,
        DefaultViewModelFactories.FragmentEntryPoint,
        GeneratedComponent {
    // Shared with the activity level rather than copied, so fragment objects reach the same
    // memoized application-level objects.
    public final ApplicationComponent applicationComponent;
    // The parent activity component; the fragment's view-model factory comes from it.
    public final ActivityComponent activityComponent;
    // Both parents are stored as given; a null activity component only shows up later, when
    // getHiltInternalFactoryFactory dereferences it.
    public ViewModelComponent(ApplicationComponent applicationComponent, ActivityComponent activityComponent) {
        this.applicationComponent = applicationComponent;
        this.activityComponent = activityComponent;
    }

    // Each call yields a newly built InternalFactoryFactory with the same sixty-two names and a
    // new Registry, just as the activity's own call does. A view model added to
    // ActivityComponent's list is therefore available to fragments with no change here.
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        return activityComponent.getHiltInternalFactoryFactory();
    }
}
