/*
 * Load callback for the gift-shop search. Each of the four LoadCallback2 methods packs its
 * arguments with a fixed code into dispatch, and handleEvent picks a case from the code's
 * remainder. Success copies the product loader's count and items into the presenter's view and may
 * advance the presenter's page. The three error cases share one path that stops loading and shows
 * the message. Every case first checks that the presenter still has a view, so callbacks arriving
 * after it is cleared change nothing.
 */
package app.ui;

import com.milevo.payapp.model.giftshop.GiftShopSearchProductInfo;

/**
 * Network callback of the gift-shop search screen.
 * Updates the presenter's view with results or error messages and advances the page.
 */
public class GiftShopSearchCallback2 implements LoadCallback2 {
    public final GiftShopSearchPresenter owner;

    public GiftShopSearchCallback2(GiftShopSearchPresenter owner) {
        this.owner = owner;
    }

    /**
     * Updates counts and items; moves to the next page when a full page of 50 products arrived.
     *
     * @param object a {@link GiftShopSearchProductInfo}.
     */
    @Override
    public void onSuccess(Object object) {
        dispatch(1207934, object);
    }

    /**
     * Stops loading and shows the message.
     */
    @Override
    public void onServerError(int code, String message) {
        dispatch(59958, code, message);
    }

    /**
     * Stops loading and shows the message.
     */
    @Override
    public void onException(String message, Exception exception) {
        dispatch(1039673, message, exception);
    }

    /**
     * Stops loading and shows the message.
     */
    @Override
    public void onFail(String message) {
        dispatch(485750, message);
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return handleEvent(i, objArr);
    }

    private Object handleEvent(int i, Object... objArr) {
        // The case is the remainder against a MersenneRandom-derived divisor. Cases 550, 8623 and
        // 11438 match the argument shapes of onFail, onException and onServerError, and 7064
        // matches onSuccess.
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 550: {
                String message = (String) objArr[0];
                if (this.owner.view == null) {
                    break;
                }
                this.owner.view.setLoading(false);
                this.owner.view.showError(message);
                break;
            }
            case 7064: {
                GiftShopSearchProductInfo info = (GiftShopSearchProductInfo) (Object) objArr[0];
                // Both the view and the loader are required, because the counts and items shown
                // are read from productLoader, not from info.
                if (this.owner.view != null && this.owner.productLoader != null) {
                    GiftShopSearchPresenter giftShopSearchPresenter = this.owner;
                    giftShopSearchPresenter.loadedCount = giftShopSearchPresenter.productLoader.getLoadedCount();
                    this.owner.view.setLoading(false);
                    this.owner.view.setLoadedCount(this.owner.productLoader.getLoadedCount());
                    this.owner.view.setItems(this.owner.productLoader.getItems());
                    // Only a full page moves the cursor. With 50 or more products, page goes from,
                    // say, 3 to 4, while 49 products leave it at 3.
                    if (info.getProductList().size() >= 50) {
                        GiftShopSearchPresenter giftShopSearchPresenter2 = this.owner;
                        giftShopSearchPresenter2.page++;
                    }
                }
                break;
            }
            case 8623: {
                String message = (String) objArr[0];
                Exception exception = (Exception) objArr[1];
                if (this.owner.view == null) {
                    break;
                }
                this.owner.view.setLoading(false);
                this.owner.view.showError(message);
                break;
            }
            case 11438: {
                ((Integer) objArr[0]).intValue();
                String message = (String) objArr[1];
                if (this.owner.view == null) {
                    break;
                }
                this.owner.view.setLoading(false);
                this.owner.view.showError(message);
                break;
            }
            default:
                return null;
        }
        return null;
    }
}
