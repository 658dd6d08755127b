/*
 * Passes a receiver list chosen in the account search dialog to the presenter's listener. The
 * matching handle branch first dismisses the dialog and then forwards the list to
 * onReceiverSelected.
 */
package app.ui;

import com.milevo.payapp.model.sendmoney.ReceiverSearchMyList;

public class ReceiverSearchResultListener2 implements AccountSelectedListener {
    public final AccountSearchPresenter presenter;
    public final DialogType2 dialog;

    public ReceiverSearchResultListener2(AccountSearchPresenter presenter, DialogType2 dialog) {
        this.presenter = presenter;
        this.dialog = dialog;
    }

    private Object handle(int code, Object... args) {
        switch (code % (0x586c8949 ^ RuntimeSeed.value())) {
            case 9042:
                {
                    ReceiverSearchMyList list = (ReceiverSearchMyList) args[0];
                    // The dialog is dismissed before the presenter's listener runs, so a failure
                    // in that listener happens after the dialog has closed.
                    dialog.dismiss();
                    presenter.listener.onReceiverSelected(list);
                    return null;
                }
            default:
                return null;
        }
    }

    @Override
    public void onAccountSelected(ReceiverSearchMyList list) {
        handle(748972, list);
    }

    @Override
    public Object dispatch(int code, Object... args) {
        return handle(code, args);
    }
}
