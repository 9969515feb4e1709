// Stand-in for MPAndroidChart (com.github.mikephil.charting), not served by any registry here: the
// points of one line and how it is drawn. The caller keeps the min/max bounds itself.
package com.github.mikephil.charting.data;

import android.graphics.drawable.Drawable;

import java.util.ArrayList;
import java.util.List;

/**
 * MPAndroidChart's data set takes its entries and a label when it is built; this one has no label
 * and starts with an empty entry list.
 */
public class LineDataSet {
    private int mode;
    private boolean drawCircles = true;
    private boolean drawValues = true;
    private boolean drawFilled;
    private List<Integer> colors = new ArrayList<>();
    private Drawable fillDrawable;
    private List<Entry> entries = new ArrayList<>();
    private float xMin = Float.MAX_VALUE;
    private float xMax = -Float.MAX_VALUE;
    private float yMin = Float.MAX_VALUE;
    private float yMax = -Float.MAX_VALUE;

    /** The curve mode; this stand-in draws straight segments for every mode. */
    public int getMode() { return mode; }
    /**
     * MPAndroidChart takes a LineDataSet.Mode enum here, not an int.
     */
    public void setMode(int mode) { this.mode = mode; }

    public boolean getDrawCircles() { return drawCircles; }
    public void setDrawCircles(boolean enabled) { drawCircles = enabled; }

    public boolean getDrawValues() { return drawValues; }
    public void setDrawValues(boolean enabled) { drawValues = enabled; }

    public boolean getDrawFilled() { return drawFilled; }
    public void setDrawFilled(boolean enabled) { drawFilled = enabled; }

    public List<Integer> getColors() { return colors; }
    public void setColors(List<Integer> colors) { this.colors = colors; }

    public Drawable getFillDrawable() { return fillDrawable; }
    public void setFillDrawable(Drawable drawable) { fillDrawable = drawable; }

    public List<Entry> getEntries() { return entries; }
    public void setEntries(List<Entry> entries) { this.entries = entries; }

    public float getXMin() { return xMin; }
    public void setXMin(float value) { xMin = value; }
    public float getXMax() { return xMax; }
    public void setXMax(float value) { xMax = value; }
    public float getYMin() { return yMin; }
    public void setYMin(float value) { yMin = value; }
    public float getYMax() { return yMax; }
    public void setYMax(float value) { yMax = value; }

    public int getEntryCount() { return entries == null ? 0 : entries.size(); }

    public Entry getEntryForIndex(int index) { return entries.get(index); }
}
