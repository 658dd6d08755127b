/*
 * Receives the results of the gift shop presenter's category request. On success it hides loading
 * and shows the category info held by the presenter's categoryLoader, not the object passed to
 * onSuccess. A failure, an exception or a server error each hide loading and show the given
 * message. Every path first checks that the presenter still has a view, so results that arrive
 * after the view is gone change nothing.
 */
package app.ui;

import com.milevo.payapp.model.giftshop.GiftShopCategoryInfo;

public class GiftShopCategoryCallback implements LoadCallback2 {
    public final GiftShopPresenter presenter;

    public GiftShopCategoryCallback(GiftShopPresenter giftShopPresenter) {
        this.presenter = giftShopPresenter;
    }

    private Object handle(int i, Object... objArr) {
        // The case comes from the code's remainder modulo MersenneRandom.nextInt() XORed with a
        // constant; there is no default, so an unmatched remainder just returns null.
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 550:
                String str = (String) objArr[0];
                if (this.presenter.view != null) {
                    this.presenter.view.hideLoading();
                    this.presenter.view.showErrorMessage(str);
                    break;
                }
                break;
            case 7064:
                GiftShopCategoryInfo giftShopCategoryInfo = (GiftShopCategoryInfo) objArr[0];
                // Success also needs categoryLoader to be non-null; without it the loading
                // indicator is not hidden here.
                if (this.presenter.view != null && this.presenter.categoryLoader != null) {
                    this.presenter.view.hideLoading();
                    this.presenter.view.showCategoryInfo(this.presenter.categoryLoader.categoryInfo);
                }
                break;
            case 8623:
                String str2 = (String) objArr[0];
                Exception exception = (Exception) objArr[1];
                // On an exception, only the message string is shown to the user.
                if (this.presenter.view != null) {
                    this.presenter.view.hideLoading();
                    this.presenter.view.showErrorMessage(str2);
                    break;
                }
                break;
            case 11438:
                int intValue = ((Integer) objArr[0]).intValue();
                String str3 = (String) objArr[1];
                // On a server error, the message is shown but the status code does not change what
                // appears.
                if (this.presenter.view != null) {
                    this.presenter.view.hideLoading();
                    this.presenter.view.showErrorMessage(str3);
                    break;
                }
                break;
        }
        return null;
    }

    @Override
    public void onFail(String str) {
        handle(49070, str);
    }

    @Override
    public void onSuccess(Object obj) {
        handle(55584, obj);
    }

    @Override
    public void onException(String str, Exception exception) {
        handle(1088193, str, exception);
    }

    @Override
    public void onServerError(int i, String str) {
        handle(896928, Integer.valueOf(i), str);
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return handle(i, objArr);
    }
}
