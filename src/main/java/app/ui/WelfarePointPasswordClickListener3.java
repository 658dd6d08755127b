/*
 * onClick passes a fixed code to handle, and the matching branch opens the welfare-point card
 * payment-password screen with WelfarePointCardConfigurePaymentPasswordActivity.launchBare.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.menu.welfarepoint.card.configuration.WelfarePointCardConfigurePaymentPasswordActivity;

/**
 * 복지포인트 카드 결제비밀번호 설정 - 클릭 리스너
 */
public final class WelfarePointPasswordClickListener3 implements View.OnClickListener {
    /**
     * Only the owner's activity field is read, and only at click time, so the launch uses whatever
     * activity it holds then.
     */
    public final WelfareMyCardConfigureResponseHandler owner;

    public WelfarePointPasswordClickListener3(WelfareMyCardConfigureResponseHandler owner) {
        this.owner = owner;
    }

    // 호출 코드에 따라 동작을 고른다
    private Object handle(int i, Object... args) {
        // The divisor is 0x586c8949 XOR DispatchKey.value(). Remainders other than 7872 return
        // null and launch nothing.
        switch (i % (0x586c8949 ^ DispatchKey.value())) {
            case 7872:
                View view = (View) args[0];
                WelfarePointCardConfigurePaymentPasswordActivity.launchBare(this.owner.activity);
                return null;
            default:
                return null;
        }
    }

    @Override
    public final void onClick(View view) {
        handle(1196612, view);
    }

    /**
     * Exposes handle to other callers, with the same remainder rule as onClick.
     */
    public Object dispatch(int i, Object... args) {
        return handle(i, args);
    }
}
