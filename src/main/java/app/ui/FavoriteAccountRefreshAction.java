/*
 * A Kotlin Function0 that, when invoked, shows a loading indicator on the presenter's
 * FavoriteAccountActivity and requests bank info for the receiver's bank code, with
 * FavoriteAccountCallback2 receiving the result. The presenter and the receiver list are captured
 * at construction. invoke returns null in every branch.
 */
package app.ui;

import com.milevo.payapp.menu.sendmoney.favorite.view.FavoriteAccountActivity;
import com.milevo.payapp.model.sendmoney.ReceiverSearchMyList;

import kotlin.jvm.functions.Function0;

public final class FavoriteAccountRefreshAction implements Function0 {
    public final FavoriteAccountPresenter holder;
    public final ReceiverSearchMyList receiverList;

    public FavoriteAccountRefreshAction(FavoriteAccountPresenter favoriteAccountPresenter, ReceiverSearchMyList receiverSearchMyList) {
        this.holder = favoriteAccountPresenter;
        this.receiverList = receiverSearchMyList;
    }

    @Override
    public final Object invoke() {
        return dispatchInternal(249262);
    }

    private Object dispatchInternal(int i, Object...objArr) {
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 6662:
                FavoriteAccountPresenter favoriteAccountPresenter = this.holder;
                ReceiverSearchMyList receiverSearchMyList = this.receiverList;
                FavoriteAccountActivity favoriteAccountActivity = favoriteAccountPresenter.activity;
                // The loading indicator goes up before the request starts, so it is visible while
                // the call runs.
                ProgressDialogs.showLoading(favoriteAccountActivity, false);
                // The request client gets the activity's base context, while the callback is given
                // the activity itself.
                BankRequestClient.requestBankInfo(favoriteAccountActivity.getBaseContext(), String.valueOf(receiverSearchMyList.getReceiverBankCode()), new FavoriteAccountCallback2(favoriteAccountActivity));
                return null;
            default:
                return null;
        }
    }

    public Object dispatch(int i, Object...args) {
        return dispatchInternal(i, args);
    }
}
