/*
 * Concrete binding for the ranking filter dialog. It fills four spinners with entry lists and
 * selected values from eight LiveData fields of the filter view model. It also attaches four
 * selection listeners and two button click handlers, and turns clicks into one-shot events on the
 * view model. Each LiveData change sets one dirty bit through onFieldChange. executeBindings
 * snapshots the bits, re-reads only the flagged LiveData and pushes each value to its spinner.
 * invalidateAll sets the full-refresh bit, so the first pass reads everything and wires the
 * listeners.
 */
package app.databinding;

import android.view.View;

import app.api.OneShotEvent;
import app.spinner.ListBindingAdapters;

import java.util.List;

public final class RankingFilterBinding extends RankingFilterDialogBinding implements callback.ClickHandler {

    /**
     * The four selection listeners are built once in the constructor and are attached only on a
     * full-refresh pass.
     */
    public final RankingFilterCallback spinnerListener0;

    public final app.bridge.TaggedWrapper spinnerListener1;

    public final androidx.appcompat.app.r0_2 spinnerListener2;

    public final RankingFilterCallback spinnerListener3;

    /**
     * Bits 1 through 128 mark slots 0 to 7, one LiveData each, and 512 is the full refresh. 256
     * appears in every per-slot mask beside 512, and 1023 covers all ten low bits.
     */
    public long dirtyFlags = -1;

    public final callback.ClickListener applyClickListener;

    public final callback.ClickListener cancelClickListener;

    /**
     * Places the title view at slot 7 and the selection background at slot 8 by view id. This
     * class keeps neither one.
     */
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.callenia.run2gather.R.id.tv_title, 7);
        sViewsWithIds.put(com.callenia.run2gather.R.id.bg_select, 8);
    }

    public RankingFilterBinding(View view) {
        // Maps 9 views: 0 is the root, 1 to 6 are the spinners and buttons handed to the
        // superclass, and 7 and 8 are the id-mapped views.
        this(view, androidx.databinding.ViewDataBinding.mapBindings(null, view, 9, null, sViewsWithIds));
    }

    private RankingFilterBinding(View view, Object[] bindings) {
        // Indices 5 and 6 are the two buttons and 1 to 4 the four spinners. The spinner order 1,
        // 2, 4, 3 must match the superclass parameter order.
        super(null, view, (androidx.appcompat.widget.AppCompatButton) bindings[5], (androidx.appcompat.widget.AppCompatButton) bindings[6], (androidx.appcompat.widget.AppCompatSpinner) bindings[1], (androidx.appcompat.widget.AppCompatSpinner) bindings[2], (androidx.appcompat.widget.AppCompatSpinner) bindings[4], (androidx.appcompat.widget.AppCompatSpinner) bindings[3]);
        this.spinnerListener0 = new RankingFilterCallback(this, 0);
        this.spinnerListener1 = new app.bridge.TaggedWrapper(this, 18);
        this.spinnerListener2 = new androidx.appcompat.app.r0_2(this, 18);
        this.spinnerListener3 = new RankingFilterCallback(this, 1);
        cancelButton.setTag((Object) null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag((Object) null);
        applyButton.setTag((Object) null);
        provinceSpinner.setTag((Object) null);
        rankingTypeSpinner.setTag((Object) null);
        minAgeSpinner.setTag((Object) null);
        startDateSpinner.setTag((Object) null);
        view.setTag(com.callenia.run2gather.R.id.dataBinding, this);
        // The two click listeners differ only in their second argument, 2 for apply and 1 for
        // cancel, which matches the two ids onClick handles.
        applyClickListener = new callback.ClickListener(this, 2, 0);
        cancelClickListener = new callback.ClickListener(this, 1, 0);
        // Called last, so every listener field is assigned before the first pass attaches it.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirty;
        synchronized (this) {
            // Snapshot and clear under the lock. A change arriving after this point sets a bit for
            // the next pass.
            dirty = dirtyFlags;
            dirtyFlags = 0;
        }
        com.callenia.run2gather.ui.dialog.RankingFilterDialogViewModel viewModel = this.rankingFilterViewModel;
        List cityNames = null;
        List sortOrders;
        String startDate;
        String province;
        String minAge;
        String rankingType;
        List periodItems;
        List cities;
        // If no bit in the low ten is set, the else branch nulls every local. No later block runs,
        // because each later mask lies within 1023.
        if ((1023 & dirty) != 0) {
            // 769 = 512|256|1: the sortOrderAlias list is re-read on a full refresh or a slot 0
            // change. It becomes the start-date spinner's entries.
            if ((dirty & 769) != 0) {
                androidx.lifecycle.MutableLiveData sortOrderLive;
                if (viewModel != null) {
                    sortOrderLive = viewModel.sortOrderAlias;
                } else {
                    sortOrderLive = null;
                }
                // Slot 0 routes this LiveData's changes to onFieldChange index 0. Without a view
                // model, null is registered for the slot.
                updateLiveDataRegistration(0, sortOrderLive);
                if (sortOrderLive != null) {
                    sortOrders = (List) sortOrderLive.getValue();
                } else {
                    sortOrders = null;
                }
            } else {
                sortOrders = null;
            }
            // 770 = 512|256|2: the startDate value, which is selected in the start-date spinner.
            if ((dirty & 770) != 0) {
                androidx.lifecycle.MutableLiveData startDateLive;
                if (viewModel != null) {
                    startDateLive = viewModel.startDate;
                } else {
                    startDateLive = null;
                }
                updateLiveDataRegistration(1, startDateLive);
                if (startDateLive != null) {
                    startDate = (String) startDateLive.getValue();
                } else {
                    startDate = null;
                }
            } else {
                startDate = null;
            }
            // 772 adds bit 4: the selected province.
            if ((dirty & 772) != 0) {
                androidx.lifecycle.MutableLiveData provinceLive;
                if (viewModel != null) {
                    provinceLive = viewModel.selectedProvince;
                } else {
                    provinceLive = null;
                }
                updateLiveDataRegistration(2, provinceLive);
                if (provinceLive != null) {
                    province = (String) provinceLive.getValue();
                } else {
                    province = null;
                }
            } else {
                province = null;
            }
            // 776 adds bit 8: the minAge value selected in the minimum-age spinner.
            if ((dirty & 776) != 0) {
                androidx.lifecycle.MutableLiveData minAgeLive;
                if (viewModel != null) {
                    minAgeLive = viewModel.minAge;
                } else {
                    minAgeLive = null;
                }
                updateLiveDataRegistration(3, minAgeLive);
                if (minAgeLive != null) {
                    minAge = (String) minAgeLive.getValue();
                } else {
                    minAge = null;
                }
            } else {
                minAge = null;
            }
            // 784 adds bit 16: the rankingType selection.
            if ((dirty & 784) != 0) {
                androidx.lifecycle.MutableLiveData rankingTypeLive;
                if (viewModel != null) {
                    rankingTypeLive = viewModel.rankingType;
                } else {
                    rankingTypeLive = null;
                }
                updateLiveDataRegistration(4, rankingTypeLive);
                if (rankingTypeLive != null) {
                    rankingType = (String) rankingTypeLive.getValue();
                } else {
                    rankingType = null;
                }
            } else {
                rankingType = null;
            }
            // 800 adds bit 32: the endDateAlias list, used as the minimum-age spinner's entries.
            if ((dirty & 800) != 0) {
                androidx.lifecycle.MutableLiveData periodLive;
                if (viewModel != null) {
                    periodLive = viewModel.endDateAlias;
                } else {
                    periodLive = null;
                }
                updateLiveDataRegistration(5, periodLive);
                if (periodLive != null) {
                    periodItems = (List) periodLive.getValue();
                } else {
                    periodItems = null;
                }
            } else {
                periodItems = null;
            }
            // 832 adds bit 64: the citiesAlias list, used as the province spinner's entries.
            if ((dirty & 832) != 0) {
                androidx.lifecycle.MutableLiveData citiesLive;
                if (viewModel != null) {
                    citiesLive = viewModel.citiesAlias;
                } else {
                    citiesLive = null;
                }
                updateLiveDataRegistration(6, citiesLive);
                if (citiesLive != null) {
                    cities = (List) citiesLive.getValue();
                } else {
                    cities = null;
                }
            } else {
                cities = null;
            }
            // 896 adds bit 128: the cityNamesAlias list, used as the ranking-type spinner's
            // entries. cityNames keeps its null default when this bit is clear.
            if ((dirty & 896) != 0) {
                androidx.lifecycle.MutableLiveData cityNamesLive;
                if (viewModel != null) {
                    cityNamesLive = viewModel.cityNamesAlias;
                } else {
                    cityNamesLive = null;
                }
                updateLiveDataRegistration(7, cityNamesLive);
                if (cityNamesLive != null) {
                    cityNames = (List) cityNamesLive.getValue();
                }
            }
        } else {
            cityNames = null;
            sortOrders = null;
            startDate = null;
            province = null;
            minAge = null;
            rankingType = null;
            periodItems = null;
            cities = null;
        }
        // batch finished
        if ((dirty & 512) != 0) {
            cancelButton.setOnClickListener(cancelClickListener);
            applyButton.setOnClickListener(applyClickListener);
            ListBindingAdapters.setSelectionListener(provinceSpinner, spinnerListener0);
            ListBindingAdapters.setSelectionListener(rankingTypeSpinner, spinnerListener1);
            ListBindingAdapters.setSelectionListener(minAgeSpinner, spinnerListener2);
            ListBindingAdapters.setSelectionListener(startDateSpinner, spinnerListener3);
        }
        // Each update below runs only for its own slot bit or a full refresh. For example, a
        // selectedProvince change alone sets 4: 4 & 772 is nonzero but 4 & 832 is zero, so the
        // province entries and the other spinners are left alone.
        if ((dirty & 772) != 0) {
            ListBindingAdapters.setSelectedValue(provinceSpinner, province);
        }
        if ((dirty & 832) != 0) {
            ListBindingAdapters.setEntries(provinceSpinner, cities);
        }
        if ((dirty & 784) != 0) {
            ListBindingAdapters.setSelectedValue(rankingTypeSpinner, rankingType);
        }
        if ((dirty & 896) != 0) {
            ListBindingAdapters.setEntries(rankingTypeSpinner, cityNames);
        }
        if ((dirty & 776) != 0) {
            ListBindingAdapters.setSelectedValue(minAgeSpinner, minAge);
        }
        if ((dirty & 800) != 0) {
            ListBindingAdapters.setEntries(minAgeSpinner, periodItems);
        }
        if ((dirty & 770) != 0) {
            ListBindingAdapters.setSelectedValue(startDateSpinner, startDate);
        }
        if ((dirty & 769) != 0) {
            ListBindingAdapters.setEntries(startDateSpinner, sortOrders);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 512 matches every mask in executeBindings, so the next pass reads all eight LiveData
            // and attaches the listeners.
            dirtyFlags = 512;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int index, Object object, int propId) {
        switch (index) {
            case 0: {
                androidx.lifecycle.LiveData sortOrderAlias = (androidx.lifecycle.LiveData) object;
                // Only propId 0 marks a slot dirty. Any other id falls through to return false,
                // and no rebind is requested.
                if (propId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x1;
                    }
                    return true;
                }
                break;
            }
            case 1: {
                androidx.lifecycle.MutableLiveData startDate = (androidx.lifecycle.MutableLiveData) object;
                if (propId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x2;
                    }
                    return true;
                }
                break;
            }
            case 2: {
                androidx.lifecycle.MutableLiveData selectedProvince = (androidx.lifecycle.MutableLiveData) object;
                if (propId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x4;
                    }
                    return true;
                }
                break;
            }
            case 3: {
                androidx.lifecycle.MutableLiveData minAge = (androidx.lifecycle.MutableLiveData) object;
                if (propId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x8;
                    }
                    return true;
                }
                break;
            }
            case 4: {
                androidx.lifecycle.MutableLiveData rankingType = (androidx.lifecycle.MutableLiveData) object;
                if (propId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x10;
                    }
                    return true;
                }
                break;
            }
            case 5: {
                androidx.lifecycle.LiveData endDateAlias = (androidx.lifecycle.LiveData) object;
                if (propId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x20;
                    }
                    return true;
                }
                break;
            }
            case 6: {
                androidx.lifecycle.LiveData citiesAlias = (androidx.lifecycle.LiveData) object;
                if (propId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x40;
                    }
                    return true;
                }
                break;
            }
            case 7: {
                androidx.lifecycle.LiveData cityNamesAlias = (androidx.lifecycle.LiveData) object;
                if (propId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x80;
                    }
                    return true;
                }
                break;
            }
        }
        return false;
    }

    @Override
    public final void onClick(int sourceId) {
        com.callenia.run2gather.ui.dialog.RankingFilterDialogViewModel viewModel = this.rankingFilterViewModel;
        // Source id 1 posts a one-shot true event on maxAge, and id 2 posts one on gender. Any
        // other id, or a missing view model, does nothing.
        if (sourceId != 1) {
            if (sourceId == 2) {
                {
                    boolean viewModelNotNull = viewModel != null;
                    if (viewModelNotNull) {
                        viewModel.gender.setValue(new OneShotEvent(Boolean.TRUE));
                    }
                }
            }
        }
        else {
            {
                boolean viewModelNotNull1 = viewModel != null;
                if (viewModelNotNull1) {
                    viewModel.maxAge.setValue(new OneShotEvent(Boolean.TRUE));
                }
            }
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // The app binds no variables by id: screens assign the fields.
        return false;
    }
}
