/*
 * Starts a money-transfer flow for one bank. start stores the activity and callback, shows
 * progress and fetches the agreement state. When that state arrives, a matching answer starts the
 * caller's flow; otherwise a card-configure controller opens. Another step posts the agreement,
 * and static helpers pass an auth error or a close event to the stored listener, checking it for
 * null first.
 */
package app.ui;

import android.app.Activity;

public class TransferFlow {
    /**
     * activity and listener are set when start reaches its case and are read by the later steps,
     * so that step must run before them.
     */
    public Activity activity;
    public AuthCertiCallback4 listener;
    public final String key = SingleKeyDecoder.decode("", (short) (MersenneRandom.nextInt() ^ -26443));

    public void start(Activity activity, AuthCertiCallback4 authCertiCallback) {
        handle(764191, activity, authCertiCallback);
    }

private Object handle(int i, Object... args) {
      switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
        case 1:
            Activity activity = (Activity) args[0];
            AuthCertiCallback4 authCertiCallback = (AuthCertiCallback4) args[1];
            this.activity = activity;
            this.listener = authCertiCallback;
            ProgressDialogHelper2.showProgress(this.activity);
            // TransferFlowCallback gets both this flow and the caller's callback.
            BankRequestClient.fetchAgreement(this.activity, BankTypes.SendMoneyBankType.SC.bankCode, new TransferFlowCallback(this, authCertiCallback));
          return null;
        case 5:
            String str = ((AgreementInfo) args[0]).agreeYn;
            // The decoded constant is the receiver of equals, so a null agreeYn takes the else
            // branch instead of throwing.
            if (ByteUtils4.decodeText("", (short) (CharKeySource.get() ^ 0x1d1f)).equals(str)) {
                AuthCertiCallback4 authCertiCallback4 = this.listener;
                if (authCertiCallback4 != null) {
                    authCertiCallback4.onStart();
                }
            } else {
                // WalletSendMoneyPresenter wraps this flow so the controller can call back into
                // it.
                new CardConfigureController(this.activity, new WalletSendMoneyPresenter(this)).show();
            }
          return null;
        case 6:
            ProgressDialogHelper2.showProgressDialog(this.activity, false);
            // TermsAgreeCallback gets this flow, so the reply to the posted agreement can reach
            // the stored listener.
            BankRequestClient.postAgreement(this.activity, BankTypes.SendMoneyBankType.SC.bankCode, new TermsAgreeCallback(this));
          return null;
        default:
          return null;
      }
    }

    /**
     * Static counterpart of handle; the flow travels in args[0], so these cases need no instance.
     */
    public static Object dispatchStatic(int i, Object... args) {
      switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
        case 2: {
            TransferFlow transferFlow = (TransferFlow) args[0];
            String str = (String) args[1];
            String str2 = (String) args[2];
            AuthCertiCallback4 callback = transferFlow.listener;
            // A flow whose listener was never set reports nothing.
            if (callback != null) {
                callback.onAuthError(str, str2);
            }
          return null;
        }
        case 3: {
            AuthCertiCallback4 callback = ((TransferFlow) args[0]).listener;
            if (callback != null) {
                callback.onAuthClosed();
            }
          return null;
        }
        default:
          return null;
      }
    }

    private void onAgreementLoaded(AgreementInfo agreementInfo) {
        handle(1091705, agreementInfo);
    }

    public static void notifyClosed(TransferFlow transferFlow) {
        dispatchStatic(594373, transferFlow);
    }

    public static void notifyError(TransferFlow transferFlow, String str, String str2) {
        dispatchStatic(327512, transferFlow, str, str2);
    }

    public Object dispatch(int i, Object... objArr) {
        return handle(i, objArr);
    }

    private void requestAgreement() {
        handle(812716);
    }
}
