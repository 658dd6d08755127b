/*
 * Single callback that receives an int position through onLastItemBound.
 */
package app.ui;

public interface TradeHistoryLoadListener {
    void onLastItemBound(int position);
}
