/*
 * Runnable that moves focus to a ClearEditText and opens the soft keyboard for it through
 * PointPlusEventCodeActivity.showKeyboard, using the activity reached via eod.target. run sends a
 * fixed code through handle, which acts only when the remainder matches the focus branch.
 */
package app.ui;

import com.milevo.payapp.menu.point.card.event.PointPlusEventCodeActivity;
import com.milevo.payapp.widget.ClearEditText;

public final class FocusRunnable4 implements Runnable {

    /**
     * Both references are fixed at construction, so a posted runnable always acts on the same
     * field and activity.
     */
    public final ProgressDialogCallback eod;
    public final ClearEditText editText;

    public FocusRunnable4(ProgressDialogCallback eod, ClearEditText editText) {
        this.eod = eod;
        this.editText = editText;
    }

    @Override // java.lang.Runnable
    public final void run() {
        handle(543330);
    }

    public Object dispatch(int action, Object... params) {
        return handle(action, params);
    }

    private Object handle(int action, Object... params) {
        switch (action % (0x586c8949 ^ Sudoku.value())) {
            case 9610:
                ProgressDialogCallback progressDialogCallback = eod;
                ClearEditText clearEditText = editText;
                // Focus is taken before the keyboard call so that the keyboard is requested for
                // the field that now holds focus.
                clearEditText.requestFocus();
                PointPlusEventCodeActivity.showKeyboard(progressDialogCallback.target.activity, clearEditText);
                return null;
            default:
                return null;
        }
    }
}
