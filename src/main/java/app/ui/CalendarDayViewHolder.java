/*
 * View holder for a history row that looks up its month, title and date text views once, when it
 * is built; a static accessor routes through dispatch to read the month view.
 */
package app.ui;

import android.view.View;
import android.widget.TextView;

public class CalendarDayViewHolder extends SimpleViewHolder2 {
    public TextView dateText;
    public final CertificationHistoryAdapter host;
    public TextView monthText;
    public TextView titleText;

    public CalendarDayViewHolder(CertificationHistoryAdapter host, View itemView) {
        super(itemView);
        this.host = host;
        // These lookups run once per holder, so rebinding reuses the views without calling
        // findViewById again.
        this.monthText = (TextView) itemView.findViewById(ResourceIds6.id.month_text_view);
        this.titleText = (TextView) itemView.findViewById(ResourceIds6.id.title_view);
        this.dateText = (TextView) itemView.findViewById(ResourceIds6.id.date_text_view);
    }

    public static TextView getMonthText(CalendarDayViewHolder holder) {
        return (TextView) dispatch(181993, holder);
    }

    /**
     * Case 43 returns the holder's monthText; other remainders of code modulo the mask XORed with
     * MersenneRandom.nextInt() return null.
     */
    public static Object dispatch(int code, Object... args) {
        switch (code % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 43:
                return ((CalendarDayViewHolder) args[0]).monthText;
            default:
                return null;
        }
    }
}
