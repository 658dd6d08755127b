/*
 * Click listener that sends each click through an opcode switch; the branch for remainder 7872
 * dismisses the popup it holds.
 */
package app.ui;

import android.view.View;

public final class DismissOnClickListener implements View.OnClickListener {
    public final EventDetailPopupMenu dialog;

    public DismissOnClickListener(EventDetailPopupMenu dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        handle(117042, view);
    }

    private Object handle(int opcode, Object... args) {
        // The opcode is reduced modulo the constant XORed with MersenneRandom.nextInt(), so the
        // branch depends on that generator's output; any remainder other than 7872 does nothing
        // and returns null.
        switch (opcode % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7872:
                View view = (View) args[0];
                dialog.dismiss();
                return null;
            default:
                return null;
        }
    }

    public Object dispatch(int opcode, Object... args) {
        return handle(opcode, args);
    }
}
