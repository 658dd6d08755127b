package app.ui;

import android.content.Context;

public interface TransferContract extends EventCallback8 {
    void startFlow(Context context, RefundFormData refundFormData);

    void showProgress();

    void hideProgress();

    void showMessage(String str);

    void showError2(String str);

    void finishScreen();

    RefundFormData getRequest();

    @Override
    Object dispatch(int code, Object... params);
}
