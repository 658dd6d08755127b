/*
 * Click listener whose onClick sends the view into an opcode switch. The only case casts the view
 * and returns null, so a click changes no state.
 */
package app.ui;

import android.view.View;

public final class NoOpClickListener3 implements View.OnClickListener {
    private Object dispatchClick(int opcode, Object... args) {
        // The case is picked by the opcode's remainder against a value derived from
        // MersenneRandom; every branch returns null.
        switch (opcode % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7872:
                View view = (View) args[0];
                return null;
            default:
                return null;
        }
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        dispatchClick(832712, view);
    }

    public Object dispatch(int opcode, Object... args) {
        return dispatchClick(opcode, args);
    }
}
