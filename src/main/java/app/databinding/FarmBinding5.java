/*
 * Binds the farm page. The totals, the start date and two item lists come from the view model's
 * scrollLive value, and the character image comes from its farmLive value. executeBindings copies
 * and clears the dirty bits, re-reads each LiveData, registers it as local field 0 or 1, and
 * writes only the views whose masks the copy hits. A LiveData change comes back through
 * onFieldChange, which sets bit 0x1 or 0x2 and returns true so that a new pass is scheduled.
 * bindState sets 0x20 for the animal list's layout manager, and invalidateAll sets 0x80, which
 * every mask contains.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.farm.adapter.FarmListAdapter;
import app.binding.BindingAdapters;
import com.callenia.run2gather.R;
import com.callenia.run2gather.ui.farm.FarmViewModel;
import kotlin.jvm.internal.Intrinsics;
import app.farm.model.FarmCharacter;
import app.farm.model.FarmMyPageResponse;
import app.farm.model.FarmStatusResponse;
import recycler.RecyclerBindingAdapters;
import analytics.AppUtils;

import java.util.List;

public final class FarmBinding5 extends FarmBinding4 {

    /**
     * Ids of layout views that carry no binding expressions; they go into slots 9 to 25 of the
     * 26-slot array that mapBindings fills, and slots 0 to 8 hold the root and the bound views.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public long dirtyFlags = -1L;
    public final AppCompatTextView coinCountText;
    public final AppCompatTextView cropCountText;

    static {
        sViewsWithIds.put(R.id.cl_roof, 9);
        sViewsWithIds.put(R.id.iv_roof, 10);
        sViewsWithIds.put(R.id.tv_title, 11);
        sViewsWithIds.put(R.id.tv_farm_date_guide, 12);
        sViewsWithIds.put(R.id.line_character, 13);
        sViewsWithIds.put(R.id.tv_total_point_guide, 14);
        sViewsWithIds.put(R.id.line_point, 15);
        sViewsWithIds.put(R.id.tv_total_coin_guide, 16);
        sViewsWithIds.put(R.id.line_coin, 17);
        sViewsWithIds.put(R.id.tv_total_crop_guide, 18);
        sViewsWithIds.put(R.id.line_crop, 19);
        sViewsWithIds.put(R.id.iv_carrot_1, 20);
        sViewsWithIds.put(R.id.iv_pot_1, 21);
        sViewsWithIds.put(R.id.iv_carrot_2, 22);
        sViewsWithIds.put(R.id.iv_pot_2, 23);
        sViewsWithIds.put(R.id.iv_carrot_3, 24);
        sViewsWithIds.put(R.id.iv_pot_3, 25);
    }

    public FarmBinding5(View root) {
        this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 26, null, sViewsWithIds));
    }

    private FarmBinding5(View root, Object[] bindings) {
        // Ten slots go to the parent constructor. Slots 4 and 5 are kept here as the coin and crop
        // count texts, and slot 0 is the root layout, whose tag is cleared.
        super(null, root, (AppCompatImageView) bindings[2], (View) bindings[13], (View) bindings[17], (View) bindings[19], (View) bindings[15], (RecyclerView) bindings[6],
                (RecyclerView) bindings[8],
                (AppCompatTextView) bindings[1],
                (AppCompatTextView) bindings[7],
                (AppCompatTextView) bindings[3]);
        this.characterView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.coinCountText = (AppCompatTextView) bindings[4];
        this.coinCountText.setTag(null);
        this.cropCountText = (AppCompatTextView) bindings[5];
        this.cropCountText.setTag(null);
        this.cropList.setTag(null);
        this.animalList.setTag(null);
        this.dayCountText.setTag(null);
        this.goldCountText.setTag(null);
        this.pointCountText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }


    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Each field is read once into a local, so the whole pass works on the same values even if
        // a field is reassigned meanwhile.
        FarmViewModel viewModel = this.viewModel;
        androidx.recyclerview.widget.RecyclerView.LayoutManager cropLayoutManager = this.cropLayoutManager;
        FarmListAdapter cropAdapter = this.cropAdapter;
        androidx.recyclerview.widget.RecyclerView.LayoutManager animalLayoutManager = this.animalLayoutManager;
        FarmListAdapter animalAdapter = this.animalAdapter;
        String cropCountString = null;
        String startDateString = null;
        String coinCountString = null;
        String pointCountString = null;
        List viewModelScrollLiveValueCrops = null;
        List viewModelScrollLiveValueAnimals = null;
        FarmCharacter viewModelFarmLiveValueCharacter = null;
        // 0xd7 is the union of the scrollLive mask 0xd5 and the farmLive mask 0x86; a copy with
        // only 0x20 or 0x8 set skips all LiveData reads.
        if ((dirtyFlags & 0xd7L) != 0L) {


            // 0xd5 combines every mask that needs the scrollLive value: 0x85 for the texts, 0x95
            // for the crops and 0xc5 for the animals.
            if ((dirtyFlags & 0xd5L) != 0L) {
                androidx.lifecycle.MutableLiveData viewModelScrollLive = null;
                if (viewModel != null) {
                    // read viewModel.scrollLive
                    viewModelScrollLive = viewModel.scrollLive;
                }
                // Registering slot 0 on every pass that reads scrollLive keeps the observer on the
                // current LiveData; a null view model passes null, which leaves that slot
                // unobserved.
                updateLiveDataRegistration(0, viewModelScrollLive);

                FarmMyPageResponse viewModelScrollLiveValue = null;
                if (viewModelScrollLive != null) {
                    // read viewModel.scrollLive.getValue()
                    viewModelScrollLiveValue = (FarmMyPageResponse) viewModelScrollLive.getValue();
                }


                // With no value yet, every count stays 0 and the strings are still built, so the
                // texts show zero totals rather than old ones.
                if ((dirtyFlags & 0x85L) != 0L) {
                    int totalCropCount = 0;
                    int totalCoinCount = 0;
                    int totalPointCount = 0;
                    int startDay = 0;
                    int startMonth = 0;
                    if (viewModelScrollLiveValue != null) {
                        totalCropCount = viewModelScrollLiveValue.totalCropCount;
                        totalCoinCount = viewModelScrollLiveValue.totalCoinCount;
                        totalPointCount = viewModelScrollLiveValue.totalPointCount;
                        startDay = viewModelScrollLiveValue.startDay;
                        startMonth = viewModelScrollLiveValue.startMonth;
                    }

                    // The crop count goes into its string as a raw Integer, while the coin and
                    // point counts first pass through AppUtils.formatNumber and are inserted as
                    // strings.
                    cropCountString = this.cropCountText.getResources().getString(R.string.farm_my_page_total_crop_count, Integer.valueOf(totalCropCount));
                    String coinCount = AppUtils.formatNumber(totalCoinCount);
                    String pointCount = AppUtils.formatNumber(totalPointCount);
                    // Month comes before day in the arguments: startMonth 3 and startDay 14 are
                    // passed to farm_my_page_start_date as (3, 14).
                    startDateString = this.dayCountText.getResources().getString(R.string.farm_my_page_start_date, Integer.valueOf(startMonth), Integer.valueOf(startDay));
                    coinCountString = this.coinCountText.getResources().getString(R.string.farm_my_page_total_coin_count, coinCount);
                    pointCountString = this.pointCountText.getResources().getString(R.string.farm_my_page_total_point_count, pointCount);
                }
                // With no value the list stays null, and bindItems receives that null.
                if ((dirtyFlags & 0x95L) != 0L && viewModelScrollLiveValue != null) {
                    // read viewModel.scrollLive.getValue().crops
                    viewModelScrollLiveValueCrops = viewModelScrollLiveValue.crops;
                }
                if ((dirtyFlags & 0xc5L) != 0L && viewModelScrollLiveValue != null) {
                    // read viewModel.scrollLive.getValue().animals
                    viewModelScrollLiveValueAnimals = viewModelScrollLiveValue.animals;
                }
            }
            // 0x86 contains 0x2 but not 0x1, so a scrollLive change never re-reads farmLive or
            // touches the character image.
            if ((dirtyFlags & 0x86L) != 0L) {
                androidx.lifecycle.MutableLiveData viewModelFarmLive = null;
                if (viewModel != null) {
                    // read viewModel.farmLive
                    viewModelFarmLive = viewModel.farmLive;
                }
                // Slot 1 is farmLive's observer slot and matches case 1 in onFieldChange.
                updateLiveDataRegistration(1, viewModelFarmLive);

                FarmStatusResponse viewModelFarmLiveValue = null;
                if (viewModelFarmLive != null) {
                    // read viewModel.farmLive.getValue()
                    viewModelFarmLiveValue = (FarmStatusResponse) viewModelFarmLive.getValue();
                }

                if (viewModelFarmLiveValue != null) {
                    // read viewModel.farmLive.getValue().character
                    viewModelFarmLiveValueCharacter = viewModelFarmLiveValue.character;
                }
            }
        }
        if ((dirtyFlags & 0x86L) != 0L) {
            AppCompatImageView characterView = this.characterView;
            Intrinsics.checkNotNullParameter(characterView, "view");
            // A missing value or a missing character clears the image to transparent.
            if (viewModelFarmLiveValueCharacter == null) {
                characterView.setImageResource(android.R.color.transparent);
            } else {
                int characterType = viewModelFarmLiveValueCharacter.type;
                // Types 1 and 2 each select a drawable; any other type makes no call, so the view
                // keeps whatever image it already showed.
                if (characterType != 1) {
                    if (characterType == 2) {
                        characterView.setImageResource(R.drawable.farm_my_page_armadillo_48px);
                    }
                } else {
                    characterView.setImageResource(R.drawable.farm_my_page_toyoyo_48px);
                }
            }
        }
        // All four texts are rewritten together, so one scrollLive change rebinds every total and
        // the start date at once.
        if ((dirtyFlags & 0x85L) != 0L) {
            BindingAdapters.bindText(this.coinCountText, coinCountString);
            BindingAdapters.bindText(this.cropCountText, cropCountString);
            BindingAdapters.bindText(this.dayCountText, startDateString);
            BindingAdapters.bindText(this.pointCountText, pointCountString);
        }
        // 0x88 is 0x80 | 0x8, so the crop list's layout manager is rebound only on bit 0x8 or a
        // full invalidation, never on LiveData changes.
        if ((dirtyFlags & 0x88L) != 0L) {
            BindingAdapters.bindLayoutManager(this.cropList, cropLayoutManager);
        }
        // 0x95 is 0x80 | 0x10 | 0x4 | 0x1, so the crop items follow every scrollLive change.
        if ((dirtyFlags & 0x95L) != 0L) {
            RecyclerBindingAdapters.bindItems(this.cropList, cropAdapter, viewModelScrollLiveValueCrops);
        }
        // 0xa0 is 0x80 | 0x20, so a bindState call rebinds only this layout manager.
        if ((dirtyFlags & 0xa0L) != 0L) {
            BindingAdapters.bindLayoutManager(this.animalList, animalLayoutManager);
        }
        // In this class only invalidateAll sets 0x80, so these two visibilities are written with
        // false once per full pass and never on data changes.
        if ((dirtyFlags & 0x80L) != 0L) {
            BindingAdapters.bindVisibility(this.animalList, false);
            BindingAdapters.bindVisibility(this.goldCountText, false);
        }
        // 0xc5 is 0x80 | 0x40 | 0x4 | 0x1, so the animal items follow scrollLive changes the same
        // way the crop items do.
        if ((dirtyFlags & 0xc5L) != 0L) {
            RecyclerBindingAdapters.bindItems(this.animalList, animalAdapter, viewModelScrollLiveValueAnimals);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

        @Override
        public final void invalidateAll() {
            synchronized (this) {
                    // 0x80 falls inside every mask in executeBindings, so one full invalidation
                    // rewrites every view and re-reads both LiveData values.
                    dirtyFlags = 0x80L;
            }
            requestRebind();
        }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 for scrollLive and 1 for
        // farmLive; any other slot is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelScrollLive((LiveData) object, fieldId);
            case 1 :
                return onChangeViewModelFarmLive((LiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelScrollLive(LiveData ViewModelScrollLive, int fieldId) {
        // Only fieldId 0 marks the scrollLive bit and returns true, which lets the framework
        // schedule a rebind; other ids report no change.
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFarmLive(LiveData ViewModelFarmLive, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void bindState(androidx.recyclerview.widget.RecyclerView.LayoutManager state) {
        // The manager is stored first and 0x20 is then marked under the lock, so the pass
        // triggered by requestRebind sees the new value.
        this.animalLayoutManager = state;
        synchronized (this) {
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(26);
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // The app binds no variables by id: screens assign the fields.
        return false;
    }
}
