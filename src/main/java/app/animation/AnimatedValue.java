/*
 * Holds one mutable int `value` together with a fixed `type` tag, and most methods switch on that
 * tag to pick their behavior. a() hands `value` to a receiver object, and transform() trims or
 * collapses a stack trace, using `value` as the limit. parseValue() reads a gradient, using
 * `value` as the number of color stops, and mixHash() folds objects into `value` as a running
 * hash. All of these paths share `value`: parseValue can overwrite it when it is -1, and each
 * mixHash call changes it. The constructors decide the starting `type` and `value`.
 */
package app.animation;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.os.Parcel;
import android.util.AttributeSet;
import android.view.View;

import app.common.ValueCallback;
import app.events.IntValueReceiver;
import com.airbnb.lottie.parser.moshi.JsonReader;
import app.json.JsonReaderException;
import com.airbnb.lottie.model.content.GradientColor;
import app.modules.ValueHolder;
import app.parser.ValueParser;

import com.google.android.gms.internal.ads.c60;
import com.google.android.gms.internal.ads.cp0;
import com.google.android.gms.internal.ads.gc_2;
import com.google.android.gms.internal.ads.gs;
import com.google.android.gms.internal.ads.k50;
import com.google.android.gms.internal.ads.nr;
import com.google.android.gms.internal.ads.or;
import com.google.android.gms.internal.ads.po0;
import com.google.android.gms.internal.ads.tw0;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class AnimatedValue implements ValueParser, ValueCallback, c60, k50,
        cp0, tw0, ValueHolder {
    /**
     * Set once by the constructor; selects the branch taken in a(), transform(), mapValue() and
     * i_6().
     */
    public final int type;
    public int value;

    @Override
    public final void a(Object obj) {
        // Types 7 and 9 both deliver `value` through IntValueReceiver.onValue. Any type not listed
        // here falls to the default branch, which casts obj to `or` and then `nr`, so an object of
        // another kind fails with ClassCastException.
        switch (this.type) {
            case 7:
                ((IntValueReceiver) obj).onValue(value);
                break;
            case 8:
                ((po0) obj).o1(value);
                break;
            case 9:
                ((IntValueReceiver) obj).onValue(value);
                break;
            case 10:
                ((gs) obj).s(value);
                break;
            default:
                or request = (or) obj;
                int current = value;
                gc_2 proxy = (nr) request;
                // Writes the current value into the parcel returned by A0(), then passes that
                // parcel to w3 with code 7.
                Parcel parcel = proxy.A0();
                parcel.writeInt(current);
                proxy.w3(parcel, 7);
                break;
        }
    }

    @Override
    public final StackTraceElement[] transform(StackTraceElement[] stackTrace) {
        StackTraceElement[] result;
        switch (type) {
            case 17:
                // Keeps the first and last frames when the trace is longer than the limit
                if (stackTrace.length > value) {
                    StackTraceElement[] trimmed;
                    // Worked example: value 10 and a 25-frame trace give tailCount 5, so frames
                    // 0..4 and 20..24 fill the ten slots. With an odd limit such as 7, the head
                    // keeps 4 frames and the tail 3. A limit of 0 yields an empty array for any
                    // non-empty trace.
                    int tailCount = value / 2;
                    result = new StackTraceElement[value];
                    System.arraycopy(stackTrace, 0, result, 0, value - tailCount);
                    System.arraycopy(stackTrace, stackTrace.length - tailCount, result, value - tailCount, tailCount);
                    trimmed = result;
                } else {
                    // Traces already within the limit are returned as the same array, not a copy.
                    trimmed = stackTrace;
                }
                result = trimmed;
                break;
            default:
                // Collapses repeated frame sequences, keeping at most the configured number of repeats
                int maxRepeats = value;
                // Maps each frame to the index where it was last seen, so a repeat can be measured
                // as the distance back to that index.
                Map lastIndexes = new HashMap();
                StackTraceElement[] buffer = new StackTraceElement[stackTrace.length];
                int count = 0;
                int repeats = 1;
                for (int index = 0; index < stackTrace.length; index++) {
                    StackTraceElement element = stackTrace[index];
                    Integer previousIndex = (Integer) lastIndexes.get(element);
                    int nextIndex = index;
                    boolean repeated = false;
                    // A frame seen before at `start` marks a candidate repeat of length span =
                    // index - start. The block counts as repeated only if the next span frames
                    // match the span frames starting at `start`. The bounds check skips candidates
                    // that would run past the end of the trace.
                    if (previousIndex != null) {
                        int start = previousIndex.intValue();
                        int span = index - start;
                        if (index + span <= stackTrace.length) {
                            repeated = true;
                            for (int offset = 0; offset < span; offset++) {
                                if (!stackTrace[start + offset].equals(stackTrace[index + offset])) {
                                    repeated = false;
                                    break;
                                }
                            }
                        }
                    }
                    // A new frame is kept and resets the repeat counter. As a result, only
                    // back-to-back repeats of a block count toward maxRepeats.
                    if (!repeated) {
                        buffer[count] = stackTrace[index];
                        count++;
                        repeats = 1;
                    } else {
                        int span = index - previousIndex.intValue();
                        // Worked example with maxRepeats 2 and trace A B A B A B: A and B are
                        // kept. At index 2 the block A B repeats and is copied, so repeats becomes
                        // 2. At index 4 it repeats again but is dropped. The result is A B A B.
                        if (repeats < maxRepeats) {
                            System.arraycopy(stackTrace, index, buffer, count, span);
                            count += span;
                            repeats++;
                        }
                        // Lands on the block's last frame so that the loop's increment moves past
                        // the whole block, whether it was copied or dropped.
                        nextIndex = index + (span - 1);
                    }
                    lastIndexes.put(element, Integer.valueOf(index));
                    index = nextIndex;
                }
                StackTraceElement[] collapsed = new StackTraceElement[count];
                System.arraycopy(buffer, 0, collapsed, 0, count);
                // Returns the original array when nothing was removed.
                if (count < stackTrace.length) {
                    result = collapsed;
                    break;
                }
                result = stackTrace;
                break;
        }
        return result;
    }

    /**
     * Only type 5 translates `value`, through a fixed table of input codes: codes not in the table
     * give 0. Every other type returns `value` unchanged.
     */
    public final int mapValue() {
        switch (type) {
            case 5:
                switch (value) {
                    case 2:
                        return 10;
                    case 5:
                        return 11;
                    case 22:
                        return 1073741824;
                    case 23:
                        return 15;
                    case 29:
                        return 12;
                    case 42:
                        return 16;
                    default:
                        return 0;
                }
            default:
                return this.value;
        }
    }

    @Override
    public final Object i_6() {
        // Both branches box the same value, so the type does not change the result.
        switch (type) {
            case 15:
                return Integer.valueOf(value);
            default:
                return Integer.valueOf(value);
        }
    }

    @Override
    public final Object parseValue(JsonReader reader, float scale) throws JsonReaderException {
        // Reads every remaining number as a float. The array is opened before the read and closed
        // after it only when peek() returns 1.
        boolean isArray = reader.peek() == 1;
        if (isArray) {
            reader.beginArray();
        }
        List values = new ArrayList();
        while (reader.hasNext()) {
            values.add(Float.valueOf((float) reader.nextDouble()));
        }
        if (isArray) {
            reader.endArray();
        }
        // A count of -1 means the number of stops is inferred as size / 4, and that count is
        // stored back into `value`, so later calls reuse it. Example: 10 numbers give 2 color
        // stops and leave 2 numbers for one opacity pair.
        if (value == -1) {
            value = values.size() / 4;
        }
        float[] positions = new float[value];
        int[] colors = new int[value];
        int red = 0;
        int green = 0;
        // Each color stop takes four numbers: position, red, green and blue. The color parts are
        // in 0..1 and are scaled by 255 with truncation, so 0.5 becomes 127. A list shorter than
        // value * 4 makes values.get throw IndexOutOfBoundsException.
        for (int index = 0; index < value * 4; index++) {
            int colorIndex = index / 4;
            double component = (double) ((Float) values.get(index)).floatValue();
            switch (index % 4) {
                case 0:
                    positions[colorIndex] = (float) component;
                    break;
                case 1:
                    red = (int) (255.0d * component);
                    break;
                case 2:
                    green = (int) (255.0d * component);
                    break;
                case 3:
                    colors[colorIndex] = Color.argb(255, red, green, (int) (255.0d * component));
                    break;
                default:
                    break;
            }
        }
        GradientColor gradientColor = new GradientColor(positions, colors);
        // Numbers beyond the color stops are read as (position, opacity) pairs. An odd leftover
        // number is ignored because of the integer division.
        if (values.size() > value * 4) {
            int opacityCount = (values.size() - (value * 4)) / 2;
            double[] opacityPositions = new double[opacityCount];
            double[] opacities = new double[opacityCount];
            int opacityIndex = 0;
            for (int index = value * 4; index < values.size(); index++) {
                // value * 4 is always even, so index parity lines up with the pair order: even
                // indexes are positions and odd ones are opacities.
                if (index % 2 == 0) {
                    opacityPositions[opacityIndex] = (double) ((Float) values.get(index)).floatValue();
                } else {
                    opacities[opacityIndex] = (double) ((Float) values.get(index)).floatValue();
                    opacityIndex++;
                }
            }
            // Applies the opacity interpolated at each color stop's position
            for (int colorIndex = 0; colorIndex < gradientColor.colors.length; colorIndex++) {
                int color = gradientColor.colors[colorIndex];
                double position = (double) gradientColor.positions[colorIndex];
                double alpha;
                // Finds the first opacity stop whose position is at or past the color's position
                // and interpolates linearly from the stop before it. If no stop qualifies, or
                // there is only one, the last opacity is used. Example: opacity stops (0, 1.0) and
                // (1, 0.5) with a color at 0.5 give 0.75 * 255, which becomes alpha 191.
                int step = 1;
                while (true) {
                    if (step >= opacityCount) {
                        alpha = opacities[opacityCount - 1] * 255.0d;
                        break;
                    }
                    double start = opacityPositions[step - 1];
                    double end = opacityPositions[step];
                    if (end >= position) {
                        double startOpacity = opacities[step - 1];
                        double endOpacity = opacities[step];
                        alpha = ((endOpacity - startOpacity) * ((position - start) / (end - start)) + startOpacity) * 255.0d;
                        break;
                    }
                    step++;
                }
                // Keeps the stop's RGB and replaces only its alpha.
                gradientColor.colors[colorIndex] = Color.argb((int) alpha, Color.red(color), Color.green(color), Color.blue(color));
            }
        }
        return gradientColor;
    }

    public AnimatedValue(int value, int type) {
        this.type = type;
        this.value = value;
    }

    /**
     * Type 5 stores alternateValue and ignores value; every other type does the reverse.
     */
    public AnimatedValue(int value, int alternateValue, int type) {
        this.type = type;
        if (type != 5) {
            this.value = value;
            return;
        }
        this.value = alternateValue;
    }

    @Override
    public final int resolveValue(Context context, String name) {
        return value;
    }

    @Override
    public final int resolveFlags(Context context, String name, boolean isDefault) {
        return 0;
    }

    /**
     * Accumulates a hash with multiplier 31, and a null object contributes 0. Starting from 1,
     * objects hashing to 3 and then 4 give 1*31+3 = 34 and then 34*31+4 = 1058.
     */
    public final void mixHash(Object obj) {
        value = (value * 31) + (obj == null ? 0 : obj.hashCode());
    }

    public AnimatedValue(int type) {
        this.type = type;
        // Type 12 starts at 2; any other type starts at 1, which is the usual seed for mixHash.
        if (type != 12) {
            this.value = 1;
            return;
        }
        this.value = 2;
    }

    /**
     * Always produces type 13, whatever the source's type, and copies only the source's value.
     */
    public AnimatedValue(AnimatedValue animatedValue) {
        this.type = 13;
        this.value = animatedValue.value;
    }

    public AnimatedValue(View view, AttributeSet attributeSet) {
        this.type = 0;
        // With a null AttributeSet, value stays 0. Otherwise the first attribute of
        // StyleAttrs.styleAttrs is read, with editTextStyle as the default style and
        // Integer.MAX_VALUE when the attribute is absent. The TypedArray is then recycled.
        if (attributeSet != null) {
            TypedArray obtainStyledAttributes = view.getContext().obtainStyledAttributes(attributeSet, StyleAttrs.styleAttrs, android.R.attr.editTextStyle, 0);
            this.value = obtainStyledAttributes.getInteger(0, Integer.MAX_VALUE);
            obtainStyledAttributes.recycle();
        }
    }

    /**
     * Fixes type 14; the second argument is never read.
     */
    public AnimatedValue(int value, Object ignored) {
        type = 14;
        this.value = value;
    }
}
