/*
 * Back-press handler for the account verification screen. handleOnBackPressed calls dispatch,
 * whose matching branch sets result code 0 on the activity and finishes it.
 */
package app.ui;

import androidx.activity.OnBackPressedCallback;

import com.milevo.payapp.menu.certification.account.PaycoPasswordAccountVerifyActivity;

/**
 * 계좌 인증 화면에서 뒤로가기 시 취소 결과로 화면 종료
 */
public class AccountVerifyBackCallback extends OnBackPressedCallback {
    public final PaycoPasswordAccountVerifyActivity activity;

    public AccountVerifyBackCallback(PaycoPasswordAccountVerifyActivity activity, boolean enabled) {
        super(enabled);
        this.activity = activity;
    }

    /**
     * The selector is reduced modulo 0x586c8949 XOR DispatchKey.value(). Only remainder 6 acts;
     * every path returns null.
     */
    private Object dispatch(int i, Object... objArr) {
        switch (i % (0x586c8949 ^ DispatchKey.value())) {
            case 6:
                // The result has to be set before finish() so that it is delivered to the caller.
                this.activity.setResult(0);
                this.activity.finish();
                return null;
            default:
                return null;
        }
    }

    @Override
    public void handleOnBackPressed() {
        dispatch(1079576, new Object[0]);
    }

    public Object dispatchCall(int i, Object... objArr) {
        return dispatch(i, objArr);
    }
}
