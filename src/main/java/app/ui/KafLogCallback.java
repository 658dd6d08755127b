/*
 * Forwards a log request to KafLauncher.requestPaymentWithUserNo, together with the context,
 * report key, log type and callback it was built with, and passes failures straight to the stored
 * callback. sendLog, onFail and dispatch all go through handle, whose remainder picks the branch.
 */
package app.ui;

import android.content.Context;

import com.milevo.payapp.model.kaf.KafLogType;

public class KafLogCallback implements LogCallback {
    public final KafCallback callback;
    public final Context context;
    public final KafLogType logType;
    public final String reportKey;

    public KafLogCallback(Context context, String reportKey, KafLogType logType, KafCallback callback) {
        this.context = context;
        this.reportKey = reportKey;
        this.logType = logType;
        this.callback = callback;
    }

    private Object handle(int n, Object... args) {
        switch (n % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 620: {
                String logGroup = (String) args[0];
                String logCode = (String) args[1];
                String targetCode = (String) args[2];
                String screenName = (String) args[3];
                // The argument order differs from sendLog's: screenName is passed before
                // targetCode.
                KafLauncher.requestPaymentWithUserNo(this.context, this.reportKey, this.logType, logGroup, logCode, screenName, targetCode, this.callback);
                break;
            }
            case 8054:
                // No state of its own is touched; the failure goes to the stored callback
                // unchanged.
                this.callback.onFail();
                break;
            default:
                return null;
        }
        return null;
    }

    @Override
    public void sendLog(String logGroup, String logCode, String targetCode, String screenName) {
        handle(243220, logGroup, logCode, targetCode, screenName);
    }

    @Override
    public void onFail() {
        handle(1136144);
    }

    @Override
    public Object dispatch(int n, Object... args) {
        return handle(n, args);
    }
}
