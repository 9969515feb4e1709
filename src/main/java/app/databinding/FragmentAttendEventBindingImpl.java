/*
 * Binds the attendance event screen to an AttendViewModel and a MultiViewAdapter held in parent
 * fields. The constructor gathers 19 views, creates two click listeners and calls invalidateAll.
 * Eight LiveData fields of the view model are registered as observed fields 0 to 7, and each
 * change calls onFieldChange, which sets that field's dirty bit and requests a rebind.
 * executeBindings then recomputes only the values whose bits are set and writes only the views
 * guarded by the same masks. Button clicks come back through onClick, which posts one-shot events
 * to the view model.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.attend.request.MultiViewAdapter;
import app.binding.BindingAdapters;
import callback.ClickHandler;
import callback.ClickListener;
import com.callenia.run2gather.R;
import com.callenia.run2gather.ui.attend.AttendViewModel;
import app.api.OneShotEvent;
import app.data.model.AttendEventResponse;
import recycler.RecyclerBindingAdapters;
import text.StringUtils;
import analytics.AppUtils;

import java.util.List;

public final class FragmentAttendEventBindingImpl extends AttendanceBinding implements ClickHandler {

    /**
     * Carries click id 2; once attached to btnConfirm, it makes onClick post confirmEvent.
     */
    public final ClickListener confirmListener;

    public static final SparseIntArray sAttendViewIdMap = new SparseIntArray();

    public final AppCompatButton btnConfirm;

    /**
     * Carries click id 1; once attached to submitButton, it makes onClick post attendClickEvent.
     */
    public final ClickListener closeListener;

    public final AppCompatTextView tvPoint;

    public final AppCompatTextView tvResult;

    public final LinearLayoutCompat layoutCheck;

    /**
     * Starts with all bits set; the constructor's invalidateAll replaces this with 0x400.
     */
    public long dirtyFlags = -1L;

    public FragmentAttendEventBindingImpl(View view) {
        // 19 is the view array size, covering slots 0 to 18.
        this(view, ViewDataBinding.mapBindings(null, view, 19, null, sAttendViewIdMap));
    }

    private FragmentAttendEventBindingImpl(View view, Object[] objArr) {
        // Seven of the collected views go to the AttendanceBinding parent, and this class keeps
        // tvPoint, layoutCheck, tvResult and btnConfirm itself.
        super(null, view, (AppCompatButton) objArr[4], (RecyclerView) objArr[9], (AppCompatTextView) objArr[7], (AppCompatTextView) objArr[2], (AppCompatTextView) objArr[3], (AppCompatTextView) objArr[1], (View) objArr[18]);
        var constraintLayout = (ConstraintLayout) objArr[12];
        var constraintLayout2 = (ConstraintLayout) objArr[14];
        var appCompatImageView = (AppCompatImageView) objArr[13];
        var appCompatImageView2 = (AppCompatImageView) objArr[16];
        var appCompatTextView = (AppCompatTextView) objArr[15];
        var appCompatTextView2 = (AppCompatTextView) objArr[17];
        var appCompatTextView3 = (AppCompatTextView) objArr[11];
        submitButton.setTag((Object) null);
        recyclerView.setTag((Object) null);
        ((ScrollView) objArr[0]).setTag((Object) null);
        tvPoint = (AppCompatTextView) objArr[10];
        tvPoint.setTag((Object) null);
        layoutCheck = (LinearLayoutCompat) objArr[5];
        layoutCheck.setTag((Object) null);
        tvResult = (AppCompatTextView) objArr[6];
        tvResult.setTag((Object) null);
        btnConfirm = (AppCompatButton) objArr[8];
        btnConfirm.setTag((Object) null);
        titleText.setTag((Object) null);
        dateText.setTag((Object) null);
        timeText.setTag((Object) null);
        statusText.setTag((Object) null);
        view.setTag(R.id.dataBinding, this);
        // Built before invalidateAll, because the full rebind that follows attaches both
        // listeners.
        confirmListener = new ClickListener(this, 2, 0);
        closeListener = new ClickListener(this, 1, 0);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long j;
        // Flags are copied and zeroed under the lock, so a LiveData change arriving during the
        // bind is kept for the next pass.
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // The adapter is read once here and passed with the list to
        // RecyclerBindingAdapters.setItems whenever the list mask is hit.
        MultiViewAdapter multiViewAdapter = this.bindingAdapter;
        AttendViewModel attendViewModel = this.attendanceViewModel;
        // Bits 0x01-0x80 mark the observed LiveData fields, 0x400 a full rebind.
        long eventFlags = j & 0x720L;
        boolean buttonEnabled = false;
        String pointText;
        String buttonText;
        String resultText;
        String pointLabel;
        String totalPointMessage;
        List eventList;
        String eventCountMessage;
        String eventTitle;
        boolean checkVisible;
        // 0x7ff covers bits 0 to 10; when none of them is set, every value stays null or false and
        // all the masked writes below are skipped.
        if ((j & 0x7ffL) != 0L) {
            // Each mask joins one field bit with 0x200 and 0x400, so a full rebind recomputes
            // every value while a single LiveData change recomputes only its own.
            if ((j & 0x601L) != 0L) {
                MutableLiveData liveData = attendViewModel != null ? attendViewModel.pointText : null;
                // Registering field 0 ties this LiveData to onFieldChange(0); passing null when
                // the view model is missing drops any earlier registration.
                updateLiveDataRegistration(0, liveData);
                pointText = liveData != null ? (String) liveData.getValue() : null;
            } else {
                pointText = null;
            }
            if ((j & 0x602L) != 0L) {
                MutableLiveData liveData = attendViewModel != null ? attendViewModel.attendChecked : null;
                updateLiveDataRegistration(1, liveData);
                // Negated: a null or false attendChecked shows layoutCheck and true hides it,
                // because safeUnbox turns null into false.
                checkVisible = !ViewDataBinding.safeUnbox(liveData != null ? (Boolean) liveData.getValue() : null);
            } else {
                checkVisible = false;
            }
            if ((j & 0x604L) != 0L) {
                MutableLiveData liveData = attendViewModel != null ? attendViewModel.buttonText : null;
                updateLiveDataRegistration(2, liveData);
                buttonText = liveData != null ? (String) liveData.getValue() : null;
            } else {
                buttonText = null;
            }
            if ((j & 0x608L) != 0L) {
                MutableLiveData liveData = attendViewModel != null ? attendViewModel.resultText : null;
                updateLiveDataRegistration(3, liveData);
                resultText = liveData != null ? (String) liveData.getValue() : null;
            } else {
                resultText = null;
            }
            if ((j & 0x610L) != 0L) {
                MutableLiveData liveData = attendViewModel != null ? attendViewModel.point : null;
                updateLiveDataRegistration(4, liveData);
                // A null point counts as 0; otherwise the number is formatted by
                // AppUtils.formatNumber and "P" is appended.
                pointLabel = StringUtils.concat(AppUtils.formatNumber(ViewDataBinding.safeUnbox(liveData != null ? (Integer) liveData.getValue() : null)), "P");
            } else {
                pointLabel = null;
            }
            // 0x720 adds bit 0x100 to the list mask but not to the message mask 0x620, so that bit
            // re-sends the list to the RecyclerView without rebuilding the two messages.
            if (eventFlags != 0L) {
                MutableLiveData liveData = attendViewModel != null ? attendViewModel.attendEvent : null;
                updateLiveDataRegistration(5, liveData);
                AttendEventResponse attendEventResponse = liveData != null ? (AttendEventResponse) liveData.getValue() : null;
                long messageFlags = j & 0x620L;
                if (messageFlags != 0L) {
                    // With no response the total falls back to 0, so the message is still built.
                    int totalPoint = attendEventResponse != null ? attendEventResponse.todayTotalPoint : 0;
                    // The text comes from the timeText view's resources, formatted with the total
                    // as its argument.
                    totalPointMessage = this.timeText.getResources().getString(R.string.attend_event_message_3, Integer.valueOf(totalPoint));
                } else {
                    totalPointMessage = null;
                }
                if (attendEventResponse != null) {
                    eventList = attendEventResponse.eventList;
                } else {
                    eventList = null;
                }
                if (messageFlags != 0L) {
                    // The count is the list size, or 0 when the response or its list is null.
                    int size = eventList != null ? eventList.size() : 0;
                    eventCountMessage = this.dateText.getResources().getString(R.string.attend_event_message_2, Integer.valueOf(size));
                } else {
                    eventCountMessage = null;
                }
            } else {
                totalPointMessage = null;
                eventList = null;
                eventCountMessage = null;
            }
            if ((j & 0x640L) != 0L) {
                MutableLiveData liveData = attendViewModel != null ? attendViewModel.eventTitle : null;
                updateLiveDataRegistration(6, liveData);
                eventTitle = liveData != null ? (String) liveData.getValue() : null;
            } else {
                eventTitle = null;
            }
            if ((j & 0x680L) != 0L) {
                MutableLiveData liveData = attendViewModel != null ? attendViewModel.buttonEnabled : null;
                updateLiveDataRegistration(7, liveData);
                buttonEnabled = ViewDataBinding.safeUnbox(liveData != null ? (Boolean) liveData.getValue() : null);
            } else {
                buttonEnabled = false;
            }
        } else {
            pointText = null;
            eventList = null;
            totalPointMessage = null;
            eventCountMessage = null;
            pointLabel = null;
            resultText = null;
            buttonText = null;
            eventTitle = null;
            checkVisible = false;
        }
        // Uses the same mask as the computation above, so the false default from a skipped branch
        // is never written over a real state; the same pairing holds for every masked write below.
        if ((j & 0x680L) != 0L) {
            this.submitButton.setEnabled(buttonEnabled);
        }
        // Listeners are attached only when bit 0x400 is set, that is after invalidateAll, not on
        // each LiveData change.
        if ((j & 0x400L) != 0L) {
            this.submitButton.setOnClickListener(this.closeListener);
            this.btnConfirm.setOnClickListener(this.confirmListener);
        }
        if ((j & 0x604L) != 0L) {
            BindingAdapters.setText(this.submitButton, buttonText);
        }
        if (eventFlags != 0L) {
            // eventList is null when the response is missing, and that null is what setItems
            // receives.
            RecyclerBindingAdapters.setItems(this.recyclerView, multiViewAdapter, eventList);
        }
        if ((j & 0x601L) != 0L) {
            BindingAdapters.setText(this.tvPoint, pointText);
        }
        if ((j & 0x602L) != 0L) {
            BindingAdapters.setVisible(this.layoutCheck, checkVisible);
        }
        if ((j & 0x608L) != 0L) {
            BindingAdapters.setText(this.tvResult, resultText);
        }
        if ((j & 0x640L) != 0L) {
            BindingAdapters.setText(this.titleText, eventTitle);
        }
        // Both messages share the 0x620 mask, so they are always refreshed together.
        if ((j & 0x620L) != 0L) {
            BindingAdapters.setText(this.dateText, eventCountMessage);
            BindingAdapters.setText(this.timeText, totalPointMessage);
        }
        if ((j & 0x610L) != 0L) {
            BindingAdapters.setText(this.statusText, pointLabel);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1024;
        }
        requestRebind();
    }

    /**
     * Field id i maps to dirty bit 1 << i for ids 0 to 7. For example, a change to buttonText,
     * field 2, sets 0x4, so the next bind reruns only the 0x604 branches. Only property id 0 is
     * accepted: any other property id, or an unknown field id, returns false and requests no
     * rebind.
     */
    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        switch (i) {
            case 0:
                LiveData liveData = (LiveData) obj;
                if (i2 != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 1;
                }
                return true;
            case 1:
                LiveData liveData2 = (LiveData) obj;
                if (i2 != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 2;
                }
                return true;
            case 2:
                LiveData liveData3 = (LiveData) obj;
                if (i2 != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 4;
                }
                return true;
            case 3:
                LiveData liveData4 = (LiveData) obj;
                if (i2 != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 8;
                }
                return true;
            case 4:
                LiveData liveData5 = (LiveData) obj;
                if (i2 != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 16;
                }
                return true;
            case 5:
                LiveData liveData6 = (LiveData) obj;
                if (i2 != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 32;
                }
                return true;
            case 6:
                LiveData liveData7 = (LiveData) obj;
                if (i2 != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 64;
                }
                return true;
            case 7:
                LiveData liveData8 = (LiveData) obj;
                if (i2 != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 128;
                }
                return true;
            default:
                return false;
        }
    }

    /**
     * Click id 1 posts attendClickEvent and id 2 posts confirmEvent, each as a OneShotEvent
     * wrapping TRUE; other ids, or a null view model, do nothing.
     */
    @Override
    public final void onClick(int i) {
        boolean z = false;
        if (i != 1) {
            if (i == 2) {
                var attendViewModel = this.attendanceViewModel;
                if (attendViewModel != null) {
                    z = true;
                }
                if (z) {
                    attendViewModel.confirmEvent.setValue(new OneShotEvent(Boolean.TRUE));
                }
            }
        } else {
            var attendViewModel2 = this.attendanceViewModel;
            if (attendViewModel2 != null) {
                z = true;
            }
            if (z) {
                attendViewModel2.attendClickEvent.setValue(new OneShotEvent(Boolean.TRUE));
            }
        }
    }

    static {
        // Maps layout ids to slots 11 to 18 of the view array.
        sAttendViewIdMap.put(R.id.tv_point_guide, 11);
        sAttendViewIdMap.put(R.id.bg_check, 12);
        sAttendViewIdMap.put(R.id.iv_event_box, 13);
        sAttendViewIdMap.put(R.id.bg_result, 14);
        sAttendViewIdMap.put(R.id.tv_attend_check_result_guide, 15);
        sAttendViewIdMap.put(R.id.iv_info, 16);
        sAttendViewIdMap.put(R.id.tv_info, 17);
        sAttendViewIdMap.put(R.id.v_dummy, 18);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // The app binds no variables by id: screens assign the fields.
        return false;
    }
}
