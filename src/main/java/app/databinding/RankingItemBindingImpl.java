/*
 * Binds one ranking row. executeBindings copies the bound Rank's text fields into seven text views
 * and formats the step count and the rank number. For the member's own entry it uses the "me"
 * colors, a pink outlined background and a bold nickname. A tap on the row posts the Rank as a
 * one-shot event to the RankingListViewModel. setRank and setViewModel store their value and call
 * invalidateAll, which resets the dirty flags to 0x8; that bit passes every check in
 * executeBindings, so each set rebinds the full row.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import app.api.OneShotEvent;
import app.data.model.Rank;
import app.binding.BindingAdapters;
import callback.ClickCallback;
import callback.FarmClickHandler;
import com.callenia.run2gather.R;
import com.callenia.run2gather.ui.ranking.RankingListViewModel;
import kotlin.jvm.internal.Intrinsics;
import graphics.DrawableUtils;
import analytics.AppUtils;

import java.text.DecimalFormat;

/**
 * DataBinding 生成类：ListItemRankBinding 的实现
 */
public final class RankingItemBindingImpl extends ListItemRankBinding implements FarmClickHandler {

    // 脏标记：默认 -1，N0 中置为 0x8L
    public long mDirtyFlags = -1;

    // 根布局点击回调，ID 为 1
    public final ClickCallback mCallback28;

    // 根布局
    @NonNull
    public final LinearLayoutCompat mRoot;

    public RankingItemBindingImpl(@NonNull View root) {
        // Eight slots, all found through binding tags, because no id table is passed.
        this(root, ViewDataBinding.mapBindings(null, root, 8, null, null));
    }

    /**
     * 私有构造函数：初始化所有子 View 的引用
     */
    private RankingItemBindingImpl(@NonNull View root, @NonNull Object[] bindings) {
        super(null, root,
                (AppCompatTextView) bindings[4],   // kcalText
                (AppCompatTextView) bindings[3],   // stepText
                (AppCompatTextView) bindings[7],   // distanceText
                (AppCompatTextView) bindings[2],   // nicknameText
                (AppCompatTextView) bindings[1],   // rankText
                (AppCompatTextView) bindings[6],   // speedText
                (AppCompatTextView) bindings[5]);  // timeText

        // The root layout is the clickable row and carries the row background.
        this.mRoot = (LinearLayoutCompat) bindings[0];

        // 清除标签
        this.mRoot.setTag(null);
        // Clearing each tag removes the binding marker that mapBindings used to locate the view.
        this.kcalText.setTag(null);
        this.stepText.setTag(null);
        this.distanceText.setTag(null);
        this.nicknameText.setTag(null);
        this.rankText.setTag(null);
        this.speedText.setTag(null);
        this.timeText.setTag(null);
        // Lets DataBindingUtil.getBinding find this binding from the row view.
        root.setTag(R.id.dataBinding, this);

        // 初始化回调实例
        this.mCallback28 = new ClickCallback(this, 1, 0);

        // 首次绑定
        invalidateAll();
    }

    /**
     * 检查是否有未处理的绑定
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true from construction until executeBindings has consumed the flags.
            return mDirtyFlags != 0;
        }
    }

    /**
     * 标记全部需要重新绑定
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assignment replaces any pending bits; 0x8 passes both the 0xa data mask and the 0x8
            // listener mask.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * Nothing is registered for observation, so no field change may trigger a rebind.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object observable, int index) {
        // 这个类没有 ObservableField 字段，直接返回 false
        return false;
    }

    /**
     * 核心绑定逻辑：处理排名数据并分配 UI 显示
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // 捕获并重置当前的脏标记
            dirtyFlags = mDirtyFlags;
            // Cleared under the lock, so a set that arrives during the bind schedules another full
            // pass.
            mDirtyFlags = 0;
        }

        // --- 状态数据准备 ---
        boolean isMyRank = false;           // 是否为本人数据
        String nickName = null;             // 昵称
        String rankString = null;           // 排名
        String timeString = null;           // 时间
        String speedString = null;          // 速度
        String distanceString = null;       // 距离
        String kcalString = null;           // 卡路里
        String stepString = null;           // 步数
        Drawable rowBgDrawable = null;      // 背景
        int rankColor = 0;                  // 排名
        int timeColor = 0;                  // 时间
        int speedColor = 0;                 // 速度
        int distanceColor = 0;              // 距离
        int kcalColor = 0;                  // 卡路里
        int stepColor = 0;                  // 步数

        Rank rankData = this.rank;

        // With a null rank every text binds as null, the row is styled as someone else's, and the
        // rank and steps are formatted from 0.
        if ((dirtyFlags & 0xaL) != 0) {
            Float rankValue = null;
            int totalStep = 0;
            if (rankData != null) {
                distanceString = rankData.distance;
                nickName = rankData.nickName;
                kcalString = rankData.kcal;
                rankValue = rankData.rank;
                isMyRank = rankData.isMe;
                timeString = rankData.time;
                speedString = rankData.speed;
                totalStep = rankData.totalStep;
            }

            // 根据 isMyRank 设置标记位
            if ((dirtyFlags & 0xaL) != 0) {
                if (isMyRank) {
                    dirtyFlags |= 0x2aaa0L;
                } else {
                    dirtyFlags |= 0x15550L;
                }
            }

            // --- 格式化逻辑 ---
            float rankFloat = (rankValue == null) ? 0.0F : rankValue.floatValue();
            // All six colors use the same me/else pair, each resolved against its own text view.
            stepColor = isMyRank ? ViewDataBinding.getColorFromResource(this.stepText, R.color.ranking_text_me) :
                    ViewDataBinding.getColorFromResource(this.stepText, R.color.ranking_text_else);
            timeColor = isMyRank ? ViewDataBinding.getColorFromResource(this.timeText, R.color.ranking_text_me) :
                    ViewDataBinding.getColorFromResource(this.timeText, R.color.ranking_text_else);
            rankColor = isMyRank ? ViewDataBinding.getColorFromResource(this.rankText, R.color.ranking_text_me) :
                    ViewDataBinding.getColorFromResource(this.rankText, R.color.ranking_text_else);
            // The member's own row gets the pink outlined background; every other row gets the
            // transparent drawable.
            rowBgDrawable = DrawableUtils.getDrawable(this.mRoot.getContext(),
                    isMyRank ? R.drawable.bg_round_line_pink_list : R.drawable.transparent);
            distanceColor = isMyRank ? ViewDataBinding.getColorFromResource(this.distanceText, R.color.ranking_text_me) :
                    ViewDataBinding.getColorFromResource(this.distanceText, R.color.ranking_text_else);
            kcalColor = isMyRank ? ViewDataBinding.getColorFromResource(this.kcalText, R.color.ranking_text_me) :
                    ViewDataBinding.getColorFromResource(this.kcalText, R.color.ranking_text_else);
            speedColor = isMyRank ? ViewDataBinding.getColorFromResource(this.speedText, R.color.ranking_text_me) :
                    ViewDataBinding.getColorFromResource(this.speedText, R.color.ranking_text_else);
            // Formatting of the step count is left to AppUtils.formatNumber.
            stepString = AppUtils.formatNumber(totalStep);
            // The rank is truncated before grouping: 1234.7 becomes 1234 and prints as "1,234",
            // with the default locale's separator; a null rank prints "0".
            rankString = new DecimalFormat("#,##0").format((long) rankFloat);
        }

        // --- UI 控件赋值 ---
        if ((dirtyFlags & 0xaL) != 0) {
            // 背景 Drawable
            this.mRoot.setBackground(rowBgDrawable);

            // 卡路里
            BindingAdapters.setText(this.kcalText, kcalString);
            this.kcalText.setTextColor(kcalColor);

            // 步数
            BindingAdapters.setText(this.stepText, stepString);
            this.stepText.setTextColor(stepColor);

            // 距离
            BindingAdapters.setText(this.distanceText, distanceString);
            this.distanceText.setTextColor(distanceColor);

            // 昵称：本人数据加粗
            BindingAdapters.setText(this.nicknameText, nickName);
            AppCompatTextView nicknameText = this.nicknameText;
            Intrinsics.checkNotNullParameter(nicknameText, "view");
            // Style 1 is Typeface.BOLD and 0 is Typeface.NORMAL; passing a null typeface keeps the
            // default family in that style.
            if (isMyRank) {
                nicknameText.setTypeface(null, 1);
            } else {
                nicknameText.setTypeface(null, 0);
            }

            // 排名
            BindingAdapters.setText(this.rankText, rankString);
            this.rankText.setTextColor(rankColor);

            // 速度
            BindingAdapters.setText(this.speedText, speedString);
            this.speedText.setTextColor(speedColor);

            // 时间
            BindingAdapters.setText(this.timeText, timeString);
            this.timeText.setTextColor(timeColor);
        }

        // --- 点击事件注册 ---
        if ((dirtyFlags & 8L) != 0) {
            // Set only on a full invalidation, because the callback object never changes.
            this.mRoot.setOnClickListener(this.mCallback28);
        }
    }

    /**
     * 点击事件分发逻辑
     */
    @Override
    public final void onClick(int sourceId) {
        RankingListViewModel vm = this.viewModel;
        Rank rank = this.rank;

        // A tap with no view model does nothing.
        if (vm != null) {
            // 非空检查
            vm.getClass();
            // Throws NullPointerException if a view model is set but no rank is, so both must be
            // bound before the row is tapped.
            Intrinsics.checkNotNullParameter(rank, "rank");

            // 投递事件给 ViewModel
            vm.rankSelected.setValue(new OneShotEvent<Rank>(rank));
        }
    }

    /** The list adapter's row binding (MultiViewAdapter): each setter takes its variable and rebinds the whole row. */
    public final void setViewModel(RankingListViewModel viewModel) {
        this.viewModel = viewModel;
        // invalidateAll schedules the rebind through requestRebind instead of binding in place.
        invalidateAll();
    }

    public final void setRank(Rank rank) {
        this.rank = rank;
        invalidateAll();
    }

    /**
     * A false result tells the caller that no variable was set for that id.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // The app binds no variables by id: screens assign the fields.
        return false;
    }
}
