/*
 * Payment-password callback that relays dialog outcomes to the FidoAuthPresenter2 it holds:
 * dismiss goes to its listener, selection and cancel go to its payment callback, and confirm opens
 * a forgot-password alert. Dismiss, selection and cancel check their target for null first, so a
 * missing listener or callback drops the event. dispatch maps four remainders to the same methods.
 */
package app.ui;

import com.milevo.payapp.PaycoApplication;

/**
 * 결제비밀번호 콜백 클래스
 */
public class PaymentPasswordCallback implements PayActionCallback {
    public final FidoAuthPresenter2 owner;

    /**
     * 생성자
     */
    public PaymentPasswordCallback(FidoAuthPresenter2 owner) {
        this.owner = owner;
    }

    @Override
    public void onDismiss() {
        if (owner.listener != null) {
            owner.listener.onCancel();
        }
    }

    @Override
    public void onSelected(String errorCode, String errorMessage) {
        if (owner.paymentCallback != null) {
            // errorMessage is parsed as a count with Long.valueOf, so a non-numeric or null
            // message throws NumberFormatException.
            long errCnt = Long.valueOf(errorMessage);
            owner.paymentCallback.onStatusChanged(errorCode, errCnt);
        }
    }

    @Override
    public void onConfirm() {
        // The alert takes its title and message from app resources and gets a ShutdownAction built
        // from this callback as one of its handlers.
        PaycoAlertDialog.createFull(owner.activity, PaycoApplication.instance.getString(ResourceIds6.string.payment_pw_forgot_confirm_title), PaycoApplication.instance.getString(ResourceIds6.string.payment_pw_forgot_confirm_msg)
                , true, null, null, null, new ShutdownAction(this), null);
    }

    @Override
    public void onCancel() {
        if (owner.paymentCallback != null) {
            owner.paymentCallback.onClose();
        }
    }

    // 연산 코드를 키 값으로 나눈 나머지에 따라 처리할 이벤트를 선택
    @Override
    public Object dispatch(int op, Object... args) {
        // onSelected needs two String args; the no-argument cases ignore args.
        switch (op % (0x586c8949 ^ DispatchKey.get())) {
            case 859:
                onConfirm();
                break;
            case 2334:
                onDismiss();
                break;
            case 3055:
                onCancel();
                break;
            case 11479:
                onSelected((String) args[0], (String) args[1]);
                break;
            default:
                return null;
        }
        return null;
    }
}
