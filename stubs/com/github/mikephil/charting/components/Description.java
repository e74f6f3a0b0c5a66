// Stand-in for the chart library (not served).
package com.github.mikephil.charting.components;

/** The chart's description text; the stand-in draws none. */
public class Description {
    /**
     * Ignored here, unlike the library.
     */
    public void setEnabled(boolean enabled) {}
}
