/*
 * Dialog button listener that sends both button clicks through one case switch. Only one case
 * calls the activity's auth-number confirmation, and every other case does nothing.
 */
package app.ui;

import com.milevo.payapp.menu.certification.account.PaycoPasswordAccountVerifyActivity;

public class AccountVerifyListener2 implements DialogButtonListener2 {
    public final PaycoPasswordAccountVerifyActivity activity;

    public AccountVerifyListener2(PaycoPasswordAccountVerifyActivity activity) {
        this.activity = activity;
    }

    @Override
    public Object dispatch(int callSite, Object... args) {
        return handleEvent(callSite, args);
    }

    private Object handleEvent(int callSite, Object... args) {
        // The case is the remainder of callSite modulo a value derived from
        // MersenneRandom.nextInt(), so which case a caller's constant reaches depends on that
        // value.
        switch (callSite % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7877:
                return null;
            case 7879:
                PaycoPasswordAccountVerifyActivity.confirmAuthNumber(this.activity);
                return null;

            default:
                return null;
        }
    }

    @Override
    public void onClickNegativeButton() {
        handleEvent(1135967);
    }

    @Override
    public void onClickPositiveButton() {
        handleEvent(129179);
    }
}
