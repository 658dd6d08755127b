/*
 * Reports the outcome of a key step to a PasscodeFragment. Both outcomes store the SelectionItem
 * in item and reset finished to false, so this callback treats success and failure the same.
 */
package app.ui;

public class ResponseCallback2 implements StateListener2 {
    public final PasscodeFragment target;

    public ResponseCallback2(PasscodeFragment passcodeFragment) {
        this.target = passcodeFragment;
    }

    @Override
    public void onKeyReady(SelectionItem success) {
        this.target.item = success;
        this.target.finished = false;
    }

    @Override
    public void onKeyFailed(SelectionItem success) {
        this.target.item = success;
        this.target.finished = false;
    }

    @Override
    public Object dispatch(int code, Object... args) {
        // Keys 7123 and 10646, after the modulo, select the two callbacks. Every path returns
        // null.
        switch (code % (0x586c8949 ^ KeyTable.getIntValue())) {
            case 7123:
                onKeyReady((SelectionItem) args[0]);
                break;
            case 10646:
                onKeyFailed((SelectionItem) args[0]);
                break;
            default:
                return null;
        }
        return null;
    }
}
