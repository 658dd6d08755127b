/*
 * Click listener that hands each click to handleClick, which dismisses the held
 * FilterPopupFragment only when the code's remainder, against a divisor mixed from
 * MersenneRandom.nextInt(), equals 7872.
 */
package app.ui;

import android.view.View;

public class DialogDismissListener4 implements View.OnClickListener {
    public final FilterPopupFragment dialog;

    public DialogDismissListener4(FilterPopupFragment dialog) {
        this.dialog = dialog;
    }

    private Object handleClick(int op, Object... args) {
        switch (op % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7872: {
                View v = (View) args[0];
                dialog.dismiss();
                break;
            }
        }
        return null;
    }

    @Override
    public void onClick(View view) {
        this.handleClick(80652, (Object) view);
    }

    public Object dispatch(int op, Object... args) {
        return this.handleClick(op, args);
    }
}
