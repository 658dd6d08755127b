/*
 * Takes a TransferRequest result and starts a bank transfer request for it. The matching dispatch
 * branch shows a loading dialog on the holder's activity, then calls
 * BankRequestClient.requestTransfer with the receiver's name, bank code and account number. A
 * SendMoneyFavoriteCallback bound to the same handler receives the reply.
 */
package app.ui;

public class CertificateRequestHandler implements ResultCallback26 {
    public final SendMoneyHistoryHandler holder;

    public CertificateRequestHandler(SendMoneyHistoryHandler sendMoneyHistoryHandler) {
        this.holder = sendMoneyHistoryHandler;
    }

    private Object dispatchInternal(int key, Object... args) {
        switch (key % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 6146:
                TransferRequest transferRequest = (TransferRequest) args[0];
                SendMoneyHistoryHandler handler = this.holder;
                // activityRef.get() is read separately for the dialog and for the request, so each
                // uses whatever activity the reference holds at that moment.
                ProgressDialogs.showLoading(handler.activityRef.get(), true);
                BankRequestClient.requestTransfer(handler.activityRef.get(), transferRequest.receiverName, transferRequest.receiverBankCode, transferRequest.receiverAccountNo, "", new SendMoneyFavoriteCallback(handler));
            default:
                return null;
        }
    }

    @Override
    public void onResult(TransferRequest transferRequest) {
        dispatchInternal(1025066, transferRequest);
    }

    @Override
    public Object dispatch(int n, Object... args) {
        return dispatchInternal(n, args);
    }
}
