/*
 * Timer task that runs off the UI thread and, on each run, posts a TaskRunnable carrying the
 * fragment, the stored position and code 2 to the UI thread of the fragment's activity; when the
 * fragment has no activity, that run posts nothing.
 */
package app.chart;

import android.app.Activity;

import app.task.TaskRunnable;

import java.util.TimerTask;

public final class RefreshTask extends TimerTask {
    public final ChartFragment fragment;
    public final int position;

    public RefreshTask(ChartFragment chartFragment, int position) {
        this.fragment = chartFragment;
        this.position = position;
    }

    @Override
    public final void run() {
        ChartFragment chartFragment = this.fragment;
        Activity activity = chartFragment.getActivity();
        if (activity != null) {
            activity.runOnUiThread(new TaskRunnable(chartFragment, this.position, 2));
        }
    }
}
