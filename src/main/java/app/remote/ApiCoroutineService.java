/*
 * Implements FarmApi by running each call off the caller's thread. Every method except
 * getFarmMypage packs its arguments, together with this service, into a task object and hands it
 * to BuildersKt.withContext on Dispatchers.getIO(), returning what withContext returns. That
 * Object is the Java face of a suspend call: either the finished result or the coroutine
 * suspension marker, with the real result delivered later through the supplied Continuation.
 * Because each task receives this service, the config given to the constructor is the one piece of
 * state they all can reach.
 */
package app.remote;

import android.content.Context;
import android.net.Uri;

import app.api.FarmApi;

import app.base.BaseDataSource;

import app.ads2.AdPlacement;
import app.data.model.Join;
import app.data.model.LoginRun2Gather;
import app.data.model.LoginSns;
import app.data.model.UpdateMode;
import app.data.model.StatisticKind;
import app.data.model.RoomAction;
import app.data.model.FinishType;
import app.data.model.SaveOrUseType;
import app.data.model.SortType2;
import app.data.model.BadgeResponse;
import app.data.model.EventType;
import app.data.model.StatisticPeriod;
import app.data.model.TypeCode;
import app.data.model.JoinPanelType;

import app.farm.model.FarmFriend;
import app.farm.model.FarmItem;


import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import kotlin.coroutines.Continuation;

public final class ApiCoroutineService extends BaseDataSource implements FarmApi {
    /**
     * Set once in the constructor and never reassigned; tasks get this service as an argument, so
     * they can reach this MemberApi through the public field.
     */
    public final MemberApi config;

    /**
     * Stores config as given, with no null check at this point.
     */
    public ApiCoroutineService(MemberApi config) {
        this.config = config;
    }

    /**
     * Runs RunFetchAllTask on the IO dispatcher; if the caller's coroutine is cancelled,
     * withContext throws CancellationException instead of returning, and an exception thrown by
     * the task is rethrown to the suspended caller, as with every other method here.
     */
    @Override
    public Object fetchAll(Continuation continuation) {
        return BuildersKt.withContext(Dispatchers.getIO(), new RunFetchAllTask(this, null), continuation);
    }

    /**
     * PagedSearchTask takes both numbers first and this service third, not in the method's
     * parameter order, so firstNumber and secondNumber must stay in front if either signature
     * changes.
     */
    @Override
    public Object searchPage(int firstNumber, int secondNumber, String text, Continuation continuation) {
        return BuildersKt.withContext(Dispatchers.getIO(), new PagedSearchTask(firstNumber, secondNumber, this, text, null), continuation);
    }

    /**
     * Arguments reach InviteResponseCompanion after this service in the order they arrive; the
     * long is a primitive and cannot be null, while the list and the three strings are passed on
     * without any null check here.
     */
    @Override
    public Object requestInviteResponse(List list, int number, long longValue, String firstText, String secondText,
            String thirdText, Continuation continuation) {
        return BuildersKt.withContext(Dispatchers.getIO(),
                new InviteResponseCompanion(this, list, number, longValue, firstText, secondText, thirdText, null), continuation);
    }

    /**
     * Same shape as searchPage but the second number is fixed at 20 instead of coming from the
     * caller; for example searchDefaultPage(3, "a") builds DefaultPagedSearchTask(3, 20, this,
     * "a").
     */
    @Override
    public Object searchDefaultPage(int number, String text, Continuation continuation) {
        return BuildersKt.withContext(Dispatchers.getIO(), new DefaultPagedSearchTask(number, 20, this, text, null), continuation);
    }

    /**
     * Takes nothing but the continuation, so the task has only this service and its config to work
     * from.
     */
    @Override
    public Object requestHomeLauncher(Continuation continuation) {
        return BuildersKt.withContext(Dispatchers.getIO(), new RequestHomeLauncherCoroutine(this, null), continuation);
    }

    @Override
    public Object buildStep(Continuation continuation) {
        return BuildersKt.withContext(Dispatchers.getIO(), new BuildStepCoroutine(this, null), continuation);
    }

    /**
     * The FarmFriend goes to the task as received, with no null check at this point.
     */
    @Override
    public Object updateFriend(FarmFriend friend, Continuation continuation) {
        return BuildersKt.withContext(Dispatchers.getIO(), new UpdateFriendCoroutine(this, friend, null), continuation);
    }

    @Override
    public Object loadFriends(Continuation continuation) {
        return BuildersKt.withContext(Dispatchers.getIO(), new LoadFriendsTask(this, null), continuation);
    }

    @Override
    public Object loadName(String text, Continuation continuation) {
        return BuildersKt.withContext(Dispatchers.getIO(), new LoadNameJob(this, text, null), continuation);
    }

    @Override
    public Object loadFriendRequests(Continuation continuation) {
        return BuildersKt.withContext(Dispatchers.getIO(), new LoadFriendRequestsTask(this, null), continuation);
    }

    /**
     * Uses ClearCacheScope, while clearCachedData further down uses the separate ClearCacheJob, so
     * changing one task class leaves the other method as it was.
     */
    @Override
    public Object clearCache(Continuation continuation) {
        return BuildersKt.withContext(Dispatchers.getIO(), new ClearCacheScope(this, null), continuation);
    }

    /**
     * InstallStatusScope takes the number before the item and before this service, the reverse of
     * the method's parameter order.
     */
    @Override
    public Object updateInstallStatus(FarmItem farmItem, int number, Continuation continuation) {
        return BuildersKt.withContext(Dispatchers.getIO(), new InstallStatusScope(number, farmItem, this, null), continuation);
    }

    /**
     * ListPagesJob receives list, text, number after this service, while the method receives text,
     * number, list; keep that mapping when either signature changes.
     */
    @Override
    public Object listPages(String text, int number, List list, Continuation continuation) {
        return BuildersKt.withContext(Dispatchers.getIO(),
                new ListPagesJob(this, list, text, number, null), continuation);
    }

    /**
     * Declared with ArrayList rather than List, so a caller holding another List type has to copy
     * into an ArrayList before calling.
     */
    @Override
    public Object submitIds(ArrayList list, Continuation continuation) {
        return BuildersKt.withContext(Dispatchers.getIO(),
                new SubmitIdsTask(this, list, null), continuation);
    }

    /**
     * Both strings are of the same type and reach the task in the order received; swapping them at
     * a call site would compile without complaint.
     */
    @Override
    public Object fetchByKeys(String firstText, String secondText, Continuation continuation) {
        return BuildersKt.withContext(Dispatchers.getIO(),
                new FetchByKeysLauncher(this, firstText, secondText, null), continuation);
    }

    @Override
    public Object sendText(String text, Continuation continuation) {
        return BuildersKt.withContext(Dispatchers.getIO(), new SendTextTask(this, text, null), continuation);
    }

    @Override
    public Object mapJson(Continuation continuation) {
        return BuildersKt.withContext(Dispatchers.getIO(), new JsonMapper(this, null), continuation);
    }

    /**
     * The AdPlacement and the number follow this service in parameter order.
     */
    @Override
    public Object loadAd(AdPlacement adInfo, int number, Continuation continuation) {
        return BuildersKt.withContext(Dispatchers.getIO(), new AdFragment(this, adInfo, number, null), continuation);
    }

    @Override
    public Object loginWithSns(LoginSns loginSns, Continuation continuation) {
        return BuildersKt.withContext(Dispatchers.getIO(),
                new RunForRecord(this, loginSns, null), continuation);
    }

    @Override
    public Object refreshState(Continuation continuation) {
        return BuildersKt.withContext(Dispatchers.getIO(), new RefreshStateTask(this, null), continuation);
    }

    @Override
    public Object loadSummary(Continuation continuation) {
        return BuildersKt.withContext(Dispatchers.getIO(), new LoadSummaryTask(this, null), continuation);
    }

    /**
     * Badge takes context and uri before mediaKind, then this service and the two strings, so the
     * Uri moves ahead of the UpdateMode compared with the method's parameters.
     */
    @Override
    public Object uploadBadge(Context context, UpdateMode mediaKind, Uri uri, String firstText, String secondText,
            Continuation continuation) {
        return BuildersKt.withContext(Dispatchers.getIO(),
                new Badge(context, uri, mediaKind, this, firstText, secondText, null), continuation);
    }

    /**
     * The two Calendar objects go straight to the task; nothing at this point checks that
     * startDate comes before endDate.
     */
    @Override
    public Object syncDateRange(Calendar startDate, Calendar endDate, Continuation continuation) {
        return BuildersKt.withContext(Dispatchers.getIO(),
                new DateRangeSyncTask(this, startDate, endDate, null), continuation);
    }

    @Override
    public Object loadByNumber(int number, Continuation continuation) {
        return BuildersKt.withContext(Dispatchers.getIO(), new LoadByNumberTask(this, number, null), continuation);
    }

    /**
     * SendNumberAndTextTask puts the number ahead of this service and the text after it.
     */
    @Override
    public Object sendNumberAndText(int number, String text, Continuation continuation) {
        return BuildersKt.withContext(Dispatchers.getIO(),
                new SendNumberAndTextTask(number, this, text, null), continuation);
    }

    /**
     * The EventType is the last task argument before the trailing null, after both numbers.
     */
    @Override
    public Object spinRoulette(int firstNumber, int secondNumber, EventType rouletteOption,
            Continuation continuation) {
        return BuildersKt.withContext(Dispatchers.getIO(),
                new FragmentEventRouletteBinding(this, firstNumber, secondNumber, rouletteOption, null), continuation);
    }

    /**
     * flag is a boxed Boolean and may be null; it goes first to TypedRequestTask, ahead of this
     * service, and is not unboxed or checked at this point.
     */
    @Override
    public Object requestByType(TypeCode typeCode, JoinPanelType typeOption, Boolean flag, Continuation continuation) {
        return BuildersKt.withContext(Dispatchers.getIO(),
                new TypedRequestTask(flag, this, typeCode, typeOption, null), continuation);
    }

    @Override
    public Object clearCachedData(Continuation continuation) {
        return BuildersKt.withContext(Dispatchers.getIO(),
                new ClearCacheJob(this, null), continuation);
    }

    @Override
    public Object loadAll(Continuation continuation) {
        return BuildersKt.withContext(Dispatchers.getIO(), new RunLoadAll(this, null), continuation);
    }

    @Override
    public Object runNoArgTask(Continuation continuation) {
        return BuildersKt.withContext(Dispatchers.getIO(), new RunNoArgTask(this, null), continuation);
    }

    /**
     * Text and SortType2 follow this service in the order received.
     */
    @Override
    public Object loadRecord(String text, SortType2 recordType, Continuation continuation) {
        return BuildersKt.withContext(Dispatchers.getIO(),
                new RunLoadRecordTask(this, text, recordType, null), continuation);
    }

    /**
     * Same argument shuffle as uploadBadge: context and uri first, then mediaKind, this service
     * and the text.
     */
    @Override
    public Object loadNewsDetail(Context context, UpdateMode mediaKind, Uri uri, String text, Continuation continuation) {
        return BuildersKt.withContext(Dispatchers.getIO(),
                new NewsDetailLoader(context, uri, mediaKind, this, text, null), continuation);
    }

    @Override
    public Object runWithFlags(Continuation continuation) {
        return BuildersKt.withContext(Dispatchers.getIO(),
                new RunWithFlags(this, null), continuation);
    }

    /**
     * The three typed parameters and the two ints follow this service in the order received; only
     * the two ints share a type, so those are the pair a call site could swap unnoticed.
     */
    @Override
    public Object runWithParams(RoomAction paramGroup, StatisticKind paramFilter, FinishType paramSort, int firstNumber,
            int secondNumber, Continuation continuation) {
        return BuildersKt.withContext(Dispatchers.getIO(),
                new RunWithParams(this, paramGroup, paramFilter, paramSort, firstNumber, secondNumber, null), continuation);
    }

    @Override
    public Object fetchStatus(Continuation continuation) {
        return BuildersKt.withContext(Dispatchers.getIO(), new FetchStatusTask(this, null), continuation);
    }

    @Override
    public Object fetchSettings(Continuation continuation) {
        return BuildersKt.withContext(Dispatchers.getIO(), new FetchSettingsTask(this, null), continuation);
    }

    @Override
    public Object fetchNotices(Continuation continuation) {
        return BuildersKt.withContext(Dispatchers.getIO(), new FetchNoticesTask(this, null), continuation);
    }

    @Override
    public Object loadByIndex(int number, Continuation continuation) {
        return BuildersKt.withContext(Dispatchers.getIO(), new LoadByIndexTask(this, number, null), continuation);
    }

    /**
     * All six arguments are Strings passed in order, so the compiler cannot catch two of them
     * swapped at a call site; keep the order aligned with RefreshTokenJob's constructor.
     */
    @Override
    public Object refreshToken(String firstText, String secondText, String thirdText, String fourthText,
            String fifthText, String sixthText, Continuation continuation) {
        return BuildersKt.withContext(Dispatchers.getIO(),
                new RefreshTokenJob(this, firstText, secondText, thirdText, fourthText, fifthText, sixthText, null), continuation);
    }

    /**
     * PhotoUploadCoroutine takes context and uri ahead of this service and the text after it.
     */
    @Override
    public Object uploadPhoto(Context context, Uri uri, String text, Continuation continuation) {
        return BuildersKt.withContext(Dispatchers.getIO(),
                new PhotoUploadCoroutine(context, uri, this, text, null), continuation);
    }

    @Override
    public Object reloadAll(Continuation continuation) {
        return BuildersKt.withContext(Dispatchers.getIO(),
                new ReloadAllTask(this, null), continuation);
    }

    @Override
    public Object loadLatest(Continuation continuation) {
        return BuildersKt.withContext(Dispatchers.getIO(),
                new LoadLatestTask(this, null), continuation);
    }

    @Override
    public Object fetchItem(int number, Continuation continuation) {
        return BuildersKt.withContext(Dispatchers.getIO(),
                new RunFetchItemTask(this, number, null), continuation);
    }

    @Override
    public Object clear(Continuation continuation) {
        return BuildersKt.withContext(Dispatchers.getIO(), new RunClear(this, null), continuation);
    }

    @Override
    public Object loadPage(Continuation continuation) {
        return BuildersKt.withContext(Dispatchers.getIO(), new RunLoadPage(this, null), continuation);
    }

    @Override
    public Object warmUp(Continuation continuation) {
        return BuildersKt.withContext(Dispatchers.getIO(), new WarmUpJob(this, null), continuation);
    }

    @Override
    public Object fetchPage(int number, String firstText, String secondText, Continuation continuation) {
        return BuildersKt.withContext(Dispatchers.getIO(),
                new FetchPageJob(this, number, firstText, secondText, null), continuation);
    }

    @Override
    public Object loadByName(String text, Continuation continuation) {
        return BuildersKt.withContext(Dispatchers.getIO(),
                new RunLoadByName(this, text, null), continuation);
    }

    @Override
    public Object requestService(int firstNumber, int secondNumber, Continuation continuation) {
        return BuildersKt.withContext(Dispatchers.getIO(),
                new ServiceCoroutine(this, firstNumber, secondNumber, null), continuation);
    }

    /**
     * Seven Strings go to the task in order after this service; as with refreshToken, a swap
     * between any two would still compile.
     */
    @Override
    public Object requestStringPairs(String firstText, String secondText, String thirdText, String fourthText,
            String fifthText, String sixthText, String seventhText, Continuation continuation) {
        return BuildersKt.withContext(Dispatchers.getIO(),
                new StringPairRequestCoroutine(this, firstText, secondText, thirdText, fourthText, fifthText,
                        sixthText, seventhText, null), continuation);
    }

    @Override
    public Object requestInt(int number, Continuation continuation) {
        return BuildersKt.withContext(Dispatchers.getIO(),
                new IntRequestCoroutine(this, number, null), continuation);
    }

    @Override
    public Object reloadConfig(Continuation continuation) {
        return BuildersKt.withContext(Dispatchers.getIO(),
                new ReloadConfigJob(this, null), continuation);
    }

    @Override
    public Object requestPair(int firstNumber, int secondNumber, Continuation continuation) {
        return BuildersKt.withContext(Dispatchers.getIO(),
                new PairRequestTask(this, firstNumber, secondNumber, null), continuation);
    }

    /**
     * Five Strings are passed in order to SpacingDecoration after this service; a swap between any
     * two would still compile.
     */
    @Override
    public Object submitTextFields(String firstText, String secondText, String thirdText, String fourthText,
            String fifthText, Continuation continuation) {
        return BuildersKt.withContext(Dispatchers.getIO(),
                new SpacingDecoration(this, firstText, secondText, thirdText, fourthText, fifthText, null), continuation);
    }

    /**
     * The task class shares the method's name; initFarmWithMinusDay below uses its own separate
     * task class.
     */
    @Override
    public Object initFarm(int number, Continuation continuation) {
        return BuildersKt.withContext(Dispatchers.getIO(),
                new initFarm(this, number, null), continuation);
    }

    @Override
    public Object loadByText(String text, Continuation continuation) {
        return BuildersKt.withContext(Dispatchers.getIO(),
                new LoadByTextTask(this, text, null), continuation);
    }

    @Override
    public Object sendIdWithText(int number, String text, Continuation continuation) {
        return BuildersKt.withContext(Dispatchers.getIO(),
                new SendIdWithTextTask(number, this, text, null), continuation);
    }

    @Override
    public Object lookupText(String text, Continuation continuation) {
        return BuildersKt.withContext(Dispatchers.getIO(),
                new LookupTextTask(this, text, null), continuation);
    }

    @Override
    public Object processId(int number, Continuation continuation) {
        return BuildersKt.withContext(Dispatchers.getIO(),
                new ProcessIdTask(this, number, null), continuation);
    }

    @Override
    public Object fetchById(int number, Continuation continuation) {
        return BuildersKt.withContext(Dispatchers.getIO(),
                new RunFetchByIdTask(this, number, null), continuation);
    }

    @Override
    public Object selectItem(int number, Continuation continuation) {
        return BuildersKt.withContext(Dispatchers.getIO(),
                new SelectItemTask(this, number, null), continuation);
    }

    /**
     * optionalNumber is a boxed Integer that may be null and moves to the front of the task's
     * arguments, while the two Calendars move to the end; the three strings keep their order
     * between them.
     */
    @Override
    public Object fetchFilteredRange(Calendar startDate, Calendar endDate, String firstText, String secondText,
            String thirdText, Integer optionalNumber, Continuation continuation) {
        return BuildersKt.withContext(Dispatchers.getIO(),
                new RunFetchFilteredRangeTask(this, optionalNumber, firstText, secondText, thirdText, startDate,
                        endDate, null), continuation);
    }

    @Override
    public Object fetchDateRange(Continuation continuation) {
        return BuildersKt.withContext(Dispatchers.getIO(), new RunFetchDateRangeTask(this, null), continuation);
    }

    @Override
    public Object loadRange(Continuation continuation) {
        return BuildersKt.withContext(Dispatchers.getIO(), new RunLoadRange(this, null), continuation);
    }

    @Override
    public Object applyId(int number, Continuation continuation) {
        return BuildersKt.withContext(Dispatchers.getIO(), new ApplyIdTask(this, number, null), continuation);
    }

    @Override
    public Object submitKey(String text, Continuation continuation) {
        return BuildersKt.withContext(Dispatchers.getIO(),
                new KeyCoroutine(this, text, null), continuation);
    }

    @Override
    public Object loadEntry(int number, Continuation continuation) {
        return BuildersKt.withContext(Dispatchers.getIO(),
                new LoadEntryTask(this, number, null), continuation);
    }

    @Override
    public Object join(Join join, Continuation continuation) {
        return BuildersKt.withContext(Dispatchers.getIO(),
                new JoinTask(this, join, null), continuation);
    }

    /**
     * Same shape as initFarm but builds the separate initFarmWithMinusDay task.
     */
    @Override
    public Object initFarmWithMinusDay(int number, Continuation continuation) {
        return BuildersKt.withContext(Dispatchers.getIO(),
                new initFarmWithMinusDay(this, number, null), continuation);
    }

    @Override
    public Object refreshAll(Continuation continuation) {
        return BuildersKt.withContext(Dispatchers.getIO(),
                new RefreshAllTask(this, null), continuation);
    }

    /**
     * The two strings and the StatisticPeriod follow this service in the order received.
     */
    @Override
    public Object loadStatistic(String firstText, String secondText, StatisticPeriod statisticPeriod,
            Continuation continuation) {
        return BuildersKt.withContext(Dispatchers.getIO(),
                new StatisticTask(this, firstText, secondText, statisticPeriod, null), continuation);
    }

    /**
     * Like submitIds, declared with ArrayList, so other List types must be copied in first.
     */
    @Override
    public Object runForList(ArrayList list, Continuation continuation) {
        return BuildersKt.withContext(Dispatchers.getIO(),
                new RunForList(this, list, null), continuation);
    }

    /**
     * Accepts any List, unlike submitIds and runForList.
     */
    @Override
    public Object submitList(List list, Continuation continuation) {
        return BuildersKt.withContext(Dispatchers.getIO(),
                new SubmitListTask(this, list, null), continuation);
    }

    @Override
    public Object login(LoginRun2Gather loginRun2Gather, Continuation continuation) {
        return BuildersKt.withContext(Dispatchers.getIO(),
                new LoginTask(this, loginRun2Gather, null), continuation);
    }

    /**
     * Two booleans then two ints, passed in the order received; a swap within either pair would
     * still compile.
     */
    @Override
    public Object requestWithFlags(boolean firstFlag, boolean secondFlag, int firstNumber, int secondNumber,
            Continuation continuation) {
        return BuildersKt.withContext(Dispatchers.getIO(),
                new FlagsRequestTask(this, firstFlag, secondFlag, firstNumber, secondNumber, null), continuation);
    }

    @Override
    public Object sendId(int number, Continuation continuation) {
        return BuildersKt.withContext(Dispatchers.getIO(),
                new SendIdTask(this, number, null), continuation);
    }

    /**
     * The one method that does not call withContext here: it hands this service and the
     * continuation to RunQueryKt.runQuery and returns whatever that returns.
     */
    @Override
    public Object getFarmMypage(Continuation continuation) {
        return RunQueryKt.runQuery(this, continuation);
    }

    @Override
    public Object loadCurrent(Continuation continuation) {
        return BuildersKt.withContext(Dispatchers.getIO(),
                new LoadCurrentTask(this, null), continuation);
    }

    /**
     * OptionRequestTask takes the BadgeResponse before this service.
     */
    @Override
    public Object requestWithOption(BadgeResponse requestOption, Continuation continuation) {
        return BuildersKt.withContext(Dispatchers.getIO(),
                new OptionRequestTask(requestOption, this, null), continuation);
    }

    @Override
    public Object searchByName(String text, Continuation continuation) {
        return BuildersKt.withContext(Dispatchers.getIO(),
                new SearchByNameTask(this, text, null), continuation);
    }

    /**
     * RangeRequestTask takes both numbers first, then the SaveOrUseType, then this service, unlike
     * the method's parameter order.
     */
    @Override
    public Object requestRange(SaveOrUseType rangeTarget, int firstNumber, int secondNumber, Continuation continuation) {
        return BuildersKt.withContext(Dispatchers.getIO(),
                new RangeRequestTask(firstNumber, secondNumber, rangeTarget, this, null), continuation);
    }

    /**
     * Same argument order as searchPage (numbers, this service, text) but builds PagedListTask.
     */
    @Override
    public Object listPaged(int firstNumber, int secondNumber, String text, Continuation continuation) {
        return BuildersKt.withContext(Dispatchers.getIO(), new PagedListTask(firstNumber, secondNumber, this, text, null), continuation);
    }

    /**
     * IdTextUpdateTask takes the number ahead of this service and the text after it.
     */
    @Override
    public Object updateWithText(int number, String text, Continuation continuation) {
        return BuildersKt.withContext(Dispatchers.getIO(), new IdTextUpdateTask(number, this, text, null), continuation);
    }

    @Override
    public Object loadDetail(int number, Continuation continuation) {
        return BuildersKt.withContext(Dispatchers.getIO(),
                new LoadDetailTask(this, number, null), continuation);
    }

    @Override
    public Object checkState(Continuation continuation) {
        return BuildersKt.withContext(Dispatchers.getIO(), new CheckStateTask(this, null), continuation);
    }

    @Override
    public Object fetchCount(Continuation continuation) {
        return BuildersKt.withContext(Dispatchers.getIO(),
                new FetchCountTask(this, null), continuation);
    }

    @Override
    public Object loadRangeById(int number, Continuation continuation) {
        return BuildersKt.withContext(Dispatchers.getIO(),
                new LoadRangeByIdTask(this, number, null), continuation);
    }

    /**
     * The number and three strings follow this service in order; the three strings share a type,
     * so a swap would still compile.
     */
    @Override
    public Object submitForm(int number, String firstText, String secondText, String thirdText,
            Continuation continuation) {
        return BuildersKt.withContext(Dispatchers.getIO(),
                new SubmitFormTask(this, number, firstText, secondText, thirdText, null), continuation);
    }

    @Override
    public Object syncService(Continuation continuation) {
        return BuildersKt.withContext(Dispatchers.getIO(), new SyncServiceTask(this, null), continuation);
    }

    @Override
    public Object loadByCode(int number, Continuation continuation) {
        return BuildersKt.withContext(Dispatchers.getIO(), new LoadByCodeTask(this, number, null), continuation);
    }

    @Override
    public Object fetchLatest(Continuation continuation) {
        return BuildersKt.withContext(Dispatchers.getIO(),
                new FetchLatestTask(this, null), continuation);
    }

    /**
     * Runs RefreshServiceTask on the IO dispatcher, returning its result or the suspension marker
     * like the rest.
     */
    @Override
    public Object refreshService(Continuation continuation) {
        return BuildersKt.withContext(Dispatchers.getIO(),
                new RefreshServiceTask(this, null), continuation);
    }
}
