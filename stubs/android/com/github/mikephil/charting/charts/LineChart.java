package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;

/**
 * Stand-in for MPAndroidChart's LineChart, a chart renderer that Maven Central does not serve: a
 * View that holds its LineData and its x axis, and draws each data set as a plain line in the
 * set's colour, scaled to the view.
 */
public class LineChart extends View {
    private LineData data;
    private final XAxis xAxis = new XAxis();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStrokeWidth(4f);
    }

    public LineData getData() {
        return data;
    }

    public void setData(LineData data) {
        this.data = data;
        notifyDataSetChanged();
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    /** Drops the data and shows an empty chart. */
    public void clear() {
        data = null;
        invalidate();
    }

    public void notifyDataSetChanged() {
        if (data != null) {
            data.notifyDataChanged();
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (data == null || data.getEntryCount() == 0) {
            return;
        }
        float minX = data.getXMin(), rangeX = Math.max(data.getXMax() - minX, 1f);
        float minY = data.getYMin(), rangeY = Math.max(data.getYMax() - minY, 1f);
        float width = getWidth() - 8f, height = getHeight() - 8f;
        for (LineDataSet set : data.getDataSets()) {
            paint.setColor(set.getColor());
            Entry previous = null;
            for (Entry entry : set.getEntries()) {
                float x = 4f + (entry.getX() - minX) / rangeX * width, y = 4f + height - (entry.getY() - minY) / rangeY * height;
                canvas.drawCircle(x, y, 6f, paint);
                if (previous != null) {
                    canvas.drawLine(4f + (previous.getX() - minX) / rangeX * width, 4f + height - (previous.getY() - minY) / rangeY * height, x, y, paint);
                }
                previous = entry;
            }
        }
    }
}
