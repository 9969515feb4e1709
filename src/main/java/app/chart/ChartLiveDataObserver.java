/*
 * Reacts to LiveData changes for a ChartFragment, with the behaviour picked by a type code fixed
 * in the constructor. Type 0 treats the change as a range selection: it reads the view model's
 * range source, turns that number into a StatisticPeriod and publishes it to the period LiveData,
 * then asks the view model to load statistics. Every other type only writes a log entry through a
 * logger named by the fragment's tag.
 */
package app.chart;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import app.data.model.StatisticPeriod;

import com.callenia.run2gather.ui.main.chart.ChartViewModel;
import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

import logging.LoggerFactory;

import logger.Logger2;

public final class ChartLiveDataObserver implements Observer {
    public final int type;
    public final ChartFragment owner;

    @Override
    public final void onChanged(Object obj) {
        switch (this.type) {
            case 0:
                Integer num = (Integer) obj;
                int zeroOffset = ChartFragment.ZERO_OFFSET;
                ChartFragment chartFragment = this.owner;
                Intrinsics.checkNotNullParameter(chartFragment, "this$0");
                ChartViewModel chartViewModel = chartFragment.getChartViewModel();
                MutableLiveData periodLive = chartViewModel.getPeriodMutable();
                StatisticPeriod[] values = StatisticPeriod.values();
                // The period index comes from the view model's range source, not from the observed
                // Integer, and it must be non-null or checkNotNull throws. A value of 1 selects
                // StatisticPeriod.values()[1], the second declared constant, and a value outside
                // the constant count throws ArrayIndexOutOfBoundsException.
                Object value = chartViewModel.getRangeSource().getValue();
                Intrinsics.checkNotNull(value);
                periodLive.setValue(values[((Number) value).intValue()]);
                Logger2 logger = LoggerFactory.getLogger(chartFragment.tag);
                Objects.toString(chartFragment.getChartViewModel().getPeriod().getValue());
                Object[] emptyArray = new Object[0];
                logger.getClass();
                Logger2.log(emptyArray);
                ChartViewModel.loadStatistics(chartFragment.getChartViewModel(), true, 0);
                return;
            default:
                // The value (the period names ChartFragment posts to loading) is not read here.
                Object num2 = obj;
                int zeroOffset2 = ChartFragment.ZERO_OFFSET;
                ChartFragment chartFragment2 = this.owner;
                Intrinsics.checkNotNullParameter(chartFragment2, "this$0");
                Logger2 logger2 = LoggerFactory.getLogger(chartFragment2.tag);
                Object[] emptyArray2 = new Object[0];
                logger2.getClass();
                Logger2.log(emptyArray2);
                return;
        }
    }

    public ChartLiveDataObserver(ChartFragment chartFragment, int type) {
        this.type = type;
        this.owner = chartFragment;
    }
}
