/*
 * Callback for a selected inflow entry that also keeps the dispatch(int, Object...) entry point.
 */
package app.ui;

public interface Listener2 extends EventCallback8 {

    void onItemSelected(InflowInfo inflowInfo);

    @Override
    Object dispatch(int i, Object... objArr);

}
