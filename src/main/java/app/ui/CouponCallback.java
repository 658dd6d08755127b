/*
 * Load callback for FavoriteAffiliatePresenter that maps the four load outcomes (fail, success,
 * exception, server error) onto cases of one switch. Each error case stops the loading indicator
 * and shows its message. The success case renders the slogan, the affiliate info and the favorite
 * state from the presenter's helper. Every case checks the presenter's view first, so a result
 * that arrives after the view is gone is dropped.
 */
package app.ui;

import com.milevo.payapp.model.shoppingsaving.AffiliateInfoWithTheme;

public class CouponCallback implements LoadCallback2 {
    public final FavoriteAffiliatePresenter fragment;

    public CouponCallback(FavoriteAffiliatePresenter fragment) {
        this.fragment = fragment;
    }

    @Override
    public Object dispatch(int callSite, Object... args) {
        return handleEvent(callSite, args);
    }

    private Object handleEvent(int callSite, Object... args) {
        switch (callSite % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 11438:
                // Server-error arguments arrive as (int resultCode, String message), in the order
                // onServerError passes them; only the message reaches the view.
                int resultCode = (int) args[0];
                String message = (String) args[1];
                if (fragment.view == null) {
                    return null;
                }
                fragment.view.setLoading(false);
                fragment.view.showMessage(message);
                return null;
            case 8623:
                String message2 = (String) args[0];
                // Exception arguments are (message, exception), and only the message is shown.
                Exception e = (Exception) args[1];
                if (fragment.view == null) {
                    return null;
                }
                fragment.view.setLoading(false);
                fragment.view.showMessage(message2);
                return null;
            case 7064:
                // The success case reads from fragment.helper.info rather than from response, so
                // the helper must already hold the loaded info. Without a helper nothing is
                // updated, not even the loading state.
                AffiliateInfoWithTheme response = (AffiliateInfoWithTheme) (Object) args[0];
                if (fragment.view != null && fragment.helper != null) {
                    fragment.view.setLoading(false);
                    fragment.view.showSlogan(
                            fragment.helper.info.getMallAdvertisingSlogan());
                    fragment.view.showAffiliateInfo(fragment.helper.info);
                    fragment.view.setFavorite(fragment.helper.info.isFavorite());
                }
                return null;
            case 550:
                // The plain failure case carries only a message.
                String message6 = (String) args[0];
                if (fragment.view == null) {
                    return null;
                }
                fragment.view.setLoading(false);
                fragment.view.showMessage(message6);
                return null;
            default:
                return null;
        }
    }

    @Override
    public void onFail(String message) {
        handleEvent(934560, (Object) message);
    }

    @Override
    public void onSuccess(Object response) {
        handleEvent(1062374, (Object) response);
    }

    @Override
    public void onException(String message, Exception e) {
        handleEvent(348263, (Object) message, (Object) e);
    }

    @Override
    public void onServerError(int resultCode, String message) {
        handleEvent(1115268, resultCode, message);
    }
}
