/*
 * Creates objects on demand for a dependency-injection graph. Each provider is bound to a
 * component, a module and two integer keys, and each get call builds a fresh object chosen by
 * those keys. providerId 0 yields a DialogQueue tied to the module's activity. Any other
 * providerId selects one of 62 ViewModels by index, each constructed with an AppSettingsApi pulled
 * from the application component's provider at the moment of the call. A key pair outside the
 * handled set fails with an AssertionError instead of returning null.
 */
package app.di;

import android.app.Activity;

import androidx.lifecycle.ViewModel;

import app.api.AppSettingsApi;
import app.component.ComponentModule;
import app.dialog.DialogQueue;

import com.callenia.run2gather.ui.advertise.AdVideoViewModel;
import com.callenia.run2gather.ui.attend.AttendViewModel;
import com.callenia.run2gather.ui.common.LoadingViewModel;
import com.callenia.run2gather.ui.dialog.AddressDialogViewModel;
import com.callenia.run2gather.ui.dialog.ChallengeAddressDialogViewModel;
import com.callenia.run2gather.ui.dialog.DialogViewModel;
import com.callenia.run2gather.ui.dialog.FriendDialogViewModel;
import com.callenia.run2gather.ui.dialog.GroupDialogViewModel;
import com.callenia.run2gather.ui.dialog.HomeAdViewModel;
import com.callenia.run2gather.ui.dialog.RankingFilterDialogViewModel;
import com.callenia.run2gather.ui.farm.FarmViewModel;
import com.callenia.run2gather.ui.farm.dialog.FarmFriendViewModel;
import com.callenia.run2gather.ui.farm.dialog.FarmMissionViewModel;
import com.callenia.run2gather.ui.farm.dialog.FarmNoticeViewModel;
import com.callenia.run2gather.ui.farm.fragment.FarmShopViewModel;
import com.callenia.run2gather.ui.friend.FriendInviteViewModel;
import com.callenia.run2gather.ui.friend.FriendListViewModel;
import com.callenia.run2gather.ui.friend.FriendViewModel;
import com.callenia.run2gather.ui.intro.IntroViewModel;
import com.callenia.run2gather.ui.join.JoinViewModel;
import com.callenia.run2gather.ui.join.fragment.JoinCertificateViewModel;
import com.callenia.run2gather.ui.join.fragment.JoinSuccessionViewModel;
import com.callenia.run2gather.ui.login.LoginViewModel;
import com.callenia.run2gather.ui.main.MainViewModel;
import com.callenia.run2gather.ui.main.challenge.ChallengeDetailViewModel;
import com.callenia.run2gather.ui.main.challenge.ChallengeListViewModel;
import com.callenia.run2gather.ui.main.challenge.ChallengeViewModel;
import com.callenia.run2gather.ui.main.chart.ChartViewModel;
import com.callenia.run2gather.ui.main.event.EventViewModel;
import com.callenia.run2gather.ui.main.event.SurveyViewModel;
import com.callenia.run2gather.ui.main.home.HomeViewModel;
import com.callenia.run2gather.ui.main.home.MissionCardViewModel;
import com.callenia.run2gather.ui.main.shop.CouponBrandViewModel;
import com.callenia.run2gather.ui.main.shop.CouponItemListViewModel;
import com.callenia.run2gather.ui.main.shop.CouponItemViewModel;
import com.callenia.run2gather.ui.main.shop.CouponMyItemViewModel;
import com.callenia.run2gather.ui.main.shop.CouponOrderFinishViewModel;
import com.callenia.run2gather.ui.main.shop.CouponOrderViewModel;
import com.callenia.run2gather.ui.main.shop.CouponViewModel;
import com.callenia.run2gather.ui.main.shop.ShopViewModel;
import com.callenia.run2gather.ui.my.MyPageViewModel;
import com.callenia.run2gather.ui.my.alarm.AlarmSettingViewModel;
import com.callenia.run2gather.ui.my.badge.BadgeViewModel;
import com.callenia.run2gather.ui.my.farm.VelriLixSettingViewModel;
import com.callenia.run2gather.ui.my.info.MyInfoViewModel;
import com.callenia.run2gather.ui.my.main.MyPageListViewModel;
import com.callenia.run2gather.ui.my.order.DeliveryTrackingViewModel;
import com.callenia.run2gather.ui.my.panel.MyPanelSettingViewModel;
import com.callenia.run2gather.ui.my.point.PointHistoryViewModel;
import com.callenia.run2gather.ui.my.point.PointTotalViewModel;
import com.callenia.run2gather.ui.my.point.PointViewModel;
import com.callenia.run2gather.ui.my.setting.MySettingViewModel;
import com.callenia.run2gather.ui.my.setting.SettingDebuggingViewModel;
import com.callenia.run2gather.ui.notice.NoticeViewModel;
import com.callenia.run2gather.ui.panel.PanelJoinViewModel;
import com.callenia.run2gather.ui.policy.PolicyDetailViewModel;
import com.callenia.run2gather.ui.policy.PolicyViewModel;
import com.callenia.run2gather.ui.progress.ProgressViewModel;
import com.callenia.run2gather.ui.ranking.RankingListViewModel;
import com.callenia.run2gather.ui.ranking.RankingViewModel;
import com.callenia.run2gather.ui.splash.SplashViewModel;
import com.callenia.run2gather.ui.test.TestViewModel;
import kotlin.jvm.internal.Intrinsics;
import javax.inject.Provider;

/**
 * Implements the raw javax.inject Provider, so get is declared to return Object and callers cast
 * the result to the type they expect for their key pair.
 */
public final class ViewModelFactory implements Provider {
	/**
	 * Selects the kind of object get builds: 0 gives the activity-scoped DialogQueue, and any
	 * other value gives a ViewModel.
	 */
	public final int providerId;

	/**
	 * Source of the AppSettingsApi provider that every ViewModel branch reads.
	 */
	public final ApplicationComponent component;

	/**
	 * Read only by the providerId 0 branch, which requires it to be an ActivityComponent; the
	 * ViewModel branch ignores it.
	 */
	public final ComponentModule module;

	/**
	 * Picks the concrete object inside the chosen kind. With providerId 0 only 0 is accepted;
	 * otherwise 0 to 61 map to ViewModel classes.
	 */
	public final int index;

	/**
	 * Argument order differs from field order: index comes before providerId, so swapping the last
	 * two arguments selects a different object or triggers the AssertionError.
	 */
	public ViewModelFactory(ApplicationComponent component, ComponentModule module, int index, int providerId) {
		// The fields are final, so one provider always maps to the same key pair for its whole
		// life.
		this.providerId = providerId;
		this.component = component;
		this.module = module;
		this.index = index;
	}

	/**
	 * Returns a new instance on every call, because nothing is cached here; two calls with the
	 * same keys yield two distinct objects.
	 */
	@Override
	public final Object get() {
		// Dispatch is a two-level switch: providerId chooses the branch, then index chooses the
		// object within it.
		switch (providerId) {
			case 0: {
				// The dialog branch has a single entry, so any other index is treated as a wiring
				// error.
				if (index != 0) {
					// AssertionError(Object) uses the boxed index as its message; for example,
					// index 3 gives the message "3".
					throw new AssertionError(index);
				}
				// The cast throws ClassCastException when a provider with providerId 0 was created
				// with a module that is not an ActivityComponent.
				Activity activity = ((ActivityComponent) module).activity;
				// Kotlin's runtime check throws at once if the activity is null, naming the value
				// "context" in the message, rather than handing a null to DialogQueue.
				Intrinsics.checkNotNullParameter(activity, "context");
				// A fresh queue is built per call; keeping one queue per activity is left to the
				// caller.
				return new DialogQueue(activity);
			}
			// Every providerId other than 0 lands here, so values such as 1 or 7 behave the same
			// and only index matters.
			default: {
				// The local copy shadows the field with the same value, and all 62 cases read the
				// provider from it.
				ApplicationComponent component = this.component;
				// Declared as the ViewModel base type so each case can assign a different subclass
				// before the single return.
				ViewModel viewModel;
				// The index-to-class table is positional: inserting, removing or reordering a case
				// changes which ViewModel an existing key pair returns. For example, providerId 1
				// with index 32 builds a HomeViewModel, while index 62 reaches the default and
				// throws.
				switch (index) {
					case 0:
						// The cast is needed because the provider's value arrives as Object.
						// Whether each call hands back the same AppSettingsApi instance is decided
						// by that provider, not here.
						viewModel = new AdVideoViewModel((AppSettingsApi) component.appSettingsApiProvider.get());
						break;
					case 1:
						viewModel = new AddressDialogViewModel((AppSettingsApi) component.appSettingsApiProvider.get());
						break;
					case 2:
						viewModel = new AlarmSettingViewModel((AppSettingsApi) component.appSettingsApiProvider.get());
						break;
					case 3:
						viewModel = new AttendViewModel((AppSettingsApi) component.appSettingsApiProvider.get());
						break;
					case 4:
						viewModel = new BadgeViewModel((AppSettingsApi) component.appSettingsApiProvider.get());
						break;
					case 5:
						viewModel = new ChallengeAddressDialogViewModel((AppSettingsApi) component.appSettingsApiProvider.get());
						break;
					case 6:
						viewModel = new ChallengeDetailViewModel((AppSettingsApi) component.appSettingsApiProvider.get());
						break;
					case 7:
						viewModel = new ChallengeListViewModel((AppSettingsApi) component.appSettingsApiProvider.get());
						break;
					case 8:
						viewModel = new ChallengeViewModel((AppSettingsApi) component.appSettingsApiProvider.get());
						break;
					case 9:
						viewModel = new ChartViewModel((AppSettingsApi) component.appSettingsApiProvider.get());
						break;
					case 10:
						viewModel = new CouponBrandViewModel((AppSettingsApi) component.appSettingsApiProvider.get());
						break;
					case 11:
						viewModel = new CouponItemListViewModel((AppSettingsApi) component.appSettingsApiProvider.get());
						break;
					case 12:
						viewModel = new CouponItemViewModel((AppSettingsApi) component.appSettingsApiProvider.get());
						break;
					case 13:
						viewModel = new CouponMyItemViewModel((AppSettingsApi) component.appSettingsApiProvider.get());
						break;
					case 14:
						viewModel = new CouponOrderFinishViewModel((AppSettingsApi) component.appSettingsApiProvider.get());
						break;
					case 15:
						viewModel = new CouponOrderViewModel((AppSettingsApi) component.appSettingsApiProvider.get());
						break;
					case 16:
						viewModel = new CouponViewModel((AppSettingsApi) component.appSettingsApiProvider.get());
						break;
					case 17:
						viewModel = new DeliveryTrackingViewModel((AppSettingsApi) component.appSettingsApiProvider.get());
						break;
					case 18:
						viewModel = new DialogViewModel((AppSettingsApi) component.appSettingsApiProvider.get());
						break;
					case 19:
						viewModel = new EventViewModel((AppSettingsApi) component.appSettingsApiProvider.get());
						break;
					case 20:
						viewModel = new VelriLixSettingViewModel((AppSettingsApi) component.appSettingsApiProvider.get());
						break;
					case 21:
						viewModel = new FarmFriendViewModel((AppSettingsApi) component.appSettingsApiProvider.get());
						break;
					case 22:
						viewModel = new FarmMissionViewModel((AppSettingsApi) component.appSettingsApiProvider.get());
						break;
					case 23:
						viewModel = new FarmNoticeViewModel((AppSettingsApi) component.appSettingsApiProvider.get());
						break;
					case 24:
						viewModel = new FarmShopViewModel((AppSettingsApi) component.appSettingsApiProvider.get());
						break;
					case 25:
						viewModel = new FarmViewModel((AppSettingsApi) component.appSettingsApiProvider.get());
						break;
					case 26:
						viewModel = new FriendDialogViewModel((AppSettingsApi) component.appSettingsApiProvider.get());
						break;
					case 27:
						viewModel = new FriendInviteViewModel((AppSettingsApi) component.appSettingsApiProvider.get());
						break;
					case 28:
						viewModel = new FriendListViewModel((AppSettingsApi) component.appSettingsApiProvider.get());
						break;
					case 29:
						viewModel = new FriendViewModel((AppSettingsApi) component.appSettingsApiProvider.get());
						break;
					case 30:
						viewModel = new GroupDialogViewModel((AppSettingsApi) component.appSettingsApiProvider.get());
						break;
					case 31:
						viewModel = new HomeAdViewModel((AppSettingsApi) component.appSettingsApiProvider.get());
						break;
					case 32:
						viewModel = new HomeViewModel((AppSettingsApi) component.appSettingsApiProvider.get());
						break;
					case 33:
						viewModel = new IntroViewModel((AppSettingsApi) component.appSettingsApiProvider.get());
						break;
					case 34:
						viewModel = new JoinCertificateViewModel((AppSettingsApi) component.appSettingsApiProvider.get());
						break;
					case 35:
						viewModel = new JoinSuccessionViewModel((AppSettingsApi) component.appSettingsApiProvider.get());
						break;
					case 36:
						viewModel = new JoinViewModel((AppSettingsApi) component.appSettingsApiProvider.get());
						break;
					case 37:
						viewModel = new LoadingViewModel((AppSettingsApi) component.appSettingsApiProvider.get());
						break;
					case 38:
						viewModel = new LoginViewModel((AppSettingsApi) component.appSettingsApiProvider.get());
						break;
					case 39:
						viewModel = new MainViewModel((AppSettingsApi) component.appSettingsApiProvider.get());
						break;
					case 40:
						viewModel = new MissionCardViewModel((AppSettingsApi) component.appSettingsApiProvider.get());
						break;
					case 41:
						viewModel = new MyInfoViewModel((AppSettingsApi) component.appSettingsApiProvider.get());
						break;
					case 42:
						viewModel = new MyPageListViewModel((AppSettingsApi) component.appSettingsApiProvider.get());
						break;
					case 43:
						viewModel = new MyPageViewModel((AppSettingsApi) component.appSettingsApiProvider.get());
						break;
					case 44:
						viewModel = new MyPanelSettingViewModel((AppSettingsApi) component.appSettingsApiProvider.get());
						break;
					case 45:
						viewModel = new MySettingViewModel((AppSettingsApi) component.appSettingsApiProvider.get());
						break;
					case 46:
						viewModel = new NoticeViewModel((AppSettingsApi) component.appSettingsApiProvider.get());
						break;
					case 47:
						viewModel = new PanelJoinViewModel((AppSettingsApi) component.appSettingsApiProvider.get());
						break;
					case 48:
						viewModel = new PointHistoryViewModel((AppSettingsApi) component.appSettingsApiProvider.get());
						break;
					case 49:
						viewModel = new PointTotalViewModel((AppSettingsApi) component.appSettingsApiProvider.get());
						break;
					case 50:
						viewModel = new PointViewModel((AppSettingsApi) component.appSettingsApiProvider.get());
						break;
					case 51:
						viewModel = new PolicyDetailViewModel((AppSettingsApi) component.appSettingsApiProvider.get());
						break;
					case 52:
						viewModel = new PolicyViewModel((AppSettingsApi) component.appSettingsApiProvider.get());
						break;
					case 53:
						viewModel = new ProgressViewModel((AppSettingsApi) component.appSettingsApiProvider.get());
						break;
					case 54:
						viewModel = new RankingFilterDialogViewModel((AppSettingsApi) component.appSettingsApiProvider.get());
						break;
					case 55:
						viewModel = new RankingListViewModel((AppSettingsApi) component.appSettingsApiProvider.get());
						break;
					case 56:
						viewModel = new RankingViewModel((AppSettingsApi) component.appSettingsApiProvider.get());
						break;
					case 57:
						viewModel = new SettingDebuggingViewModel((AppSettingsApi) component.appSettingsApiProvider.get());
						break;
					case 58:
						viewModel = new ShopViewModel((AppSettingsApi) component.appSettingsApiProvider.get());
						break;
					case 59:
						viewModel = new SplashViewModel((AppSettingsApi) component.appSettingsApiProvider.get());
						break;
					case 60:
						viewModel = new SurveyViewModel((AppSettingsApi) component.appSettingsApiProvider.get());
						break;
					// Highest handled index; a new ViewModel would take the next free number, 62,
					// leaving existing numbers unchanged.
					case 61:
						viewModel = new TestViewModel((AppSettingsApi) component.appSettingsApiProvider.get());
						break;
					// Also catches negative values, so any index outside 0 to 61 fails loudly,
					// with the bad index as the error message.
					default:
						throw new AssertionError(index);
				}
				// Reached only from a case that assigned viewModel, since the default case throws.
				return viewModel;
			}
		}
	}
}
