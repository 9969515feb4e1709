/*
 * Binds one farm character card. executeBindings reads the bound FarmCharacter and sets the card's
 * background, static icon, animated GIF, selected mark, name and crop text. onClick turns a tap on
 * the card into a selection change on the FarmViewModel. Both methods read the inherited
 * farmStatus and viewModel fields, so those must be assigned before the card binds or is tapped.
 * mDirtyFlags, guarded by locking on the instance, is the state shared by invalidateAll,
 * hasPendingBindings and executeBindings: invalidateAll sets bits and requests a rebind, and
 * executeBindings consumes them.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.api.OneShotEvent;
import app.farm.model.FarmCharacter;
import app.binding.BindingAdapters;
import callback.ClickCallback;
import callback.FarmClickHandler;
import com.callenia.run2gather.R;
import com.callenia.run2gather.ui.farm.FarmViewModel;
import kotlin.jvm.internal.Intrinsics;
import logger.Logger2;
import logging.LoggerFactory;
import graphics.DrawableUtils;

import java.util.List;
import java.util.Objects;

import pl.droidsonroids.gif.GifImageView;
import pl.droidsonroids.gif.GifDrawable;
import app.binding.FarmBindingAdapters;

public final class FarmCharacterItemBindingImpl extends FarmBinding6 implements FarmClickHandler {

    /**
     * Gives the background container's view id slot 6 of the bindings array, so mapBindings finds
     * that view by its id rather than by a binding tag.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.bg_character_img, 6);
    }

    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x4 before
     * any bind runs.
     */
    public long mDirtyFlags = -1;

    public final LinearLayout cardLayout;
    public final GifImageView characterGif;
    public final AppCompatImageView selectedIcon;

    /**
     * Final and created once, which is why executeBindings attaches it only on a full
     * invalidation; onClick never reads its id 1 and treats every tap the same way.
     */
    public final ClickCallback mCallback17; // cardClickCallback

    public FarmCharacterItemBindingImpl(@NonNull View root) {
        // Allocates seven slots, enough for the highest index used below, 6.
        this(root, ViewDataBinding.mapBindings(null, root, 7, null, sViewsWithIds));
    }

    private FarmCharacterItemBindingImpl(@NonNull View root, @NonNull Object[] bindings) {
        super(null, root,
                (AppCompatImageView) bindings[3],   // iconImage
                (AppCompatTextView) bindings[5],    // nameText
                (AppCompatTextView) bindings[1]);   // levelText

        // 未使用的 child view
        ConstraintLayout bgCharacterImg = (ConstraintLayout) bindings[6];

        // Clearing each tag removes the binding marker that mapBindings used to locate the view,
        // so no marker is left as an ordinary view tag.
        this.iconImage.setTag(null);
        this.cardLayout = (LinearLayout) bindings[0];
        this.cardLayout.setTag(null);
        this.characterGif = (GifImageView) bindings[2];
        this.characterGif.setTag(null);
        this.selectedIcon = (AppCompatImageView) bindings[4];
        this.selectedIcon.setTag(null);
        this.nameText.setTag(null);
        this.levelText.setTag(null);

        // Registering the binding on the root view lets DataBindingUtil.getBinding return this
        // instance for the card later.
        root.setTag(R.id.dataBinding, this);
        this.mCallback17 = new ClickCallback(this, 1, 0);

        // The first bind is scheduled through requestRebind rather than run inside the
        // constructor.
        invalidateAll();
    }

    /* ---------- 生命周期相关 ---------- */

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true from construction until executeBindings has consumed the flags.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assignment, not OR, so pending bits are replaced; 0x4 alone passes both masks
            // executeBindings checks (0x5 and 0x4), so no section is skipped.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Nothing is registered for observation here, so no field change may trigger a rebind.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object observable, int index) {
        // 本类没有需要监听的 LiveData / ObservableField
        return false;
    }

    /* ---------- 核心绑定逻辑 ---------- */

    @Override
    public final void executeBindings() {
        // The flags are copied and cleared under the lock, so an invalidation that arrives
        // mid-bind sets fresh bits and schedules another pass instead of being wiped.
        long dirty;
        synchronized (this) {
            dirty = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // 绑定变量
        FarmCharacter item = this.farmStatus;

        String vChrStatusText = null;           // nameText
        String cropText = null;                 // levelText
        boolean isDisabled = false;             // !isEnable
        boolean userMark = false;               // isEnable
        Drawable dicts = null;                  // cardLayout background

        // ------------- 计算文字 & 背景资源 -------------
        if ((dirty & 0x5L) != 0) {
            // With a null item these stay false and null, so the card binds as disabled and
            // unselected, with no name.
            boolean battIsLow = false;
            boolean bindingAdapters = false;
            String num = null;

            if (item != null) {
                num = item.crop;
                battIsLow = item.isEnable;
                bindingAdapters = item.isSelect;
                vChrStatusText = item.name;
            }

            // 根据 isSelect 设置标记位
            if ((dirty & 0x5L) != 0) {
                dirty |= bindingAdapters ? 0x10L : 0x8L;
            }

            // levelText 显示 crop
            cropText = this.levelText.getResources()
                    .getString(R.string.farm_select_character_crop, num);

            // isEnable drives two opposite flags: userMark shows selectedIcon, while isDisabled
            // shows iconImage and hides characterGif, nameText and levelText.
            isDisabled = !battIsLow;
            // Example: isEnable true and isSelect true give userMark true and isDisabled false,
            // which hides iconImage, shows the GIF, the texts and selectedIcon, and picks the
            // orange background.
            userMark = battIsLow;

            // 根据 isSelect 选择背景 drawable
            int id_dash_in = bindingAdapters
                    ? R.drawable.bg_round_8_stroke_orange_2
                    : R.drawable.bg_round_white_normal;
            // isSelect true picks the orange-stroked rounded background and false the plain white
            // one; the drawable is resolved through the card layout's own context.
            dicts = DrawableUtils.getDrawable(this.cardLayout.getContext(), id_dash_in);
        }

        // ------------- 根据角色 ID 选择 iconImage 资源 & 控件显隐 -------------
        if ((dirty & 0x5L) != 0) {
            // 1) iconImage 显示 + 资源
            BindingAdapters.showIf(this.iconImage, isDisabled);

            AppCompatImageView imageView = this.iconImage;
            Intrinsics.checkNotNullParameter(imageView, "imageView");

            Logger2 logger = LoggerFactory.tag("examplecorp.binding");
            Objects.toString(item);
            Object[] logArgs = new Object[0];
            logger.getClass();
            Logger2.log(logArgs);

            Integer valueOfT = null;
            if (item != null) {
                valueOfT = item.id;
            }

            // Picks the static icon by id: 1 toyoyo, 2 armadillo, 3 bat, 4 monkey. Any other id, a
            // null id or a null item falls through to the coming-soon image. Each test checks for
            // null first, so a null id is never unboxed.
            if (valueOfT == null || valueOfT != 1) {
                if (valueOfT == null || valueOfT != 2) {
                    if (valueOfT == null || valueOfT != 3) {
                        if (valueOfT == null || valueOfT != 4) {
                            imageView.setImageResource(R.drawable.farm_character_coming_soon);
                        } else {
                            imageView.setImageResource(R.drawable.farm_character_monkey);
                        }
                    } else {
                        imageView.setImageResource(R.drawable.farm_character_bat);
                    }
                } else {
                    imageView.setImageResource(R.drawable.farm_character_armadillo);
                }
            } else {
                imageView.setImageResource(R.drawable.farm_character_toyoyo);
            }

            // 2) 背景 drawable（包含描边）
            this.cardLayout.setBackground(dicts);

            // 3) characterGif 显示 + 资源
            BindingAdapters.hideIf(this.characterGif, isDisabled);

            GifImageView gifView = this.characterGif;
            Intrinsics.checkNotNullParameter(gifView, "view");

            logger = LoggerFactory.tag("examplecorp.binding");
            Objects.toString(gifView.getDrawable());
            Object[] gifLogArgs = new Object[0];
            logger.getClass();
            Logger2.log(gifLogArgs);

            valueOfT = null;
            if (item != null) {
                valueOfT = item.id;
            }

            // Only ids 1 and 2 have animated GIFs. Every other id, and a null item, put the static
            // coming-soon image into the GIF view.
            if (valueOfT == null || valueOfT != 1) {
                if (valueOfT == null || valueOfT != 2) {
                    gifView.setImageResource(R.drawable.farm_character_coming_soon);
                } else {
                    int dict = 0;
                    if (item != null) {
                        dict = item.isSelect ? 1 : 0;
                    }

                    GifDrawable cDrawable;
                    // A selected card's GIF is started and an unselected one's is stopped, so only
                    // the chosen character animates.
                    if (dict != 0) {
                        cDrawable = FarmBindingAdapters.gifOf(
                                gifView.getContext().getResources(),
                                R.drawable.gif_farm_character_select_armadillo_500);
                        gifView.setImageDrawable(cDrawable);
                        cDrawable.start();
                    } else {
                        cDrawable = FarmBindingAdapters.gifOf(
                                gifView.getContext().getResources(),
                                R.drawable.gif_farm_character_select_armadillo_500);
                        gifView.setImageDrawable(cDrawable);
                        cDrawable.stop();
                    }
                }
            } else {
                // Same start/stop rule as id 2, using the toyoyo GIF.
                int dict = 0;
                if (item != null) {
                    dict = item.isSelect ? 1 : 0;
                }

                GifDrawable cDrawable;
                if (dict != 0) {
                    cDrawable = FarmBindingAdapters.gifOf(
                            gifView.getContext().getResources(),
                            R.drawable.gif_farm_character_select_toyoyo_500);
                    gifView.setImageDrawable(cDrawable);
                    cDrawable.start();
                } else {
                    cDrawable = FarmBindingAdapters.gifOf(
                            gifView.getContext().getResources(),
                            R.drawable.gif_farm_character_select_toyoyo_500);
                    gifView.setImageDrawable(cDrawable);
                    cDrawable.stop();
                }
            }

            // 4) selectedIcon 显隐
            BindingAdapters.showIf(this.selectedIcon, userMark);

            // 5) nameText 文本 & 显隐
            BindingAdapters.setText(this.nameText, vChrStatusText);
            BindingAdapters.hideIf(this.nameText, isDisabled);

            // 6) levelText 文本 & 显隐
            BindingAdapters.setText(this.levelText, cropText);
            BindingAdapters.hideIf(this.levelText, isDisabled);
        }

        // ------------- 绑定点击回调 -------------
        if ((dirty & 0x4L) != 0) {
            // Attached only on a full invalidation; the callback object never changes, so later
            // partial rebinds leave the listener in place.
            this.cardLayout.setOnClickListener(this.mCallback17);
        }
    }

    /* ---------- 点击回调分发 ---------- */

    @Override
    public final void onClick(int sourceId) {
        FarmCharacter item = this.farmStatus;
        FarmViewModel vm = this.viewModel;

        // viewModel 为 null 时不处理
        if (vm == null) {
            // Without a view model the tap is dropped, whether the card is enabled or not.
            return;
        }

        vm.getClass();
        // Throws NullPointerException when a view model is bound but no item is, so a tappable
        // card needs both fields set.
        Intrinsics.checkNotNullParameter(item, "item");

        Logger2 logger = LoggerFactory.tag(vm.tag);
        item.toString();
        Object[] logArgs = new Object[0];
        logger.getClass();
        Logger2.log(logArgs);

        // Disabled characters cannot be selected: for them the tap only reaches the log call
        // above.
        if (item.isEnable) {
            LiveData<List<FarmCharacter>> mutableFarmListData = vm.errorEvent;

            // 先取消全部选中
            List current = mutableFarmListData.getValue();
            // A null list value skips both passes, but the two events below are still posted.
            if (current != null) {
                for (Object o : (Iterable) current) {
                    ((FarmCharacter) o).isSelect = false;
                }
            }

            // 再选中与点击项相等的第一项
            List list2 = mutableFarmListData.getValue();
            if (list2 != null) {
                // The match is made by equals and the loop stops at the first hit, so among
                // duplicates only the first is marked. The elements are changed in place and no
                // new list value is set.
                for (Object o : (Iterable) list2) {
                    FarmCharacter bean = (FarmCharacter) o;
                    if (Intrinsics.areEqual(bean, item)) {
                        FarmCharacter cItem = ((FarmCharacter) o);
                        if (cItem != null) {
                            cItem.isSelect = true;
                        }
                        break;
                    }
                }
            }

            // pendingFlag is set before the one-shot event that carries the tapped item, so an
            // observer of the event already sees the flag as true.
            vm.pendingFlag.setValue(Boolean.TRUE);
            vm.actionEvent.setValue(new OneShotEvent<FarmCharacter>(item));
        }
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
