/*
 * Forwards the four result callbacks of a book charge to the delegate's `callbacks`. Every handled
 * case first calls `refresh()`, then either shows the returned result or raises an alert with the
 * message text.
 */
package app.ui;

public class ResultDelegate implements ResultCallback56 {
    public final BookChargeDelegate delegate;

    public ResultDelegate(BookChargeDelegate delegate) {
        this.delegate = delegate;
    }

    private Object fun(int opcode, Object... objects) {
        switch (opcode % (SeedProvider3.computeIntHash() ^ 0x586c8949)) {
            case 572:
                // A detail result shows `resultData2.result`, read from the argument after the
                // refresh.
                ResultData2 resultData2 = (ResultData2) objects[0];
                delegate.callbacks.refresh();
                delegate.callbacks.showResult(resultData2.result);
                return null;
            case 1007:
                // The error code is unpacked, but the alert shows only the message.
                int code = ((Integer) objects[0]).intValue();
                String msg = (String) objects[1];
                delegate.callbacks.refresh();
                delegate.callbacks.showAlert(msg);
                return null;
            case 1069:
                // Plain error and plain message take the same path: refresh, then an alert with
                // the text.
                String msg3 = (String) objects[0];
                delegate.callbacks.refresh();
                delegate.callbacks.showAlert(msg3);
                return null;
            case 2345:
                String msg2 = (String) objects[0];
                delegate.callbacks.refresh();
                delegate.callbacks.showAlert(msg2);
                return null;
            default:
                return null;
        }
    }

    @Override
    public void showErrorCode(int code, String msg) {
        // The int code is autoboxed, so it arrives in the switch as an `Integer`.
        fun(983537, code, msg);
    }

    @Override
    public void showError(String msg) {
        fun(740999, msg);
    }

    @Override
    public void showMessage(String msg) {
        fun(863575, msg);
    }

    @Override
    public void showDetail(ResultData2 data) {
        fun(558552, data);
    }

    @Override
    public Object dispatch(int opcode, Object... objects) {
        return fun(opcode, objects);
    }
}
