// Stand-in for the chart library (not served).
package com.github.mikephil.charting.components;

import android.graphics.Typeface;

/** Lists each entry's label beside the pie, in its text colour; the other calls only style it. */
public class Legend {
    public enum LegendOrientation { VERTICAL }

    public enum d { CENTER }

    private int textColor = 0xFF000000;

    public void setTextColor(int color) {
        textColor = color;
    }

    public int getTextColor() {
        return textColor;
    }

    /**
     * The typeface is dropped here, while the library's Legend keeps it for drawing.
     */
    public void setTypeface(Typeface typeface) {}
    public void setOrientation(LegendOrientation orientation) {}
    public void J(d alignment) {}
    public void L(float size) {}
    public void i(float offset) {}
    public void I(float offset) {}
}
