/*
 * Listener for GiftItemListResponse events that also redeclares the dispatch entry point from
 * ActionListener8.
 */
package app.ui;

public interface DispatchListener extends ActionListener8 {
    @Override
    Object dispatch(int i, Object... objArr);

    void handleEvent(GiftItemListResponse list);
}
