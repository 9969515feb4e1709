package app.di;

import app.dialog.FragmentEntryPointJ;
import app.dialog.DialogMembers;
import app.dialog.FragmentEntryPointL;
import app.dialog.DialogDependencies;
import app.dialog.DialogEntryPoint;
import app.dialog.FragmentEntryPointF;
import app.dialog.DialogBinding;
import app.dialog.FragmentEntryPointN;
import app.dialog.EventMarker;
import app.dialog.DialogContract;
import app.dialog.DialogProvision;
import app.dialog.DialogHost;
import app.dialog.DialogTarget;
import app.dialog.FragmentEntryPointA;
import app.dialog.FragmentEntryPointD;
import app.dialog.FragmentEntryPointH;

import app.farm.dialog.FarmDialogAccess;
import app.farm.dialog.FarmDialogGraph;
import app.farm.dialog.FarmDialogHook;
import app.farm.dialog.FarmDialogTarget;
import app.farm.dialog.FarmDialogDependencies;
import app.farm.dialog.FarmDialogProvision;

import app.farm.adapter.FarmAdapterTarget;

import app.event.EventContract;
import app.event.EventHost;
import app.event.EventTarget;

import app.home.HomeEntryPoint;

import app.coupon.MainComponentContract;
import app.coupon.CouponBinding;
import app.coupon.CouponComponentContract;
import app.coupon.FragmentComponentContract;
import app.coupon.MyPageComponentContract;

import app.attend.request.AttendRequestFragmentInjector;
import dagger.hilt.internal.GeneratedComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/**
 * Despite the name, what this class implements are fragment, dialog, adapter and page injector
 * interfaces. One class therefore answers every one of those lookups, and a new injector interface
 * has to be added to this list to be served. It keeps references to the application and activity
 * components and builds nothing of its own in the constructor. Any binding reached through it
 * comes from those two parents.
 */
public final class ViewModelComponent implements app.ads2.AdsFragmentInjector, app.attend.request.FragmentComponent, AttendRequestFragmentInjector,
        app.attend.dialog.AttendDialogInjector, app.attend.dialog.AttendDialogEntryPoint, app.attend.dialog.AttendDialogBinding, app.dialog.DialogInjector, FragmentEntryPointA,
        FragmentEntryPointD, FragmentEntryPointF, FragmentEntryPointH, FragmentEntryPointJ, FragmentEntryPointL,
        FragmentEntryPointN, DialogEntryPoint, DialogBinding, DialogContract, DialogHost, DialogTarget,
        DialogMembers, DialogDependencies, EventMarker, DialogProvision,
        app.farm.dialog.FarmDialogInjector,
        app.farm.dialog.FarmDialogEntryPoint, app.farm.dialog.FarmDialogBinding, app.farm.dialog.FarmDialogContract, app.farm.dialog.FarmDialogHost, FarmDialogTarget, app.farm.dialog.FarmDialogMembers,
        FarmDialogDependencies, FarmDialogProvision, FarmDialogAccess, FarmDialogGraph, FarmDialogHook,
        app.farm.adapter.FarmAdapterInjector, app.farm.adapter.FarmAdapterEntryPoint, app.farm.adapter.FarmAdapterBinding, app.farm.adapter.FarmAdapterContract, app.farm.adapter.FarmAdapterHost,
        FarmAdapterTarget, app.friend.FriendInjector, app.friend.FriendEntryPoint,
        app.friend.FriendBinding, app.section.SectionFragmentInjector, app.join.JoinInjector, app.join.JoinEntryPoint, app.challenge.detail.ChallengeDetailInjector,
        app.challenge.detail.ChallengeDetailEntryPoint,
        app.challenge.detail.ChallengeDetailBinding, app.chart.ChartInjector, app.event.EventInjector, app.event.EventEntryPoint, app.event.EventBinding, EventContract, EventHost, EventTarget,
        app.home.HomeInjector, HomeEntryPoint, app.coupon.CouponInjector,
        FragmentComponentContract, CouponComponentContract, MyPageComponentContract, MainComponentContract,
        app.coupon.CouponEntryPoint, CouponBinding, alarm.AlarmInjector,
        app.badge.BadgeInjector, app.badge.BadgeEntryPoint, app.content.ContentInjector, app.myinfo.tasks.MyInfoInjector,
        app.mypage2.MyPageFragmentInjector, app.ui.panelsetting.PanelSettingInjector, app.page.PageInjector, app.page.PageEntryPoint, app.list.ListInjector,
        app.settings.SettingsHostComponent, app.settings.SettingsHostComponentSecondary, app.compat.CompatInjector, app.compat.CompatEntryPoint,
        app.panel.ui.PanelInjector, app.panel.ui.PanelEntryPoint, app.ui.policy.PolicyInjector, app.ui.policy.PolicyEntryPoint, app.ranking.RankingInjector, app.ranking.RankingEntryPoint,
        DefaultViewModelFactories.FragmentEntryPoint,
        GeneratedComponent {
    public final ApplicationComponent applicationComponent;
    public final ActivityComponent activityComponent;
    // Both parents are stored as given, without checks. A null argument is only noticed when a
    // binding is later read through it.
    public ViewModelComponent(ApplicationComponent applicationComponent, ActivityComponent activityComponent) {
        this.applicationComponent = applicationComponent;
        this.activityComponent = activityComponent;
    }
}
