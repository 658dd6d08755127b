/*
 * Click handler that dismisses a QueryCondMenuFragment. onClick passes a fixed command and the
 * clicked view to handleClick, which reduces the command by a divisor computed at runtime and
 * dismisses the dialog when the remainder is 7872.
 */
package app.ui;

import android.view.View;

public final class DialogDismissClickListener implements View.OnClickListener {
    public final QueryCondMenuFragment dialog;

    public DialogDismissClickListener(QueryCondMenuFragment dialog) {
        this.dialog = dialog;
    }

    private Object handleClick(int command, Object... args) {
        switch (command % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7872: {
                View view = (View) args[0];
                dialog.dismiss();
                return null;
            }
            default:
                return null;
        }
    }

    @Override
    public final void onClick(View view) {
        handleClick(711412, view);
    }

    /**
     * Gives callers outside onClick the same command routing, with args passed through unchanged.
     */
    public Object dispatch(int command, Object... args) {
        return handleClick(command, args);
    }
}
