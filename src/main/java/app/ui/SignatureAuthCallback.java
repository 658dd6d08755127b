package app.ui;

import com.milevo.payapp.menu.payment.method.card.signature.CardSignatureAuthPasswordActivity;

public class SignatureAuthCallback implements PayListener {

    public final CardSignatureAuthCallback host;

    public SignatureAuthCallback(CardSignatureAuthCallback host) {
        this.host = host;
    }

    @Override
    public void onSuccess3(String encData3) {
        host.activity.dismissProgressDialog();
        CardSignatureAuthPasswordActivity.launch(host.activity, encData3);
    }

    @Override
    public void onError(String proCd) {
        host.activity.dismissProgressDialog();
        CardSignatureAuthPasswordActivity.launch(host.activity, proCd);
    }

    @Override
    public void onProgress(int step, int ratio) {
        host.activity.dismissProgressDialog();
        host.activity.authManager.handleResult(host.activity, step, ratio, true);
    }

    @Override
    public void onResult(int code, String msg, String proCd) {
        host.activity.dismissProgressDialog();
        CardSignatureAuthPasswordActivity.launch(host.activity, msg);
    }
}
