/*
 * Binds one statistic entry to a progress cell. The progress value fills either the primary or the
 * secondary progress depending on whether the item is snapped, the label shows the item's day or
 * month in one of three colours, and an overlay view follows the not-snapped state. The
 * constructor maps four views from the root and calls invalidateAll. executeBindings then copies
 * and clears the dirty bits under the lock and reruns only the branches whose mask the copy hits.
 * No observable is registered, so onFieldChange never marks anything dirty and views change only
 * after a rebind request.
 */
package app.databinding;

import android.graphics.Color;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding.BindingAdapters;
import com.callenia.run2gather.R;
import kotlin.jvm.internal.Intrinsics;
import app.data.model.Statistic;
import app.data.model.StatisticPeriod;

import java.text.SimpleDateFormat;

import kotlin.NoWhenBranchMatchedException;

public final class DateProgressBinding extends MissionProgressBinding {

    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with 16 before any
     * binding pass runs.
     */
    public long dirtyFlags = -1L;

    public DateProgressBinding(View root) {
        // mapBindings collects four views from the root into an array indexed 0 to 3, with no
        // extra id table, and the private constructor casts each slot to its view type.
        this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 4, null, null));
    }

    private DateProgressBinding(View root, Object[] bindings) {
        super(null, root, (ProgressBar) bindings[2], (ConstraintLayout) bindings[0],
                (AppCompatTextView) bindings[3], (View) bindings[1]);
        this.progressBar.setTag(null);
        this.contentLayout.setTag(null);
        this.percentText.setTag(null);
        this.overlayView.setTag(null);
        // Stores this binding on the root view under the dataBinding id so it can be found again
        // from the view.
        root.setTag(R.id.dataBinding, this);
        // Queues the first full pass so every view is written once before any field changes.
        invalidateAll();
    }


    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // This binding registers no observable, so no change notification ever marks it dirty.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // The flags are copied and cleared under the same lock that invalidateAll uses, so a bit
        // set while this pass runs stays for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        Integer progress = this.progressValue;
        StatisticPeriod viewTypeStatus = this.status;
        Statistic item = this.item;
        boolean booleanNotSnap;
        boolean booleanSnapStepInt;
        boolean notSnapped;
        // 23 is 16 | 4 | 2 | 1, and the later masks 20, 21 and 22 each contain 16, so the
        // full-invalidation bit 16 alone runs every branch below.
        if ((dirtyFlags & 23L) != 0L) {
            // Stays false unless bit 16 or 4 is set; a null item counts as not snapped, which
            // gives true.
            booleanNotSnap = (dirtyFlags & 20L) != 0L ? !(item != null ? item.isSnapped : false) : false;

            if ((dirtyFlags & 21L) != 0L) {
                // read item.isSnapped
                booleanSnapStepInt = item != null ? item.isSnapped : false;
                notSnapped = !booleanSnapStepInt;

                if ((dirtyFlags & 21L) != 0L) {
                    if (booleanSnapStepInt) {
                        dirtyFlags |= 64L;
                    } else {
                        dirtyFlags |= 32L;
                    }
                }

                if ((dirtyFlags & 21L) != 0L) {
                    if (notSnapped) {
                        dirtyFlags |= 256L;
                    } else {
                        dirtyFlags |= 128L;
                    }
                }
            } else {
                notSnapped = false;
                booleanSnapStepInt = false;
            }
        } else {
            booleanNotSnap = false;
            notSnapped = false;
            booleanSnapStepInt = false;
        }

        int progressValueStepIntInt;
        int progressValueJavaLangObjectNullStepInt;

        if ((dirtyFlags & 21L) != 0L) {
            // a snapped item fills the primary progress, any other the secondary one
            Integer progressValueStepInt = booleanSnapStepInt ? progress.intValue() : 0;
            Integer progressValue = notSnapped ? progress.intValue() : 0;
            // For progress 40 on a snapped item this yields 40 for the primary and 0 for the
            // secondary progress; an unsnapped item gives 0 and 40. progress must be non-null when
            // this branch runs, because intValue is called on it directly.
            progressValueStepIntInt = androidx.databinding.ViewDataBinding.safeUnbox(progressValueStepInt);
            progressValueJavaLangObjectNullStepInt = androidx.databinding.ViewDataBinding.safeUnbox(progressValue);
        } else {
            progressValueJavaLangObjectNullStepInt = 0;
            progressValueStepIntInt = 0;
        }

        if ((dirtyFlags & 21L) != 0L) {
            this.progressBar.setProgress(progressValueStepIntInt);
            this.progressBar.setSecondaryProgress(progressValueJavaLangObjectNullStepInt);
        }
        if ((dirtyFlags & 20L) != 0L) {
            TextView percentText = this.percentText;
            // These checks throw when item is null, so item has to be set before any pass that
            // hits mask 20.
            Intrinsics.checkNotNullParameter(percentText, "view");
            Intrinsics.checkNotNullParameter(item, "item");
            // Snapped wins over a zero step: an unsnapped item with step 0 gets the second colour,
            // and any other step gets the third.
            if (item.isSnapped) {
                percentText.setTextColor(Color.parseColor("#ffffff"));
            } else if (item.step == 0) {
                percentText.setTextColor(Color.parseColor("#8591a5"));
            } else {
                percentText.setTextColor(Color.parseColor("#191919"));
            }
            // The overlay is bound with the not-snapped flag from above, so it receives true
            // exactly when the item is not snapped.
            BindingAdapters.bindVisibility(this.overlayView, booleanNotSnap);
        }
        if ((dirtyFlags & 22L) != 0L) {
            TextView percentText = this.percentText;
            Intrinsics.checkNotNullParameter(percentText, "view");
            // Mask 22 needs both item and status non-null; either check throws before any text is
            // set.
            Intrinsics.checkNotNullParameter(item, "item");
            Intrinsics.checkNotNullParameter(viewTypeStatus, "type");
            int ordinal = viewTypeStatus.ordinal();
            long date = item.date;
            String text;
            // the first two periods show the day of month, the third one the month
            if (ordinal != 0 && ordinal != 1) {
                if (ordinal != 2) {
                    // Any status ordinal past 2 throws, so each new period value needs its own
                    // branch here.
                    throw new NoWhenBranchMatchedException();
                }
                // DateFormat treats the Long as milliseconds since the epoch in the default time
                // zone; a date on the 5th of March gives "03" here and "05" in the branch below.
                text = new SimpleDateFormat("MM").format(Long.valueOf(date));
            } else {
                text = new SimpleDateFormat("dd").format(Long.valueOf(date));
            }
            percentText.setText(text);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // True while any dirty bit is left, which after construction lasts until the first
            // executeBindings clears the flags.
            if (dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

        @Override
        public final void invalidateAll() {
            synchronized (this) {
                // Assigns rather than ORs, which drops any other pending bits; that is harmless
                // because 16 already selects every branch in executeBindings.
                dirtyFlags = 16L;
            }
            requestRebind();
        }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // The app binds no variables by id: screens assign the fields.
        return false;
    }
}
