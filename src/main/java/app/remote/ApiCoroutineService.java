package app.remote;

import android.content.Context;
import android.net.Uri;

import app.api.ClearCacheContinuation;
import app.api.ClearCachedDataContinuation;
import app.api.FarmApi;
import app.api.FetchAllContinuation;
import app.api.FetchByIdContinuation;
import app.api.FetchByKeysContinuation;
import app.api.FetchCountContinuation;
import app.api.FetchFilteredRangeContinuation;
import app.api.FetchLatestContinuation;
import app.api.FetchSettingsContinuation;
import app.api.FetchStatusContinuation;
import app.api.FriendRequestsContinuation;
import app.api.HomeLauncherContinuation;
import app.api.InviteResponseContinuation;
import app.api.JoinContinuation;
import app.api.ListPagedContinuation;
import app.api.ListPagesContinuation;
import app.api.LoadAllContinuation;
import app.api.LoadByIndexContinuation;
import app.api.LoadByNameContinuation;
import app.api.LoadByTextContinuation;
import app.api.LoadCurrentContinuation;
import app.api.LoadDetailContinuation;
import app.api.LoadFriendsContinuation;
import app.api.LoadLatestContinuation;
import app.api.LoadPageContinuation;
import app.api.LoadRangeByIdContinuation;
import app.api.LoadRangeContinuation;
import app.api.LoadRecordContinuation;
import app.api.LoadSummaryContinuation;
import app.api.LoginContinuation;
import app.api.LoginWithSnsContinuation;
import app.api.LookupTextContinuation;
import app.api.MapJsonContinuation;
import app.api.RefreshAllContinuation;
import app.api.RefreshServiceContinuation;
import app.api.RefreshTokenContinuation;
import app.api.ReloadAllContinuation;
import app.api.ReloadConfigContinuation;
import app.api.RequestWithFlagsContinuation;
import app.api.RunForListContinuation;
import app.api.RunWithFlagsContinuation;
import app.api.RunWithParamsContinuation;
import app.api.SearchByNameContinuation;
import app.api.SendNumberAndTextContinuation;
import app.api.SpinRouletteContinuation;
import app.api.StringPairsContinuation;
import app.api.SubmitKeyContinuation;
import app.api.SubmitListContinuation;
import app.api.SubmitTextFieldsContinuation;
import app.api.SyncDateRangeContinuation;
import app.api.SyncServiceContinuation;
import app.api.UpdateFriendContinuation;

import app.base.BaseDataSource;

import app.data.model.AdInfo;
import app.data.model.Join;
import app.data.model.LoginRun2Gather;
import app.data.model.LoginSns;
import app.data.model.MediaKind;
import app.data.model.ParamFilter;
import app.data.model.ParamGroup;
import app.data.model.ParamSort;
import app.data.model.RangeTarget;
import app.data.model.RecordType;
import app.data.model.RequestOption;
import app.data.model.RouletteOption;
import app.data.model.StatisticPeriod;
import app.data.model.TypeCode;
import app.data.model.TypeOption;

import app.farm.model.FarmFriend;
import app.farm.model.FarmItem;

import app.usage.AppUsageWorkerRunContinuation;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Implements every FarmApi operation the same way. Each method wraps its arguments in a task
 * object together with this service and hands that task, the caller's continuation and qk.l0_2.b
 * to ji.t1_2.y. Whatever that call returns is returned unchanged as Object.
 */
public final class ApiCoroutineService extends BaseDataSource implements FarmApi {
    /**
     * Kept public and final, so the tasks built below can reach the member settings through the
     * service instance they are given.
     */
    public final MemberApi config;

    /**
     * The constructor only stores the reference. Nothing here checks for null, so a null config is
     * accepted at construction time.
     */
    public ApiCoroutineService(MemberApi config) {
        this.config = config;
    }

    @Override
    public Object fetchAll(FetchAllContinuation continuation) {
        // This is the common shape. The task receives this service and a trailing null, and the
        // caller's continuation is passed separately as the first argument of ji.t1_2.y.
        return ji.t1_2.y(continuation, qk.l0_2.b, new RunFetchAllTask(this, null));
    }

    @Override
    public Object searchPage(int firstNumber, int secondNumber, String text, sh.e_2 continuation) {
        // Arguments are reordered here: the two numbers come first, then the service, and the text
        // comes last. Task constructors do not follow the method's parameter order, so check each
        // constructor before reordering arguments.
        return ji.t1_2.y(continuation, qk.l0_2.b, new PagedSearchTask(firstNumber, secondNumber, this, text, null));
    }

    @Override
    public Object requestInviteResponse(List list, int number, long longValue, String firstText, String secondText,
            String thirdText, InviteResponseContinuation continuation) {
        return ji.t1_2.y(continuation, qk.l0_2.b,
                new InviteResponseCompanion(this, list, number, longValue, firstText, secondText, thirdText, null));
    }

    @Override
    public Object searchDefaultPage(int number, String text, sh.e_2 continuation) {
        // Same task shape as searchPage, but the second number is fixed at 20. For example,
        // searchDefaultPage(3, "a", c) builds the same task that a searchPage call with 3, 20 and
        // "a" would build.
        return ji.t1_2.y(continuation, qk.l0_2.b, new DefaultPagedSearchTask(number, 20, this, text, null));
    }

    @Override
    public Object requestHomeLauncher(HomeLauncherContinuation continuation) {
        return ji.t1_2.y(continuation, qk.l0_2.b, new RequestHomeLauncherCoroutine(this, null));
    }

    @Override
    public Object buildStep(sh.e_2 continuation) {
        return ji.t1_2.y(continuation, qk.l0_2.b, new BuildStepCoroutine(this, null));
    }

    @Override
    public Object updateFriend(FarmFriend friend, UpdateFriendContinuation continuation) {
        return ji.t1_2.y(continuation, qk.l0_2.b, new UpdateFriendCoroutine(this, friend, null));
    }

    @Override
    public Object loadFriends(LoadFriendsContinuation continuation) {
        return ji.t1_2.y(continuation, qk.l0_2.b, new LoadFriendsTask(this, null));
    }

    @Override
    public Object loadName(String text, sh.e_2 continuation) {
        return ji.t1_2.y(continuation, qk.l0_2.b, new LoadNameJob(this, text, null));
    }

    @Override
    public Object loadFriendRequests(FriendRequestsContinuation continuation) {
        return ji.t1_2.y(continuation, qk.l0_2.b, new LoadFriendRequestsTask(this, null));
    }

    @Override
    public Object clearCache(ClearCacheContinuation continuation) {
        return ji.t1_2.y(continuation, qk.l0_2.b, new ClearCacheScope(this, null));
    }

    @Override
    public Object updateInstallStatus(FarmItem farmItem, int number, sh.e_2 continuation) {
        // The number is placed before farmItem here, the reverse of this method's own parameters.
        return ji.t1_2.y(continuation, qk.l0_2.b, new InstallStatusScope(number, farmItem, this, null));
    }

    @Override
    public Object listPages(String text, int number, List list, ListPagesContinuation continuation) {
        // The list is passed before text and number, unlike the method signature.
        return ji.t1_2.y(continuation, qk.l0_2.b,
                new ListPagesJob(this, list, text, number, null));
    }

    @Override
    public Object submitIds(ArrayList list, AppUsageWorkerRunContinuation continuation) {
        // The ArrayList reference is handed to the task as given; no size or null check is made
        // here.
        return ji.t1_2.y(continuation, qk.l0_2.b,
                new SubmitIdsTask(this, list, null));
    }

    @Override
    public Object fetchByKeys(String firstText, String secondText, FetchByKeysContinuation continuation) {
        return ji.t1_2.y(continuation, qk.l0_2.b,
                new FetchByKeysLauncher(this, firstText, secondText, null));
    }

    @Override
    public Object sendText(String text, sh.e_2 continuation) {
        return ji.t1_2.y(continuation, qk.l0_2.b, new SendTextTask(this, text, null));
    }

    @Override
    public Object mapJson(MapJsonContinuation continuation) {
        return ji.t1_2.y(continuation, qk.l0_2.b, new JsonMapper(this, null));
    }

    @Override
    public Object loadAd(AdInfo adInfo, int number, sh.e_2 continuation) {
        return ji.t1_2.y(continuation, qk.l0_2.b, new AdFragment(this, adInfo, number, null));
    }

    @Override
    public Object loginWithSns(LoginSns loginSns, LoginWithSnsContinuation continuation) {
        // The LoginSns value goes to RunForRecord unchanged; this method does no validation.
        return ji.t1_2.y(continuation, qk.l0_2.b,
                new RunForRecord(this, loginSns, null));
    }

    @Override
    public Object refreshState(sh.e_2 continuation) {
        return ji.t1_2.y(continuation, qk.l0_2.b, new RefreshStateTask(this, null));
    }

    @Override
    public Object loadSummary(LoadSummaryContinuation continuation) {
        return ji.t1_2.y(continuation, qk.l0_2.b, new LoadSummaryTask(this, null));
    }

    @Override
    public Object uploadBadge(Context context, MediaKind mediaKind, Uri uri, String firstText, String secondText,
            sh.e_2 continuation) {
        // The uri is placed before mediaKind, and the service sits between them and the two texts.
        // Swapping uri and mediaKind would not compile, but swapping the two texts would, so keep
        // them in this order.
        return ji.t1_2.y(continuation, qk.l0_2.b,
                new Badge(context, uri, mediaKind, this, firstText, secondText, null));
    }

    @Override
    public Object syncDateRange(Calendar startDate, Calendar endDate, SyncDateRangeContinuation continuation) {
        return ji.t1_2.y(continuation, qk.l0_2.b,
                new DateRangeSyncTask(this, startDate, endDate, null));
    }

    @Override
    public Object loadByNumber(int number, sh.e_2 continuation) {
        return ji.t1_2.y(continuation, qk.l0_2.b, new LoadByNumberTask(this, number, null));
    }

    @Override
    public Object sendNumberAndText(int number, String text, SendNumberAndTextContinuation continuation) {
        // The number comes before the service here, while the text stays last.
        return ji.t1_2.y(continuation, qk.l0_2.b,
                new SendNumberAndTextTask(number, this, text, null));
    }

    @Override
    public Object spinRoulette(int firstNumber, int secondNumber, RouletteOption rouletteOption,
            SpinRouletteContinuation continuation) {
        return ji.t1_2.y(continuation, qk.l0_2.b,
                new FragmentEventRouletteBinding(this, firstNumber, secondNumber, rouletteOption, null));
    }

    @Override
    public Object requestByType(TypeCode typeCode, TypeOption typeOption, Boolean flag, sh.e_2 continuation) {
        // The Boolean flag is boxed and is forwarded first without unboxing, so a null flag
        // reaches the task as null rather than failing here.
        return ji.t1_2.y(continuation, qk.l0_2.b,
                new TypedRequestTask(flag, this, typeCode, typeOption, null));
    }

    @Override
    public Object clearCachedData(ClearCachedDataContinuation continuation) {
        return ji.t1_2.y(continuation, qk.l0_2.b,
                new ClearCacheJob(this, null));
    }

    @Override
    public Object loadAll(LoadAllContinuation continuation) {
        return ji.t1_2.y(continuation, qk.l0_2.b, new RunLoadAll(this, null));
    }

    @Override
    public Object runNoArgTask(sh.e_2 continuation) {
        return ji.t1_2.y(continuation, qk.l0_2.b, new RunNoArgTask(this, null));
    }

    @Override
    public Object loadRecord(String text, RecordType recordType, LoadRecordContinuation continuation) {
        return ji.t1_2.y(continuation, qk.l0_2.b,
                new RunLoadRecordTask(this, text, recordType, null));
    }

    @Override
    public Object loadNewsDetail(Context context, MediaKind mediaKind, Uri uri, String text, sh.e_2 continuation) {
        // The order is context, uri, mediaKind, service, text. This matches uploadBadge except for
        // the single text.
        return ji.t1_2.y(continuation, qk.l0_2.b,
                new NewsDetailLoader(context, uri, mediaKind, this, text, null));
    }

    @Override
    public Object runWithFlags(RunWithFlagsContinuation continuation) {
        return ji.t1_2.y(continuation, qk.l0_2.b,
                new RunWithFlags(this, null));
    }

    @Override
    public Object runWithParams(ParamGroup paramGroup, ParamFilter paramFilter, ParamSort paramSort, int firstNumber,
            int secondNumber, RunWithParamsContinuation continuation) {
        // The three parameter objects and both numbers keep the signature's order, after the
        // service.
        return ji.t1_2.y(continuation, qk.l0_2.b,
                new RunWithParams(this, paramGroup, paramFilter, paramSort, firstNumber, secondNumber, null));
    }

    @Override
    public Object fetchStatus(FetchStatusContinuation continuation) {
        return ji.t1_2.y(continuation, qk.l0_2.b, new FetchStatusTask(this, null));
    }

    @Override
    public Object fetchSettings(FetchSettingsContinuation continuation) {
        return ji.t1_2.y(continuation, qk.l0_2.b, new FetchSettingsTask(this, null));
    }

    @Override
    public Object fetchNotices(sh.e_2 continuation) {
        return ji.t1_2.y(continuation, qk.l0_2.b, new FetchNoticesTask(this, null));
    }

    @Override
    public Object loadByIndex(int number, LoadByIndexContinuation continuation) {
        return ji.t1_2.y(continuation, qk.l0_2.b, new LoadByIndexTask(this, number, null));
    }

    @Override
    public Object refreshToken(String firstText, String secondText, String thirdText, String fourthText,
            String fifthText, String sixthText, RefreshTokenContinuation continuation) {
        // All six strings are forwarded in signature order. They share one type, so a swap here
        // would compile and would go unnoticed.
        return ji.t1_2.y(continuation, qk.l0_2.b,
                new RefreshTokenJob(this, firstText, secondText, thirdText, fourthText, fifthText, sixthText, null));
    }

    @Override
    public Object uploadPhoto(Context context, Uri uri, String text, sh.e_2 continuation) {
        return ji.t1_2.y(continuation, qk.l0_2.b,
                new PhotoUploadCoroutine(context, uri, this, text, null));
    }

    @Override
    public Object reloadAll(ReloadAllContinuation continuation) {
        return ji.t1_2.y(continuation, qk.l0_2.b,
                new ReloadAllTask(this, null));
    }

    @Override
    public Object loadLatest(LoadLatestContinuation continuation) {
        return ji.t1_2.y(continuation, qk.l0_2.b,
                new LoadLatestTask(this, null));
    }

    @Override
    public Object fetchItem(int number, sh.e_2 continuation) {
        return ji.t1_2.y(continuation, qk.l0_2.b,
                new RunFetchItemTask(this, number, null));
    }

    @Override
    public Object clear(sh.e_2 continuation) {
        return ji.t1_2.y(continuation, qk.l0_2.b, new RunClear(this, null));
    }

    @Override
    public Object loadPage(LoadPageContinuation continuation) {
        return ji.t1_2.y(continuation, qk.l0_2.b, new RunLoadPage(this, null));
    }

    @Override
    public Object warmUp(sh.e_2 continuation) {
        return ji.t1_2.y(continuation, qk.l0_2.b, new WarmUpJob(this, null));
    }

    @Override
    public Object fetchPage(int number, String firstText, String secondText, sh.e_2 continuation) {
        return ji.t1_2.y(continuation, qk.l0_2.b,
                new FetchPageJob(this, number, firstText, secondText, null));
    }

    @Override
    public Object loadByName(String text, LoadByNameContinuation continuation) {
        return ji.t1_2.y(continuation, qk.l0_2.b,
                new RunLoadByName(this, text, null));
    }

    @Override
    public Object requestService(int firstNumber, int secondNumber, sh.e_2 continuation) {
        return ji.t1_2.y(continuation, qk.l0_2.b,
                new ServiceCoroutine(this, firstNumber, secondNumber, null));
    }

    @Override
    public Object requestStringPairs(String firstText, String secondText, String thirdText, String fourthText,
            String fifthText, String sixthText, String seventhText, StringPairsContinuation continuation) {
        // The seven strings keep signature order, and the same swap risk applies as in
        // refreshToken.
        return ji.t1_2.y(continuation, qk.l0_2.b,
                new StringPairRequestCoroutine(this, firstText, secondText, thirdText, fourthText, fifthText,
                        sixthText, seventhText, null));
    }

    @Override
    public Object requestInt(int number, sh.e_2 continuation) {
        return ji.t1_2.y(continuation, qk.l0_2.b,
                new IntRequestCoroutine(this, number, null));
    }

    @Override
    public Object reloadConfig(ReloadConfigContinuation continuation) {
        return ji.t1_2.y(continuation, qk.l0_2.b,
                new ReloadConfigJob(this, null));
    }

    @Override
    public Object requestPair(int firstNumber, int secondNumber, sh.e_2 continuation) {
        return ji.t1_2.y(continuation, qk.l0_2.b,
                new PairRequestTask(this, firstNumber, secondNumber, null));
    }

    @Override
    public Object submitTextFields(String firstText, String secondText, String thirdText, String fourthText,
            String fifthText, SubmitTextFieldsContinuation continuation) {
        // The five strings keep signature order after the service.
        return ji.t1_2.y(continuation, qk.l0_2.b,
                new SpacingDecoration(this, firstText, secondText, thirdText, fourthText, fifthText, null));
    }

    @Override
    public Object initFarm(int number, sh.e_2 continuation) {
        return ji.t1_2.y(continuation, qk.l0_2.b,
                new initFarm(this, number, null));
    }

    @Override
    public Object loadByText(String text, LoadByTextContinuation continuation) {
        return ji.t1_2.y(continuation, qk.l0_2.b,
                new LoadByTextTask(this, text, null));
    }

    @Override
    public Object sendIdWithText(int number, String text, sh.e_2 continuation) {
        // The number is placed before the service, unlike most single-number tasks in this class.
        return ji.t1_2.y(continuation, qk.l0_2.b,
                new SendIdWithTextTask(number, this, text, null));
    }

    @Override
    public Object lookupText(String text, LookupTextContinuation continuation) {
        return ji.t1_2.y(continuation, qk.l0_2.b,
                new LookupTextTask(this, text, null));
    }

    @Override
    public Object processId(int number, sh.e_2 continuation) {
        return ji.t1_2.y(continuation, qk.l0_2.b,
                new ProcessIdTask(this, number, null));
    }

    @Override
    public Object fetchById(int number, FetchByIdContinuation continuation) {
        return ji.t1_2.y(continuation, qk.l0_2.b,
                new RunFetchByIdTask(this, number, null));
    }

    @Override
    public Object selectItem(int number, sh.e_2 continuation) {
        return ji.t1_2.y(continuation, qk.l0_2.b,
                new SelectItemTask(this, number, null));
    }

    @Override
    public Object fetchFilteredRange(Calendar startDate, Calendar endDate, String firstText, String secondText,
            String thirdText, Integer optionalNumber, FetchFilteredRangeContinuation continuation) {
        // This is the largest reordering. The optional number comes first, then the three texts,
        // and the two dates come last. The Integer is forwarded boxed, so null is allowed to reach
        // the task.
        return ji.t1_2.y(continuation, qk.l0_2.b,
                new RunFetchFilteredRangeTask(this, optionalNumber, firstText, secondText, thirdText, startDate,
                        endDate, null));
    }

    @Override
    public Object fetchDateRange(sh.e_2 continuation) {
        return ji.t1_2.y(continuation, qk.l0_2.b, new RunFetchDateRangeTask(this, null));
    }

    @Override
    public Object loadRange(LoadRangeContinuation continuation) {
        return ji.t1_2.y(continuation, qk.l0_2.b, new RunLoadRange(this, null));
    }

    @Override
    public Object applyId(int number, sh.e_2 continuation) {
        return ji.t1_2.y(continuation, qk.l0_2.b, new ApplyIdTask(this, number, null));
    }

    @Override
    public Object submitKey(String text, SubmitKeyContinuation continuation) {
        return ji.t1_2.y(continuation, qk.l0_2.b,
                new KeyCoroutine(this, text, null));
    }

    @Override
    public Object loadEntry(int number, sh.e_2 continuation) {
        return ji.t1_2.y(continuation, qk.l0_2.b,
                new LoadEntryTask(this, number, null));
    }

    @Override
    public Object join(Join join, JoinContinuation continuation) {
        return ji.t1_2.y(continuation, qk.l0_2.b,
                new JoinTask(this, join, null));
    }

    @Override
    public Object initFarmWithMinusDay(int number, sh.e_2 continuation) {
        return ji.t1_2.y(continuation, qk.l0_2.b,
                new initFarmWithMinusDay(this, number, null));
    }

    @Override
    public Object refreshAll(RefreshAllContinuation continuation) {
        return ji.t1_2.y(continuation, qk.l0_2.b,
                new RefreshAllTask(this, null));
    }

    @Override
    public Object loadStatistic(String firstText, String secondText, StatisticPeriod statisticPeriod,
            sh.e_2 continuation) {
        // The two texts come before the period, in signature order.
        return ji.t1_2.y(continuation, qk.l0_2.b,
                new StatisticTask(this, firstText, secondText, statisticPeriod, null));
    }

    @Override
    public Object runForList(ArrayList list, RunForListContinuation continuation) {
        return ji.t1_2.y(continuation, qk.l0_2.b,
                new RunForList(this, list, null));
    }

    @Override
    public Object submitList(List list, SubmitListContinuation continuation) {
        return ji.t1_2.y(continuation, qk.l0_2.b,
                new SubmitListTask(this, list, null));
    }

    @Override
    public Object login(LoginRun2Gather loginRun2Gather, LoginContinuation continuation) {
        return ji.t1_2.y(continuation, qk.l0_2.b,
                new LoginTask(this, loginRun2Gather, null));
    }

    @Override
    public Object requestWithFlags(boolean firstFlag, boolean secondFlag, int firstNumber, int secondNumber,
            RequestWithFlagsContinuation continuation) {
        // The two flags and the two numbers keep signature order.
        return ji.t1_2.y(continuation, qk.l0_2.b,
                new FlagsRequestTask(this, firstFlag, secondFlag, firstNumber, secondNumber, null));
    }

    @Override
    public Object sendId(int number, sh.e_2 continuation) {
        return ji.t1_2.y(continuation, qk.l0_2.b,
                new SendIdTask(this, number, null));
    }

    @Override
    public Object loadCurrent(LoadCurrentContinuation continuation) {
        return ji.t1_2.y(continuation, qk.l0_2.b,
                new LoadCurrentTask(this, null));
    }

    @Override
    public Object requestWithOption(RequestOption requestOption, sh.e_2 continuation) {
        // The option object is placed before the service.
        return ji.t1_2.y(continuation, qk.l0_2.b,
                new OptionRequestTask(requestOption, this, null));
    }

    @Override
    public Object searchByName(String text, SearchByNameContinuation continuation) {
        return ji.t1_2.y(continuation, qk.l0_2.b,
                new SearchByNameTask(this, text, null));
    }

    @Override
    public Object requestRange(RangeTarget rangeTarget, int firstNumber, int secondNumber, sh.e_2 continuation) {
        // The two numbers come first, then the range target, then the service.
        return ji.t1_2.y(continuation, qk.l0_2.b,
                new RangeRequestTask(firstNumber, secondNumber, rangeTarget, this, null));
    }

    @Override
    public Object listPaged(int firstNumber, int secondNumber, String text, ListPagedContinuation continuation) {
        // The argument order matches searchPage: both numbers, the service, then the text.
        return ji.t1_2.y(continuation, qk.l0_2.b, new PagedListTask(firstNumber, secondNumber, this, text, null));
    }

    @Override
    public Object updateWithText(int number, String text, sh.e_2 continuation) {
        // The number is placed before the service, as in sendIdWithText.
        return ji.t1_2.y(continuation, qk.l0_2.b, new IdTextUpdateTask(number, this, text, null));
    }

    @Override
    public Object loadDetail(int number, LoadDetailContinuation continuation) {
        return ji.t1_2.y(continuation, qk.l0_2.b,
                new LoadDetailTask(this, number, null));
    }

    @Override
    public Object checkState(sh.e_2 continuation) {
        return ji.t1_2.y(continuation, qk.l0_2.b, new CheckStateTask(this, null));
    }

    @Override
    public Object fetchCount(FetchCountContinuation continuation) {
        return ji.t1_2.y(continuation, qk.l0_2.b,
                new FetchCountTask(this, null));
    }

    @Override
    public Object loadRangeById(int number, LoadRangeByIdContinuation continuation) {
        return ji.t1_2.y(continuation, qk.l0_2.b,
                new LoadRangeByIdTask(this, number, null));
    }

    @Override
    public Object submitForm(int number, String firstText, String secondText, String thirdText,
            sh.e_2 continuation) {
        // The number comes first, then the three texts in signature order.
        return ji.t1_2.y(continuation, qk.l0_2.b,
                new SubmitFormTask(this, number, firstText, secondText, thirdText, null));
    }

    @Override
    public Object syncService(SyncServiceContinuation continuation) {
        return ji.t1_2.y(continuation, qk.l0_2.b, new SyncServiceTask(this, null));
    }

    @Override
    public Object loadByCode(int number, sh.e_2 continuation) {
        return ji.t1_2.y(continuation, qk.l0_2.b, new LoadByCodeTask(this, number, null));
    }

    @Override
    public Object fetchLatest(FetchLatestContinuation continuation) {
        return ji.t1_2.y(continuation, qk.l0_2.b,
                new FetchLatestTask(this, null));
    }

    @Override
    public Object refreshService(RefreshServiceContinuation continuation) {
        return ji.t1_2.y(continuation, qk.l0_2.b,
                new RefreshServiceTask(this, null));
    }
}
