package app.ui;

import com.milevo.payapp.model.giftshop.GiftShopSelfUseConfirm;

/**
 * Receives the outcome of loading a gift shop self-use confirmation and forwards it to the
 * presenter's view. Success shows the confirmation, while failure, exception and server error each
 * switch loading off and show the message string. Every path returns early when the presenter's
 * view is null.
 */
public class SelfUseConfirmCallbackImpl implements LoadCallback {

    public final GiftShopSelfUseConfirmPresenter giftShopSelfUseConfirmPresenter;

    public SelfUseConfirmCallbackImpl(GiftShopSelfUseConfirmPresenter presenter) {
        giftShopSelfUseConfirmPresenter = presenter;
    }

    public void showConfirm(GiftShopSelfUseConfirm selfUseConfirm) {
        // The view is read from the presenter on each call, so a view that became null after the
        // request began is skipped rather than dereferenced.
        if (giftShopSelfUseConfirmPresenter.view == null) {
            return;
        }

        giftShopSelfUseConfirmPresenter.view.setLoading(false);
        giftShopSelfUseConfirmPresenter.view.showConfirmation(selfUseConfirm);
    }

    @Override
    public void onException(String s, Exception e) {
        if (giftShopSelfUseConfirmPresenter.view == null) {
            return;
        }

        giftShopSelfUseConfirmPresenter.view.setLoading(false);
        giftShopSelfUseConfirmPresenter.view.showError(s);
    }

    @Override
    public void onResult(Object o) {
        // A result of any other type makes this cast throw ClassCastException. A null result
        // passes the cast and reaches showConfirmation as null.
        showConfirm((GiftShopSelfUseConfirm) o);
    }

    @Override
    public void onFail(String s) {
        if (giftShopSelfUseConfirmPresenter.view == null) {
            return;
        }

        giftShopSelfUseConfirmPresenter.view.setLoading(false);
        giftShopSelfUseConfirmPresenter.view.showError(s);
    }

    @Override
    public void onServerError(int i, String s) {
        // The numeric error code is not used; only the message is shown.
        if (giftShopSelfUseConfirmPresenter.view == null) {
            return;
        }

        giftShopSelfUseConfirmPresenter.view.setLoading(false);
        giftShopSelfUseConfirmPresenter.view.showError(s);
    }

    // Routes selector-based calls to the matching handler.
    @Override
    public Object dispatch(int selector, Object... args) {
        // Every handler returns void, so dispatch returns null for matched and unmatched selectors
        // alike. Case 11438 unboxes args[0], which must be a non-null Integer.
        switch (selector % (0x586c8949 ^ DispatchSeed.seedInt())) {
            case 1:
                showConfirm((GiftShopSelfUseConfirm) args[0]);
                break;
            case 550:
                onFail((String) args[0]);
                break;
            case 7064:
                onResult(args[0]);
                break;
            case 8623:
                onException((String) args[0], (Exception) args[1]);
                break;
            case 11438:
                onServerError((Integer) args[0], (String) args[1]);
                break;
            default:
                return null;
        }
        return null;
    }

}
