/*
 * Runnable whose run passes one fixed code into a switch. When the reduced code selects case 9610,
 * it calls checkLogin on the launcher activity; any other code does nothing and returns null.
 */
package app.ui;

import com.milevo.payapp.PaycoLauncherActivity;

public class LoginCheckRunnable implements Runnable {

    public final PaycoLauncherActivity activity;

    public LoginCheckRunnable(PaycoLauncherActivity activity) {
        this.activity = activity;
    }

    private Object checkLogin(int what, Object... args) {
        // action codes are reduced by a key-derived modulus before dispatch
        switch (what % (0x586c8949 ^ DispatchKey.get())) {
            case 9610:
                activity.checkLogin();
                return null;
            default:
                return null;
        }
    }

    @Override
    public void run() {
        checkLogin(
                191560
        );
    }

    public Object dispatch(int what, Object... args) {
        return checkLogin(what, args);
    }
}
