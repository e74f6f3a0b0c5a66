// Stand-in for the chart library (not served).
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;

public class PieChart extends View {
    private final Description description = new Description();
    private final Legend legend = new Legend();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private PieData data;

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Description getDescription() {
        return description;
    }

    public Legend getLegend() {
        return legend;
    }

    public PieData getData() {
        return data;
    }

    public void setData(PieData data) {
        this.data = data;
        invalidate();
    }

    // These only style what the stand-in does not draw.
    public void setCenterTextColor(int color) {}
    public void setCenterTextSize(float size) {}
    public void setDrawEntryLabels(boolean enabled) {}
    public void setEntryLabelColor(int color) {}
    public void setEntryLabelTextSize(float size) {}
    public void setHoleColor(int color) {}
    public void setTransparentCircleColor(int color) {}

    /**
     * Unlike the library's PieChart, this stub draws only filled slices clockwise from the top,
     * with each label listed to their right, and no hole, centre text or animation.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        if (data == null) {
            return;
        }
        PieDataSet set = data.getDataSet();
        float total = 0;
        for (int i = 0; i < set.getEntryCount(); i++) {
            total += set.getEntryForIndex(i).getValue();
        }
        float size = Math.min(getWidth() / 2f, getHeight());
        RectF oval = new RectF(0, 0, size, size);
        float start = -90;
        paint.setTextSize(size / 12);
        for (int i = 0; i < set.getEntryCount(); i++) {
            float sweep = 360 * set.getEntryForIndex(i).getValue() / total;
            paint.setColor(set.getColor(i));
            canvas.drawArc(oval, start, sweep, true, paint);
            start += sweep;
            paint.setColor(legend.getTextColor());
            canvas.drawText(set.getEntryForIndex(i).getLabel(), size * 1.1f, size / 6 * (i + 1), paint);
        }
    }
}
