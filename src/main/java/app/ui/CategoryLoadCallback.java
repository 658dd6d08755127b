/*
 * Forwards the outcome of a category load to the gift shop search presenter's view. Each of the
 * four LoadCallback2 methods packs its arguments with a fixed selector into handleCallback. That
 * method reduces the selector modulo a divisor built from MersenneRandom.nextInt() and runs the
 * case matching the remainder, and dispatch reaches it with a selector the caller chooses. Every
 * branch first checks that the presenter's view is present, then turns the progress indicator off
 * and shows either the categories or an error message.
 */
package app.ui;

import com.milevo.payapp.model.giftshop.GiftShopCategoryInfo;

/**
 * 카테고리 로딩 결과를 검색 화면에 전달한다.
 */
public class CategoryLoadCallback implements LoadCallback2 {

    /**
     * The presenter's fields are read again on every callback, so a view cleared after
     * construction is seen as null and that update is skipped.
     */
    public final GiftShopSearchPresenter presenter;

    public CategoryLoadCallback(GiftShopSearchPresenter presenter) {
        this.presenter = presenter;
    }

    private Object handleCallback(int option, Object... args) {
        switch (option % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7064:
                GiftShopCategoryInfo response = (GiftShopCategoryInfo) (Object) args[0];
                GiftShopSearchPresenter giftShopSearchPresenter = this.presenter;
                // The success branch shows searchState.getCategories() rather than the passed
                // response, so the state must already hold the loaded categories; a null view or
                // state skips the whole update and leaves the progress indicator as it was.
                if (giftShopSearchPresenter.view != null && giftShopSearchPresenter.searchState != null) {
                    giftShopSearchPresenter.view.showProgress(false);
                    giftShopSearchPresenter.view.showCategories(giftShopSearchPresenter.searchState.getCategories());
                }
                break;
            case 8623:
                String message = (String) args[0];
                Exception exception = (Exception) args[1];
                GiftShopSearchPresenter giftShopSearchPresenter2 = this.presenter;
                if (giftShopSearchPresenter2.view != null) {
                    giftShopSearchPresenter2.view.showProgress(false);
                    giftShopSearchPresenter2.view.showError(message);
                }
                break;
            case 11438:
                int errorCode = (int) args[0];
                String str2 = (String) args[1];
                GiftShopSearchPresenter giftShopSearchPresenter3 = this.presenter;
                if (giftShopSearchPresenter3.view != null) {
                    giftShopSearchPresenter3.view.showProgress(false);
                    // A server error shows only the result message text, in the same way as a
                    // plain failure.
                    giftShopSearchPresenter3.view.showError(str2);
                }
                break;
            case 550:
                String failMsg = (String) args[0];
                GiftShopSearchPresenter giftShopSearchPresenter4 = this.presenter;
                if (giftShopSearchPresenter4.view != null) {
                    giftShopSearchPresenter4.view.showProgress(false);
                    giftShopSearchPresenter4.view.showError(failMsg);
                }
                break;
        }
        // Every path returns null, including a remainder that matches no case, which shows nothing
        // at all.
        return null;
    }

    @Override
    public void onFail(String failMessage) {
        handleCallback(158240, failMessage);
    }

    @Override
    public void onSuccess(Object object) {
        handleCallback(91974, object);
    }

    @Override
    public void onException(String exceptionCallTitle, Exception exception) {
        handleCallback(469563, exceptionCallTitle, exception);
    }

    @Override
    public void onServerError(int errorCode, String resultMessage) {
        handleCallback(836278, errorCode, resultMessage);
    }

    @Override
    public Object dispatch(int option, Object... args) {
        // The caller's selector is passed straight through, so the arguments must come in the
        // order the chosen case casts them: a GiftShopCategoryInfo, a message then an exception,
        // an int code then a message, or a single message.
        return handleCallback(option, args);
    }
}
