package calendarview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * One cell of the month grid: the day's number in a cell of the given size, drawn by its {@link DayEventState}
 * (the chosen day filled, a training day ringed, a free day plain); {@link #timeInMillis} is the day it shows.
 */
public final class CalendarDayView extends FrameLayout {
    public final TextView dayText;
    public long timeInMillis;

    public CalendarDayView(Context context, int cellWidth, int cellHeight) {
        super(context);
        setLayoutParams(new LayoutParams(cellWidth, cellHeight));
        dayText = new TextView(context);
        dayText.setGravity(Gravity.CENTER);
        addView(dayText, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public final void setEventState(DayEventState state) {
        GradientDrawable mark = new GradientDrawable();
        mark.setShape(GradientDrawable.OVAL);
        switch (state) {
            case SELECTED_DAY:
                mark.setColor(Color.rgb(0x23, 0x56, 0xA8));
                dayText.setTextColor(Color.WHITE);
                break;
            case TRAINING_DAY:
                mark.setStroke(3, Color.rgb(0x23, 0xA8, 0x4F));
                dayText.setTextColor(Color.BLACK);
                break;
            default:
                mark = null;
                dayText.setTextColor(Color.BLACK);
        }
        dayText.setBackground(mark);
    }
}
