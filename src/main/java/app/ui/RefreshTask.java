/*
 * Runnable that, when run, shows a simple alert on the source handler's activity with the message
 * from the stored ApiResponse3.
 */
package app.ui;

public class RefreshTask implements Runnable {
    public final GiftPaymentReserveHandler source;
    public final ApiResponse3 item;

    public RefreshTask(GiftPaymentReserveHandler source, ApiResponse3 item) {
        this.source = source;
        this.item = item;
    }

    private Object dispatchInternal(int key, Object... args) {
        switch (key % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 9610:
                // source.activity is read when the task runs, not at construction.
                PaycoAlertDialog.showSimple(source.activity, item.getMessage());
            default:
                return null;
        }
    }

    @Override
    public void run() {
        dispatchInternal(21740, new Object[0]);
    }

    public Object dispatch(int n, Object... args) {
        return dispatchInternal(n, args);
    }
}
