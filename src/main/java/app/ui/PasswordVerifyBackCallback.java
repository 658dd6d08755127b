/*
 * Replaces default back handling on the password verification screen: while enabled, a back press
 * ends the activity with a cancelled result.
 */
package app.ui;

import androidx.activity.OnBackPressedCallback;

import com.milevo.payapp.menu.certification.account.PaycoPasswordAccountVerifyActivity;

public class PasswordVerifyBackCallback extends OnBackPressedCallback {

    public final PaycoPasswordAccountVerifyActivity activity;

    public PasswordVerifyBackCallback(PaycoPasswordAccountVerifyActivity paycoPasswordAccountVerifyActivity, boolean enabled) {
        // enabled decides whether the dispatcher calls this callback at all; while disabled, back
        // goes to the next callback or the default.
        super(enabled);
        this.activity = paycoPasswordAccountVerifyActivity;
    }

    @Override
    public void handleOnBackPressed() {
        handleBack(1006796);
    }

    public Object dispatch(int methodId, Object... args) {
        return handleBack(methodId, args);
    }

    private Object handleBack(int methodId, Object... args) {
        Object returnValue = null;
        switch (methodId % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 6: {
                // 0 is Activity.RESULT_CANCELED, so the caller sees a cancel; the result is set
                // before finish so it is delivered.
                this.activity.setResult(0);
                this.activity.finish();
                break;
            }
            default: {
            }
        }
        return returnValue;
    }
}
