/*
 * Holds one AttendEvent together with the view that shows it; both final fields are fixed at
 * construction.
 */
package app.attend.request;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import app.data.model.AttendEvent;

public final class ItemBinding {
    public final View itemView;
    public final AttendEvent attendItem;

    public ItemBinding(AttendEvent attendItem, AppCompatTextView itemView) {
        this.attendItem = attendItem;
        this.itemView = itemView;
    }
}
