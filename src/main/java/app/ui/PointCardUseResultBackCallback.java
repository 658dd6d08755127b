/*
 * A back-press handler for the point card registration result screen. Each back press it receives
 * goes through dispatch to the static sendResult for the held activity.
 */
package app.ui;

import androidx.activity.OnBackPressedCallback;

import com.milevo.payapp.menu.point.card.issuance.register.PaycoPointCardUseRegistResultActivity;

/**
 * 뒤로가기 시 PaycoPointCardUseRegistResultActivity.sendResult 를 호출한다.
 */
public class PointCardUseResultBackCallback extends OnBackPressedCallback {

    public final PaycoPointCardUseRegistResultActivity activity;

    public PointCardUseResultBackCallback(
            PaycoPointCardUseRegistResultActivity activity, boolean enabled) {
        // The enabled flag goes to OnBackPressedCallback, so back presses reach
        // handleOnBackPressed only while this callback is enabled.
        super(enabled);
        this.activity = activity;
    }

    @Override
    public void handleOnBackPressed() {
        dispatch(363906);
    }

    public Object invoke(int code, Object... args) {
        return dispatch(code, args);
    }

    /**
     * Only remainder 6 of the code modulo the runtime hash sends the result. Other remainders
     * return null, and the back press is still taken by this callback.
     */
    private Object dispatch(int code, Object... args) {
        switch (code % ((int) (SeedProvider3.computeIntHash() ^ 0x586c8949))) {
            case 6: {
                PaycoPointCardUseRegistResultActivity.sendResult(activity);
                return null;
            }
            default:
                break;
        }
        return null;
    }

}
