/*
 * Observer whose type code, fixed at construction, picks how a change is handled: type 0 casts the
 * value to a List, and any other type casts it to a Boolean and throws NullPointerException if
 * that Boolean is null.
 */
package app.chart;

import androidx.lifecycle.Observer;

import app.event.RouletteFragment;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class ToggleObserver implements Observer {
    public final int type;

    @Override
    public final void onChanged(Object obj) {
        switch (this.type) {
            case 0:
                List list = (List) obj;
                int zeroOffset = ChartFragment.ZERO_OFFSET;
                return;
            default:
                Boolean bool = (Boolean) obj;
                int initialRotation = RouletteFragment.INITIAL_ROTATION;
                Intrinsics.checkNotNullExpressionValue(bool, "it");
                bool.booleanValue();
                return;
        }
    }

    public ToggleObserver(int type) {
        this.type = type;
    }
}
