/*
 * Contract for a payment flow. Start and resume both take an activity, a FidoAuthPresenter2, a
 * context and a BaseResponse2. showNotice takes a title, a message and a type.
 */
package app.ui;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;

public interface PaymentFlowHandler {
    void startFlow(FragmentActivity fragmentActivity, FidoAuthPresenter2 fidoAuthPresenter2, Context context, BaseResponse2 baseResponse2);
    void showNotice(Context context, String title, String message, int type);
    void onDismiss();
    void resumeFlow(FragmentActivity fragmentActivity, FidoAuthPresenter2 fidoAuthPresenter2, Context context, BaseResponse2 baseResponse2);

    Object dispatch(int id, Object... args);
}
