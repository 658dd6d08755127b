/*
 * Forwards a list-item event from an account selection dialog to the dialog view's account
 * listener. Both onEvent and with go through dispatch, which picks a branch from the remainder of
 * the given code modulo a value built from MersenneRandom.nextInt(). The handling branch casts the
 * item to BankAccount and calls onSelected, and every branch returns null.
 */
package app.ui;

import com.milevo.payapp.menu.point.autocharge.AccountSelectDialogListView;

public class AccountSelectCallback implements EventCallback7 {
    public final AccountSelectDialogListView view;

    public AccountSelectCallback(AccountSelectDialogListView accountSelectDialogListView) {
        this.view = accountSelectDialogListView;
    }

    public Object dispatch(int i, Object... args) {
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 630:
                {
                    ((Integer) args[0]).intValue();
                    DispatchingBase item = (DispatchingBase) args[1];
                    // When no listener is set, the event is dropped without any other effect.
                    if (view.accountSelectListener != null) {
                        BankAccount account = (BankAccount) item;
                        view.accountSelectListener.onSelected(account);
                    }
                    return null;
                }
            default:
                return null;
        }
    }

    @Override
    public void onEvent(int i, DispatchingBase dispatchingBase) {
        dispatch(1152980, i, dispatchingBase);
    }

    @Override
    public Object with(int i, Object... args) {
        return dispatch(i, args);
    }
}
