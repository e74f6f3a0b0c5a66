// Stand-in for the chart library (not served).
package com.github.mikephil.charting.data;

import java.util.List;

/** The slices with their colours, applied in entry order. */
public class PieDataSet {
    private final List<PieEntry> entries;
    private int[] colors = {0xFF000000};

    /**
     * The label is ignored here, while the library's data set keeps it.
     */
    public PieDataSet(List<PieEntry> entries, String label) {
        this.entries = entries;
    }

    public void setColors(int... colors) {
        this.colors = colors;
    }

    // These only style what the stand-in does not draw.
    public void j0(float size) {}
    public void p0(float space) {}
    public void i0(int color) {}

    public int getEntryCount() {
        return entries.size();
    }

    public PieEntry getEntryForIndex(int index) {
        return entries.get(index);
    }

    public int getColor(int index) {
        return colors[index % colors.length];
    }
}
