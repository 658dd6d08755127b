/*
 * Declares what a send-money page must render for its NearbyEventListener presenter: a list of
 * tree items, empty and error states, and the end of loading. It also inherits the selector-based
 * dispatch entry point.
 */
package app.ui;

import com.milevo.payapp.menu.sendmoney.widget.EmptyFactoryView;

import java.util.List;

public interface SendMoneyView extends PageView<NearbyEventListener> {
    void showEmptyStatus(EmptyFactoryView.EmptyStatus status);

    void showError();

    void showItems(List<TreeItem> list);

    void hideLoading();

    @Override
    Object dispatch(int selector, Object... args);
}
