/*
 * Interceptor that opens the point card cancel screen from the given activity. It reports true
 * when the start call returns normally. When the start call throws, it logs the exception message
 * through ErrorLogger and reports false. A key matching no case yields null, which intercept
 * unboxes to boolean, so that path would throw NullPointerException.
 */
package app.ui;

import android.app.Activity;
import android.os.Bundle;

import com.milevo.payapp.menu.point.card.configuration.cancel.PointCardCancelActivity;

/**
 * 포인트카드 해지 화면 실행
 */
public class PointCardCancelHandler2 implements ActivityInterceptor {

    public static final String KEY;

    static {
        int noise = NoiseSource.get() ^ (0x10d8047d ^ 0x21b2b684);
        int seed = DispatchSeed.get();
        KEY = PayloadParser.transformString("", (short) (~noise & seed | ~seed & noise));
    }

    @Override
    public boolean intercept(Activity activity, String url, Bundle payload) {
        return (boolean) dispatch(993415, activity, url, payload);
    }

    public Object dispatch(int key, Object... methodParams) {
        switch (key % (0x586c8949 ^ DispatchSeed.get())) {
            case 10885:
                boolean isStarted = true;
                Activity activity = (Activity) methodParams[0];
                String url = (String) methodParams[1];
                Bundle payload = (Bundle) methodParams[2];
                // Any Exception from the start call is caught, so a failure to open the screen
                // becomes a false result instead of propagating to the caller.
                try {
                    PointCardCancelActivity.start(activity);
                } catch (Exception e) {
                    isStarted = false;
                    int logSeed = KeyTable.getIntValue();
                    ErrorLogger.info(PayloadCodec.decodeString("", (short) (~22649 & logSeed | ~logSeed & 0x5879)), e.getMessage());
                }
                return isStarted;
        }

        return null;
    }

    @Override
    public Object call(int key, Object... methodParams) {
        return dispatch(key, methodParams);
    }
}
