package app.ui;

import com.milevo.payapp.menu.main.v5.PaycoMainV5Activity;

/**
 * main v5 callback.
 */
public class MainV5Callback implements BackPressTarget {
    public final PaycoMainV5Activity activity;

    public MainV5Callback(PaycoMainV5Activity activity) {
        this.activity = activity;
    }

    // Runs the handler selected by the call key.
    private Object handleCall(int i, Object... os) {
        Boolean result = null;
        switch (i % (0x586c8949 ^ DispatchKey.get())) {
            case 741:
                result = false;
                break;
            case 1045:
                activity.finish();
                PerfTimer.getInstance().report();
                break;
            case 7417:
                result = true;
                break;
            case 9035:
                break;
            default:
                return null;
        }
        return result;
    }

    @Override
    public boolean isBackHandled() {
        return (Boolean) handleCall(61391);
    }

    @Override
    public void onBackPressed() {
        handleCall(85955);
    }

    @Override
    public boolean canGoBack() {
        return (Boolean) handleCall(140847);
    }

    @Override
    public void reset() {
        handleCall(57555);
    }

    @Override
    public Object dispatch(int i, Object... os) {
        return handleCall(i, os);
    }
}
