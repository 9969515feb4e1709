/*
 * Binds one notice row: title and date text, an icon and a type label chosen from the notice's
 * alarm type, and a detail button that reports clicks to NoticeViewModel. setNotice and
 * setViewModel store their value and call invalidateAll, which sets bit 4 and schedules
 * executeBindings; that pass reads the fields and fills every view. The button's listener is a
 * ClickCallback built once in the constructor with this binding as its handler, so a click ends in
 * onClick, which posts a one-shot event and the clicked notice to the view model. No LiveData is
 * observed, so onFieldChange never asks for a rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.api.OneShotEvent;
import app.compat.EnumOrdinalMap;
import app.data.model.ConversionUtils;
import app.data.model.Notice;

import app.binding.BindingAdapters;

import com.callenia.run2gather.R;
import com.callenia.run2gather.ui.notice.NoticeViewModel;

import enums.EnumOrdinals;

public final class NoticeItemBinding extends NoticeBinding implements callback.FarmClickHandler {

    /**
     * Only the divider needs an id entry; the other slots, 0 through 5, are reached without one.
     */
    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags;
    public final AppCompatButton detailButton;
    public final callback.ClickCallback clickListener;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.line_notice, 6);
    }

    public NoticeItemBinding(View view) {
        // 7 slots, indexes 0 through 6.
        this(view, ViewDataBinding.mapBindings(null, view, 7, null, sViewsWithIds));
    }

    private NoticeItemBinding(View view, Object[] arrObj) {
        // Slot 1, the detail button, is not passed up; it is kept in this class's own field below.
        super(null, view, ((AppCompatImageView) arrObj[2]), ((View) arrObj[6]), ((AppCompatTextView) arrObj[5]), ((AppCompatTextView) arrObj[3]), ((AppCompatTextView) arrObj[4]));
        this.dirtyFlags = -1;

        this.iconView.setTag(null);
        ((ConstraintLayout) arrObj[0]).setTag(null);
        this.detailButton = (AppCompatButton) arrObj[1];
        this.detailButton.setTag(null);
        this.titleText.setTag(null);
        this.dateText.setTag(null);
        this.contentText.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Built once, so every pass hands the button the same listener object, with this binding
        // as its handler.
        this.clickListener = new callback.ClickCallback(this, 1, 0);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        Notice noticeItem = this.noticeItem;
        // 6 covers bits 2 and 4; invalidateAll sets 4, so each setter call leads to a full bind of
        // the row.
        long itemFlags = dirtyFlags & 6;
        String date;
        String title;
        // A null notice leaves title and date null, and bindText receives them that way.
        if (itemFlags != 0 && noticeItem != null) {
            date = noticeItem.date;
            title = noticeItem.title;
        } else {
            date = null;
            title = null;
        }

        if (itemFlags != 0) {
            AppCompatImageView view = this.iconView;
            Notice item = noticeItem;
            int[] values = ConversionUtils.valuesOf8();
            int length = values.length;
            int index = 0;
            int id;
            // Linear search for the value whose ordinal equals alarmType. If nothing matches, or
            // the notice is null, the index runs past the end and id ends at 0; for example, with
            // eight values and no match, index reaches 8 and id becomes 0.
            while (true) {
                if (index >= length) {
                    id = 0;
                    break;
                }
                id = values[index];
                if (item != null && EnumOrdinals.ordinal(id) == item.alarmType) {
                    break;
                }
                index++;
            }
            // Unknown alarm types fall back to type 2.
            if (id == 0) {
                id = 2;
            }
            // The id's ordinal indexes ordinalMap, and that entry picks the case; any entry
            // outside 1 to 8 falls to default and shows the megaphone icon.
            switch (EnumOrdinalMap.ordinalMap[EnumOrdinals.ordinal(id)]) {
                case 1:
                    view.setImageResource(R.drawable.icon_event_40_px);
                    break;
                case 2:
                    view.setImageResource(R.drawable.icon_megaphone_40_px);
                    break;
                // Entries 3, 4 and 5 share the point icon.
                case 3:
                case 4:
                case 5:
                    view.setImageResource(R.drawable.icon_point_40_px);
                    break;
                case 6:
                    view.setImageResource(R.drawable.icon_trophy_40_px);
                    break;
                case 7:
                    view.setImageResource(R.drawable.icon_panel_notification_40_px);
                    break;
                case 8:
                    view.setImageResource(R.drawable.icon_faq_40px);
                    break;
                default:
                    view.setImageResource(R.drawable.icon_megaphone_40_px);
                    break;
            }

            BindingAdapters.bindText(this.titleText, title);
            BindingAdapters.bindText(this.dateText, date);

            AppCompatTextView textView = this.contentText;

            // Same lookup and fallback as for the icon, so the label and the icon come from the
            // same resolved type.
            int[] values2 = ConversionUtils.valuesOf8();
            int length2 = values2.length;
            int textIndex = 0;
            int textType;
            while (true) {
                if (textIndex >= length2) {
                    textType = 0;
                    break;
                }
                textType = values2[textIndex];
                if (item != null && EnumOrdinals.ordinal(textType) == item.alarmType) {
                    break;
                }
                textIndex++;
            }
            if (textType == 0) {
                textType = 2;
            }
            String typeText;
            switch (EnumOrdinalMap.ordinalMap[EnumOrdinals.ordinal(textType)]) {
                case 1:
                    typeText = ConversionUtils.getStringResource(textView, R.string.notice_type_event);
                    break;
                case 2:
                    typeText = ConversionUtils.getStringResource(textView, R.string.notice_type_notification);
                    break;
                // Entries 3 and 4 share the event label with entry 1, while 5, which shares the
                // point icon, gets the order label. Entry 8 has an icon case but no label case, so
                // it gets the default notification label.
                case 3:
                case 4:
                    typeText = ConversionUtils.getStringResource(textView, R.string.notice_type_event);
                    break;
                case 5:
                    typeText = ConversionUtils.getStringResource(textView, R.string.notice_type_order);
                    break;
                case 6:
                    typeText = ConversionUtils.getStringResource(textView, R.string.notice_type_challenge);
                    break;
                case 7:
                    typeText = ConversionUtils.getStringResource(textView, R.string.notice_type_panel);
                    break;
                default:
                    typeText = ConversionUtils.getStringResource(textView, R.string.notice_type_notification);
                    break;
            }
            textView.setText(typeText);
        }

        // The listener is set only on passes that include bit 4, which each setter call produces
        // through invalidateAll.
        if ((dirtyFlags & 4) != 0) {
            this.detailButton.setOnClickListener(this.clickListener);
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
            this.dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public final void onClick(int num) {
        // Both variables are read at click time, so the notice sent is the one last given to
        // setNotice.
        NoticeViewModel viewModel = this.noticeViewModel;
        Notice item = this.noticeItem;

        // Without a view model the click does nothing; otherwise the one-shot event is posted
        // first, then detailState is set to the notice, which may be null.
        if (viewModel != null) {
            viewModel.noticeClicked.setValue(new OneShotEvent(Boolean.TRUE));
            viewModel.detailState.setValue(item);
        }
    }

    @Override
    public final boolean onFieldChange(int argv1, Object obj, int argv2) {
        // No fields are observed, so nothing here schedules a rebind.
        return false;
    }

    /** The list adapter's row binding (MultiViewAdapter): each setter takes its variable and rebinds the whole row. */
    public final void setViewModel(NoticeViewModel viewModel) {
        this.noticeViewModel = viewModel;
        invalidateAll();
    }

    public final void setNotice(Notice notice) {
        this.noticeItem = notice;
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // The app binds no variables by id: screens assign the fields.
        return false;
    }
}
