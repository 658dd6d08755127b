/*
 * Activity interceptor that passes the activity, URL and bundle under a fixed code to dispatch,
 * where the matching case sets the result to OK and finishes the activity. The case chosen is the
 * remainder of the code divided by a value derived from MersenneRandom.nextInt() at call time.
 */
package app.ui;

import android.app.Activity;
import android.os.Bundle;

/**
 * 액티비티를 종료 시키는 Activity Interceptor.
 */
public class ActivityFinishHandler implements ActivityInterceptor {

    public static final String KEY;

    static {
        // The mask folds two constant pairs; the next lines combine it with StaticSeed.getInt()
        // through (a | b) & (~a | ~b), which equals a ^ b, and keep the low 16 bits as the key.
        int mask = ~1752583402 & 0x6876557b | ~1752585595 & 0x68764cea;
        int seed = StaticSeed.getInt();
        KEY = ByteUtils4.decodeTextAlt("", (short) ((seed | mask) & (~seed | ~mask)));
    }

    public Object invoke(int i, Object... args) {
        return dispatch(i, args);
    }

    @Override
    public boolean intercept(Activity activity, String url, Bundle bundle) {
        // Unboxes the dispatch result as Boolean; the finishing case reads only args[0], so url
        // and bundle are passed along unused.
        return (Boolean) dispatch(350525, activity, url, bundle);
    }

    public Object dispatch(int i, Object... args) {
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 10885: {
                Activity activity = (Activity) args[0];
                // -1 is Activity.RESULT_OK, so a caller waiting in onActivityResult sees success
                // before finish() closes the screen.
                activity.setResult(-1);
                activity.finish();
                return true;
            }
            default:
                return null;
        }
    }
}
