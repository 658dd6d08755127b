/*
 * onClick passes a fixed code to handle, and the matching branch calls finish on the stored
 * PaymentPwSettingFidoActivity.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.menu.setting.fido.PaymentPwSettingFidoActivity;

/**
 * 결제비밀번호 생체인증 설정 화면을 닫는 클릭 리스너
 */
public class PaymentPwFidoCloseListener implements View.OnClickListener {
    public final PaymentPwSettingFidoActivity activity;

    public PaymentPwFidoCloseListener(PaymentPwSettingFidoActivity activity) {
        this.activity = activity;
    }

    // 호출 코드에 따라 동작을 고른다
    private Object handle(int i, Object... args) {
        // The divisor is 0x586c8949 XOR DispatchKey.value(). Codes whose remainder is not 7872
        // return null and leave the screen open.
        switch (i % (0x586c8949 ^ DispatchKey.value())) {
            case 7872:
                View view = (View) args[0];
                this.activity.finish();
                return null;
            default:
                return null;
        }
    }

    @Override
    public void onClick(View view) {
        handle(1135962, view);
    }

    /**
     * Exposes handle to other callers, with the same remainder rule as onClick.
     */
    public Object dispatch(int i, Object... args) {
        return handle(i, args);
    }
}
