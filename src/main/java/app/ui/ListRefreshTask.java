/*
 * Runnable that tells an EasyPaymentListAdapter its data set has changed, so that a list refresh
 * can be queued as a task.
 */
package app.ui;

public class ListRefreshTask implements Runnable {
    public final EasyPaymentListAdapter adapter;

    public ListRefreshTask(EasyPaymentListAdapter easyPaymentListAdapter) {
        this.adapter = easyPaymentListAdapter;
    }

    private Object handle(int opcode, Object... args) {
        switch (opcode % (0x586c8949 ^ DispatchKey.getIntValue())) {
            // Only remainder 9610 calls notifyDataSetChanged. run passes an empty argument array.
            case 9610:
                this.adapter.notifyDataSetChanged();
                return null;
            default:
                return null;
        }
    }

    @Override // java.lang.Runnable
    public void run() {
        handle(1064920, new Object[0]);
    }

    public Object dispatch(int opcode, Object... args) {
        return handle(opcode, args);
    }
}
