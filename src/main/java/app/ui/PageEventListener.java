/*
 * Declares callbacks for moving between pages and for selecting an item, on top of the keyed
 * dispatch from ActionListener8.
 */
package app.ui;

public interface PageEventListener extends ActionListener8 {
    void onPageEvent(int fromPage, int toPage);

    void onItemSelected(TorreDexSendStatus modelInfoDetailResponseBase);

    @Override
    Object dispatch(int key, Object... args);
}
