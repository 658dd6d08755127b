/*
 * Starts the add-account screen when an empty list state is reported. onEmptyStatus forwards the
 * status to dispatch with a fixed code, and the one matching case calls
 * FavoriteAddAccountActivity.startAddAccount with the stored activity whatever the status is.
 * invoke is a plain alias of dispatch.
 */
package app.ui;

import com.milevo.payapp.menu.sendmoney.favorite.view.FavoriteAccountActivity;
import com.milevo.payapp.menu.sendmoney.favorite.view.FavoriteAddAccountActivity;
import com.milevo.payapp.menu.sendmoney.widget.EmptyFactoryView;

public class FavoriteEmptyListener implements EmptyStatusHandler {
    public final FavoriteAccountActivity activity;

    public Object dispatch(int operation, Object... arguments) {
        // The code is reduced modulo a runtime value; any remainder other than 7092 returns null
        // with no effect.
        switch (operation % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7092:
                {
                    EmptyFactoryView.EmptyStatus status = (EmptyFactoryView.EmptyStatus) arguments[0];
                    FavoriteAddAccountActivity.startAddAccount(this.activity);
                    return null;
                }
            default:
                return null;
        }
    }

    public FavoriteEmptyListener(FavoriteAccountActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onEmptyStatus(EmptyFactoryView.EmptyStatus status) {
        dispatch(104132, status);
    }

        public Object invoke(int operation, Object... arguments) {
        return dispatch(operation, arguments);
    }
}
