/*
 * Auth callback that keeps every argument of one CertificateSignController sign request, so that
 * the request can be started again. onSuccess and onError both feed dispatch. One branch shows
 * onError's two strings on the controller's view. The other reads a ResponseEvent and either shows
 * it or restarts the sign task with the same arguments and mode raised by one.
 */
package app.ui;

import android.os.Bundle;

import java.util.List;

public class OrderSubmitRequest implements AuthCallback3 {
    public final CertificateSignController submitter;
    public final String orderNo;
    public final String requestToken;
    public final SignedPayload paymentInfo;
    public final List items;
    public final String merchantId;
    public final int mode;
    public final SecretHolder callback;
    public final String memo;
    public final long amount;

    @Override
    public void onError(int i, String str, String str2, Bundle bundle) {
        dispatch(1190000, i, str, str2, bundle);
    }

    private Object dispatch(int i, Object... objArr) {
        // The remainder against the constant XORed with DispatchKey.nextInt() selects the branch;
        // any value other than the two handled ones returns null.
        int nextInt = i % (0x586c8949 ^ DispatchKey.nextInt());
        if (nextInt != 8493) {
            if (nextInt != 1260) {
                return null;
            }
            // Slots 1 and 2 hold the two strings that onError packs after its int code; the code
            // and the Bundle are not used.
            String str = (String) objArr[1];
            String str2 = (String) objArr[2];
            this.submitter.view.showError(str, str2);
        } else {
            // Slot 0 holds the object passed to onSuccess, which this branch expects to be a
            // ResponseEvent.
            ResponseEvent responseEvent = (ResponseEvent) objArr[0];
            if (!responseEvent.successful) {
                // Not successful yet: start the sign task again with mode increased by one
                CertificateSignController.startSignTask(this.submitter, this.orderNo, this.requestToken, this.paymentInfo, this.items, this.merchantId, this.mode + 1, this.callback, this.memo, this.amount);
            } else {
                this.submitter.view.showResult(responseEvent);
            }
        }
        return null;
    }

    @Override
    public void onSuccess(Object obj) {
        dispatch(1088063, obj);
    }

    @Override
    public Object invokeOp(int i, Object... objArr) {
        return dispatch(i, objArr);
    }

    /**
     * All ten values are stored unchanged, so the retry branch can pass them back in the same
     * order to startSignTask.
     */
    public OrderSubmitRequest(CertificateSignController certificateSignController, String str, String str2, SignedPayload signedPayload, List list, String str3, int i, SecretHolder secretHolder, String str4, long j) {
        this.submitter = certificateSignController;
        this.orderNo = str;
        this.requestToken = str2;
        this.paymentInfo = signedPayload;
        this.items = list;
        this.merchantId = str3;
        this.mode = i;
        this.callback = secretHolder;
        this.memo = str4;
        this.amount = j;
    }
}
