package app.ui;

/**
 * Told which date of a ParcelDateListView was picked.
 */
public interface OnDateClickListener {
    void onDateClick(int index, ParcelDate date);
}
