/*
 * Applies the result of a favourite-affiliate request to FavoriteAffiliatePresenter's view. Each
 * LoadCallback2 method forwards a fixed code to handle, which picks a case by the code modulo a
 * runtime key. The success case reads the favourite state from the presenter's model, while the
 * three failure cases stop the loading indicator and show the supplied message. Every case does
 * nothing while the presenter's view is null.
 */
package app.ui;

import com.milevo.payapp.model.shoppingsaving.FavoriteAffiliate;

public class FavoriteAffiliatePresenter2 implements LoadCallback2 {
    /**
     * Its view and model fields are read afresh on every callback, so this object depends on the
     * presenter keeping them current.
     */
    public final FavoriteAffiliatePresenter presenter;

    public FavoriteAffiliatePresenter2(FavoriteAffiliatePresenter favoriteAffiliatePresenter) {
        this.presenter = favoriteAffiliatePresenter;
    }

    @Override
    public void onAffiliateLoaded(Object obj) {
        handle(613564, obj);
    }

    @Override
    public void onException(String str, Exception exception) {
        handle(299743, new Object[]{str, exception});
    }

    @Override
    public void onFail(String str) {
        handle(510010, new Object[]{str});
    }

    @Override
    public void onServerError(int i, String str) {
        handle(448118, new Object[]{Integer.valueOf(i), str});
    }

    private Object handle(int i, Object... objArr) {
        switch (i % (0x586c8949 ^ SwitchKey.value())) {
            case 550:
                String str = (String) objArr[0];
                if (this.presenter.view != null) {
                    this.presenter.view.showLoading(false);
                    this.presenter.view.showMessage(str);
                    break;
                }
                break;
            case 7064:
                // The favourite state is taken from presenter.model.affiliate, not from this
                // argument.
                FavoriteAffiliate favoriteAffiliate = (FavoriteAffiliate) objArr[0];
                if (this.presenter.view != null) {
                    // With a null model the loading indicator is left running, since
                    // showLoading(false) sits inside this check.
                    if (this.presenter.model != null) {
                        this.presenter.view.showLoading(false);
                        this.presenter.view.setFavorite(this.presenter.model.affiliate.isFavorite());
                        // The notice shows only when the affiliate ends up a favourite; otherwise
                        // just the toggle state changes.
                        if (this.presenter.model.affiliate.isFavorite()) {
                            this.presenter.view.showFavoriteNotice();
                            break;
                        }
                    }
                }
                break;
            case 8623:
                String str2 = (String) objArr[0];
                Exception exception = (Exception) objArr[1];
                // With no view attached the message is dropped.
                if (this.presenter.view != null) {
                    this.presenter.view.showLoading(false);
                    this.presenter.view.showMessage(str2);
                    break;
                }
                break;
            case 11438:
                int intValue = ((Integer) objArr[0]).intValue();
                String str3 = (String) objArr[1];
                if (this.presenter.view != null) {
                    this.presenter.view.showLoading(false);
                    this.presenter.view.showMessage(str3);
                    break;
                }
                break;
        }
        return null;
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return handle(i, objArr);
    }
}
