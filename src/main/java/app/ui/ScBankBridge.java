/*
 * Forwards string callbacks from a StringEventCallback source to a ScBankHelperBridgeActivity.
 * Item selections and key/value pair updates and changes all pass through dispatch into one
 * private switch keyed by an integer code. Each non-default branch calls the static
 * ScBankHelperBridgeActivity.handleResult with the activity and one string. That string is the
 * value for pair events or the item for selections, so keys are cast but dropped.
 */
package app.ui;

import com.milevo.payapp.menu.scbank.ScBankHelperBridgeActivity;

public class ScBankBridge implements StringEventCallback {
    public final ScBankHelperBridgeActivity activity;

    public ScBankBridge(ScBankHelperBridgeActivity activity) {
        this.activity = activity;
    }

    // Routes each callback to its handler by operation code.
    private Object route(int op, Object... args) {
        switch (op % (0x586C8949 ^ MersenneRandom.nextInt())) {
            case 11475: {
                String key = (String)args[0];
                String value = (String)args[1];
                // Only the value reaches the activity, so two pairs with equal values but
                // different keys produce identical calls.
                ScBankHelperBridgeActivity.handleResult(activity, value);
                return null;
            }
            case 11025: {
                String key = (String)args[0];
                String value = (String)args[1];
                ScBankHelperBridgeActivity.handleResult(activity, value);
                return null;
            }
            case 6142: {
                // Expects a one-element args array, such as onItemSelected builds.
                String item = (String)args[0];
                ScBankHelperBridgeActivity.handleResult(activity, item);
                return null;
            }
            default: {
                return null;
            }
        }
    }


    @Override
    public void onItemSelected(String item) {
        // Each public callback goes through dispatch rather than route, so a subclass overriding
        // dispatch intercepts all three.
        dispatch(0XEB73C, item);
    }

    @Override
    public void onPairUpdated(String key, String value) {
        dispatch(0XC6255, key, value);
    }

    @Override
    public Object dispatch(int op, Object... args) {
        return route(op, args);
    }

    @Override
    public void onPairChanged(String key, String value) {
        // Same argument order as onPairUpdated, but with its own op code.
        dispatch(0X677D7, key, value);
    }
}
