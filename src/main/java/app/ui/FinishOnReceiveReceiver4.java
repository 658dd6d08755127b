package app.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.milevo.payapp.menu.payment.membership.renewal.detail.MembershipDetailRenewalActivity;

/**
 * <pre>
 * 수신 시 Activity 를 종료하는 Receiver
 * </pre>
 */
public class FinishOnReceiveReceiver4 extends BroadcastReceiver {
    /**
     * <pre>
     * 회원권 상세 리뉴얼 Activity
     * </pre>
     */
    public final MembershipDetailRenewalActivity activity;

    public FinishOnReceiveReceiver4(final MembershipDetailRenewalActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, final Intent intent) {
        // 종료
        activity.finish();
    }

    // 연산 코드를 키 값으로 나눈 나머지에 따라 처리할 이벤트를 선택
    public Object dispatch(int op, Object... args) {
        switch (op % (0x586c8949 ^ DispatchKey.get())) {
            case 2:
                onReceive((Context) args[0], (Intent) args[1]);
                return null;
            default:
                return null;
        }
    }
}
