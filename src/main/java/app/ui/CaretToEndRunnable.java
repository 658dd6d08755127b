/*
 * When run, forwards a fixed code to dispatch, whose matching case moves the caret of the
 * presenter's memo field to the end of its text.
 */
package app.ui;

public class CaretToEndRunnable implements Runnable {
    public final ReceiverMemoFocusListener host;

    public CaretToEndRunnable(ReceiverMemoFocusListener host) {

        this.host = host;
    }

    @Override
    public void run() {
        dispatch(494810);
    }

public Object dispatch(int methodId, Object... args) {
        // Only a remainder of 9610 acts. setSelection(length()) puts the caret after the last
        // character, so a 5-character memo gets index 5.
        switch (methodId % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 9610:
                this.host.presenter.memoEdit.setSelection(this.host.presenter.memoEdit.length());
                return null;
            default:
                return null;
        }
    }
}
