/*
 * Draws one bar per Statistic in a horizontal chart, filling each bar with its step count as a
 * percentage of the largest step count in the list. The view model's range value picks the
 * StatisticPeriod shown on every bar. onCreateViewHolder measures the window and stores a seventh
 * of its width in barWidth. onBindViewHolder then applies that width to each bar's content layout,
 * so bars get their width only after a holder has been created.
 */
package app.chart

import android.content.Context
import android.graphics.Insets
import android.os.Build
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.WindowInsets
import android.view.WindowManager
import android.view.WindowMetrics
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.DiffUtil
import app.databinding.MissionProgressBinding
import com.callenia.run2gather.ui.main.chart.ChartViewModel
import app.attend.request.ItemDiffCallback
import app.data.model.Statistic
import app.data.model.StatisticPeriod

class ChartBarAdapter(val viewModel: ChartViewModel) :
    ListAdapter<Statistic, ItemViewHolder>(ItemDiffCallback(12) as DiffUtil.ItemCallback<Statistic>) {

    /**
     * Null until the first holder is created; while it is null, binding leaves the layout's own
     * width in place.
     */
    var barWidth: Int? = null

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        val item = getItem(position)
        // A null range falls back to the first period.
        val status = StatisticPeriod.values()[viewModel.rangeSource.value ?: 0]
        val maxStatistic = currentList.maxByOrNull { it.step } ?: Statistic(step = 1)

        holder.binding.let {
            it.status = status
            it.item = item
            // With a largest step of 400, a step of 3 gives 0.75 percent, which truncates to 0; a
            // largest step of 0 gives 0/0, which is NaN, and toInt turns that into 0.
            it.progressValue = (item.step.toFloat().div(maxStatistic.step.toFloat())*100).toInt()
            // Keep a visible bar for any non-zero value
            if (item.step > 0) if (it.progressValue == 0) {
                it.progressValue = 1
            }

            barWidth?.run { it.contentLayout.layoutParams.width = this }
            it.percentText.isSelected = item.isSnapped
            // The fields are set directly, which marks nothing dirty: the bar is bound again in full.
            it.invalidateAll()
            it.executePendingBindings()

        }

    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        // On a window 1080 px wide, each bar gets 154 px.
        val width = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) parent.context.let {
            val windowManager = it.getSystemService(Context.WINDOW_SERVICE) as WindowManager
            val displayMetrics = DisplayMetrics()
            windowManager.defaultDisplay.getMetrics(displayMetrics)
            displayMetrics.widthPixels
        } else parent.context.let {
            val windowManager = it.getSystemService(Context.WINDOW_SERVICE) as WindowManager
            val windowMetrics: WindowMetrics = windowManager.currentWindowMetrics
            val insets: Insets = windowMetrics.windowInsets
                .getInsetsIgnoringVisibility(WindowInsets.Type.systemBars())
            // From Android R on, the left and right system bar insets are subtracted, so the width
            // is the window's usable width; older versions use the display's full width.
            windowMetrics.bounds.width() - insets.left - insets.right
        }
        // Seven bars fit across the screen
        barWidth = width/7
        val binding: MissionProgressBinding =
            MissionProgressBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ItemViewHolder(binding)
    }
}
