/*
 * Receives the outcomes of a gift shop product search and pushes them into the presenter's view. A
 * success refreshes the list, the count and the has-more flag, and it advances the presenter's
 * page when a full batch arrived. Every failure path clears the loading indicator and shows the
 * message. Each callback routes through runEvent, which picks a case from the code taken modulo a
 * value computed at run time.
 */
package app.ui;

import com.milevo.payapp.model.giftshop.GiftShopSearchProductInfo;

public class GiftSearchResultListener
implements LoadCallback2 {
    public final GiftShopSearchPresenter presenter;

    public GiftSearchResultListener(GiftShopSearchPresenter giftShopSearchPresenter) {
        this.presenter = giftShopSearchPresenter;
    }

    private Object runEvent(int code, Object ... args) {
        switch (code % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7064: {
                GiftShopSearchProductInfo giftShopSearchProductInfo = (GiftShopSearchProductInfo)args[0];
                // Both the view and the loader must still be attached. If either is null the
                // result is dropped and the presenter is not updated at all.
                if (this.presenter.view == null || this.presenter.productLoader == null) break;
                // loadedCount is taken from the loader's running total, not from the size of this
                // batch.
                this.presenter.loadedCount = this.presenter.productLoader.getProductCount();
                this.presenter.view.setLoading(false);
                this.presenter.view.showProducts(this.presenter.productLoader.getProducts());
                this.presenter.view.showProductCount(this.presenter.productLoader.getProductCount());
                this.presenter.view.setHasMore(this.presenter.productLoader.hasMore());
                this.presenter.view.notifyProductsChanged();
                // This batch's size decides paging. The view has already been refreshed from the
                // loader by this point.
                int productCount = giftShopSearchProductInfo.getProductList().size();
                int pageSize = 50;
                // A batch smaller than pageSize leaves page unchanged, so the next request asks
                // for the same page number.
                if (productCount < pageSize) break;
                GiftShopSearchPresenter giftShopSearchPresenter = this.presenter;
                int page = giftShopSearchPresenter.page;
                // (page & 1) + (page | 1) equals page + 1. For example, page 4 gives 0 + 5 = 5,
                // and page 3 gives 1 + 3 = 4.
                giftShopSearchPresenter.page = (page & 1) + (page | 1);
                break;
            }
            // The three failure cases do the same thing. Each skips the update when the view is
            // detached, and otherwise stops loading and shows the passed message.
            case 8623: {
                String message = (String)args[0];
                Exception exception = (Exception)args[1];
                if (this.presenter.view == null) break;
                this.presenter.view.setLoading(false);
                this.presenter.view.showError(message);
                break;
            }
            case 550: {
                String message = (String)args[0];
                if (this.presenter.view == null) break;
                this.presenter.view.setLoading(false);
                this.presenter.view.showError(message);
                break;
            }
            case 11438: {
                ((Integer)args[0]).intValue();
                String message = (String)args[1];
                if (this.presenter.view == null) break;
                this.presenter.view.setLoading(false);
                this.presenter.view.showError(message);
                break;
            }
        }
        return null;
    }

    @Override
    public void onFail(String message) {
        this.runEvent(1043730, message);
    }

    @Override
    public void onSuccess(Object object) {
        this.runEvent(904684, object);
    }

    @Override
    public void onException(String message, Exception exception) {
        this.runEvent(214833, message, exception);
    }

    @Override
    public void onServerError(int errorCode, String message) {
        this.runEvent(1175918, errorCode, message);
    }

    @Override
    public Object dispatch(int code, Object ... args) {
        return this.runEvent(code, args);
    }
}
