/*
 * Handles scan start and stop events for a bank money transfer. One branch shows a progress
 * dialog, then asks BankApiClient to send money with the SC bank code, reporting back through a
 * BankCallback built on the same state. Another branch tells the state's listener, if one is set,
 * that work has stopped.
 */
package app.ui;

public class WalletSendMoneyPresenter implements SendMoneyListener {
    public final SendMoneyState state;

    public WalletSendMoneyPresenter(SendMoneyState sendMoneyState) {
        this.state = sendMoneyState;
    }

    private Object handleBankAction(int i, Object... objArr) {
        // Only remainders 1200 and 2914 have branches, and every path returns null. The dialog is
        // shown before the request is sent, with cancelable set to false.
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1200:
                LoadingHelper.showProgressDialog(this.state.activity, false);
                BankApiClient.sendMoney(this.state.activity, SendMoneyTypes.SendMoneyBankType.SC.bankCode, new BankCallback(this.state));
                break;
            case 2914:
                if (this.state.listener != null) {
                    this.state.listener.notifyStopped();
                    break;
                }
                break;
            default:
                return null;
        }
        return null;
    }

    @Override
    public void onScanStarted() {
        handleBankAction(122500, new Object[0]);
    }

    @Override
    public void onScanStopped() {
        handleBankAction(1082484, new Object[0]);
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return handleBankAction(i, objArr);
    }
}
