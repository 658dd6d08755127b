/*
 * When run, puts the receiver's activity into its loading state by calling setLoading(true). The
 * call goes through a keyed switch that does nothing for any other remainder.
 */
package app.ui;

public class EnableFlagRunnable implements Runnable {
    public final WelfarePointHomeReceiver owner;

    public EnableFlagRunnable(WelfarePointHomeReceiver receiver) {
        this.owner = receiver;
    }

    @Override
    public void run() {
        handleRunEvent(531200);
    }

    public Object dispatch(int key, Object... as) {
        return handleRunEvent(key, as);
    }

    private Object handleRunEvent(int key, Object... as) {
        switch (key % (0x586c8949 ^ SmartMemory.startTask())) {
            case 9610:
                owner.activity.setLoading(true);
                break;
        }
        return null;
    }
}
