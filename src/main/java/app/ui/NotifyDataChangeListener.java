/*
 * Callback that receives a remainedTime string when data changes.
 */
package app.ui;

public interface NotifyDataChangeListener {
    void onDataChanged(String remainedTime);
}
