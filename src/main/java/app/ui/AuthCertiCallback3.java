/*
 * Adapts three string callbacks into email certification starts on AuthPhoneEmailCertiActivity.
 * Each callback sends its own code and strings to dispatch, whose matching case passes one string
 * to startEmailCerti.
 */
package app.ui;

import com.milevo.payapp.menu.auth.AuthPhoneEmailCertiActivity;

public class AuthCertiCallback3 implements StringEventCallback {
    public final AuthPhoneEmailCertiActivity activity;

    public AuthCertiCallback3(AuthPhoneEmailCertiActivity authPhoneEmailCertiActivity) {
        activity = authPhoneEmailCertiActivity;
    }

    public Object invoke(int i, Object... args) {
        return dispatch(i, args);
    }

    @Override
    public void onPairChanged(String first, String second) {
        dispatch(1066785, first, second);
    }

    @Override
    public void onPairUpdated(String first, String second) {
        dispatch(932905, first, second);
    }

    @Override
    public void onItemSelected(String value) {
        dispatch(988672, value);
    }

    private Object dispatch(int i, Object... args) {
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 6142:
                // Reads args[0], which is the only argument when the one-string callback is the
                // source.
                AuthPhoneEmailCertiActivity.startEmailCerti(activity, (String) args[0]);
                break;
            case 11025:
                // Reads args[1], which exists only when a two-string callback supplied both
                // values; a one-argument call reaching this case would index past the array.
                AuthPhoneEmailCertiActivity.startEmailCerti(activity, (String) args[1]);
                break;
            case 11475:
                AuthPhoneEmailCertiActivity.startEmailCerti(activity, (String) args[1]);
                break;
            default:
                return null;
        }
        return null;
    }
}
