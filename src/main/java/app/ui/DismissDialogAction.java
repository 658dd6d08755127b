/*
 * Runs when a finish event fires for a welfare card view holder. It tells the owner's callback
 * that the given easy-payment registration was removed, passing its sequence, corporation code and
 * registration number, and then dismisses the owner's dialog.
 */
package app.ui;

public final class DismissDialogAction implements FinishListener {
    public final WelfareCardViewHolder host;
    public final EasyPaymentRegistInfo action;

    public DismissDialogAction(WelfareCardViewHolder host, EasyPaymentRegistInfo action) {
        this.host = host;
        this.action = action;
    }

    private Object dispatch(int op, Object... args) {
        switch (op % (0x586c8949 ^ DispatchSeed.value())) {
            case 473:
                {
                    WelfareCardViewHolder holder = this.host;
                    EasyPaymentRegistInfo info = action;
                    // The callback is notified before the dismiss, so the dialog is still open
                    // while it runs; if onRemoved throws, the dialog stays on screen.
                    holder.owner.callback.onRemoved(info.easyPaymentQuickRegistSeq, info.corporationCode, info.corporationRegistNo);
                    holder.owner.dialog.dismiss();
                    return null;
                }
            default:
                return null;
        }
    }

    @Override
    public final void onFinished() {
        dispatch(1140693);
    }

    @Override
    public Object dispatchCall(int op, Object... args) {
        return dispatch(op, args);
    }
}
