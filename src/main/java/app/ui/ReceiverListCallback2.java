/*
 * Receives the outcome of a receiver list load and pushes it into the presenter's view. Success
 * records the loader's total count, ends loading, shows that count and the received items, and
 * moves to the next page only when a full page of 50 arrived. Each failure path ends loading and
 * shows an error text. Every branch does nothing once the view is null, and success is also
 * skipped without a productLoader.
 */
package app.ui;

import java.util.List;

public class ReceiverListCallback2 implements LoadCallback2 {
    public final GiftShopSearchPresenter presenter;

    public ReceiverListCallback2(GiftShopSearchPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object result) {
        List receivers = (List) result;
        if (presenter.view != null && presenter.productLoader != null) {
            // 전체 아이템 개수
            presenter.loadedCount = presenter.productLoader.getTotalCount();
            presenter.view.setLoading(false);
            presenter.view.setTotalCount(presenter.productLoader.getTotalCount());
            presenter.view.updateList(receivers);
            // 페이지 번호 증가
            if (receivers.size() >= 50) {
                presenter.page++;
            }
        }
    }

    @Override
    public void onServerError(int code, String message) {
        if (presenter.view != null) {
            presenter.view.setLoading(false);
            presenter.view.showError(message);
        }
    }

    @Override
    public void onFail(String error) {
        if (presenter.view != null) {
            presenter.view.setLoading(false);
            presenter.view.showError(error);
        }
    }

    @Override
    public void onException(String tag, Exception e) {
        if (presenter.view != null) {
            presenter.view.setLoading(false);
            presenter.view.showError(tag);
        }
    }
}
