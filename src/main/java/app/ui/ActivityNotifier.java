/*
 * Turns item-selection and pair-change callbacks into activity launches. Each callback forwards
 * its strings to one shared switch under its own fixed code. Each branch builds a launcher from
 * the URL argument against the held activity and starts it for a result.
 */
package app.ui;

import android.app.Activity;

public class ActivityNotifier implements StringEventCallback {

    public final CardRenderer notifier;
    public final Activity activity;

    public ActivityNotifier(CardRenderer notifier, Activity activity) {
        this.notifier = notifier;
        this.activity = activity;
    }

    @Override
    public void onItemSelected(String url) {
        dispatchNotify(830982, url);
    }

    @Override
    public void onPairUpdated(String data, String url) {
        dispatchNotify(471965, data, url);
    }

    @Override
    public void onPairChanged(String data, String url) {
        dispatchNotify(302595, data, url);
    }

    private Object dispatchNotify(int op, Object... args) {
        // The divisor is XORed with MersenneRandom.nextInt() on every call, so the branch a code
        // reaches depends on that value; a code that matches no case returns null.
        switch (op % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 6142: {
                String url = (String) args[0];
                ActivityLauncher11 launcher = BridgeUrlParser.createLauncher(activity, url);
                // Every branch uses request code 1318, so the results of all three launches arrive
                // under one code.
                ActivityLauncher7.startForResult(activity, launcher, 1318);
                break;
            }
            case 11025: {
                // In the two-argument forms the URL is the second element of args, so callers must
                // pass the data string first.
                String data1 = (String) args[0];
                String url = (String) args[1];
                ActivityLauncher11 launcher = BridgeUrlParser.createLauncher(activity, url);
                ActivityLauncher7.startForResult(activity, launcher, 1318);
                break;
            }
            case 11475: {
                String data1 = (String) args[0];
                String url = (String) args[1];
                ActivityLauncher11 launcher = BridgeUrlParser.createLauncher(activity, url);
                ActivityLauncher7.startForResult(activity, launcher, 1318);
                break;
            }
        }
        return null;
    }

    @Override
    public Object dispatch(int op, Object... args) {
        return dispatchNotify(op, args);
    }
}
