/*
 * Page view contract that shows or hides a loading state and displays a list of document log
 * entries.
 */
package app.ui;

import java.util.List;

public interface ContentView extends PageView<ContextCallback2> {
    void hideLoading();

    void showItems(List<DocumentLogEntry> list);

    void showLoading();

    @Override
    Object dispatch(int i, Object... objArr);
}
