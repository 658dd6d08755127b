/*
 * Listener that closes a receiver search dialog and hands the chosen item to the host's presenter,
 * sending the selection through a dispatch switch.
 */
package app.ui;

import com.milevo.payapp.model.sendmoney.ReceiverSearchMyList;

public class ReceiverSearchCallback2 implements ReceiverSelectListener3 {
    public final DialogType2 dialog;
    public final RefundAccountController host;

    public ReceiverSearchCallback2(RefundAccountController refundAccountController, DialogType2 dialog) {
        this.host = refundAccountController;
        this.dialog = dialog;
    }

    @Override
    public void onReceiverSelected(ReceiverSearchMyList item) {
        dispatchSelect(178862, item);
    }

    private Object dispatchSelect(int methodId, Object... args) {
        // An id whose remainder is not a case returns null without acting.
        switch (methodId % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 9042: {
                ReceiverSearchMyList item = (ReceiverSearchMyList) args[0];
                // The dialog is dismissed before the item is forwarded, so selectReceiver runs
                // with the dialog already closed.
                dialog.dismiss();
                host.presenter.selectReceiver(item);
                return null;
            }
            default:
                return null;
        }
    }

    @Override
    public Object dispatch(int methodId, Object... args) {
        return dispatchSelect(methodId, args);
    }
}
