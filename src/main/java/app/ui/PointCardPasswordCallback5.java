/*
 * Relays payment-state callbacks for the point-card password activity through a numbered
 * dispatcher. Both onRetry and onCancel dispatch, and the only acting case clears the activity's
 * input and shows a message.
 */
package app.ui;

import com.milevo.payapp.menu.point.card.password.PaycoPointCardCommonPasswordActivity;

public class PointCardPasswordCallback5 implements PaymentStateListener {

    /** 외부 클래스 PaycoPointCardCommonPasswordActivity */
    public final PaycoPointCardCommonPasswordActivity activity;

    /** 생성자: 액티비티 참조 저장 */
    public PointCardPasswordCallback5(PaycoPointCardCommonPasswordActivity activity) {
        this.activity = activity;
    }

    /** 호출 번호에 따라 처리 분기 */
    public Object dispatch(int i, Object... os) {
        // Remainder 11483 resets the input before showing the message. Remainder 9640 is accepted
        // and does nothing, and any other remainder returns null.
        switch (i % (0x586c8949 ^ DispatchKey.value())) {
            case 9640:
                break;
            case 11483:
                activity.resetInput();
                activity.showMessage("");
                break;
            default:
                return null;
        }
        return null;
    }

    @Override
    public void onRetry() {
        dispatch(543360);
    }

    public Object invoke(int i, Object... os) {
        return dispatch(i, os);
    }

    @Override
    public void onCancel() {
        dispatch(593723);
    }
}
