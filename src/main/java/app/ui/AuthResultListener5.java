/*
 * Forwards a SimpleCallback's showMessage and hide calls to the wrapped AuthActivity through one
 * private dispatcher. showMessage stores the message as an intent extra, and both showMessage and
 * hide re-run AuthActivity.initViews, while the public dispatch entry passes any case number
 * straight through.
 */
package app.ui;

import android.content.Intent;

import com.milevo.payapp.menu.auth.AuthActivity;

public class AuthResultListener5 implements SimpleCallback {
    /**
     * This activity.
     */
    public final AuthActivity activity;

    public AuthResultListener5(AuthActivity activity) {
        this.activity = activity;
    }

    /**
     * The case is chosen by caseId modulo the constant XORed with MersenneRandom.nextInt(), so it
     * runs only when that remainder equals 677 or 3062; any other remainder, including a negative
     * one, falls to default, and every path returns null.
     */
    private Object dispatch273(int caseId, Object... args) {
        switch (caseId % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 677:
                // args[0] must be a String or the cast throws ClassCastException; the extra is
                // written before initViews runs, so it is already on the intent when initViews is
                // called.
                String str = (String) args[0];
                Intent intent = this.activity.getIntent();
                intent.putExtra("", str);
                AuthActivity.initViews(this.activity);
                break;
            case 3062:
                AuthActivity.initViews(this.activity);
                break;
            default:
                return null;
        }
        return null;
    }

    /**
     * Puts the result message into the activity's intent and restarts authentication.
     *
     * @param resultMsg the result msg
     */
    @Override
    public void showMessage(String resultMsg) {
        dispatch273(376707, resultMsg);
    }

    /**
     * Restarts authentication.
     */
    @Override
    public void hide() {
        dispatch273(464002, new Object[0]);
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return dispatch273(i, objArr);
    }
}
