package com.google.android.material.datepicker;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The calendar view of the minified date picker, as the chart's month scroller and TaskRunnable
 * name it. Only the members they read: z, its month list.
 */
public class j_2 {
    public RecyclerView z;
}
